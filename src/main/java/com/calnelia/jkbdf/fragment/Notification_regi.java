package com.calnelia.jkbdf.fragment;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Base64;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.Nullable;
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

/**
 * Form that posts a notification title, details and an optional image, then returns to
 * MainActivity on success.
 */
public class Notification_regi extends AppCompatActivity {
    Button register_button;
    TextInputEditText input_info,input_name;
    ImageView input_profile,input_chang_profile;
    CustomProgressDialog progressDialog;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.notification_regi);

        register_button= findViewById(R.id.register_button);
        input_info= findViewById(R.id.input_info);
        input_name= findViewById(R.id.input_name);
        input_profile= findViewById(R.id.input_profile);
        input_chang_profile= findViewById(R.id.input_chang_profile);

        progressDialog = new CustomProgressDialog(this);
        NoInternetDialog.showNoInternetDialog(this);

        // Set up the button click listener
        register_button.setOnClickListener(view -> {
            // getParams sends these trimmed values as captured at click time; edits made after the
            // click do not change the request.
            String inputName = input_name.getText().toString().trim();
            String inputInfo = input_info.getText().toString().trim();

            // Check if the input fields are not empty
            if (!inputName.isEmpty() && !inputInfo.isEmpty()) {
                // Show the progress dialog while making the network request
                progressDialog.show();

                // The server URL where the data will be sent
                String url = "https://app.example/apps/notiregi.php";

                // Create a StringRequest to send a POST request
                StringRequest stringRequest = new StringRequest(Request.Method.POST, url,
                        response -> {
                            // Success is recognised only by this exact phrase in the body. Any
                            // other text keeps the form open and just shows the reply.
                            progressDialog.dismiss();
                            // Handle the response from the server
                            if (response.contains("Thank You..! Registered Successfully..!")) {
                                // If registration was successful, navigate to MainActivity
                                startActivity(new Intent(this, MainActivity.class));
                                finish();  // Close this activity
                                return;
                            }

                            // Show a dialog with the server's response
                            new AlertDialog.Builder(this)
                                    .setTitle("server response success")
                                    .setMessage(response)
                                    .create()
                                    .show();
                        },
                        error -> {
                            progressDialog.dismiss();
                            // Handle any error that occurred during the request
                            new AlertDialog.Builder(this)
                                    .setTitle("server response failed")
                                    .setMessage(error.getMessage())
                                    .create()
                                    .show();
                        }) {
                    // Volley form-encodes this map as the POST body, using keys "name", "info" and
                    // optionally "image".
                    @Override
                    protected Map<String, String> getParams() throws AuthFailureError {
                        // Prepare the data to be sent to the server
                        Map<String, String> myMap = new HashMap<String, String>();
                        myMap.put("name", inputName);  // Add the user's name to the data
                        myMap.put("info", inputInfo);  // Add the user's information to the data

                        // If there is an image selected, convert it to a Base64 string and send it
                        if (input_profile.getDrawable() != null) {
                            // Any drawable present is sent, whether picked or not, and the cast
                            // requires it to be a BitmapDrawable.
                            BitmapDrawable bitmapDrawable = (BitmapDrawable) input_profile.getDrawable();
                            Bitmap bitmap = bitmapDrawable.getBitmap();
                            ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
                            // Re-encodes as JPEG at quality 50 of 100, whatever the source format
                            // was.
                            bitmap.compress(Bitmap.CompressFormat.JPEG, 50, outputStream);
                            // Base64 turns every 3 bytes into 4 characters, and DEFAULT adds a
                            // line break every 76 characters. A 30,000-byte JPEG becomes 40,000
                            // characters plus about 526 breaks.
                            String image = Base64.encodeToString(outputStream.toByteArray(), Base64.DEFAULT);
                            myMap.put("image", image);  // Add the image data to the request
                        }

                        return myMap;
                    }
                };

                // Add the request to the Volley request queue
                AppRequestQueue.get(this).add(stringRequest);
            } else {
                // If fields are empty, show error messages
                if (inputName.isEmpty()) {
                    // Each empty field gets its own error, so both can show at once.
                    input_name.setError("শিরনাম লিখুন");
                }
                if (inputInfo.isEmpty()) {
                    input_info.setError("বিস্তারিত তথ্য লিখুন");
                }
                // Show a toast message indicating the fields are required
                Toast.makeText(this, "All fields are required", Toast.LENGTH_SHORT).show();
            }
        });


        // Set up the image picker result launcher
        imagePickerLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                result -> {
                    // Check if the user has selected an image
                    if (result.getResultCode() == RESULT_OK) {
                        // Get the URI of the selected image
                        Uri uri = result.getData().getData();
                        // result.getData() is expected to be non-null on RESULT_OK. getBitmap
                        // decodes the full picked file into memory.
                        try {
                            // Convert the image URI to a bitmap
                            Bitmap bitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), uri);
                            // Set the selected image to the ImageView
                            input_profile.setImageBitmap(bitmap);
                        } catch (IOException e) {
                            // If there's an error loading the image, show a toast message
                            Toast.makeText(this, "Image selection failed!", Toast.LENGTH_SHORT).show();
                        }
                    }
                }
        );

// Set up a click listener on the profile picture change button to show a dialog for image selection
        input_chang_profile.setOnClickListener(view ->
                // Show a selection dialog with options for Gallery or Camera
                new AlertDialog.Builder(this)
                        .setTitle("Select Image")
                        .setItems(new String[]{"Gallery", "Camera"}, (dialog, which) -> {
                            // Index 0 must stay "Gallery" to match the items array; any other
                            // index opens the camera. imagePickerLauncher was registered earlier
                            // in onCreate, as the Activity Result API requires before the activity
                            // starts, so it is set by the time this runs.
                            if (which == 0) {
                                // If the user selects Gallery, allow them to pick an image from the gallery
                                ImagePicker.with(this)
                                        .crop()  // Enable image cropping
                                        .compress(512)  // Compress the image to a max size of 512KB
                                        .galleryOnly()  // Restrict to gallery selection
                                        .createIntent(intent -> {
                                            // Launch the gallery intent to select an image
                                            imagePickerLauncher.launch(intent);
                                            // createIntent's callback is typed to return Kotlin's
                                            // Unit; from Java, returning null satisfies it.
                                            return null;
                                        });
                            } else {
                                // If the user selects Camera, allow them to take a picture
                                ImagePicker.with(this)
                                        .crop()  // Enable image cropping
                                        .compress(512)  // Compress the image to a max size of 512KB
                                        .cameraOnly()  // Restrict to camera capture only
                                        .createIntent(intent ->{
                                            // Launch the camera intent to take a picture
                                                    imagePickerLauncher.launch(intent);
                                                    // Same Unit return as the gallery branch.
                                                    return null;
                                });

                            }
                        })
                        .show()  // Show the selection dialog
        );


    }
    // Variable to hold the ActivityResultLauncher for the image picker
    ActivityResultLauncher<Intent> imagePickerLauncher;


}
