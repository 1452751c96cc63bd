/*
 * Shows one notice in full from the three string extras in its starting intent: two texts and an
 * image address. It reads them once in onCreate. The progress dialog is shown and dismissed within
 * that same call, before the image load finishes.
 */
package com.calnelia.jkbdf.fragment;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.calnelia.jkbdf.CustomProgressDialog;
import com.calnelia.jkbdf.NoInternetDialog;
import com.calnelia.jkbdf.R;
import com.squareup.picasso.Picasso;

public class Notification_history extends AppCompatActivity {

    TextView not_title,not_title1;
    ImageView not_image;
    CustomProgressDialog progressDialog;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.notification_history);

        not_title = findViewById(R.id.not_title);
        not_title1 = findViewById(R.id.not_title1);
        not_image = findViewById(R.id.not_image);

        progressDialog = new CustomProgressDialog(this);
        progressDialog.show();
        NoInternetDialog.showNoInternetDialog(this);


            not_title.setText(getIntent().getStringExtra("not_title"));
            not_title1.setText(getIntent().getStringExtra("not_title1"));

// Loading image using Picasso
            String imageUrl = getIntent().getStringExtra("not_image");
            // With no image address or an empty one, no load starts and the layout's own image
            // stays.
            if (imageUrl != null && !imageUrl.isEmpty()) {
                Picasso.get().load(imageUrl).placeholder(R.drawable.rokto_chai).into(not_image);
            }

progressDialog.dismiss();


    }
}
