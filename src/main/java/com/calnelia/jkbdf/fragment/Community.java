/*
 * Shows communities fetched from a server, lets the user open each one's link, and offers a button
 * to a registration screen. onCreateView sets up a RecyclerView over a shared list of string maps,
 * shows a progress dialog and starts fetchUserData. onResume calls fetchUserData again each time
 * the fragment comes back to the foreground. fetchUserData POSTs to the endpoint, rebuilds the
 * list from the reply's users array and refreshes the adapter. The inner ComAdapter reads that
 * same list by position to fill each row.
 */
package com.calnelia.jkbdf.fragment;

import android.content.Context;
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
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.android.volley.toolbox.JsonObjectRequest;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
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

public class Community extends Fragment {

    /**
     * Rows are written by fetchUserData and read by ComAdapter, and each map holds the keys
     * text_title, image_com and community. Volley delivers replies on the main thread, so the list
     * changes only there.
     */
    ArrayList<HashMap<String, String>> arrayList;
    RecyclerView recycler_com;
    ComAdapter comAdapter;
    CustomProgressDialog progressDialog;
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout of this fragment first
        View fragmentview = inflater.inflate(R.layout.community, container, false);
        recycler_com = fragmentview.findViewById(R.id.recycler_com);
        arrayList = new ArrayList<>();
        // The adapter exists before any data arrives, so getItemCount returns 0 and the list is
        // empty until a reply comes in.
        comAdapter = new ComAdapter();
        recycler_com.setAdapter(comAdapter);
        recycler_com.setLayoutManager(new LinearLayoutManager(getContext()));

        progressDialog = new CustomProgressDialog(getActivity());
        // The dialog is shown only here, and both reply paths in fetchUserData dismiss it.
        progressDialog.show();
        // The fetch below is started whatever this check finds, since nothing here waits on or
        // reads its outcome.
        NoInternetDialog.showNoInternetDialog(getActivity());

        // Fetch data from the PHP endpoint after inflating the view
        fetchUserData();

        FloatingActionButton floatingActionButton = fragmentview.findViewById(R.id.person_add2);
        // Opens the registration activity and also shows a toast. The list picks up a new entry
        // through the onResume refetch when the user returns.
        floatingActionButton.setOnClickListener(v -> {
            Intent intent = new Intent(getContext(), Community_regi.class);
            startActivity(intent);
           Toast.makeText(getContext(), "Add other community..!", Toast.LENGTH_SHORT).show();
        });

        return fragmentview;
    }

    private void fetchUserData() {
        String url = "https://community-app.example/apps/community.php";
        // Taken now, while attached: a reply may come after the user has left this fragment.
        Context context = requireContext();

        // This is a POST with a null JSON body. A reply that is not a JSON object goes to the
        // error callback rather than the response callback.
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(
                Request.Method.POST,
                url,
                null,
                response -> {
                    try {
                        // A reply without a users key leaves the earlier rows in place and only
                        // shows a toast.
                        if (response.has("users")) {
                            JSONArray users = response.getJSONArray("users");
                            arrayList.clear();  // Clear previous data
                            // getString throws JSONException when a user lacks title, photo or
                            // community, which ends the loop at that user. For example, with three
                            // users where the second has no photo, only the first row is kept.
                            for (int i = 0; i < users.length(); i++) {
                                JSONObject user = users.getJSONObject(i);
                                HashMap<String, String> hashMap = new HashMap<>();
                                hashMap.put("text_title", user.getString("title"));
                                hashMap.put("image_com", user.getString("photo"));
                                hashMap.put("community", user.getString("community"));  // Store community URL
                                arrayList.add(hashMap);
                            }
                            comAdapter.notifyDataSetChanged();  // Notify that data has changed
                        } else {
                            Toast.makeText(context, "No users found.", Toast.LENGTH_SHORT).show();
                        }
                    } catch (JSONException e) {
                        comAdapter.notifyDataSetChanged(); // rows parsed before the bad one show
                        e.printStackTrace();
                        Toast.makeText(context, "Error parsing data: " + e.getMessage(), Toast.LENGTH_SHORT).show();
                    } finally {
                        // finally runs after a full parse, a missing users key and a parse error
                        // alike, so the dialog closes on every response path.
                        progressDialog.dismiss();  // Ensure dialog is dismissed
                    }
                },
                error -> {
                    progressDialog.dismiss();  // Ensure dialog is dismissed
                    Toast.makeText(context, "Error fetching data: " + error.getMessage(), Toast.LENGTH_SHORT).show();
                }
        );

        // Every call goes through the app's one request queue.
        AppRequestQueue.get(context).add(jsonObjectRequest);
    }
    @Override
    public void onResume() {
        super.onResume();

        // Fetch data from the PHP endpoint when the fragment is resumed
        fetchUserData();
    }

    private class ComAdapter extends RecyclerView.Adapter<ComAdapter.ComViewHolder> {

        @NonNull
        @Override
        public ComViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.community_item, parent, false);
            return new ComViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull ComViewHolder holder, int position) {
            // The row's map is captured by the click handler at bind time. A recycled holder is
            // bound again and gets the new row's map.
            HashMap<String, String> hashMap = arrayList.get(position);
            holder.text_title.setText(hashMap.get("text_title"));

            // Picasso loads the photo URL without blocking, and the same drawable is shown while
            // loading and if the load fails.
            Picasso.get()
                    .load(Uri.parse(hashMap.get("image_com")))
                    .placeholder(R.drawable.rokto_chai)
                    .error(R.drawable.rokto_chai)
                    .into(holder.image_com);

            holder.button_com.setOnClickListener(v -> {
                String communityUrl = hashMap.get("community");
                // Rows from fetchUserData always hold a string under community, so in practice
                // only an empty link reaches the toast.
                if (communityUrl != null && !communityUrl.isEmpty()) {
                    // Open the community link with a viewing app
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(communityUrl));
                    startActivity(intent);
                } else {
                    Toast.makeText(v.getContext(), "Community link not available", Toast.LENGTH_SHORT).show();
                }
            });
        }

        @Override
        public int getItemCount() {
            return arrayList.size();
        }

        /**
         * Looks up the three row views once per holder so binding does not search the tree again.
         */
        private class ComViewHolder extends RecyclerView.ViewHolder {
            CardView button_com;
            ImageView image_com;
            TextView text_title;

            public ComViewHolder(@NonNull View itemView) {
                super(itemView);
                button_com = itemView.findViewById(R.id.button_com);
                image_com = itemView.findViewById(R.id.image_com);
                text_title = itemView.findViewById(R.id.text_title);
            }
        }
    }
}
