/*
 * Shows the signed-in user's profile. It reads the phone number saved under "number" in the
 * "myApp" preferences, posts it as JSON to the account endpoint, and fills the text views and
 * profile image from the JSON reply. onCreate binds the views and shows the progress dialog before
 * fetchUserData runs; the response callback, the error callback and the empty-number branch then
 * dismiss it. The edit row opens UpDate, and the back icon finishes the activity.
 */
package com.calnelia.jkbdf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.Request;
import com.android.volley.toolbox.JsonObjectRequest;
import com.calnelia.jkbdf.blood.UpDate;
import com.squareup.picasso.Picasso;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class Account extends AppCompatActivity {
    /**
     * View references are bound once in onCreate; the response callback in fetchUserData writes
     * the profile fields into them.
     */
    TextView ac_name,ac_number,ac_birth,ac_pass,ac_last,ac_address,ac_id,
            ac_group,ac_decision,ac_count;
    ImageView ac_image,ac_back;
    LinearLayout ac_edit;
    /**
     * Created and shown in onCreate before the request is queued; fetchUserData's callbacks close
     * it once the server has answered or the request has failed.
     */
    CustomProgressDialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_account);
        ac_name = findViewById(R.id.ac_name);
        ac_number = findViewById(R.id.ac_number);
        ac_birth = findViewById(R.id.ac_birth);
        ac_last = findViewById(R.id.ac_last);
        ac_pass = findViewById(R.id.ac_pass);
        ac_decision = findViewById(R.id.ac_decision);
        ac_count = findViewById(R.id.ac_count);
        ac_address = findViewById(R.id.ac_address);
        ac_image = findViewById(R.id.ac_image);
        ac_group = findViewById(R.id.ac_group);
        ac_id = findViewById(R.id.ac_id);
        ac_back = findViewById(R.id.ac_back);
        ac_edit = findViewById(R.id.ac_edit);
        // The dialog is shown before fetchUserData is called, so it is already visible when the
        // request is queued and the callbacks have something to dismiss.
        progressDialog = new CustomProgressDialog(this);
        NoInternetDialog.showNoInternetDialog(this);
        progressDialog.show();
        ac_back.setOnClickListener(v -> finish());
        fetchUserData();
        // The edit listener only opens UpDate and does not depend on the profile having loaded.
        ac_edit.setOnClickListener(view -> {
            Intent intent = new Intent(this, UpDate.class);
            startActivity(intent);
        });
    }

    /**
     * Sends {"number": saved phone} as the POST body. On a reply whose "success" is true, it
     * copies name, address, birth, number, pass, date, blood_g, blood_d, count and id into the
     * matching views in that order, then loads the image.
     */
    private void fetchUserData() {
        String url = "https://donor-api.example/apps/account.php";
        // Defaults to "" rather than null, so the isEmpty check below covers both a missing key
        // and an empty stored value.
        SharedPreferences sharedPreferences = getSharedPreferences("myApp", MODE_PRIVATE);
        String phoneNumber = sharedPreferences.getString("number", ""); // Local data থেকে ফোন নাম্বার সংগ্রহ

        if (!phoneNumber.isEmpty()) {
            JSONObject jsonRequest = new JSONObject();
            try {
                jsonRequest.put("number", phoneNumber); // JSON অবজেক্ট তৈরি করুন
            } catch (JSONException e) {
                e.printStackTrace();
                Toast.makeText(Account.this, "Error creating JSON object", Toast.LENGTH_SHORT).show();
                // Returns before anything is queued if the request body cannot be built.
                return;
            }

            // JsonObjectRequest ব্যবহার করে POST রিকোয়েস্ট পাঠানো
            JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(
                    Request.Method.POST, url, jsonRequest,
                    response -> {
                        try {
                            Log.d("fetchUserData", "Response: " + response.toString());

                            // সফল রিসপন্স চেক করুন
                            if (response.getBoolean("success")) {
                                // Each getString throws JSONException when its key is absent.
                                // Views set before the missing key keep their new text, later ones
                                // stay unchanged, and the catch below shows a toast.
                                ac_name.setText(response.getString("name"));
                                ac_address.setText(response.getString("address"));
                                ac_birth.setText(response.getString("birth"));
                                ac_number.setText(response.getString("number"));
                                // ac_pass is a password view (activity_account): it shows dots.
                                ac_pass.setText(response.getString("pass"));
                                ac_last.setText(response.getString("date"));
                                ac_group.setText(response.getString("blood_g"));
                                ac_decision.setText(response.getString("blood_d"));
                                ac_count.setText(response.getString("count"));
                                ac_id.setText(response.getString("id"));

                                // ছবি লোড করার জন্য Picasso ব্যবহার করুন
                                String photoUrl = response.getString("image");
                                // An empty image URL falls back to the local profile icon. Picasso
                                // also shows that icon as a placeholder while loading and as the
                                // image if loading fails.
                                if (photoUrl != null && !photoUrl.isEmpty()) {
                                    Picasso.get()
                                            .load(photoUrl)
                                            .placeholder(R.drawable.profile_icon)
                                            .error(R.drawable.profile_icon)
                                            .into(ac_image);
                                } else {
                                    ac_image.setImageResource(R.drawable.profile_icon);
                                }
                            } else {
                                // ব্যর্থ হলে ইউজারের ত্রুটির বার্তা দেখান
                                Toast.makeText(Account.this, response.getString("message"), Toast.LENGTH_SHORT).show();
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            Toast.makeText(Account.this, "Error parsing data", Toast.LENGTH_SHORT).show();
                        } finally {
                            // Placed in finally so the dialog closes whether the reply was a
                            // success, a server failure message or unparseable data.
                            progressDialog.dismiss(); // Progress Dialog বন্ধ করুন
                        }
                    },
                    error -> {
                        // Network and HTTP errors arrive here instead of in the response lambda,
                        // so this branch has to dismiss the dialog itself.
                        Log.e("fetchUserData", "Error: " + error.getMessage());
                        Toast.makeText(Account.this, "Error fetching data: " + error.getMessage(), Toast.LENGTH_SHORT).show();
                        progressDialog.dismiss(); // Progress Dialog বন্ধ করুন
                    }) {
                // Replaces Volley's default request headers with a single Content-Type entry
                // declaring the JSON body.
                @Override
                public Map<String, String> getHeaders() {
                    Map<String, String> headers = new HashMap<>();
                    headers.put("Content-Type", "application/json"); // Content-Type নির্ধারণ করুন
                    return headers;
                }
            };

            // Volley RequestQueue-তে জেসন রিকোয়েস্ট যোগ করুন
            AppRequestQueue.get(Account.this).add(jsonObjectRequest);

        } else {
            // With no saved number no request is made, so the dialog shown in onCreate is closed
            // here.
            Toast.makeText(Account.this, "Phone number is empty", Toast.LENGTH_SHORT).show();
            progressDialog.dismiss(); // Progress Dialog বন্ধ করুন
        }
    }
}
