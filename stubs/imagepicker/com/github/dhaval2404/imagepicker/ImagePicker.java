package com.github.dhaval2404.imagepicker;

import android.app.Activity;
import android.content.Intent;
import android.provider.MediaStore;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Stand-in for the ImagePicker library (served by JitPack only, not reachable here), with just the
 * members the forms call. It hands the caller a plain gallery pick or camera capture Intent; the
 * picked image's Uri comes back to the caller's launcher. Cropping and compressing are the
 * library's own screens and are not reproduced.
 */
public class ImagePicker {
    private boolean camera;

    public static ImagePicker with(Activity activity) {
        return new ImagePicker();
    }

    public ImagePicker crop() {
        return this;
    }

    public ImagePicker compress(int maxSizeKb) {
        return this;
    }

    public ImagePicker galleryOnly() {
        camera = false;
        return this;
    }

    public ImagePicker cameraOnly() {
        camera = true;
        return this;
    }

    public void createIntent(Function1<Intent, Unit> onResult) {
        onResult.invoke(camera ? new Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                : new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI));
    }
}
