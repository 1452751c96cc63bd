/*
 * Fetches a list of directory entries from a server and shows them in a scrolling list, where
 * tapping a row opens a detail screen. onCreate creates an empty shared list, binds it to the
 * inner adapter and shows a progress dialog, then calls fetchUserData. The response callback
 * appends one map per entry to that same list and tells the adapter to redraw. A reply without a
 * "users" array leads to showNoDataDialog, which offers Register_info or closes the screen.
 * Tapping a row copies its map and the screen title into extras for Common_info.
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

public class Press_info extends AppCompatActivity {
    RecyclerView recycler_com;
    /**
     * Backing rows, one map per server entry. The adapter holds this same list object, so rows
     * appended here appear once notifyDataSetChanged runs.
     */
    ArrayList<HashMap<String,String>> arrayList;
    ComAdapter comAdapter;
    ImageView ac_back;
    /**
     * Sent to Common_info as the "title" extra with every tapped row.
     */
    String title ="বাগেরহাট জেলা সাংবাদিক সেবা";
    CustomProgressDialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.press_info);
        recycler_com = findViewById(R.id.recycler_info);
        arrayList = new ArrayList<>();
        // The adapter keeps a reference to arrayList, not a copy, so the list must exist first and
        // fetchUserData must add to this very list.
        comAdapter = new ComAdapter(arrayList);
        recycler_com.setAdapter(comAdapter);
        recycler_com.setLayoutManager(new LinearLayoutManager(this));

        ac_back = findViewById(R.id.ac_back);
        // The back control only closes this screen; ac_back refers to the same view.
        findViewById(R.id.ac_back).setOnClickListener( v->{
            finish();
        });

        progressDialog = new CustomProgressDialog(this);
        NoInternetDialog.showNoInternetDialog(this);

        // Shown before the request is queued; every outcome of fetchUserData dismisses it.
        progressDialog.show();
        fetchUserData();
    }
    /**
     * Posts a request with no body and expects a JSON object reply. Volley delivers both callbacks
     * on the main thread, so the list and views can be changed there directly.
     */
    private void fetchUserData() {
        String url = "https://directory.example/apps/press.php";
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST, url, null,
                response -> {
                    try {
                        // Only a missing "users" key counts as no data. An empty "users" array
                        // runs the loop zero times and shows an empty list with no dialog.
                        if (response.has("users")) {
                            JSONArray users = response.getJSONArray("users");
                            for (int i = 0; i < users.length(); i++) {
                                JSONObject user = users.getJSONObject(i);
                                HashMap<String, String> hashMap = new HashMap<>();
                                // Server fields are stored under "com_" keys, which the adapter
                                // reads and which become extra names for Common_info. A missing
                                // field makes getString throw, which ends the loop in the catch
                                // below, which still shows the rows parsed before it.
                                hashMap.put("com_name", user.getString("name"));
                                hashMap.put("com_address", user.getString("address"));
                                hashMap.put("com_number", user.getString("number"));
                                hashMap.put("com_info", user.getString("info"));
                                hashMap.put("com_group", user.getString("group"));
                                hashMap.put("image", user.getString("image"));
                                arrayList.add(hashMap);
                            }
                            // One full refresh after all rows are added, not one per row.
                            comAdapter.notifyDataSetChanged();
                        } else {
                            showNoDataDialog();
                        }
                    } catch (JSONException e) {
                        comAdapter.notifyDataSetChanged(); // rows parsed before the bad one show
                        e.printStackTrace();
                        Toast.makeText(this, "Error parsing data: " + e.getMessage(), Toast.LENGTH_SHORT).show();
                    } finally {
                        // Dismisses the progress dialog on the success, no-data and parse-error
                        // paths; the network-error callback below dismisses it itself.
                        progressDialog.dismiss();
                    }
                },
                error -> {
                    progressDialog.dismiss();
                    Toast.makeText(this, "Error fetching data: " + error.getMessage(), Toast.LENGTH_SHORT).show();
                });

        // Every call goes through the app's one request queue.
        AppRequestQueue.get(this).add(jsonObjectRequest);
    }

    /**
     * Asks whether the user wants to supply information. Yes opens Register_info and leaves this
     * screen open beneath it; No closes this screen. setCancelable(false) means back or an outside
     * tap cannot dismiss it, so one of the two buttons must be pressed.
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

    /**
     * Adapter over the activity's rows, each a map with the com_name, com_address, com_number,
     * com_info, com_group and image keys.
     */
    private class ComAdapter extends RecyclerView.Adapter<ComAdapter.ComViewHolder> {
        ArrayList<HashMap<String,String>> list;
        public ComAdapter(ArrayList<HashMap<String,String>> list) {
            this.list = list;
        }
        @NonNull
        @Override
        public ComViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Inflated with attachToRoot false because RecyclerView attaches item views itself.
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.common_item, parent, false);
            return new ComViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull ComViewHolder holder, int position) {
            HashMap<String,String> hashMap = list.get(position);
            holder.com_name.setText(hashMap.get("com_name"));
            holder.com_address.setText(hashMap.get("com_address"));
            holder.com_number.setText(hashMap.get("com_number"));
            holder.com_info.setText(hashMap.get("com_info"));
            holder.com_group.setText(hashMap.get("com_group"));
            // The image value is parsed as a Uri and loaded by Picasso, with the same drawable
            // shown while loading and on failure.
            Picasso.get().load(Uri.parse(hashMap.get("image"))).placeholder(R.drawable.rokto_chai).error(R.drawable.rokto_chai).into(holder.image);
            // The listener is set on every bind because holders are reused for other rows; the
            // lambda captures the map of the row bound now.
            holder.layItem.setOnClickListener(view -> {
                Intent intent = new Intent(Press_info.this, Common_info.class);
                // Every key of the row map, image included, becomes a string extra of the same
                // name, so Common_info gets the com_ keys as stored here.
                for (String key : hashMap.keySet())
                    intent.putExtra(key, hashMap.get(key));
                intent.putExtra("title", title);
                startActivity(intent);
            });
        }
        @Override
        public int getItemCount() {
            return list.size();
        }

        /**
         * Holds one common_item row's views, looked up once per inflated view rather than on each
         * bind.
         */
        private class ComViewHolder extends RecyclerView.ViewHolder {
            ImageView image;
            TextView com_name, com_address, com_number, com_info,com_group;
            CardView layItem;
            public ComViewHolder(@NonNull View itemView) {
                super(itemView);
                image=itemView.findViewById(R.id.image);
                com_name=itemView.findViewById(R.id.com_name);
                com_address=itemView.findViewById(R.id.com_address);
                com_number=itemView.findViewById(R.id.com_number);
                com_info=itemView.findViewById(R.id.com_info);
                com_group =itemView.findViewById(R.id.com_group);
                layItem = itemView.findViewById(R.id.layItem);
            }
        }
    }
}
