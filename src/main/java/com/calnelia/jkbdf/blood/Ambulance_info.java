/*
 * Loads a list of entries with a Volley POST to a JSON endpoint and shows them in a RecyclerView.
 * Tapping a row opens Common_info with that row's fields plus the title string. onCreate attaches
 * the adapter to arrayList before the request starts. The response handler appends to that same
 * list and then calls notifyDataSetChanged, so the activity and the adapter share one list. A
 * response without a "users" key opens a dialog that offers Register_info or closes the screen.
 * Every outcome dismisses the progress dialog: success, missing key, parse failure and network
 * error.
 */
package com.calnelia.jkbdf.blood;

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

public class Ambulance_info extends AppCompatActivity {

    RecyclerView recycler_com;
    /**
     * The adapter holds this same reference, so rows added here appear only after
     * notifyDataSetChanged is called.
     */
    ArrayList<HashMap<String,String>> arrayList;
    ComAdapter comAdapter;
    CustomProgressDialog progressDialog;
    ImageView ac_back;
    /**
     * Sent as the "title" extra with every row tap; Common_info shows it as its heading.
     */
    String title = "\u09ac\u09be\u0997\u09c7\u09b0\u09b9\u09be\u099f \u099c\u09c7\u09b2\u09be \u098f\u09cd\u09af\u09be\u09ae\u09cd\u09ac\u09c1\u09b2\u09c7\u09a8\u09cd\u09b8 \u09b8\u09be\u09b0\u09cd\u09ad\u09bf\u09b8";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ambulance_info);

        recycler_com = findViewById(R.id.recycler_info);
        arrayList = new ArrayList<>();
        comAdapter = new ComAdapter(arrayList);
        // The adapter starts with zero items, so the list stays empty until the response handler
        // fills arrayList.
        recycler_com.setAdapter(comAdapter);
        recycler_com.setLayoutManager(new LinearLayoutManager(this));

        ac_back = findViewById(R.id.ac_back);

        findViewById(R.id.ac_back).setOnClickListener(v -> {finish();});

        progressDialog = new CustomProgressDialog(this);

        NoInternetDialog.showNoInternetDialog(this);
        // Shown before fetchUserData so it covers the whole request; each callback path below
        // dismisses it.
        progressDialog.show();

        fetchUserData();
    }

    private void fetchUserData() {
        String url = "https://api.example/apps/ambulance.php";
        // The null body means the POST carries no JSON payload; Volley delivers both callbacks on
        // the main thread, which makes touching views and the adapter here valid.
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(
                Request.Method.POST, url, null,
                response -> {
                    try {
                        // has() separates a missing key from an empty array: an empty "users"
                        // array adds no rows and shows an empty list with no dialog, while a
                        // missing key opens showNoDataDialog.
                        if (response.has("users")) {
                            JSONArray users = response.getJSONArray("users");

                            for (int i = 0; i < users.length(); i++) {
                                // getString throws JSONException when a key is absent, so a single
                                // row without, say, "info" ends the loop at that row.
                                JSONObject user = users.getJSONObject(i);
                                HashMap<String, String> hashMap = new HashMap<>();
                                // Server fields are stored under com_-prefixed keys, while "image"
                                // keeps its name. onBindViewHolder reads these keys and
                                // Common_info receives them as extras, so renaming one means
                                // changing all three places.
                                hashMap.put("com_name",user.getString("name"));
                                hashMap.put("com_address",user.getString("address"));
                                hashMap.put("com_number",user.getString("number"));
                                hashMap.put("com_info",user.getString("info"));
                                hashMap.put("com_group",user.getString("group"));
                                hashMap.put("image",user.getString("image"));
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
                        // Runs on success, on a missing key and on a parse failure, so the dialog
                        // never outlives the response.
                        progressDialog.dismiss();
                    }
                },
                error -> {
                    progressDialog.dismiss();
                    Toast.makeText(this, "Error fetching data: " + error.getMessage(), Toast.LENGTH_SHORT).show();
                }
        );

        // Every call goes through the app's one request queue.
        AppRequestQueue.get(this).add(jsonObjectRequest);
    }

    /**
     * Offers a choice when the response had no "users" key.
     */
    private void showNoDataDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("\u09a4\u09a5\u09cd\u09af \u09b8\u0982\u0997\u09cd\u09b0\u09b9 \u099a\u09b2\u099b\u09c7...!");
        builder.setMessage("\u0986\u09aa\u09a8\u09bf \u0995\u09bf \u09a4\u09a5\u09cd\u09af \u09a6\u09bf\u09a4\u09c7 \u099a\u09be\u09a8.?");
        // Register_info opens on top of this screen, which stays in the back stack with its empty
        // list.
        builder.setPositiveButton("Yes", (dialog, which) -> {
            Intent intent = new Intent(this, Register_info.class);
            startActivity(intent);
        });
        builder.setNegativeButton("No", (dialog, which) -> {
            dialog.dismiss();
            finish();
        });
        // Back presses and outside taps can't dismiss it, so the user must pick Yes or No.
        builder.setCancelable(false);
        builder.show();
    }

    /**
     * Binds each map in the shared list to one common_item row. It keeps the list it was given
     * without copying it.
     */
    private class ComAdapter extends RecyclerView.Adapter<ComAdapter.ComViewHolder>{

        ArrayList<HashMap<String, String>> list;

        public ComAdapter(ArrayList<HashMap<String, String>> list) {
            this.list = list;
        }

        @NonNull
        @Override
        public ComViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.common_item, parent, false);
            return new ComViewHolder(view);
        }
        @Override
        public void onBindViewHolder(@NonNull final ComViewHolder holder, final int position) {
            // The map is captured per bind, and the click listener is replaced on every bind, so a
            // recycled holder always sends its current row.
            final HashMap<String, String> hashMap = list.get(position);
            holder.com_name.setText(hashMap.get("com_name"));
            holder.com_address.setText(hashMap.get("com_address"));
            holder.com_number.setText(hashMap.get("com_number"));
            holder.com_info.setText(hashMap.get("com_info"));
            holder.com_group.setText(hashMap.get("com_group"));

            // The placeholder shows while the image loads, and the same drawable replaces it if
            // the load fails.
            Picasso.get()
                    .load(Uri.parse(hashMap.get("image")))
                    .placeholder(R.drawable.rokto_chai)
                    .error(R.drawable.rokto_chai)
                    .into(holder.image);

            // Set item click listener
            holder.layItem.setOnClickListener(view -> {
                Intent intent = new Intent(Ambulance_info.this, Common_info.class);

                // Copies every map entry under its own key, so Common_info gets com_name,
                // com_address, com_number, com_info, com_group and image.
                for (String key : hashMap.keySet()) {
                    intent.putExtra(key, hashMap.get(key));
                }
                // Added after the loop, so it would override a map entry named "title"; the parsed
                // rows never create one.
                intent.putExtra("title",title);

                // Start activity
                startActivity(intent);
            });
        }

        @Override
        public int getItemCount() {
            return list.size();
        }

        private class ComViewHolder extends RecyclerView.ViewHolder{
            TextView com_name, com_address, com_number, com_info, com_group;
            ImageView image;
            CardView layItem;
            /**
             * The views are looked up once per holder and reused each time it is rebound.
             */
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
