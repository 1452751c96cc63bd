/*
 * Displays the donat layout only; it binds no views and holds no logic.
 */
package com.calnelia.jkbdf;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public class Donat extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.donat);
    }
}
