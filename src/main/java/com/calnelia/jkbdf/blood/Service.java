/*
 * Shows a form for one service entry, filled from Intent extras (category, name, address, info,
 * number, id and an image URL), and sends the edited entry to a server as JSON. onCreate binds the
 * views, fills them, attaches the category dropdown, and wires a submit listener and an image
 * picker. The picker's result replaces the picture in input_profile, and the submit listener
 * re-encodes that picture when it is clicked. Validation happens first. Then the progress dialog
 * is shown and a POST is queued. Its callbacks dismiss the dialog and either return to
 * MainActivity or show a toast.
 */
package com.calnelia.jkbdf.blood;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Base64;
import android.util.Log;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.Request;
import com.android.volley.toolbox.JsonObjectRequest;
import com.github.dhaval2404.imagepicker.ImagePicker;
import com.google.android.material.textfield.TextInputEditText;
import com.calnelia.jkbdf.AppRequestQueue;
import com.calnelia.jkbdf.CustomProgressDialog;
import com.calnelia.jkbdf.MainActivity;
import com.calnelia.jkbdf.NoInternetDialog;
import com.calnelia.jkbdf.R;
import com.squareup.picasso.Picasso;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class Service extends AppCompatActivity {
    /**
     * input_id is filled from the extra "input_id" and sent under "id". Unlike the other fields,
     * it is not checked for emptiness before submit.
     */
    TextInputEditText input_name, input_address, input_info, input_number, input_id;
    Button register_button;
    CustomProgressDialog progressDialog;
    /**
     * Service categories. The chosen value is sent under the key blood_group.
     */
    String[] categories =  {"AMBULANCE", "BUS", "PRESS", "DOCTOR", "ELECTRICITY", "HOSPITAL", "PLACE", "SCHOOL", "POLICE"};
    AutoCompleteTextView autoCompleteCategory;
    ArrayAdapter<String> categoryAdapter;
    ImageView input_profile, input_chang_profile;
    /**
     * Registered inside onCreate, because an activity result launcher has to be registered before
     * the activity reaches STARTED.
     */
    ActivityResultLauncher<Intent> imagePickerLauncher;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.service);
        input_name = findViewById(R.id.input_name);
        input_address = findViewById(R.id.input_address);
        input_info = findViewById(R.id.input_info);
        input_number = findViewById(R.id.input_number);
        input_profile = findViewById(R.id.input_profile);
        input_id = findViewById(R.id.input_id);
        register_button = findViewById(R.id.register_button);
        input_chang_profile = findViewById(R.id.input_chang_profile);
        autoCompleteCategory = findViewById(R.id.input_group1);
        progressDialog = new CustomProgressDialog(Service.this);
                progressDialog.show();
        NoInternetDialog.showNoInternetDialog(Service.this);
        autoCompleteCategory.setText(getIntent().getStringExtra("com_group"));
        input_name.setText(getIntent().getStringExtra("com_name"));
        input_address.setText(getIntent().getStringExtra("com_address"));
        input_info.setText(getIntent().getStringExtra("com_info"));
        input_number.setText(getIntent().getStringExtra("com_number"));
        input_id.setText(getIntent().getStringExtra("input_id"));
        String imageUrl = getIntent().getStringExtra("image");
        // Picasso loads the image asynchronously and shows the placeholder until then. Without a
        // URL, the layout's own drawable stays in input_profile.
        if (imageUrl != null && !imageUrl.isEmpty()) {
            Picasso.get()
                    .load(imageUrl)
                    .placeholder(R.drawable.rokto_chai)
                    .into(input_profile);
        }
        progressDialog.dismiss();
        // Each dropdown row is inflated from R.layout.dropdown and shows one entry of categories.
        categoryAdapter = new ArrayAdapter<>(Service.this, R.layout.dropdown, categories);
        autoCompleteCategory.setAdapter(categoryAdapter);
        progressDialog = new CustomProgressDialog(Service.this);
        NoInternetDialog.showNoInternetDialog(Service.this);
        // Read once when onCreate runs. Gives an empty string if "number" was never stored under
        // "myApp", and is sent as "phone" with every submit.
        SharedPreferences prefs = getSharedPreferences("myApp", MODE_PRIVATE);
        String phone = prefs.getString("number", "");
        register_button.setOnClickListener(v -> {
            // All values are read and trimmed when the button is clicked, so a value made only of
            // spaces counts as empty.
            String inputName = input_name.getText().toString().trim();
            String inputNumber = input_number.getText().toString().trim();
            String inputGroup = autoCompleteCategory.getText().toString().trim();
            String inputAddress = input_address.getText().toString().trim();
            String inputInfo = input_info.getText().toString().trim();
            String inputId = input_id.getText().toString().trim();

            // Get image as Base64
            BitmapDrawable bitmapDrawable = (BitmapDrawable) input_profile.getDrawable();
            Bitmap bitmap = bitmapDrawable.getBitmap();
            ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
            // JPEG at quality 50. Base64.DEFAULT wraps the output with line breaks, and those stay
            // inside the JSON string.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 50, outputStream);
            String image = Base64.encodeToString(outputStream.toByteArray(), Base64.DEFAULT);

            // Every empty field gets its own error marker, not just the first one, and one toast
            // covers them all.
            if (inputName.isEmpty() || inputNumber.isEmpty() || inputGroup.isEmpty() || inputInfo.isEmpty() || inputAddress.isEmpty() ) {
                if (inputName.isEmpty()) {
                    input_name.setError("Please input your name");
                }
                if (inputNumber.isEmpty()) {
                    input_number.setError("Please input your number");
                }
                if (inputGroup.isEmpty()) {
                    autoCompleteCategory.setError("Please select a group");
                }
                if (inputInfo.isEmpty()) {
                    input_info.setError("Please select a decision");
                }
                if (inputAddress.isEmpty()) {
                    input_address.setError("Please input your address");
                }
                Toast.makeText(Service.this, "All fields are required", Toast.LENGTH_SHORT).show();
            } else if (!inputNumber.matches("^01[3-9]\\d{8}$")) {
                input_number.setError("Enter a valid 11-digit phone number");
            } else {
                // Each later path dismisses this dialog: the JSON failure, the success callback
                // and the error callback.
                progressDialog.show();
                String url = "https://service-host.example/apps/service.php";
                JSONObject jsonRequest = new JSONObject();
                try {
                    jsonRequest.put("name", inputName);
                    jsonRequest.put("number", inputNumber);
                    // The chosen category goes out under the key blood_group.
                    jsonRequest.put("blood_group", inputGroup);
                    jsonRequest.put("info", inputInfo);
                    jsonRequest.put("address", inputAddress);
                    jsonRequest.put("phone", phone);
                    jsonRequest.put("id", inputId);
                    jsonRequest.put("image", image);
                } catch (JSONException e) {
                    e.printStackTrace();
                    progressDialog.dismiss();
                    Toast.makeText(Service.this, "JSON তৈরিতে সমস্যা হয়েছে!", Toast.LENGTH_SHORT).show();
                    return;
                }
                JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(
                        Request.Method.POST, url, jsonRequest,
                        response -> {
                            progressDialog.dismiss();
                            try {
                                // getBoolean throws JSONException if "success" is missing or not a
                                // boolean, and that leads to the catch below. When it is false,
                                // the server's "message" string is shown instead.
                                if (response.getBoolean("success")) {
                                    Toast.makeText(Service.this, "আপনার তথ্য সফলভাবে আপডেট হয়েছে!", Toast.LENGTH_SHORT).show();
                                    Intent intent = new Intent(Service.this, MainActivity.class);
                                    // CLEAR_TOP removes any activities above an existing
                                    // MainActivity, and finish() removes this form from the back
                                    // stack as well.
                                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                                    startActivity(intent);
                                    finish();
                                } else {
                                    String msg = response.getString("message");
                                    Toast.makeText(Service.this, msg, Toast.LENGTH_SHORT).show();
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                                Toast.makeText(Service.this, "সার্ভার থেকে ভুল তথ্য এসেছে!", Toast.LENGTH_SHORT).show();
                            }
                        },
                        error -> {
                            // Reached on network failures and on HTTP error statuses, with the
                            // dialog dismissed first so the form can be submitted again.
                            progressDialog.dismiss();
                            Log.e("updateUserData", "Error: " + error.getMessage());
                            Toast.makeText(Service.this, "আপডেট করতে সমস্যা হয়েছে!", Toast.LENGTH_SHORT).show();
                        }
                ) {
                    @Override
                    public Map<String, String> getHeaders() {
                        Map<String, String> headers = new HashMap<>();
                        headers.put("Content-Type", "application/json");
                        return headers;
                    }
                };
                // Every submit goes through the app's one request queue.
                AppRequestQueue.get(Service.this).add(jsonObjectRequest);
            }
        });

        imagePickerLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                result -> {
                    // A cancelled or failed pick returns another result code and leaves the
                    // current picture unchanged.
                    if (result.getResultCode() == Activity.RESULT_OK) {
                        // The URI points to the cropped, compressed file that ImagePicker
                        // produced.
                        Uri uri = result.getData().getData();
                        try {
                            Bitmap bitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), uri);
                            // Replacing the drawable here is what makes the next submit encode the
                            // new picture.
                            input_profile.setImageBitmap(bitmap);
                        } catch (IOException e) {
                            Toast.makeText(this, "Image selection failed!", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
        input_chang_profile.setOnClickListener(v -> {
            new AlertDialog.Builder(Service.this)
                    .setTitle("Select Image")
                    .setItems(new String[]{"Gallery", "Camera"}, (dialog, which) -> {
                        if (which == 0) {
                            // Crops, then limits the file to about 512 KB, before handing back an
                            // Intent for imagePickerLauncher instead of starting the picker
                            // itself.
                            ImagePicker.with(Service.this)
                                    .crop()
                                    .compress(512)
                                    .galleryOnly()
                                    .createIntent(intent -> {
                                        imagePickerLauncher.launch(intent);
                                        // The callback has a Kotlin Unit result, so the Java
                                        // lambda returns null.
                                        return null;
                                    });
                        } else {
                            // Same chain as the gallery branch, but capturing from the camera.
                            ImagePicker.with(Service.this)
                                    .crop()
                                    .compress(512)
                                    .cameraOnly()
                                    .createIntent(intent -> {
                                        imagePickerLauncher.launch(intent);
                                        return null;
                                    });
                        }
                    }).show();
        });
    }
}
