/*
 * Lists entries loaded as JSON from a remote endpoint and opens Common_info for a tapped one.
 * onCreate binds the RecyclerView to arrayList through ComAdapter, shows the progress dialog, then
 * calls fetchUserData. Its Volley response handler fills arrayList and notifies the adapter, and
 * whichever of its two callbacks runs dismisses the dialog. The activity and the adapter share one
 * list object, so new rows appear only after a notify call. A response without a "users" key
 * brings up a dialog that offers Register_info or leaves the screen.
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

public class Hospital_info extends AppCompatActivity {
    RecyclerView recycler_com;
    /**
     * Shared with comAdapter; each map carries the keys com_name, com_address, com_number,
     * com_info, com_group and image, copied from one JSON object.
     */
    ArrayList<HashMap<String, String>> arrayList;

    ComAdapter comAdapter;

    /**
     * Sent to Common_info as the "title" extra with every tapped row.
     */
    String title = "বাগেরহাট জেলা হাসপাতাল সার্ভিস";
    CustomProgressDialog progressDialog;
    ImageView ac_back;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.hospital_info);

        recycler_com = findViewById(R.id.recycler_info);
        arrayList = new ArrayList<>();
        // The adapter is attached while the list is still empty, so no rows show until the
        // response handler adds to this same object and notifies.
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
        // POST with a null body; Volley parses the reply as a JSONObject and runs one of the two
        // lambdas below on the main thread, so they can update views directly.
        String url = "https://api.example/apps/hospital.php";
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(
                Request.Method.POST, url, null,
                response -> {
                    try {
                        // Only a missing "users" key brings up the dialog; an empty "users" array
                        // leaves an empty list and shows no dialog.
                        if (response.has("users")) {
                            JSONArray users = response.getJSONArray("users");
                            for (int i = 0; i < users.length(); i++) {
                                // getString throws JSONException when any of the six fields is
                                // absent, which ends the loop at that element: with three users
                                // where the second lacks "info", only the first is added. Numeric
                                // values come back as their string form.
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
                            // A single full refresh after the loop; without it the added maps stay
                            // invisible.
                            comAdapter.notifyDataSetChanged();

                        } else {
                            showNoDataDialog();
                        }

                    } catch (JSONException e) {
                        comAdapter.notifyDataSetChanged(); // rows parsed before the bad one show
                        e.printStackTrace();
                        Toast.makeText(Hospital_info.this, "Error parsing data: " + e.getMessage(), Toast.LENGTH_SHORT).show();
                    } finally {
                        // Runs for all three outcomes of this handler: rows loaded, dialog shown,
                        // or parse failure.
                        progressDialog.dismiss();
                    }
                },
                error -> {
                    // Network and HTTP failures never reach the response handler, so the dialog is
                    // dismissed here as well; a null message prints as "null" in the toast.
                    progressDialog.dismiss();
                    Toast.makeText(Hospital_info.this, "Error fetching data: " + error.getMessage(), Toast.LENGTH_SHORT).show();
                }
        );
        AppRequestQueue.get(this).add(jsonObjectRequest);
    }
    /**
     * Not cancelable, so back presses and outside taps are ignored and a button must be chosen.
     * Yes starts Register_info with this activity kept beneath it; No also finishes this activity.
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

            // rokto_chai shows while the image loads and stays if loading fails; Picasso cancels
            // an earlier pending load into the same recycled ImageView.
            Picasso.get().load(Uri.parse(hashMap.get("image"))) .placeholder(R.drawable.rokto_chai)
                    .error(R.drawable.rokto_chai) .into(holder.image);


            holder.layItem.setOnClickListener(view -> {
                {
                    Intent intent=new Intent(Hospital_info.this,Common_info.class);
                    // Every key of the row becomes a String extra of the same name, so Common_info
                    // reads com_name, image and the rest; title is added last.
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
