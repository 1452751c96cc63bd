/*
 * Fetches a list of entries from a remote endpoint, shows each as a card, and opens Common_info
 * with a tapped card's fields. onCreate attaches ComAdapter over the empty arrayList, shows the
 * progress dialog and starts fetchUserData. The request runs asynchronously: its success lambda
 * parses the "users" array into maps, appends them to the list the adapter also holds, and
 * refreshes it, while the error lambda only reports. When the reply has no "users" key, a dialog
 * asks whether to open Register_info, and declining finishes this activity.
 */
package com.calnelia.jkbdf.blood;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Intent;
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

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Place_info extends AppCompatActivity {
    RecyclerView recycler_com;
    /**
     * Same object the adapter reads; filled only by the response lambda, one map per JSON user
     * with six fixed keys.
     */
    ArrayList<HashMap<String, String>> arrayList;

    ComAdapter comAdapter;

    /**
     * Unicode-escaped title string, identical for every row and passed to Common_info under the
     * "title" key.
     */
    String title = "\u09ac\u09be\u0997\u09c7\u09b0\u09b9\u09be\u099f \u099c\u09c7\u09b2\u09be \u09a6\u09b6\u09b0\u09cd\u09a8\u09c0\u09df \u09b8\u09cd\u09a5\u09be\u09a8";
    CustomProgressDialog progressDialog;
    ImageView ac_back;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.place_info);

        recycler_com = findViewById(R.id.recycler_info);
        arrayList = new ArrayList<>();
        // The list reference is handed over before it has any data; later appends and
        // notifyDataSetChanged are what make rows appear.
        comAdapter = new ComAdapter(arrayList);
        recycler_com.setAdapter(comAdapter);
        recycler_com.setLayoutManager(new LinearLayoutManager(this));

        ac_back=findViewById(R.id.ac_back);
        findViewById(R.id.ac_back).setOnClickListener(v -> finish());

        progressDialog = new CustomProgressDialog(this);
        NoInternetDialog.showNoInternetDialog(this);
        // The dialog stays up until the success lambda's finally block or the error lambda
        // dismisses it.
        progressDialog.show();
        fetchUserData();
    }
    @SuppressLint("SetTextI18n")
    private void fetchUserData() {
        String url = "https://api.example/apps/place.php";
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(
                Request.Method.POST, url, null,
                response -> {
                    try {
                        // Distinguishes a missing key, which opens the no-data dialog, from an
                        // empty array, which just leaves the list empty.
                        if (response.has("users")) {
                            JSONArray users = response.getJSONArray("users");
                            for (int i = 0; i < users.length(); i++) {
                                // A JSONException here, from a non-object element or an absent
                                // field, jumps to the catch and stops parsing the rest; with five
                                // users and a bad fourth, three rows are kept.
                                JSONObject user = users.getJSONObject(i);
                                HashMap<String, String> hashMap = new HashMap<>();
                                hashMap.put("com_name", user.getString("name"));
                                hashMap.put("com_address", user.getString("address"));
                                hashMap.put("com_number", user.getString("number"));
                                hashMap.put("com_info", user.getString("info"));
                                hashMap.put("com_group", user.getString("group"));
                                hashMap.put("image", user.getString("image"));


                                arrayList.add(hashMap);
                            }
                            // Rows are added first and the adapter refreshed once; skipping this
                            // call leaves the RecyclerView unaware of them.
                            comAdapter.notifyDataSetChanged();

                        } else {
                            showNoDataDialog();
                        }

                    } catch (JSONException e) {
                        comAdapter.notifyDataSetChanged(); // rows parsed before the bad one show
                        e.printStackTrace();
                        Toast.makeText(Place_info.this, "Error parsing data: " + e.getMessage(), Toast.LENGTH_SHORT).show();
                    } finally {
                        // finally guarantees the dismissal whether the list loaded, the no-data
                        // dialog opened, or parsing threw.
                        progressDialog.dismiss();
                    }
                },
                error -> {
                    // Failures such as timeouts or server errors come here instead, so the
                    // dismissal is repeated; a null message shows as "null".
                    progressDialog.dismiss();
                    Toast.makeText(Place_info.this, "Error fetching data: " + error.getMessage(), Toast.LENGTH_SHORT).show();
                }
        );
        AppRequestQueue.get(this).add(jsonObjectRequest);
    }
    /**
     * setCancelable(false) forces a choice; Yes opens Register_info and keeps this screen on the
     * back stack, No dismisses and finishes it.
     */
    private void showNoDataDialog() {

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("তথ্য সংগ্রহ চলছে...!");
        builder.setMessage("আপনি কি তথ্য দিতে চান.?");
        builder.setPositiveButton("Yes", (dialog, which) -> {
            Intent intent = new Intent(this, Register_info.class);
            startActivity(intent);
        });
        builder.setNegativeButton("No", (dialog, which) -> {
            dialog.dismiss();
            finish();
        });

        builder.setCancelable(false);

        builder.show();

    }
    private class ComAdapter extends RecyclerView.Adapter<ComAdapter.ComViewHolder> {
        ArrayList<HashMap<String, String>> list;

        public ComAdapter(ArrayList<HashMap<String, String>> arrayList) {
            this.list = arrayList;
        }

        @NonNull
        @Override
        public ComAdapter.ComViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

            View cvDesign = LayoutInflater.from(parent.getContext()).inflate(R.layout.common_item, parent, false);
            return new ComViewHolder(cvDesign);

        }

        @SuppressLint("CheckResult")
        @Override
        public void onBindViewHolder(@NonNull ComAdapter.ComViewHolder holder, int position) {

            HashMap<String, String> hashMap = list.get(position);


            holder.com_name.setText(hashMap.get("com_name"));
            holder.com_address.setText(hashMap.get("com_address"));
            holder.com_number.setText(hashMap.get("com_number"));
            holder.com_info.setText(hashMap.get("com_info"));
            holder.com_group.setText(hashMap.get("com_group"));

            // The image string is parsed to a Uri; the same drawable covers both loading and a
            // failed load, and a new load into a recycled holder cancels the old one.
            Picasso.get().load(Uri.parse(hashMap.get("image"))) .placeholder(R.drawable.rokto_chai)
                    .error(R.drawable.rokto_chai) .into(holder.image);


            // The listener captures this position's map, and rebinding a recycled holder replaces
            // it, so a tap sends the row currently shown.
            holder.layItem.setOnClickListener(view -> {
                {
                    Intent intent=new Intent(Place_info.this,Common_info.class);
                    for (String key : hashMap.keySet()) {
                        intent.putExtra(key,hashMap.get(key));
                    }

                    intent.putExtra("title",title);
                    startActivity(intent);
                }
            });

        }

        @Override
        public int getItemCount() {
            // Zero until the response lambda appends rows and notifies.
            return list.size();
        }

        private class ComViewHolder extends RecyclerView.ViewHolder {

            ImageView image;
            TextView com_name,com_address,com_number,com_info,com_group;
            CardView layItem;

            public ComViewHolder(@NonNull View itemView) {
                super(itemView);

                image = itemView.findViewById(R.id.image);
                com_name = itemView.findViewById(R.id.com_name);
                com_address = itemView.findViewById(R.id.com_address);
                com_number = itemView.findViewById(R.id.com_number);
                com_info = itemView.findViewById(R.id.com_info);
                com_group = itemView.findViewById(R.id.com_group);
                layItem = itemView.findViewById(R.id.layItem);
            }
        }
    }
}
