/*
 * Registers a community by name and link, with an optional image picked from the gallery or taken
 * with the camera. The register button checks both fields, then POSTs them through the app request
 * queue. getParams adds the bitmap shown in input_profile as Base64 JPEG when one is set.
 * imagePickerLauncher, registered in onCreate, receives the picker's result and puts the bitmap
 * into input_profile, which is how a chosen image reaches the upload. A reply containing the
 * success text opens MainActivity and closes this screen.
 */
package com.calnelia.jkbdf.fragment;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Base64;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;
import com.github.dhaval2404.imagepicker.ImagePicker;
import com.google.android.material.textfield.TextInputEditText;
import com.calnelia.jkbdf.AppRequestQueue;
import com.calnelia.jkbdf.CustomProgressDialog;
import com.calnelia.jkbdf.MainActivity;
import com.calnelia.jkbdf.NoInternetDialog;
import com.calnelia.jkbdf.R;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public class Community_regi extends AppCompatActivity {
    Button register_button;
    TextInputEditText input_info, input_name;
    ImageView input_profile, input_chang_profile;
    CustomProgressDialog progressDialog;
    /**
     * This receives the picker's result for both the gallery and the camera choice.
     */
    ActivityResultLauncher<Intent> imagePickerLauncher;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.community_regi);

        register_button = findViewById(R.id.register_button);
        input_info = findViewById(R.id.input_info);
        input_name = findViewById(R.id.input_name);
        input_profile = findViewById(R.id.input_profile);
        input_chang_profile = findViewById(R.id.input_chang_profile);

        progressDialog = new CustomProgressDialog(this);
        NoInternetDialog.showNoInternetDialog(this);

        register_button.setOnClickListener(v -> {
            // The values are trimmed and captured here, so getParams sends what was typed at click
            // time. A name of only spaces counts as empty.
            String inputName = input_name.getText().toString().trim();
            String inputInfo = input_info.getText().toString().trim();

            // Both fields are checked before returning, so each empty field gets its own error and
            // one toast covers both.
            if (inputName.isEmpty() || inputInfo.isEmpty()) {
                if (inputName.isEmpty()) {
                    input_name.setError("প্রতিষ্ঠানের নাম লিখুন");
                }
                if (inputInfo.isEmpty()) {
                    input_info.setError("প্রতিষ্ঠানের লিংক লিখুন");
                }
                Toast.makeText(this, "All fields are required", Toast.LENGTH_SHORT).show();
                return;
            }

            // The dialog is shown only after validation passes, so a rejected form never opens it,
            // and each reply path dismisses it.
            progressDialog.show();

            String url = "https://community-app.example/apps/comregi.php";

            StringRequest stringRequest = new StringRequest(Request.Method.POST, url, response -> {
                progressDialog.dismiss();
                // Success is found by substring, so extra text around the message still counts.
                // Any other reply, including an empty one, goes to the dialog below.
                if (response.contains("Thank You..! Registered Successfully..!")) {
                    startActivity(new Intent(this, MainActivity.class));
                    finish();
                    return;
                }
                // Any other reply is shown, and the form stays open.
                new AlertDialog.Builder(this)
                        .setTitle("server response success")
                        .setMessage(response)
                        .create()
                        .show();
            }, error -> {
                progressDialog.dismiss();
                new AlertDialog.Builder(this)
                        .setTitle("server response failed")
                        .setMessage(error.getMessage())
                        .create()
                        .show();
            }) {
                @Override
                protected Map<String, String> getParams() throws AuthFailureError {
                    // Volley reads these params when it builds the form body of the request.
                    Map<String, String> myMap = new HashMap<>();
                    myMap.put("name", inputName);
                    myMap.put("info", inputInfo);

                    // With no image set, only name and info are sent.
                    if (input_profile.getDrawable() != null) {
                        // This cast needs a BitmapDrawable, which is what setImageBitmap from the
                        // picker result puts in input_profile.
                        BitmapDrawable bitmapDrawable = (BitmapDrawable) input_profile.getDrawable();
                        Bitmap bitmap = bitmapDrawable.getBitmap();
                        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
                        // The image is compressed as JPEG at quality 50. Base64.DEFAULT wraps
                        // lines every 76 characters, so the encoded string contains newlines.
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 50, outputStream);
                        String image = Base64.encodeToString(outputStream.toByteArray(), Base64.DEFAULT);
                        myMap.put("image", image);
                    }
                    return myMap;
                }
            };

            AppRequestQueue.get(this).add(stringRequest);
        });

        // Registered in onCreate because an activity must register result callbacks before it is
        // started, and registering later throws.
        imagePickerLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                result -> {
                    if (result.getResultCode() == RESULT_OK) {
                        // This assumes a RESULT_OK reply carries an Intent with a data Uri.
                        Uri uri = result.getData().getData();
                        try {
                            // If the read fails, setImageBitmap is skipped, so the previous image
                            // stays and is what getParams would send.
                            Bitmap bitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), uri);
                            input_profile.setImageBitmap(bitmap);
                        } catch (IOException e) {
                            Toast.makeText(this, "Image selection failed!", Toast.LENGTH_SHORT).show();
                        }
                    }
                }
        );

        input_chang_profile.setOnClickListener(v -> {
            new AlertDialog.Builder(this)
                    .setTitle("Select Image")
                    .setItems(new String[]{"Gallery", "Camera"}, (dialog, which) -> {
                        // Item 0 is Gallery, and any other index opens the camera.
                        if (which == 0) {
                            // Both branches crop and apply compress(512), the library's size
                            // limit, and differ only in where the image comes from.
                            ImagePicker.with(this)
                                    .crop()
                                    .compress(512)
                                    .galleryOnly()
                                    .createIntent(intent -> {
                                        // The picker hands its built Intent to this callback, and
                                        // returning null satisfies the callback's Kotlin Unit
                                        // return type.
                                        imagePickerLauncher.launch(intent);
                                        return null;
                                    });
                        } else {
                            ImagePicker.with(this)
                                    .crop()
                                    .compress(512)
                                    .cameraOnly()
                                    .createIntent(intent -> {
                                        // This is the same launcher as the gallery branch, so one
                                        // result handler serves both sources.
                                        imagePickerLauncher.launch(intent);
                                        return null;
                                    });
                        }
                    })
                    .show();
        });
    }
}
