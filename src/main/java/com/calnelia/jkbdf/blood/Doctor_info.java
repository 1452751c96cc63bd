/*
 * Shows a scrollable list of contact cards, loaded once from a remote JSON endpoint when the
 * screen opens. onCreate connects a RecyclerView to an adapter that shares the activity's
 * arrayList, shows a progress dialog and calls fetchUserData. fetchUserData posts a Volley request
 * and, when the reply arrives, turns each entry of its "users" array into a string map, appends it
 * to that shared list and tells the adapter to redraw. A reply without "users" opens a dialog that
 * offers Register_info or leaving. Tapping a card sends every field of its map, plus this screen's
 * title, to Common_info.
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

public class Doctor_info extends AppCompatActivity {

    /**
     * comAdapter and arrayList point at the same list: fetchUserData appends to arrayList and the
     * adapter reads it through its own field, so arrayList must not be replaced by a new object
     * after onCreate or new rows would never show.
     */
    ComAdapter comAdapter;
    RecyclerView recycler_com;
    ArrayList<HashMap<String, String>> arrayList;
    ImageView ac_back;
    CustomProgressDialog progressDialog;

    /**
     * Sent to Common_info as the "title" extra with every tapped card.
     */
    String title = "বাগেরহাট জেলা ডাক্তার সেবা";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.doctor_info);

        recycler_com = findViewById(R.id.recycler_info);
        // Created before the adapter so the adapter is handed this exact instance; it starts
        // empty, so no rows appear until the response is parsed.
        arrayList = new ArrayList<>();
        comAdapter = new ComAdapter(arrayList);
        recycler_com.setAdapter(comAdapter);
        recycler_com.setLayoutManager(new LinearLayoutManager(this));

        ac_back = findViewById(R.id.ac_back);
        // The back control only closes this activity.
        findViewById(R.id.ac_back).setOnClickListener(view -> finish());

        // Initialize ProgressDialog
        progressDialog = new CustomProgressDialog(this);

        // fetchUserData runs right after this call returns, so the progress dialog and the request
        // go ahead whatever this check shows.
        NoInternetDialog.showNoInternetDialog(this);

        // Show progress dialog before making API call
        progressDialog.show();

        // There is one fetch per onCreate; each new activity instance starts from its own empty
        // list, so rows are not duplicated across visits.
        fetchUserData();

    }

    private void fetchUserData() {
        String url = "https://bloodbank.example/apps/doctor.php";

        // POST with a null body, so no parameters are sent; Volley delivers both listeners on the
        // main thread, which lets them touch the adapter and show toasts directly.
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST, url, null,
                response -> {
                    try {
                        // Only a missing "users" key counts as no data; an empty array is
                        // different: the loop runs zero times and the screen shows an empty list
                        // with no dialog.
                        if (response.has("users")) {
                            JSONArray users = response.getJSONArray("users");
                            for (int i = 0; i < users.length(); i++) {
                                JSONObject user = users.getJSONObject(i);
                                HashMap<String, String> hashMap = new HashMap<>();
                                // Server fields are renamed: name, address, number, info and group
                                // become com_-prefixed keys, while image keeps its name.
                                // onBindViewHolder and the click extras use these keys, so they
                                // must change together. getString throws JSONException for a
                                // missing field, which stops the loop at that entry.
                                hashMap.put("com_name", user.getString("name"));
                                hashMap.put("com_address", user.getString("address"));
                                hashMap.put("com_number", user.getString("number"));
                                hashMap.put("com_info", user.getString("info"));
                                hashMap.put("com_group", user.getString("group"));
                                hashMap.put("image", user.getString("image"));
                                arrayList.add(hashMap);
                            }
                            // There is one full refresh after the loop, not one per row; for
                            // example, three users yield three maps and a single redraw.
                            comAdapter.notifyDataSetChanged();
                        } else {
                            showNoDataDialog();
                        }
                    } catch (JSONException e) {
                        comAdapter.notifyDataSetChanged(); // rows parsed before the bad one show
                        e.printStackTrace();
                        Toast.makeText(this, "Error parsing data: " + e.getMessage(), Toast.LENGTH_SHORT).show();
                    } finally {
                        // Dismiss progress dialog
                        progressDialog.dismiss();
                    }
                },
                error -> {
                    // Dismiss progress dialog on error
                    progressDialog.dismiss();
                    // If the error carries no message, string concatenation gives "Error fetching
                    // data: null".
                    Toast.makeText(this, "Error fetching data: " + error.getMessage(), Toast.LENGTH_SHORT).show();
                });

        // Every call goes through the app's one request queue.
        AppRequestQueue.get(this).add(jsonObjectRequest);
    }

    /**
     * Reached only when the reply lacks "users"; the finally block dismisses the progress dialog
     * right after this returns.
     */
    private void showNoDataDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("তথ্য সংগ্রহ চলছে...!");
        builder.setMessage("আপনি কি তথ্য দিতে চান.?");
        // Yes opens Register_info without finishing this activity, so going back lands here on an
        // empty list; either button closes the dialog.
        builder.setPositiveButton("Yes", (dialog, which) -> {
            Intent intent = new Intent(this, Register_info.class);
            startActivity(intent);
        });
        builder.setNegativeButton("No", (dialog, which) -> {
            dialog.dismiss();
            finish(); // Finish this activity when "No" is clicked
        });
        builder.setCancelable(false); // Prevent dialog dismissal by clicking outside
        builder.show();
    }

    /**
     * Reads rows straight from the activity's shared list, one card per map, in the order the
     * entries came in the "users" array.
     */
    private class ComAdapter extends RecyclerView.Adapter<ComAdapter.ComViewHolder> {

        ArrayList<HashMap<String, String>> list;

        public ComAdapter(ArrayList<HashMap<String, String>> list) {
            this.list = list;
        }

        @NonNull
        @Override
        public ComViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // attachToRoot is false because RecyclerView attaches the row itself.
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.common_item, parent, false);
            return new ComViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull ComViewHolder holder, @SuppressLint("RecyclerView") int position) {
            // position indexes the same list that getItemCount measures, so it stays in range.
            HashMap<String, String> hashMap = list.get(position);
            holder.com_name.setText(hashMap.get("com_name"));
            holder.com_address.setText(hashMap.get("com_address"));
            holder.com_number.setText(hashMap.get("com_number"));
            holder.com_info.setText(hashMap.get("com_info"));
            holder.com_group.setText(hashMap.get("com_group"));

            // Picasso loads asynchronously; rokto_chai is shown while loading and again if the
            // load fails.
            Picasso.get()
                    .load(Uri.parse(hashMap.get("image")))
                    .placeholder(R.drawable.rokto_chai) // Optional placeholder image
                    .error(R.drawable.rokto_chai) // Optional error image
                    .into(holder.image);

            // The listener is set again on every bind and captures this row's map, not position,
            // so a recycled holder always opens the row it currently shows.
            holder.layItem.setOnClickListener(v -> {
                Intent intent = new Intent(Doctor_info.this, Common_info.class);
                // Copies all six map entries as string extras, com_name through image, so
                // Common_info receives the same keys the card shows.
                for (String key : hashMap.keySet()) {
                    intent.putExtra(key, hashMap.get(key));
                }
                // Added after the loop; no map key is "title", so nothing is overwritten.
                intent.putExtra("title", title);
                startActivity(intent);
            });
        }

        @Override
        public int getItemCount() {
            return list.size();
        }

        /**
         * Looks up each row's views once when the row is inflated, so binding only sets text and
         * the image.
         */
        private class ComViewHolder extends RecyclerView.ViewHolder {

            ImageView image;
            TextView com_name, com_address, com_number, com_info, com_group;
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
