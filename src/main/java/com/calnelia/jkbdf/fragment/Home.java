/*
 * Shows a set of service tiles and a floating button, each opening its own information activity,
 * but only while a network connection is up. Every tile is wired through setClickListener to
 * openActivity. openActivity checks connectivity on each tap and, when offline, shows the
 * no-internet dialog instead of starting the activity.
 */
package com.calnelia.jkbdf.fragment;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.calnelia.jkbdf.NoInternetDialog;
import com.calnelia.jkbdf.R;
import com.calnelia.jkbdf.blood.Ambulance_info;
import com.calnelia.jkbdf.blood.Bus_info;
import com.calnelia.jkbdf.blood.Doctor_info;
import com.calnelia.jkbdf.blood.Electricity_info;
import com.calnelia.jkbdf.blood.FireService;
import com.calnelia.jkbdf.blood.Hospital_info;
import com.calnelia.jkbdf.blood.Place_info;
import com.calnelia.jkbdf.blood.Police_info;
import com.calnelia.jkbdf.blood.Press_info;
import com.calnelia.jkbdf.blood.Register_info;
import com.calnelia.jkbdf.blood.School_info;

public class Home extends Fragment {


    private LinearLayout fire, ambulance, doctor, hospital, electricity, school, buss, press,place, police;


    @NonNull
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View fragmentview = inflater.inflate(R.layout.home, container, false);

        fire = fragmentview.findViewById(R.id.fire);
        ambulance = fragmentview.findViewById(R.id.ambulance);
        doctor = fragmentview.findViewById(R.id.doctor);
        hospital = fragmentview.findViewById(R.id.hospital);
        electricity = fragmentview.findViewById(R.id.electricity);
        school = fragmentview.findViewById(R.id.school);
        buss = fragmentview.findViewById(R.id.buss);
        press = fragmentview.findViewById(R.id.press);
        place = fragmentview.findViewById(R.id.place);
        police = fragmentview.findViewById(R.id.police);
        FloatingActionButton addButton = fragmentview.findViewById(R.id.person_add2);
        // The floating button goes through the same connectivity check as the tiles.
        addButton.setOnClickListener(view -> openActivity(Register_info.class));

        // Set click listeners for each LinearLayout
        setClickListener(fire, FireService.class);
        setClickListener(ambulance, Ambulance_info.class);
        setClickListener(doctor, Doctor_info.class);
        setClickListener(hospital, Hospital_info.class);
        setClickListener(electricity, Electricity_info.class);
        setClickListener(school, School_info.class);
        setClickListener(buss, Bus_info.class);
        setClickListener(press, Press_info.class);
        setClickListener(place, Place_info.class);
        setClickListener(police, Police_info.class);

        return fragmentview;
    }

    /**
     * Connectivity is checked at tap time, not when the view is built. A tile that showed the
     * dialog while offline therefore opens on a later tap once a connection returns.
     */
    private void openActivity(Class<?> activityClass) {
        if (!isInternetAvailable()) {
            // Show "No Internet Connection" dialog if the user taps a layout without internet
            NoInternetDialog.showNoInternetDialog(getActivity());
            return; // Do not proceed with opening the activity
        }
        Intent intent = new Intent(getContext(), activityClass);
        startActivity(intent);
    }

    /**
     * Returns true only when a ConnectivityManager exists and its active network both exists and
     * reports connected. A missing service or no active network gives false. It is called only
     * from click handlers on this fragment's views.
     */
    private boolean isInternetAvailable() {
        ConnectivityManager cm = (ConnectivityManager) getActivity().getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm != null) {
            NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
            return activeNetwork != null && activeNetwork.isConnected();
        }
        return false;
    }

    /**
     * The lambda captures activityClass, so each layout keeps its own target activity.
     */
    private void setClickListener(LinearLayout layout, Class<?> activityClass) {
        layout.setOnClickListener(view -> openActivity(activityClass));
    }



}
