/*
 * Runs the sign-up screen: it collects a name, phone number, password, blood group, a Yes/No
 * choice, a two-digit count, an address, two picked dates and a profile photo, then posts them as
 * form fields to a registration endpoint through Volley. The photo is chosen through the
 * ImagePicker library. Its result lands on input_profile, and the submit handler later reads the
 * photo back from that same view, so the view is the only place the picked image is held. A
 * response containing the success phrase saves the number to the "myApp" preferences and opens
 * MainActivity. Any other response, or an error, is shown in a dialog.
 */
package com.calnelia.jkbdf;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.Context;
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
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.github.dhaval2404.imagepicker.ImagePicker;
import com.google.android.material.textfield.TextInputEditText;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

public class Register extends AppCompatActivity {
    TextInputEditText name,number,pass,address;
    EditText brith,input_Date;
    AutoCompleteTextView autoCompleteBloodGroup,autoCompleteDecision,autoCompleteCount;
    ArrayAdapter<String> bloodGroupAdapter,decisionAdapter,countAdapter;
    /**
     * These labels are sent to the server exactly as shown, under the blood_group field.
     */
    String[] bloodGroups = {"(A+)Positive", "(A-)Negative", "(B+)Positive", "(B-)Negative", "(AB+)Positive", "(AB-)Negative", "(O+)Positive", "(O-)Negative"};
    String[] decisions = {"Yes", "No"};
    /**
     * The choice is sent as a zero-padded string such as "07", not as a number.
     */
    String[] count = {"00","01","02","03","04","05","06","07","08","09","10","11","12","13","14","15","16","17","18","19","20"};
    Calendar calendar;
    TextView sign_in;
    Button register_button;
    ImageView input_profile,input_chang_profile;
    /**
     * This launcher has to be registered during onCreate, because registerForActivityResult must
     * be called before the activity reaches STARTED. Both picker branches launch through it.
     */
    ActivityResultLauncher<Intent> imagePickerLauncher;
    /**
     * The dialog is shown just before the request is queued, and each of the two Volley listeners
     * dismisses it.
     */
    CustomProgressDialog progressDialog;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.register);

        //----------------------------------------register
        register_button=findViewById(R.id.register_button);
        sign_in=findViewById(R.id.sign_in);
        name=findViewById(R.id.input_name);
        number=findViewById(R.id.input_number);
        pass=findViewById(R.id.input_pass);
        address=findViewById(R.id.input_address);
        input_Date=findViewById(R.id.input_date);
        brith=findViewById(R.id.input_brith);
        input_profile=findViewById(R.id.input_profile);
        input_chang_profile=findViewById(R.id.input_chang_profile);
        //------------calendar
        calendar=Calendar.getInstance();

        // Login is opened without finishing this activity, so pressing Back returns to this form.
        sign_in.setOnClickListener(v -> {
            Intent intent=new Intent(this,Login.class);
            startActivity(intent);
        });

        //----------------------------------------dropdown_list
        autoCompleteBloodGroup = findViewById(R.id.input_group1);
        autoCompleteDecision = findViewById(R.id.input_decision1);
        autoCompleteCount=findViewById(R.id.input_count);
        bloodGroupAdapter = new ArrayAdapter<>(this, R.layout.dropdown, bloodGroups);

        autoCompleteBloodGroup.setAdapter(bloodGroupAdapter);
        decisionAdapter = new ArrayAdapter<>(this, R.layout.dropdown, decisions);
        autoCompleteDecision.setAdapter(decisionAdapter);
        countAdapter=new ArrayAdapter<>(this,R.layout.dropdown,count);
        autoCompleteCount.setAdapter(countAdapter);

        //-----------------------------last_date_calender
        input_Date.setOnClickListener(v -> showDatePicker(input_Date));
        brith.setOnClickListener(v -> showDatePicker(brith));
           progressDialog = new CustomProgressDialog(this);
           NoInternetDialog.showNoInternetDialog(this); // Monitor internet connection
        // The trimmed values are captured as effectively final locals. This lets the Volley
        // listeners and getParams use them after the click has returned.
        register_button.setOnClickListener(v -> {
            String input_name=name.getText().toString().trim();
            String input_number=number.getText().toString().trim();
            String input_pass=pass.getText().toString().trim();
            String input_group=autoCompleteBloodGroup.getText().toString().trim();
            String input_decision=autoCompleteDecision.getText().toString().trim();
            String input_count=autoCompleteCount.getText().toString().trim();
            String input_address=address.getText().toString().trim();
            String input_date=input_Date.getText().toString().trim();
            String input_brith=brith.getText().toString().trim();
            // The image is checked before anything else. With no photo, the user sees only this
            // toast, and no field errors are marked.
            if (input_profile.getDrawable()==null){
                Toast.makeText(Register.this, "Please select a profile image",Toast.LENGTH_SHORT).show();
                return;
            }
            // The picker callback fills the view with setImageBitmap, which wraps the bitmap in a
            // BitmapDrawable, so this cast gets back the picked bitmap.
            BitmapDrawable bitmapDrawable=(BitmapDrawable)input_profile.getDrawable();
            Bitmap bitmap=bitmapDrawable.getBitmap();
            ByteArrayOutputStream outputStream=new ByteArrayOutputStream();
            // The image is re-encoded as JPEG at quality 50 and then Base64 text. This happens
            // before field validation, so it runs even when the form is then rejected.
            bitmap.compress(Bitmap.CompressFormat.JPEG,50,outputStream);
            byte[] imageBytes=outputStream.toByteArray();
            String image= Base64.encodeToString(imageBytes,Base64.DEFAULT);

            // The inner checks are separate ifs, not else-ifs, so every empty field gets its own
            // error mark in one pass, followed by a single summary toast.
            if (input_name.isEmpty() || input_number.isEmpty() || input_pass.isEmpty() || input_group.isEmpty() || input_decision.isEmpty() || input_address.isEmpty() || input_date.isEmpty() || input_count.isEmpty() || input_brith.isEmpty()){
                if (input_name.isEmpty()){
                    name.setError("Please input your name");
                }if (input_number.isEmpty()){
                    number.setError("Please input your number");
                }if (input_pass.isEmpty()){
                    pass.setError("Please input your password");
                }if (input_group.isEmpty()){
                    autoCompleteBloodGroup.setError("Please select a group");
                }if (input_decision.isEmpty()){
                    autoCompleteDecision.setError("Please select a decision");
                }if (input_count.isEmpty()){
                    autoCompleteCount.setError("Please select a blood count");
                }if (input_address.isEmpty()){
                    address.setError("Please input your address");
                }if (input_date.isEmpty()){
                    input_Date.setError("Please select a date");
                }if (input_brith.isEmpty()){
                    brith.setError("Please select a date");
                }
                Toast.makeText(Register.this, "All fields are required", Toast.LENGTH_SHORT).show();
            }else if (!input_number.matches("^01[3-9]\\d{8}$")) {
                number.setError("Enter a valid 11-digit phone number");
                return;
            }else {
                // This is reached only when every field is filled in and the number matches the
                // pattern.
                progressDialog.show();
                String url="https://blood-donor.example/apps/register.php";
                StringRequest stringRequest=new StringRequest(Request.Method.POST, url, new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        progressDialog.dismiss();
                        // Success is detected by a substring match on the raw body, so any other
                        // text, including a server-side error message, falls through to the dialog
                        // below.
                        if (response.contains("Thank You..! Registered Successfully..!")){
                            // The registered number is stored under the key "number". finish()
                            // removes this screen, so Back from MainActivity does not return to
                            // the form.
                            SharedPreferences sharedPreferences=getSharedPreferences("myApp",Context.MODE_PRIVATE);
                            SharedPreferences.Editor editor=sharedPreferences.edit();
                            editor.putString("number",input_number);
                            editor.apply();
                            startActivity(new Intent(Register.this,MainActivity.class));
                            finish();
                            return;
                        }

                        // The server's text is shown unchanged as the dialog message.
                        AlertDialog alertDialog=new AlertDialog.Builder(Register.this)
                                .setTitle("server response")
                                .setMessage(response)
                                .create();
                        alertDialog.show();
                    }
                }, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // The progress dialog is dismissed here as well, so a failed request does
                        // not leave it on screen.
                        progressDialog.dismiss();
                        AlertDialog alertDialog=new AlertDialog.Builder(Register.this)
                                .setTitle("server response failed")
                                .setMessage(error.getMessage())
                                .create();
                        alertDialog.show();
                    }
                }){
                    @Override
                    protected Map<String, String> getParams() throws AuthFailureError {

                        Map<String,String> myMap=new HashMap<>();
                        myMap.put("name",input_name);
                        myMap.put("number",input_number);
                        myMap.put("pass",input_pass);
                        myMap.put("blood_group",input_group);
                        myMap.put("blood_decision",input_decision);
                        myMap.put("address",input_address);
                        myMap.put("last_date",input_date);
                        myMap.put("blood_day",input_brith);
                        myMap.put("count",input_count);
                        myMap.put("image",image);
                        return myMap;
                    }
                };
                // Volley runs the request on its own threads and delivers both listeners on the
                // main thread, which is why they can touch dialogs and start activities directly.
                RequestQueue requestQueue= AppRequestQueue.get(Register.this);
                requestQueue.add(stringRequest);
            }
        });

        //--------------------------------------image_picker
        imagePickerLauncher=registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(), result -> {
                    // Only RESULT_OK is handled. If the user cancels, the previously shown image
                    // stays in place.
                    if (result.getResultCode() == RESULT_OK) {
                        // ImagePicker returns the Uri of its cropped and compressed output file in
                        // the result intent's data.
                        Uri uri = result.getData().getData();
                        try {

                            // The whole file is decoded into a bitmap. If reading the Uri throws
                            // IOException, the toast is shown and the old image is kept.
                            Bitmap bitmap=MediaStore.Images.Media.getBitmap(getContentResolver(),uri);
                            input_profile.setImageBitmap(bitmap);
                        } catch (IOException e) {
                            Toast.makeText(Register.this, "Image selection failed!", Toast.LENGTH_SHORT).show();
                        }
                    }
                }
        );
        // Item index 0 is "Gallery"; any other index goes to the camera branch.
        input_chang_profile.setOnClickListener(v -> new AlertDialog.Builder(Register.this)
                .setTitle("Select Image")
                .setItems(new String[]{"Gallery", "Camera"}, (dialog, which) -> {
                    if (which == 0){
                        // Both branches crop and compress, capping the picked file at about 512
                        // KB, and differ only in the source they allow.
                        ImagePicker.with(this)
                                .crop()
                                .compress(512)
                                .galleryOnly()
                                .createIntent(intent -> {
                                    // createIntent hands the built intent to this callback.
                                    // Launching it through imagePickerLauncher sends the result to
                                    // the handler registered above.
                                    imagePickerLauncher.launch(intent);
                                    // The callback is a Kotlin function type returning Unit, so
                                    // from Java it has to return null.
                                    return null;
                                });
                    }else {
                        ImagePicker.with(this)
                                .crop()
                                .compress(512)
                                .cameraOnly()
                                .createIntent(intent -> {
                                    // As in the gallery branch, the camera result reaches the same
                                    // launcher handler.
                                    imagePickerLauncher.launch(intent);
                                    return null;
                                });
                    }
                }).show());
    }
    // Show date picker dialog
    private void showDatePicker(EditText editText) {
        // A fresh Calendar is created on every call, so the picker always opens on today's date,
        // not on the value already in the field.
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DAY_OF_MONTH);

        // Create DatePickerDialog with a Holo light dialog theme
        DatePickerDialog datePickerDialog = new DatePickerDialog(this,
                android.R.style.Theme_Holo_Light_Dialog_NoActionBar,
                (view, selectedYear, selectedMonth, selectedDay) -> {
                    // selectedMonth is zero-based and the day is not padded. For example, day 5
                    // with month index 2 produces "5 Mar " followed by the year.
                    String selectedDate = selectedDay + " " + getMonthName(selectedMonth) + " " + selectedYear;
                    editText.setText(selectedDate);
                }, year, month, day);

        // Apply transparent background to dialog
        Objects.requireNonNull(datePickerDialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        datePickerDialog.show();
    }

    // Get month name based on selected month value
    private String getMonthName(int month) {
        String[] months = {"Jan", "Feb", "Mar", "Apr", "May", "Jun", "Jul", "Aug", "Sep", "Oct", "Nov", "Dec"};
        // The index must be between 0 and 11, matching Calendar's zero-based months. The picker
        // only supplies values in that range.
        return months[month];
    }
}
