/*
 * Shows a list of donors fetched by a POST to a server script. Donors whose blood_d value is "Yes"
 * are moved to the top, and their decision text is shown in red. fetchUserData fills the shared
 * donorList with one string map per JSON record, sorts it, and tells DonorAdapter to redraw; the
 * adapter reads that same list for its row count and for each row. The fetch runs when the view is
 * created and again on every resume, each success clearing and refilling the list. Tapping a row
 * opens UserInfo with that donor's fields as extras, and the floating button opens Register.
 */
package com.calnelia.jkbdf.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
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
import com.calnelia.jkbdf.Register;
import com.calnelia.jkbdf.UserInfo;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DonarList extends Fragment {
    private RecyclerView recyclerView;
    private DonorAdapter donorAdapter;
    /**
     * Replaced as a whole by each successful fetch. DonorAdapter reads it directly for counts and
     * rows, so changes reach the screen only after notifyDataSetChanged.
     */
    private ArrayList<HashMap<String, String>> donorList = new ArrayList<>();
    private CustomProgressDialog progressDialog;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.donar_list, container, false);
        
        recyclerView = view.findViewById(R.id.recycler_abn);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The adapter starts with an empty list; rows appear only after a fetch succeeds and
        // notifies it.
        donorAdapter = new DonorAdapter();
        recyclerView.setAdapter(donorAdapter);
        
        // Must exist before fetchUserData runs, because that method shows it straight away.
        progressDialog = new CustomProgressDialog(getActivity());
        NoInternetDialog.showNoInternetDialog(getActivity());
        fetchUserData();

        FloatingActionButton addButton = view.findViewById(R.id.person_add);
        addButton.setOnClickListener(v -> {
            startActivity(new Intent(getContext(), Register.class));
            Toast.makeText(getContext(), "Add other profile..!", Toast.LENGTH_SHORT).show();
        });

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // onResume also follows onCreateView on first display, so the list is requested again then
        // and on every return to this fragment.
        fetchUserData();
    }

    private void fetchUserData() {
        String url = "https://app.example/apps/donarlist.php";
        // Taken now, while attached: a reply may come after the user has left this fragment.
        Context context = getActivity();
        progressDialog.show();

        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, url, null, response -> {
            // Dismissed before any parsing, so the dialog is already closed even when the JSON
            // handling below throws.
            progressDialog.dismiss();
            try {
                Log.d("fetchUserData", "Response: " + response);
                // getBoolean throws JSONException when "success" is missing or not readable as a
                // boolean. That case lands in the catch with the parse-error toast, not in the "No
                // data found!" branch.
                if (response.getBoolean("success")) {
                    JSONArray jsonArray = response.getJSONArray("data");
                    // Cleared only after the reply reports success, so a failed request or a false
                    // "success" leaves the previous rows on screen.
                    donorList.clear();
                    
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject jsonObject = jsonArray.getJSONObject(i);
                        HashMap<String, String> donor = new HashMap<>();
                        // optString gives an empty string for a missing key, so every map holds
                        // all ten keys and none maps to null.
                        donor.put("name", jsonObject.optString("name"));
                        donor.put("id", jsonObject.optString("id"));
                        donor.put("blood_d", jsonObject.optString("blood_d"));
                        donor.put("number", jsonObject.optString("number"));
                        donor.put("address", jsonObject.optString("address"));
                        // Map key and JSON key differ here and on the birth line: the row stores
                        // "last" and "birth", filled from the JSON keys "date" and "brith".
                        donor.put("last", jsonObject.optString("date"));
                        donor.put("blood_g", jsonObject.optString("blood_g"));
                        donor.put("count", jsonObject.optString("count"));
                        donor.put("birth", jsonObject.optString("brith"));
                        donor.put("image", jsonObject.optString("image"));
                        donorList.add(donor);
                    }

                    // Sort donorList
                    Collections.sort(donorList, new Comparator<HashMap<String, String>>() {
                        @Override
                        public int compare(HashMap<String, String> o1, HashMap<String, String> o2) {
                            // Order depends only on whether blood_d equals "Yes" in any case.
                            // Collections.sort is stable, so each group keeps the server order.
                            // Example: A=No, B=Yes, C=no, D=YES sorts to B, D, A, C.
                            String decision1 = o1.get("blood_d");
                            String decision2 = o2.get("blood_d");

                            if ("Yes".equalsIgnoreCase(decision1) && !"Yes".equalsIgnoreCase(decision2)) {
                                return -1; // o1 comes first
                            } else if (!"Yes".equalsIgnoreCase(decision1) && "Yes".equalsIgnoreCase(decision2)) {
                                return 1; // o2 comes first
                            } else {
                                return 0; // both are equal or neither is "Yes"
                            }
                        }
                    });

                    // Notify adapter after sorting
                    donorAdapter.notifyDataSetChanged();
                } else {
                    Toast.makeText(context, "No data found!", Toast.LENGTH_SHORT).show();
                }
            } catch (JSONException e) {
                Log.e("fetchUserData", "JSON Error: " + e.getMessage());
                Toast.makeText(context, "Error parsing data", Toast.LENGTH_SHORT).show();
            }
        }, error -> {
            progressDialog.dismiss();
            Log.e("fetchUserData", "Volley Error: " + error);
            Toast.makeText(context, "Error fetching data", Toast.LENGTH_SHORT).show();
        });

        // Each fetch goes through the app's one request queue.
        AppRequestQueue.get(context).add(request);
    }

    /**
     * Binds rows straight from the fragment's donorList, so its count and contents change only
     * together with that list.
     */
    private class DonorAdapter extends RecyclerView.Adapter<DonorAdapter.ViewHolder> {

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.recycle_item, parent, false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            HashMap<String, String> donor = donorList.get(position);
            
            holder.name.setText(donor.get("name"));
            holder.id.setText(donor.get("id"));
            holder.bloodGroup.setText(donor.get("blood_g"));
            holder.phone.setText(donor.get("number"));
            holder.address.setText(donor.get("address"));
            holder.lastDonation.setText(donor.get("last"));
            holder.decision.setText(donor.get("blood_d"));
            holder.count.setText(donor.get("count"));
            holder.birthDate.setText(donor.get("birth"));

            // profile_icon is shown while the image loads and again if loading fails.
            Picasso.get()
                    .load(donor.get("image"))
                    .placeholder(R.drawable.profile_icon)
                    .error(R.drawable.profile_icon)
                    .into(holder.profileImage);

            // The colour is set in both branches because a recycled holder would otherwise keep
            // the red or black of the row it showed before.
            if ("Yes".equalsIgnoreCase(donor.get("blood_d"))) {
                holder.decision.setTextColor(Color.RED);
            } else {
                holder.decision.setTextColor(Color.BLACK);
            }

            holder.itemLayout.setOnClickListener(view -> {
                Intent intent = new Intent(view.getContext(), UserInfo.class);
                // Every map key goes over as a string extra of the same name, so UserInfo receives
                // keys such as "last" and "birth", not the JSON names.
                for (String key : donor.keySet()) {
                    intent.putExtra(key, donor.get(key));
                }
                view.getContext().startActivity(intent);
            });
        }

        @Override
        public int getItemCount() {
            return donorList.size();
        }

        /**
         * Looks up each child view once per inflated row, so binding only has to set text, colour
         * and the image.
         */
        class ViewHolder extends RecyclerView.ViewHolder {
            TextView name, id, bloodGroup, phone, address, lastDonation, decision, count,birthDate;
            ImageView profileImage;
            CardView itemLayout;

            ViewHolder(@NonNull View itemView) {
                super(itemView);
                name = itemView.findViewById(R.id.user_name);
                id = itemView.findViewById(R.id.user_id);
                bloodGroup = itemView.findViewById(R.id.user_group);
                phone = itemView.findViewById(R.id.user_number);
                address = itemView.findViewById(R.id.user_address);
                lastDonation = itemView.findViewById(R.id.user_last);
                decision = itemView.findViewById(R.id.user_decision);
                count= itemView.findViewById(R.id.user_count);
                birthDate = itemView.findViewById(R.id.user_birth);
                profileImage = itemView.findViewById(R.id.user_image);
                itemLayout = itemView.findViewById(R.id.layItem);
            }
        }
    }
}
