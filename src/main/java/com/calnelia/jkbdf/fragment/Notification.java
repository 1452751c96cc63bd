/*
 * Shows a list of notices fetched by a POST to a server script, each row with two texts and an
 * image, in reverse of the server's order. fetchUserData rebuilds the shared arrayList from the
 * reply's "users" array and tells NotAdapter to redraw; the adapter reads that same list. The
 * fetch runs when the view is created and again on every resume. Tapping a row opens
 * Notification_history with the row's fields as extras, and the floating button opens
 * Notification_regi.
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
import androidx.annotation.Nullable;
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

public class Notification extends Fragment {
    /**
     * Created in onCreateView before the adapter is attached and before the first fetch runs. Both
     * the fetch and NotAdapter use this one instance.
     */
    ArrayList<HashMap<String,String>> arrayList;
    NotAdapter notAdapter;
    RecyclerView recycler_notification;
    CustomProgressDialog progressDialog;

    @NonNull
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View fragmentview=inflater.inflate(R.layout.notification,container,false);

        recycler_notification= fragmentview.findViewById(R.id.recycler_notification);

        arrayList=new ArrayList<>();

        FloatingActionButton addButton = fragmentview.findViewById(R.id.person_add2);
        addButton.setOnClickListener(view -> {
            startActivity(new Intent(getContext(), Notification_regi.class));
            Toast.makeText(getContext(), "Add other notification..!", Toast.LENGTH_SHORT).show();
        });


        notAdapter = new NotAdapter();
        recycler_notification.setAdapter(notAdapter);
        recycler_notification.setLayoutManager(new LinearLayoutManager(requireContext()));

        progressDialog = new CustomProgressDialog(getActivity());
        // Shown here rather than inside fetchUserData, so fetches started from onResume run
        // without it. Every reply path still calls dismiss.
        progressDialog.show();
        NoInternetDialog.showNoInternetDialog(getActivity());
        fetchUserData();


        return fragmentview;
    }

    private void fetchUserData() {
        String url = "https://app.example/apps/notification.php";
        // Taken now, while attached: a reply may come after the user has left this fragment.
        Context context = requireContext();

        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(
                Request.Method.POST, url, null,
                response -> {
                    try {
                        // A reply without "users" keeps the old rows and only shows a toast. A
                        // "users" value that is present but not an array throws into the catch.
                        if (response.has("users")) {
                            JSONArray users = response.getJSONArray("users");
                            // Cleared before parsing, so after an error partway through the array
                            // only the rows parsed before it remain.
                            arrayList.clear();

                            for (int i = 0; i < users.length(); i++) {
                                JSONObject user = users.getJSONObject(i);
                                HashMap<String, String> hashMap = new HashMap<>();
                                // getString throws if any of these keys is missing. The catch then
                                // shows the rows parsed so far and the parse-error toast.
                                hashMap.put("not_title", user.getString("not_title"));
                                hashMap.put("not_title1", user.getString("not_title1"));
                                hashMap.put("not_image", user.getString("not_image"));

                                // Inserting at index 0 reverses the server order: records A, B, C
                                // end up listed as C, B, A.
                                arrayList.add(0, hashMap);
                            }
                            notAdapter.notifyDataSetChanged();
                        } else {
                            Toast.makeText(context, "No users found.", Toast.LENGTH_SHORT).show();
                        }
                        progressDialog.dismiss();
                    } catch (JSONException e) {
                        notAdapter.notifyDataSetChanged(); // rows parsed before the bad one show
                        progressDialog.dismiss();
                        Toast.makeText(context, "Error parsing data: " + e.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                },
                error -> {
                    progressDialog.dismiss();
                    Toast.makeText(context, "Error fetching data: " + error.getMessage(), Toast.LENGTH_SHORT).show();
                }
        );

        // Adding the request to the Volley RequestQueue
        AppRequestQueue.get(context).add(jsonObjectRequest);
    }

    @Override
    public void onResume() {
        super.onResume();
        fetchUserData();
    }

    /**
     * Reads rows straight from the fragment's arrayList, so it shows changes only after
     * notifyDataSetChanged is called.
     */
    private class NotAdapter extends RecyclerView.Adapter<NotAdapter.NotViewHolder> {

        @NonNull
        @Override
        public NotViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

            View view= LayoutInflater.from(parent.getContext()).inflate(R.layout.notification_item, parent,false);

            return new NotViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull NotAdapter.NotViewHolder holder, int position) {

            HashMap<String,String> hashMap=arrayList.get(position);

            holder.not_title.setText(hashMap.get("not_title"));
            holder.not_title1.setText(hashMap.get("not_title1"));

            String imageUrl = hashMap.get("not_image"); // Fetch image URL
            // rokto_chai is shown while the image loads and again if loading fails.
            Picasso.get()
                    .load(Uri.parse(imageUrl)) // Load image
                    .placeholder(R.drawable.rokto_chai)
                    .error(R.drawable.rokto_chai)
                    .into(holder.not_image);

            holder.itemLayout.setOnClickListener(view ->{
                Intent intent=new Intent(view.getContext(),Notification_history.class);

                // Each of the three map keys goes over as a string extra under the same name,
                // which Notification_history reads back.
                for (String key: hashMap.keySet()){
                    intent.putExtra(key,hashMap.get(key));
                }
                view.getContext().startActivity(intent);
            });
        }

        @Override
        public int getItemCount() {
            return arrayList.size();
        }

        private class NotViewHolder extends RecyclerView.ViewHolder {
            ImageView not_image;
            TextView not_title,not_title1;
            CardView itemLayout;

            public NotViewHolder(@NonNull View itemView) {
                super(itemView);

                not_image=itemView.findViewById(R.id.not_image);
                not_title=itemView.findViewById(R.id.not_title);
                not_title1=itemView.findViewById(R.id.not_title1);
                itemLayout=itemView.findViewById(R.id.itemLayout);

            }
        }

    }
}
