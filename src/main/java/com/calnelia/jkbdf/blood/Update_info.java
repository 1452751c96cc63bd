/*
 * Lists the records the server returns for the phone number stored in preferences and opens the
 * Service screen for a tapped row. onCreate attaches ComAdapter to arrayList, shows the
 * no-internet dialog and a progress dialog, then calls fetchUserData. fetchUserData refills
 * arrayList in place, so the adapter, holding the same list object, shows the new rows after
 * notifyDataSetChanged. A reply without a "users" key offers a move to Register_info instead. Each
 * row is a map whose string keys are shared by the parser, the binder and the extras passed on a
 * tap.
 */
package com.calnelia.jkbdf.blood;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.android.volley.toolbox.JsonObjectRequest;
import com.calnelia.jkbdf.AppRequestQueue;
import com.calnelia.jkbdf.CustomProgressDialog;
import com.calnelia.jkbdf.NoInternetDialog;
import com.calnelia.jkbdf.R;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Update_info extends AppCompatActivity {


    ImageView ac_back;
    RecyclerView recycler_com;
    CustomProgressDialog progressDialog;
    ComAdapter comAdapter;
    /**
     * Shared by reference with ComAdapter; it must be changed in place, never reassigned, or the
     * adapter keeps showing the old list.
     */
    ArrayList<HashMap<String, String>> arrayList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.update_info);

        recycler_com = findViewById(R.id.recycler_info);
        arrayList = new ArrayList<>();
        comAdapter = new ComAdapter(arrayList);

        recycler_com.setAdapter(comAdapter);

        recycler_com.setLayoutManager(new LinearLayoutManager(this));

        ac_back = findViewById(R.id.ac_back);
        findViewById(R.id.ac_back).setOnClickListener(v -> {
            finish();
        });

// Initialize and show progress dialog
        progressDialog = new CustomProgressDialog(this);
        // The request below is sent whatever this dialog shows; a network failure comes back
        // through the error callback.
        NoInternetDialog.showNoInternetDialog(this);
        progressDialog.show();
        fetchUserData();


    }

    /**
     * Posts {"phone": number}. A reply containing "users" replaces every row with one map per
     * array element, and a reply without it opens the no-data dialog. An empty "users" array still
     * counts as present, so it clears the list without showing the dialog.
     */
    private void fetchUserData() {
        String url = "https://bloodbank.example/apps/upinfo.php";

        SharedPreferences sharedPreferences = getSharedPreferences("myApp", MODE_PRIVATE);
        String phoneNumber = sharedPreferences.getString("number", "");

        // Dismisses the dialog shown in onCreate here, because no request callback will run to
        // close it.
        if (phoneNumber.isEmpty()) {
            Toast.makeText(this, "Phone number not found!", Toast.LENGTH_SHORT).show();
            progressDialog.dismiss();
            return;
        }

        JSONObject jsonRequest = new JSONObject();
        try {
            jsonRequest.put("phone", phoneNumber);
        } catch (JSONException e) {
            e.printStackTrace();
            Toast.makeText(this, "Error creating JSON object", Toast.LENGTH_SHORT).show();
            return;
        }

        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST, url, jsonRequest,
                response -> {
                    try {
                        if (response.has("users")) {
                            JSONArray jsonArray = response.getJSONArray("users");
                            // Clearing before the loop makes each reply replace earlier rows
                            // rather than append to them.
                            arrayList.clear(); // Clear existing data

                            for (int i = 0; i < jsonArray.length(); i++) {
                                JSONObject obj = jsonArray.getJSONObject(i);
                                HashMap<String, String> hashMap = new HashMap<>();
                                // Map keys are the names onBindViewHolder reads and the extra
                                // names passed to Service; for example the server's "group"
                                // becomes com_group and "id" becomes input_id.
                                hashMap.put("com_name", obj.getString("name"));
                                hashMap.put("com_address", obj.getString("address"));
                                hashMap.put("com_number", obj.getString("number"));
                                hashMap.put("com_info", obj.getString("info"));
                                hashMap.put("input_id", obj.getString("id"));
                                hashMap.put("com_group", obj.getString("group"));
                                hashMap.put("image",obj.getString("image"));
                                arrayList.add(hashMap);
                            }
                            comAdapter.notifyDataSetChanged();
                        } else {
                            showNoDataDialog();
                        }
                    } catch (JSONException e) {
                        comAdapter.notifyDataSetChanged(); // rows parsed before the bad one show
                        e.printStackTrace();
                        Toast.makeText(this, "Error parsing data: " + e.getMessage(), Toast.LENGTH_SHORT).show();
                    } finally {
                        progressDialog.dismiss(); // Ensures progress dialog is dismissed
                    }
                },
                error -> {
                    progressDialog.dismiss();
                    Toast.makeText(this, "Error fetching data: " + error.getMessage(), Toast.LENGTH_SHORT).show();
                }) {
            @Override
            public Map<String, String> getHeaders() {
                Map<String, String> headers = new HashMap<>();
                headers.put("Content-Type", "application/json");
                return headers;
            }
        };

        AppRequestQueue.get(this).add(jsonObjectRequest);
    }

    /**
     * Not cancelable, so the user must choose: Yes opens Register_info and keeps this screen on
     * the back stack, while No closes the dialog and finishes this activity.
     */
    private void showNoDataDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(Update_info.this);
        builder.setTitle("তথ্য সংগ্রহ চলছে...!");
        builder.setMessage("আপনি কি তথ্য দিতে চান.?");

        builder.setPositiveButton("Yes", (dialog, which) -> {
            // Navigate to the registration form
            Intent intent = new Intent(Update_info.this, Register_info.class);
            startActivity(intent);
        });

        builder.setNegativeButton("No", (dialog, which) -> {
            dialog.dismiss();
            finish(); // Close dialog and activity
        });

        builder.setCancelable(false); // Prevent dialog from being dismissed by tapping outside
        builder.show();
    }
    /**
     * Binds each map to a common_item card, reading the list given at construction, which is the
     * activity's own arrayList.
     */
    private class ComAdapter extends RecyclerView.Adapter<ComAdapter.ComViewHolder> {
        ArrayList<HashMap<String, String>> list;

        public ComAdapter(ArrayList<HashMap<String, String>> list) {
            this.list = list;
        }

        @NonNull
        @Override
        public ComViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.common_item, parent, false);
            return new ComViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull ComViewHolder holder, int position) {
            HashMap<String, String> hashMap = list.get(position);
            holder.com_name.setText(hashMap.get("com_name"));
            holder.com_address.setText(hashMap.get("com_address"));
            holder.com_number.setText(hashMap.get("com_number"));
            holder.com_info.setText(hashMap.get("com_info"));
            holder.com_group.setText(hashMap.get("com_group"));
            holder.com_id.setText(hashMap.get("input_id"));

            // The stored string is parsed as a Uri; rokto_chai shows while the image loads and
            // stays if the load fails.
            Picasso.get()
                    .load(Uri.parse(hashMap.get("image")))
                    .placeholder(R.drawable.rokto_chai) // Placeholder while loading
                    .error(R.drawable.rokto_chai) // Show default if error occurs
                    .into(holder.image);

            // Copies all seven keys of this row's map into the intent as string extras, so Service
            // receives com_name, com_address, com_number, com_info, input_id, com_group and image
            // under those names.
            holder.layItem.setOnClickListener(view -> {
                Intent intent = new Intent(Update_info.this, Service.class);
                for (String key : hashMap.keySet()) {
                    intent.putExtra(key, hashMap.get(key));
                }
                startActivity(intent);
            });
        }

        @Override
        public int getItemCount() {
            return list.size();
        }

        /**
         * Looks up the seven views once per inflated card, so rebinding a recycled card does not
         * search the layout again.
         */
        private class ComViewHolder extends RecyclerView.ViewHolder {
            ImageView image;
            TextView com_name, com_address, com_number, com_info, com_group, com_id;
            CardView layItem;

            public ComViewHolder(@NonNull View itemView) {
                super(itemView);
                image = itemView.findViewById(R.id.image);
                com_name = itemView.findViewById(R.id.com_name);
                com_address = itemView.findViewById(R.id.com_address);
                com_number = itemView.findViewById(R.id.com_number);
                com_info = itemView.findViewById(R.id.com_info);
                com_group = itemView.findViewById(R.id.com_group);
                com_id = itemView.findViewById(R.id.com_id);
                layItem = itemView.findViewById(R.id.layItem);
            }
        }
    }


}
