/*
 * Static app-information screen whose back icon calls onBackPressed, returning with the default
 * back behaviour.
 */
package com.calnelia.jkbdf;

import android.os.Bundle;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

public class AppInfo extends AppCompatActivity {
    ImageView not_back;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.app_info);
        not_back = findViewById(R.id.not_back);
        not_back.setOnClickListener(v -> {
            onBackPressed();
        });
    }
}
