/*
 * Signs a user in by phone number and password, or skips the form when a number is already saved
 * under "number" in the "myApp" preferences. The login button validates both fields, then posts
 * them as form parameters to the login endpoint. A reply with success true stores the number and
 * opens MainActivity; any other reply or an error shows an alert. The button stays disabled and
 * the progress dialog visible from submission until either Volley callback runs.
 */
package com.calnelia.jkbdf;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class Login extends AppCompatActivity {
    EditText input_phone,input_pass;
    Button login_button;
    TextView register;
    CustomProgressDialog progressDialog;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Forces light mode app-wide and is called before super.onCreate and setContentView, so
        // this screen is created with it.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.login);
        SharedPreferences sharedPreferences = getSharedPreferences("myApp", MODE_PRIVATE);
        String savedNumber = sharedPreferences.getString("number", null);

        // Any saved number counts as logged in. In that case the form views are never bound, and
        // this activity finishes after starting MainActivity.
        if (savedNumber != null) {
            Intent intent = new Intent(Login.this, MainActivity.class);
            startActivity(intent);
            finish();
        }else {
            input_phone = findViewById(R.id.input_phone);
            input_pass = findViewById(R.id.input_pass);
            login_button = findViewById(R.id.login_button);
            register = findViewById(R.id.register);
            register.setOnClickListener(v -> {
                Intent intent = new Intent(Login.this, Register.class);
                startActivity(intent);
            });

            login_button.setOnClickListener(v -> {
                // Both inputs are trimmed, so whitespace-only entries count as empty, and the
                // trimmed values are the ones sent and saved.
                String number = input_phone.getText().toString().trim();
                String pass = input_pass.getText().toString().trim();

                // Validation stops at the first empty field, marking it with an inline error and
                // an alert. In that case no dialog or request is created.
                if (number.isEmpty()) {
                    input_phone.setError("Please enter your phone number");
                    showAlert("Input Error", "Please enter your phone number.");
                    return;
                }
                if (pass.isEmpty()) {
                    input_pass.setError("Please enter your password");
                    showAlert("Input Error", "Please enter your password.");
                    return;
                }
                // A new dialog is created for each submission, and the button is disabled so it
                // cannot be pressed again until a callback re-enables it.
                progressDialog = new CustomProgressDialog(Login.this);
                NoInternetDialog.showNoInternetDialog(Login.this);
                login_button.setEnabled(false);
                progressDialog.show();
                String url = "https://donor-api.example/apps/login.php"; // আপনার লগইন করার URL
                // The app's one Volley RequestQueue
                RequestQueue requestQueue = AppRequestQueue.get(Login.this);
                // StringRequest তৈরি করুন
                StringRequest stringRequest = new StringRequest(Request.Method.POST, url,
                        response -> {
                            // Dismissing and re-enabling come first, so the screen recovers even
                            // if parsing the reply throws.
                            progressDialog.dismiss();
                            login_button.setEnabled(true);
                            try {
                                // সার্ভার থেকে JSON রেসপন্স পাওয়া
                                JSONObject jsonResponse = new JSONObject(response);
                                // getBoolean throws JSONException when "success" is missing or not
                                // a boolean, which leads to the parse-error alert.
                                boolean success = jsonResponse.getBoolean("success");
                                if (success) {
                                    // The number is saved before MainActivity starts, so a later
                                    // launch skips this form through the savedNumber check in
                                    // onCreate.
                                    saveUserData(number);
                                    Intent intent = new Intent(Login.this, MainActivity.class);
                                    startActivity(intent);
                                    finish();
                                } else {
                                    // If the failure reply has no "message", getString throws, and
                                    // the parse-error alert is shown instead.
                                    String errorMessage = jsonResponse.getString("message");
                                    showAlert("Login Failed", errorMessage);
                                }

                            } catch (JSONException e) {
                                Log.e("JSONException", e.getMessage());
                                showAlert("Error", "Error parsing server response.");
                            }
                        },
                        error -> {
                            // Mirrors the response path: the dialog is closed and the button
                            // re-enabled before the error alert.
                            progressDialog.dismiss();
                            login_button.setEnabled(true);
                            Log.e("Volley Error", error.toString());
                            showAlert("Server Error", "Network error occurred. Try again.");
                        }) {
                    // Volley form-encodes these parameters into the POST body. number and pass are
                    // the trimmed values captured when the button was pressed.
                    @Override
                    protected Map<String, String> getParams() throws AuthFailureError {
                        Map<String, String> params = new HashMap<>();
                        params.put("number", number);
                        params.put("pass", pass);
                        return params;
                    }
                };

                // StringRequest কে RequestQueue-এর মধ্যে যোগ করুন
                requestQueue.add(stringRequest);
            });
        }
    }
    /**
     * Builds a fresh dialog on each call with only a title and a message; no buttons are added.
     */
    private void showAlert(String title, String message) {
        AlertDialog alertDialog = new AlertDialog.Builder(Login.this).create();
        alertDialog.setTitle(title);
        alertDialog.setMessage(message);
        alertDialog.show();
    }
    // Only the number is kept on the device; the password is not stored.
    private void saveUserData(String number) {
        // Uses the same "myApp" file and "number" key that onCreate reads. apply() writes in the
        // background and does not report failure.
        SharedPreferences sharedPreferences = getSharedPreferences("myApp", MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString("number", number);
        editor.apply();  // Data saved locally
    }

}
