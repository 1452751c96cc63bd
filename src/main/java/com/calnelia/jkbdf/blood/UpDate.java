/*
 * Lets a donor edit the profile stored on the server. onCreate binds the form views, then
 * fetchUserData posts the phone number saved under "number" in the "myApp" preferences and fills
 * the text fields, dropdowns and photo from the JSON reply. setupListeners wires both date fields
 * to a shared picker and the button to updateUserData. updateUserData reads every field,
 * re-encodes whatever bitmap the profile ImageView shows as Base64 JPEG, and posts it all back.
 * The image picker launcher is registered inside onCreate, because AndroidX requires registration
 * before the activity starts. Both requests go through AppRequestQueue and report results by
 * toast.
 */
package com.calnelia.jkbdf.blood;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Base64;
import android.util.Log;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;

import com.android.volley.Request;
import com.android.volley.toolbox.JsonObjectRequest;
import com.github.dhaval2404.imagepicker.ImagePicker;
import com.google.android.material.textfield.TextInputEditText;
import com.calnelia.jkbdf.AppRequestQueue;
import com.calnelia.jkbdf.MainActivity;
import com.calnelia.jkbdf.R;
import com.squareup.picasso.Picasso;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class UpDate extends AppCompatActivity {

    private Calendar calendar;
    private ImageView input_profile, input_chang_profile;
    private EditText brith, input_Date;
    private TextInputEditText name, number, pass, address;
    private ProgressDialog progressDialog;
    private Button register_button;
    private AutoCompleteTextView autoCompleteBloodGroup, autoCompleteDecision,
            autoCompleteCount;
    /**
     * Dropdown labels for the blood group; the fetched value is written with setText(..., false),
     * so a server value is displayed even if it matches none of these labels.
     */
    private String[] bloodGroups = {"(A+)Positive", "(A-)Negative", "(B+)Positive", "(B-)Negative", "(AB+)Positive",
            "(AB-)Negative", "(O+)Positive", "(O-)Negative"};

    private String[] decisions = {"Yes", "No"};
    /**
     * Twenty-one zero-padded labels, 00 through 20; the chosen label is sent as this string, not
     * parsed into a number.
     */
    private String[] count = {"00", "01", "02", "03", "04", "05", "06", "07", "08", "09", "10", "11",
            "12", "13", "14", "15", "16", "17", "18", "19","20"};
    /**
     * Launched from the Gallery/Camera dialog; its result handler is defined in setupImagePicker,
     * which must run during onCreate.
     */
    private ActivityResultLauncher<Intent> imagePickerLauncher;

    @SuppressLint("MissingInflatedId")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Sets light mode for the whole app before super.onCreate, so this screen is inflated with
        // the day theme.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.update);

        // Not cancelable, so the user cannot close it while an update request is pending; each
        // return and callback branch in updateUserData dismisses it.
        progressDialog = new ProgressDialog(UpDate.this);
        progressDialog.setMessage("Updating...");
        progressDialog.setCancelable(false);

        register_button = findViewById(R.id.register_button);
        name = findViewById(R.id.input_name);
        number = findViewById(R.id.input_number);
        pass = findViewById(R.id.input_pass);
        address = findViewById(R.id.input_address);
        input_Date = findViewById(R.id.input_date);
        brith = findViewById(R.id.input_brith);
        input_profile = findViewById(R.id.input_profile);
        input_chang_profile = findViewById(R.id.input_chang_profile);
        calendar = Calendar.getInstance();

        autoCompleteBloodGroup = findViewById(R.id.input_group1);
        autoCompleteDecision = findViewById(R.id.input_decision1);
        autoCompleteCount = findViewById(R.id.input_count);

        // The request is only queued here; Volley delivers its response later on the main thread,
        // after setupDropdowns and setupListeners have run, so the form starts empty until the
        // reply arrives.
        fetchUserData();
        setupDropdowns();
        setupListeners();
        setupImagePicker();
    }

    /**
     * Posts {"number": phone} and, when the reply's success flag is true, copies name, address,
     * birth, number, pass, date, blood_g, blood_d, count and image into the form. A missing key
     * throws JSONException, which stops the remaining assignments and shows a parse-error toast,
     * so fields set before that key stay filled.
     */
    private void fetchUserData() {
        String url = "https://bloodbank.example/apps/account.php";
        SharedPreferences sharedPreferences = getSharedPreferences("myApp", MODE_PRIVATE);
        String phoneNumber = sharedPreferences.getString("number", "");

        // Without a stored number there is no lookup key, so no request is sent and the form stays
        // empty.
        if (phoneNumber.isEmpty()) {
            Toast.makeText(UpDate.this, "Phone number is empty", Toast.LENGTH_SHORT).show();
            return;
        }

        JSONObject jsonRequest = new JSONObject();
        try {
            jsonRequest.put("number", phoneNumber);
        } catch (JSONException e) {
            e.printStackTrace();
            Toast.makeText(UpDate.this, "Error creating JSON object", Toast.LENGTH_SHORT).show();
            return;
        }

        @SuppressLint("SetTextI18n") JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST, url, jsonRequest,
                response -> {
                    try {
                        if (response.getBoolean("success")) {
                            name.setText(response.getString("name"));
                            address.setText(response.getString("address"));
                            brith.setText(response.getString("birth"));
                            number.setText(response.getString("number"));
                            pass.setText(response.getString("pass"));
                            input_Date.setText(response.getString("date"));
                            String bloodGroup = response.getString("blood_g");
                            String bloodDecision = response.getString("blood_d");
                            String donationCount = response.getString("count");

                            // Adapters are set again before the values are written; passing false
                            // to setText shows the value without filtering or opening the dropdown
                            // list.
                            setupDropdowns();  // Initialize dropdowns
                            autoCompleteBloodGroup.setText(bloodGroup, false);
                            autoCompleteDecision.setText(bloodDecision, false);
                            autoCompleteCount.setText(donationCount, false);

                            String photoUrl = response.getString("image");
                            // An empty value shows the bundled icon at once; otherwise Picasso
                            // loads the address, showing the same icon while loading and if the
                            // load fails.
                            if (photoUrl != null && !photoUrl.isEmpty()) {
                                Picasso.get()
                                        .load(photoUrl)
                                        .placeholder(R.drawable.profile_icon)
                                        .error(R.drawable.profile_icon)
                                        .into(input_profile);
                            } else {
                                input_profile.setImageResource(R.drawable.profile_icon);
                            }

                        } else {
                            // A false success flag shows the server's own message text unchanged.
                            Toast.makeText(UpDate.this, response.getString("message"), Toast.LENGTH_SHORT).show();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        Toast.makeText(UpDate.this, "Error parsing data", Toast.LENGTH_SHORT).show();
                    }
                },
                error -> {
                    Log.e("fetchUserData", "Error: " + error.getMessage());
                    Toast.makeText(UpDate.this, "Error fetching data: " + error.getMessage(), Toast.LENGTH_SHORT).show();
                }) {
            @Override
            public Map<String, String> getHeaders() {
                Map<String, String> headers = new HashMap<>();
                headers.put("Content-Type", "application/json");
                return headers;
            }
        };

        AppRequestQueue.get(UpDate.this).add(jsonObjectRequest);
    }

    /**
     * Called from onCreate and again in the fetch callback; each call replaces the three adapters
     * with new ones over the same fixed arrays.
     */
    private void setupDropdowns() {
        autoCompleteBloodGroup.setAdapter(new ArrayAdapter<>(this, R.layout.dropdown, bloodGroups));
        autoCompleteDecision.setAdapter(new ArrayAdapter<>(this, R.layout.dropdown, decisions));
        autoCompleteCount.setAdapter(new ArrayAdapter<>(this, R.layout.dropdown, count));
    }

    /**
     * Both date fields open the same picker, which writes into whichever field was tapped; the
     * button leads to updateUserData, which does its own validation.
     */
    private void setupListeners() {
        input_Date.setOnClickListener(v -> showDatePicker(input_Date));
        brith.setOnClickListener(v -> showDatePicker(brith));
        register_button.setOnClickListener(v -> updateUserData());
    }

    /**
     * Registers one launcher for both sources. The dialog picks gallery or camera, ImagePicker
     * builds a cropping intent with its compress(512) limit, and the result handler decodes the
     * returned URI into a Bitmap shown in input_profile. That displayed bitmap is what
     * updateUserData uploads, so a new photo is only sent when the button is pressed.
     */
    private void setupImagePicker() {
        imagePickerLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                result -> {
                    // A cancelled pick leaves the current photo in place; only RESULT_OK reads the
                    // returned URI.
                    if (result.getResultCode() == RESULT_OK) {
                        Uri imageUri = result.getData().getData();
                        try {
                            // Decodes the full image through the content resolver; an IOException
                            // keeps the old photo and shows a toast instead.
                            Bitmap bitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), imageUri);
                            input_profile.setImageBitmap(bitmap);
                        } catch (IOException e) {
                            Toast.makeText(UpDate.this, "Image selection failed!", Toast.LENGTH_SHORT).show();
                        }
                    }
                }
        );

        input_chang_profile.setOnClickListener(v -> new AlertDialog.Builder(UpDate.this)
                .setTitle("Select Image")
                .setItems(new String[]{"Gallery", "Camera"}, (dialog, which) -> {
                    // Index 0 is "Gallery" in the items array; the only other index, 1, is
                    // "Camera".
                    if (which == 0) {
                        ImagePicker.with(UpDate.this)
                                .crop()
                                .compress(512)
                                .galleryOnly()
                                .createIntent(intent -> {
                                    // createIntent hands the intent to a Kotlin callback that
                                    // expects a Unit result, hence return null; launching through
                                    // imagePickerLauncher routes the result to the handler
                                    // registered above.
                                    imagePickerLauncher.launch(intent);
                                    return null;
                                });
                    } else {
                        ImagePicker.with(UpDate.this)
                                .crop()
                                .compress(512)
                                .cameraOnly()
                                .createIntent(intent -> {
                                    imagePickerLauncher.launch(intent);
                                    return null;
                                });
                    }
                })
                .show());
    }

    /**
     * Opens a picker preset to today, not to the field's current text. The chosen date is written
     * into the given field as day, short month name and year: day 5 with month index 2 becomes "5
     * Mar" followed by the year.
     */
    private void showDatePicker(EditText editText) {
        final Calendar c = Calendar.getInstance();
        int year = c.get(Calendar.YEAR);
        int month = c.get(Calendar.MONTH);
        int day = c.get(Calendar.DAY_OF_MONTH);

        DatePickerDialog datePickerDialog = new DatePickerDialog(UpDate.this,
                android.R.style.Theme_Holo_Light_Dialog_NoActionBar,
                (view, year1, monthOfYear, dayOfMonth) -> {
                    // No zero padding: day 5 stays "5", so stored dates can have one- or two-digit
                    // days.
                    String selectedDate = dayOfMonth + " " + getMonthName(monthOfYear) + " " + year1;
                    editText.setText(selectedDate);
                }, year, month, day);
        // Replaces the window's default background with a transparent one, so only the Holo dialog
        // content is drawn.
        datePickerDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        datePickerDialog.show();
    }

    /**
     * Maps DatePicker's zero-based month (0 is Jan, 11 is Dec) to a three-letter label; the picker
     * reports only values from 0 to 11.
     */
    private String getMonthName(int month) {
        String[] months = {"Jan", "Feb", "Mar", "Apr", "May", "Jun",
                "Jul", "Aug", "Sep", "Oct", "Nov", "Dec"};
        return months[month];
    }

    /**
     * Reads and trims every field, encodes the displayed photo, validates, then posts the whole
     * profile as one JSON object. The photo is encoded before validation, so that work happens
     * even when the form is rejected.
     */
    private void updateUserData() {
        // Shown before the photo is encoded so the blocking dialog covers that work; the
        // validation-failure branch dismisses it again.
        progressDialog.show();

        String input_name = name.getText().toString().trim();
        String input_pass = pass.getText().toString().trim();
        String input_number = number.getText().toString().trim();
        String input_group = autoCompleteBloodGroup.getText().toString().trim(); // Use getText().toString()
        String input_decision = autoCompleteDecision.getText().toString().trim(); // Use getText().toString()
        String input_count = autoCompleteCount.getText().toString().trim(); // Use getText().toString()
        String input_address = address.getText().toString().trim();
        String input_date = input_Date.getText().toString().trim();
        String input_brith = brith.getText().toString().trim();
        // Uses whatever bitmap the ImageView shows now, whether loaded from the server or just
        // picked, so an unchanged photo is sent again too.
        BitmapDrawable bitmapDrawable = (BitmapDrawable) input_profile.getDrawable();
        Bitmap bitmap = bitmapDrawable.getBitmap();
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
        // JPEG at quality 50, then Base64 with DEFAULT flags, which wraps lines every 76
        // characters; the server receives this text as the "image" value.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 50, outputStream);
        String image = Base64.encodeToString(outputStream.toByteArray(), Base64.DEFAULT);

        // Password and birth date are not checked; the other seven fields must be non-blank after
        // trimming. Every empty field gets its own error, so all missing items show at once rather
        // than one per press.
        if (input_name.isEmpty() || input_number.isEmpty() ||
                input_group.isEmpty() || input_decision.isEmpty()
                || input_address.isEmpty() || input_date.isEmpty() || input_count.isEmpty()) {
            if (input_name.isEmpty()) {
                name.setError("Please input your name");
            }
            if (input_number.isEmpty()) {
                number.setError("Please input your number");
            }
            if (input_group.isEmpty()) {
                autoCompleteBloodGroup.setError("Please select your blood group");
            }
            if (input_decision.isEmpty()) {
                autoCompleteDecision.setError("Please select donation decision");
            }
            if (input_address.isEmpty()) {
                address.setError("Please input your address");
            }
            if (input_date.isEmpty()) {
                input_Date.setError("Please input last donation date");
            }
            if (input_count.isEmpty()) {
                autoCompleteCount.setError("Please select your donation count");
            }
            progressDialog.dismiss();
        } else {
            String url = "https://bloodbank.example/apps/update.php";
            progressDialog.show();

// Fetch phone number from SharedPreferences
            SharedPreferences sharedPreferences = getSharedPreferences("myApp", MODE_PRIVATE);
            // The stored number is only checked for presence; the payload carries the number typed
            // in the form, not this value.
            String phoneNumber = sharedPreferences.getString("number", "");

            if (phoneNumber.isEmpty()) {
                progressDialog.dismiss();
                Toast.makeText(this, "Phone number is missing!", Toast.LENGTH_SHORT).show();
                return;
            }

// Create JSON payload
            JSONObject jsonRequest = new JSONObject();
            try {
                jsonRequest.put("name", input_name);
                jsonRequest.put("pass", input_pass);
                jsonRequest.put("number", input_number);
                jsonRequest.put("blood_g", input_group);
                jsonRequest.put("blood_d", input_decision);
                jsonRequest.put("count", input_count);
                jsonRequest.put("address", input_address);
                jsonRequest.put("date", input_date);
                jsonRequest.put("brith", input_brith);
                jsonRequest.put("image", image);
            } catch (JSONException e) {
                e.printStackTrace();
                progressDialog.dismiss();
                Toast.makeText(UpDate.this, "JSON তৈরিতে সমস্যা হয়েছে!", Toast.LENGTH_SHORT).show();
                return;
            }

            // Both callbacks dismiss the progress dialog first, so it closes whatever the outcome.
            JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST, url, jsonRequest,
                    response -> {
                        progressDialog.dismiss();
                        try {
                            if (response.getBoolean("success")) {
                                Toast.makeText(UpDate.this, "আপনার তথ্য সফলভাবে আপডেট হয়েছে!", Toast.LENGTH_SHORT).show();
                                Intent intent = new Intent(UpDate.this, MainActivity.class);
                                // CLEAR_TOP removes any screens above an existing MainActivity in
                                // the task, and finish() also closes this screen in case it was
                                // not among them.
                                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                                startActivity(intent);
                                finish();
                            } else {
                                Toast.makeText(UpDate.this, response.getString("message"), Toast.LENGTH_SHORT).show();
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            Toast.makeText(UpDate.this, "সার্ভার থেকে ভুল তথ্য এসেছে!", Toast.LENGTH_SHORT).show();
                        }
                    },
                    error -> {
                        progressDialog.dismiss();
                        Log.e("updateUserData", "Error: " + error.getMessage());
                        Toast.makeText(UpDate.this, "আপডেট করতে সমস্যা হয়েছে!", Toast.LENGTH_SHORT).show();
                    }) {
                @Override
                public Map<String, String> getHeaders() {
                    Map<String, String> headers = new HashMap<>();
                    headers.put("Content-Type", "application/json");
                    return headers;
                }
            };

            AppRequestQueue.get(UpDate.this).add(jsonObjectRequest);


        }
    }
}
