/*
 * Shows one entry's details from Intent extras, with its heading taken from "title", and offers
 * SMS and dial shortcuts for the shown number. All data arrives in the Intent, so the progress
 * dialog shown at the start is dismissed at the end of onCreate with no loading in between. The
 * click handlers read the number from the com_number view at click time.
 */
package com.calnelia.jkbdf.blood;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.calnelia.jkbdf.CustomProgressDialog;
import com.calnelia.jkbdf.NoInternetDialog;
import com.calnelia.jkbdf.R;
import com.squareup.picasso.Picasso;

public class Common_info extends AppCompatActivity {

    TextView com_name, com_address, com_history, com_number;
    ImageView image;
    LinearLayout user_call,user_sms;
    CustomProgressDialog progressDialog;
    TextView title;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.common_info);

        title = findViewById(R.id.title);
        com_name = findViewById(R.id.com_name);
        com_address = findViewById(R.id.com_address);
        com_history = findViewById(R.id.com_history);
        com_number = findViewById(R.id.com_number);
        image = findViewById(R.id.image);

        user_sms = findViewById(R.id.user_sms);
        user_call = findViewById(R.id.user_call);

        progressDialog = new CustomProgressDialog(this);
        progressDialog.show();
        NoInternetDialog.showNoInternetDialog(this);


        // Load data from Intent
        title.setText(getIntent().getStringExtra("title"));
        com_name.setText( getIntent().getStringExtra("com_name"));
        com_address.setText(getIntent().getStringExtra("com_address"));
        // The "com_info" extra fills the com_history view; the list screens send each row's info
        // text under that key.
        com_history.setText(getIntent().getStringExtra("com_info"));
        com_number.setText(getIntent().getStringExtra("com_number"));

        String image_url = getIntent().getStringExtra("image");
        // Only a non-null, non-empty URL is handed to Picasso; otherwise the view keeps what the
        // layout gives it.
        if (image_url != null && !image_url.isEmpty()) {
            Picasso.get()
                    .load(image_url)
                    .placeholder(R.drawable.rokto_chai)
                    .into(image);
        }

        user_sms.setOnClickListener(view -> {
            // The number is trimmed so stray spaces don't end up in the URI, e.g. " 12345 "
            // becomes "sms:12345".
            String userNumber = com_number.getText().toString().trim();

            // Create an SMS intent
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("sms:" + userNumber));
            startActivity(intent);
        });

        user_call.setOnClickListener(view -> {
            String userNumber = com_number.getText().toString().trim();

            // Create a dial intent
            Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + userNumber));
            startActivity(intent);
        });
        progressDialog.dismiss();
    }
}
