/*
 * A single Robolectric test used as a launcher. It starts the stub server, points https at it,
 * registers Picasso's provider, and can save a number first so Splash sees a login. It runs
 * Splash, advances the main looper past the splash delay, and builds whichever activity Splash
 * started, using that Intent. Then it prints each visible text and draws the window into
 * target/screen.png. NATIVE graphics mode makes the drawing produce real pixels.
 */
package com.calnelia.jkbdf;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;


import com.squareup.picasso.PicassoProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.time.Duration;

import stubserver.StubServer;

/**
 * The host's part of starting the app (README.md): starts the stub server, routes the app's
 * server names to it, launches the launcher activity Splash under Robolectric, lets the splash
 * delay pass, then prints the screen it lands on and saves target/screen.png.
 * With -Dnumber=... the number is saved first, as after a login.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {

    @Test
    public void start() throws Exception {
        StubServer.start();
        StubServer.routeHttpsHere();
        // Robolectric does not start manifest content providers by itself, so Picasso's provider
        // is set up here for the screens that load images through it.
        Robolectric.setupContentProvider(PicassoProvider.class);
        String number = System.getProperty("number", "");
        if (!number.isEmpty()) {
            // commit writes synchronously, so the number is stored before Splash reads the
            // preferences.
            RuntimeEnvironment.getApplication().getSharedPreferences("myApp", Context.MODE_PRIVATE).edit()
                    .putString("number", number).commit();
        }
        Activity splash = Robolectric.buildActivity(Splash.class).setup().get();
        // Advances Robolectric's clock by 1300 ms without real waiting, running delayed work
        // posted up to then; if Splash starts nothing within that time, next is null and the next
        // line throws.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1300));
        Intent next = shadowOf(splash).getNextStartedActivity();
        // The class comes from the started Intent instead of being fixed, and the Intent itself is
        // passed so its extras reach the new screen.
        Activity screen = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next)
                .setup().get();
        // A further 500 ms of looper time lets work the new screen posted, such as showing
        // replies, happen before the texts and picture are taken.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));

        System.out.println("Screen: " + screen.getClass().getName());
        View root = screen.getWindow().getDecorView();
        printTexts(root);
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The path is relative to the working directory, and the target directory must already
        // exist because FileOutputStream does not create it.
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: target/screen.png");
    }

    /**
     * Depth-first over the view tree; an invisible or gone view is skipped together with all its
     * children. A TextView with text prints that text, an empty one prints its hint in brackets,
     * and one with neither prints nothing; buttons are TextViews, so their labels print too.
     */
    private static void printTexts(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            String shown = text.getText().length() > 0 ? text.getText().toString()
                    : text.getHint() == null ? "" : "[" + text.getHint() + "]";
            if (!shown.isEmpty()) {
                System.out.println("  " + shown);
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
