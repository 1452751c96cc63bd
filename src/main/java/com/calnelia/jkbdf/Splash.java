/*
 * Shows a full-screen splash layout and animates the logo with one animation and the name and
 * button with another. After 1200 ms on the main thread it picks the next screen from a stored
 * value. It reads the "number" string from the private "myApp" preferences: a non-empty value
 * opens MainActivity, and an empty or missing one opens Login. It then finishes itself so that
 * pressing back does not return to the splash.
 */
package com.calnelia.jkbdf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

public class Splash extends AppCompatActivity {

    /**
     * Both are loaded in onCreate; Splash_Bottom is a single Animation instance shared by appName
     * and app_btn, so those two views move with the same timing.
     */
    Animation Splash_top, Splash_Bottom;
    ImageView logo;
    TextView appName, app_btn;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Hide status bar
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // Set theme
        setTheme(R.style.SplashTheme);
        setContentView(R.layout.splash);

        // Initialize UI components
        logo = findViewById(R.id.logo);
        appName = findViewById(R.id.appName);
        app_btn = findViewById(R.id.app_btn);

        // Load animations
        Splash_top = AnimationUtils.loadAnimation(this, R.anim.splash_top);
        Splash_Bottom = AnimationUtils.loadAnimation(this, R.anim.splash_bottom);

        // Set animations to views
        logo.setAnimation(Splash_top);
        appName.setAnimation(Splash_Bottom);
        app_btn.setAnimation(Splash_Bottom);

        // Posting to the main looper runs the lambda on the UI thread, where startActivity and
        // finish are called, and the delay leaves time for the animations to play first.
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            try {
                // Check SharedPreferences for saved user data
                SharedPreferences sharedPreferences = getSharedPreferences("myApp", MODE_PRIVATE);
                // The "" default makes a missing key and a stored empty string behave the same, so
                // both lead to Login.
                String userNumber = sharedPreferences.getString("number", "");

                Intent intent;
                if (!userNumber.isEmpty()) {
                    // User data exists, directly go to MainActivity
                    intent = new Intent(Splash.this, MainActivity.class);
                } else {
                    // No user data found, redirect to Login
                    intent = new Intent(Splash.this, Login.class);
                }

                startActivity(intent);
                // Placed after startActivity so the fade replaces the default transition for this
                // launch.
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out); // Smooth transition
                finish(); // Close splash screen

            } catch (Exception e) {
                // An exception here is only logged, and finish() is skipped, so the splash screen
                // stays open.
                Log.e("SplashError", "Splash Screen Error: ", e); // Log error for debugging
            }
        }, 1200); // 1.2 seconds delay
    }
}
