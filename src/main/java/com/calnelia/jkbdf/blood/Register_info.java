/*
 * Collects one directory entry (name, number, category, address, info and an optional picture) and
 * posts it to a server as form fields. onCreate fills the category dropdown, reads the stored
 * "number" preference once and sets up three handlers. The register button validates the input and
 * queues a StringRequest. The change-picture control asks for gallery or camera and starts the
 * picker. The picker's result puts the chosen picture into input_profile. getParams reads
 * input_profile when Volley builds the body, so a picture counts only if it is set before
 * registering.
 */
package com.calnelia.jkbdf.blood;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Base64;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;
import com.github.dhaval2404.imagepicker.ImagePicker;
import com.google.android.material.textfield.TextInputEditText;
import com.calnelia.jkbdf.AppRequestQueue;
import com.calnelia.jkbdf.CustomProgressDialog;
import com.calnelia.jkbdf.MainActivity;
import com.calnelia.jkbdf.NoInternetDialog;
import com.calnelia.jkbdf.R;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public class Register_info extends AppCompatActivity {
    Button register_button;
    TextInputEditText input_info, input_name,input_number,input_address;
    AutoCompleteTextView autoCompleteCategory;
    /**
     * Fixed choices offered by the dropdown; the chosen text is sent under the blood_group field.
     */
    String[] categories = {"AMBULANCE","BUS","FIRE SERVICE","PRESS","DOCTOR","ELECTRICITY","HOSPITAL","PLACE","SCHOOL","POLICE"};
    ArrayAdapter<String> categoryAdapter;
    CustomProgressDialog progressDialog;
    ImageView input_profile, input_chang_profile;
    /**
     * Receives the picker result. It is registered inside onCreate, before the activity starts, as
     * registerForActivityResult requires.
     */
    ActivityResultLauncher<Intent> imagePickerLauncher;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.register_info);
        register_button = findViewById(R.id.register_button);
        input_info = findViewById(R.id.input_info);
        input_name = findViewById(R.id.input_name);
        input_number = findViewById(R.id.input_number);
        input_address= findViewById(R.id.input_address);
        input_profile = findViewById(R.id.input_profile);
        input_chang_profile = findViewById(R.id.input_chang_profile);
        autoCompleteCategory = findViewById(R.id.input_group1);
        categoryAdapter = new ArrayAdapter<>(this, R.layout.dropdown, categories);
        autoCompleteCategory.setAdapter(categoryAdapter);

        progressDialog = new CustomProgressDialog(this);
        NoInternetDialog.showNoInternetDialog(this);

        SharedPreferences pref = getSharedPreferences("myApp", Context.MODE_PRIVATE);
        // Read once when the screen opens and sent unchanged as the phone field; a missing
        // preference gives the default.
        String phone = pref.getString("number", "");

        register_button.setOnClickListener(v -> {
            // All five inputs are trimmed, so input made only of whitespace counts as empty.
            String inputName = input_name.getText().toString().trim();
            String inputNumber = input_number.getText().toString().trim();
            String inputGroup = autoCompleteCategory.getText().toString().trim();
            String inputAddress = input_address.getText().toString().trim();
            String inputInfo = input_info.getText().toString().trim();

            // Each empty field gets its own error mark in one pass instead of stopping at the
            // first, and then nothing is sent.
            if (inputName.isEmpty() || inputNumber.isEmpty() || inputGroup.isEmpty() || inputInfo.isEmpty() || inputAddress.isEmpty()) {
                if (inputName.isEmpty())
                    input_name.setError("Please input your name");
                if (inputNumber.isEmpty())
                    input_number.setError("Please input your number");
                if (inputGroup.isEmpty())
                    autoCompleteCategory.setError("Please select a group");
                if (inputInfo.isEmpty())
                    input_info.setError("Please select a decision");
                if (inputAddress.isEmpty())
                    input_address.setError("Please input your address");
                Toast.makeText(this, "All fields are required", Toast.LENGTH_SHORT).show();
                return;
            }

            // 11-digit mobile number starting with 013-019
            if (!inputNumber.matches("^01[3-9]\\d{8}$")) {
                input_number.setError("Enter a valid 11-digit phone number");
                return;
            }

            // Shown only once validation passes; both callbacks dismiss it first.
            progressDialog.show();
            String url = "https://directory.example/apps/info.php";
            StringRequest stringRequest = new StringRequest(Request.Method.POST, url,
                    response -> {
                        progressDialog.dismiss();
                        // Success is recognised only by this exact phrase inside the reply text.
                        // On a match the screen closes; any other reply is shown in the dialog below.
                        if (response.contains("Thank You..! Registered Successfully..!")) {
                            startActivity(new Intent(this, MainActivity.class));
                            finish();
                            return;
                        }
                        // Any other reply, server error text included, is shown as is, and the
                        // form stays open with its input for another try.
                        new AlertDialog.Builder(this)
                                .setTitle("server response success")
                                .setMessage(response)
                                .create()
                                .show();
                    },
                    error -> {
                        progressDialog.dismiss();
                        // A network or HTTP failure also leaves the form open with the entered
                        // values.
                        new AlertDialog.Builder(this)
                                .setTitle("server response failed")
                                .setMessage(error.getMessage())
                                .create()
                                .show();
                    }) {
                @Override
                protected Map<String, String> getParams() throws AuthFailureError {
                    Map<String, String> myMap = new HashMap<>();
                    myMap.put("name", inputName);
                    myMap.put("number", inputNumber);
                    myMap.put("blood_group", inputGroup);
                    myMap.put("info", inputInfo);
                    myMap.put("address", inputAddress);
                    myMap.put("phone", phone);
                    // The image field is added only when input_profile holds a drawable.
                    if (input_profile.getDrawable() != null) {
                        BitmapDrawable bitmapDrawable = (BitmapDrawable) input_profile.getDrawable();
                        Bitmap bitmap = bitmapDrawable.getBitmap();
                        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
                        // Re-encoded as JPEG at quality 50, then turned into Base64 text with the
                        // DEFAULT flag, which inserts line breaks, so the picture travels as an
                        // ordinary form string.
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 50, outputStream);
                        String image = Base64.encodeToString(outputStream.toByteArray(), Base64.DEFAULT);
                        myMap.put("image", image);
                    }
                    return myMap;
                }
            };
            // Queued on the shared app queue; each click that passes validation sends its own
            // request.
            AppRequestQueue.get(this).add(stringRequest);
        });

        imagePickerLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                result -> {
                    // A cancelled pick leaves the current picture as it was.
                    if (result.getResultCode() == RESULT_OK) {
                        Intent data = result.getData();
                        Uri imageUri = data.getData();
                        try {
                            // Decodes the returned content Uri into a full bitmap for the preview,
                            // which getParams later compresses again for upload.
                            Bitmap bitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), imageUri);
                            input_profile.setImageBitmap(bitmap);
                        } catch (IOException e) {
                            Toast.makeText(this, "Image selection failed!", Toast.LENGTH_SHORT).show();
                        }
                    }
                });

        // Offers two picture sources. which is the index of the tapped item, so 0 means Gallery
        // and any other value means Camera.
        input_chang_profile.setOnClickListener(c -> {
            new AlertDialog.Builder(this)
                    .setTitle("Select Image")
                    .setItems(new String[]{"Gallery", "Camera"}, (dialog, which) -> {
                        if (which == 0) {
                            // Both branches crop and pass 512 to compress and differ only in
                            // source. createIntent hands over the picker intent, which is launched
                            // through imagePickerLauncher so the result reaches the callback
                            // above.
                            ImagePicker.with(this)
                                    .crop()
                                    .compress(512)
                                    .galleryOnly()
                                    .createIntent(intent -> {
                                        imagePickerLauncher.launch(intent);
                                        // createIntent takes a function that returns a value; null
                                        // satisfies it, and nothing reads it.
                                        return null;
                                    });
                        } else {
                            ImagePicker.with(this)
                                    .crop()
                                    .compress(512)
                                    .cameraOnly()
                                    .createIntent(intent -> {
                                        imagePickerLauncher.launch(intent);
                                        return null;
                                    });

                        }
                    })
                    .show();
        });
    }
}
