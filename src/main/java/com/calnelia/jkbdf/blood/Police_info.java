/*
 * Retrieves entries from a remote endpoint, lists them as cards and passes a tapped card's data to
 * Common_info. onCreate wires ComAdapter to arrayList, shows the progress dialog and calls
 * fetchUserData. That method only queues a Volley request; the response lambda later turns each
 * JSON user into a six-key map, appends it to the list shared with the adapter and refreshes the
 * view. Both the success and error paths dismiss the progress dialog. Without a "users" key, a
 * mandatory dialog lets the user open Register_info or close the screen.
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

public class Police_info extends AppCompatActivity {
    RecyclerView recycler_com;
    /**
     * Shared by reference with comAdapter; every map holds com_name, com_address, com_number,
     * com_info, com_group and image.
     */
    ArrayList<HashMap<String, String>> arrayList;

    ComAdapter comAdapter;

    /**
     * Added to each Common_info intent under "title" after the row's own keys.
     */
    String title = "বাগেরহাট জেলা থানা_পুলিশ সেবা";
    CustomProgressDialog progressDialog;
    ImageView ac_back;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.police_info);

        recycler_com = findViewById(R.id.recycler_info);
        arrayList = new ArrayList<>();
        // Attaching the adapter before any data arrives gives an empty list; fetchUserData fills
        // this same object and then notifies.
        comAdapter = new ComAdapter(arrayList);
        recycler_com.setAdapter(comAdapter);
        recycler_com.setLayoutManager(new LinearLayoutManager(this));

        ac_back=findViewById(R.id.ac_back);
        findViewById(R.id.ac_back).setOnClickListener(v -> finish());

        progressDialog = new CustomProgressDialog(this);
        NoInternetDialog.showNoInternetDialog(this);
        progressDialog.show();
        fetchUserData();
    }
    @SuppressLint("SetTextI18n")
    private void fetchUserData() {
        // Sent as POST without a body; the lambdas run later on the main thread, after
        // fetchUserData has returned.
        String url = "https://api.example/apps/police.php";
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(
                Request.Method.POST, url, null,
                response -> {
                    try {
                        // Absence of "users" is the no-data case; a present but empty array adds
                        // nothing and skips the dialog.
                        if (response.has("users")) {
                            JSONArray users = response.getJSONArray("users");
                            for (int i = 0; i < users.length(); i++) {
                                // Each element needs all six fields; one missing makes getString
                                // throw, so the catch runs and later elements are skipped, e.g. a
                                // failing first element leaves zero rows.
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
                            // One refresh for the whole batch; without it the appended maps are
                            // never drawn.
                            comAdapter.notifyDataSetChanged();

                        } else {
                            showNoDataDialog();
                        }

                    } catch (JSONException e) {
                        comAdapter.notifyDataSetChanged(); // rows parsed before the bad one show
                        e.printStackTrace();
                        Toast.makeText(Police_info.this, "Error parsing data: " + e.getMessage(), Toast.LENGTH_SHORT).show();
                    } finally {
                        // Covers every path through the try, so the progress dialog never outlives
                        // the response.
                        progressDialog.dismiss();
                    }
                },
                error -> {
                    // Transport or HTTP errors bypass the success lambda, so the dialog is
                    // dismissed here too; a null message appears as "null" in the toast.
                    progressDialog.dismiss();
                    Toast.makeText(Police_info.this, "Error fetching data: " + error.getMessage(), Toast.LENGTH_SHORT).show();
                }
        );
        AppRequestQueue.get(this).add(jsonObjectRequest);
    }
    /**
     * Because the dialog cannot be cancelled, back presses and outside taps do nothing; Yes opens
     * Register_info on top of this screen, No dismisses and calls finish().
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

            // The position is always within list bounds because getItemCount returns list.size().
            HashMap<String, String> hashMap = list.get(position);


            holder.com_name.setText(hashMap.get("com_name"));
            holder.com_address.setText(hashMap.get("com_address"));
            holder.com_number.setText(hashMap.get("com_number"));
            holder.com_info.setText(hashMap.get("com_info"));
            holder.com_group.setText(hashMap.get("com_group"));

            // rokto_chai covers the image both while loading and after a failed load; Picasso
            // drops any earlier request for a recycled ImageView.
            Picasso.get().load(Uri.parse(hashMap.get("image"))) .placeholder(R.drawable.rokto_chai)
                    .error(R.drawable.rokto_chai) .into(holder.image);


            holder.layItem.setOnClickListener(view -> {
                {
                    Intent intent=new Intent(Police_info.this,Common_info.class);
                    // Copies all six entries as String extras under their own keys, so Common_info
                    // reads com_name, image and so on; "title" follows.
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
            return list.size();
        }

        private class ComViewHolder extends RecyclerView.ViewHolder {

            ImageView image;
            TextView com_name,com_address,com_number,com_info,com_group;
            CardView layItem;

            /**
             * Views are looked up once per inflated card so each rebind only sets text and images.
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
