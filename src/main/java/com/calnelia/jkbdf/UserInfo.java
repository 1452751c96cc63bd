/*
 * Shows one person's details, passed in as Intent string extras, and offers SMS and dial shortcuts
 * for the shown number. Every value comes from the launching Intent and nothing is fetched, so the
 * progress dialog is shown and dismissed within the same onCreate. The SMS and call handlers read
 * the number back from the user_number TextView when clicked, so they use whatever text was bound
 * from the "number" extra.
 */
package com.calnelia.jkbdf;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.squareup.picasso.Picasso;

public class UserInfo extends AppCompatActivity {

    ImageView user_image;
    LinearLayout user_call,user_sms;
    TextView user_name,user_number,user_group,user_id,user_decision,user_count,user_birth,user_last,user_address;
    CustomProgressDialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.userinfo);

        user_image = findViewById(R.id.user_image);
        user_name = findViewById(R.id.user_name);
        user_number = findViewById(R.id.user_number);
        user_group = findViewById(R.id.user_group);
        user_id = findViewById(R.id.user_id);
        user_decision = findViewById(R.id.user_decision);
        user_count = findViewById(R.id.user_count);
        user_birth = findViewById(R.id.user_birth);
        user_last = findViewById(R.id.user_last);
        user_address = findViewById(R.id.user_address);

        user_sms = findViewById(R.id.user_sms);
        user_call = findViewById(R.id.user_call);

        // No asynchronous work happens between show() and the dismiss() at the end of onCreate;
        // the dialog only spans the synchronous binding below.
        progressDialog = new CustomProgressDialog(this);
        progressDialog.show();
        NoInternetDialog.showNoInternetDialog(this);


        // Load data from Intent
        user_name.setText(getIntent().getStringExtra("name"));
        // A fixed prefix is joined to the id extra by string concatenation, so a missing "id"
        // extra shows the prefix followed by "null".
        user_id.setText("#250"+getIntent().getStringExtra("id"));
        user_group.setText( getIntent().getStringExtra("blood_g"));
        user_number.setText(getIntent().getStringExtra("number"));
        user_address.setText(getIntent().getStringExtra("address"));
        user_last.setText(getIntent().getStringExtra("last"));
        user_decision.setText(getIntent().getStringExtra("blood_d"));
        user_count.setText(getIntent().getStringExtra("count"));
        user_birth.setText(getIntent().getStringExtra("birth"));

        String image = getIntent().getStringExtra("image");
        // Picasso runs only for a non-null, non-empty URL; otherwise the ImageView keeps what the
        // layout gave it.
        if (image != null && !image.isEmpty()) {
            Picasso.get()
                    .load(image)
                    .placeholder(R.drawable.rokto_chai)
                    .into(user_image);
        }

        user_sms.setOnClickListener(view -> {
            // Trimming drops surrounding spaces before the number goes into the URI, e.g. text "
            // 12345 " becomes "sms:12345".
            String userNumber = user_number.getText().toString().trim();

            // Create an SMS intent
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("sms:" + userNumber));
            startActivity(intent);
        });

        user_call.setOnClickListener(view -> {
            String userNumber = user_number.getText().toString().trim();

            // Create a dial intent
            Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + userNumber));
            startActivity(intent);
        });

        progressDialog.dismiss();
    }
}
