/*
 * Builds the screen shown after login. onCreate links the toolbar to the drawer, fills the drawer
 * header with the number saved under "number" in the "myApp" preferences, and puts Home in the
 * frame on a fresh start. The bottom navigation, the drawer and the toolbar's notification item
 * each either hand a new fragment to showFragment, which swaps the single fragment in
 * R.id.frameLayout, or start another activity. Logout clears the same preferences the header
 * reads, then leaves for Login.
 */
package com.calnelia.jkbdf;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.calnelia.jkbdf.blood.Update_info;
import com.calnelia.jkbdf.databinding.ActivityMainBinding;
import com.calnelia.jkbdf.fragment.Community;
import com.calnelia.jkbdf.fragment.DonarList;
import com.calnelia.jkbdf.fragment.Home;
import com.calnelia.jkbdf.fragment.Notification;

/**
 * The screen after login: toolbar with the notification item and the drawer toggle, a scrolling
 * marquee, the fragment area (Home first), the bottom navigation and the drawer.
 */
public class MainActivity extends AppCompatActivity {
    /**
     * Set in onCreate before any listener or menu callback can run; every listener reaches the
     * drawer, navigation views and frame through it.
     */
    ActivityMainBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        setSupportActionBar(binding.materialToolbar);
        // The toggle shows the drawer icon in the toolbar and opens or closes the drawer on tap;
        // syncState after registering it makes the icon match the drawer's current state, for
        // example after the activity is recreated.
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this, binding.drawerLayout,
                binding.materialToolbar, R.string.drawer_open, R.string.drawer_close);
        binding.drawerLayout.addDrawerListener(toggle);
        toggle.syncState();

        // A marquee only scrolls while its TextView is selected.
        binding.marqueeText.setSelected(true);

        TextView navNumber = binding.navigationView.getHeaderView(0).findViewById(R.id.nav_number);
        // With no saved number the default "" leaves the header blank rather than showing null.
        navNumber.setText(getSharedPreferences("myApp", MODE_PRIVATE).getString("number", ""));

        // On recreation the fragment manager restores the fragment that was showing, so Home is
        // added only on a fresh start; adding it again would replace the restored one.
        if (savedInstanceState == null) {
            showFragment(new Home());
        }

        // R's ids are not constants, so these are if chains rather than switches.
        binding.navigationBottom.setOnItemSelectedListener(item -> {
            int id = item.getItemId();
            if (id == R.id.make_nev) {
                showFragment(new Home());
            } else if (id == R.id.request_nev) {
                showFragment(new DonarList());
            } else if (id == R.id.community_nev) {
                showFragment(new Community());
            } else if (id == R.id.profile_nev) {
                // Account is a separate activity, not a tab, so false keeps the previously
                // selected bottom item highlighted; the fragment items return true below so the
                // tapped item becomes selected.
                startActivity(new Intent(this, Account.class));
                return false;
            }
            return true;
        });

        binding.navigationView.setNavigationItemSelectedListener(item -> {
            int id = item.getItemId();
            if (id == R.id.nav_home) {
                showFragment(new Home());
            } else if (id == R.id.nav_person) {
                startActivity(new Intent(this, Account.class));
            } else if (id == R.id.service) {
                startActivity(new Intent(this, Update_info.class));
            } else if (id == R.id.nav_group) {
                startActivity(new Intent(this, Donat.class));
            } else if (id == R.id.nav_book) {
                startActivity(new Intent(this, AppInfo.class));
            } else if (id == R.id.nav_rate) {
                // Opens the app's own store page through ACTION_VIEW, letting whichever app
                // handles the link show it.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(storeLink())));
            } else if (id == R.id.nav_share) {
                Intent share = new Intent(Intent.ACTION_SEND);
                share.setType("text/plain");
                share.putExtra(Intent.EXTRA_TEXT, getString(R.string.app_name) + ": " + storeLink());
                startActivity(Intent.createChooser(share, getString(R.string.app_name)));
            } else if (id == R.id.nav_logout) {
                // clear() drops every key in "myApp", not only the number; finish() removes this
                // screen so Back from Login does not return to it.
                getSharedPreferences("myApp", MODE_PRIVATE).edit().clear().apply();
                startActivity(new Intent(this, Login.class));
                finish();
            }
            // Runs after every item, including those that start another activity, so the drawer is
            // closed when the user comes back.
            binding.drawerLayout.closeDrawers();
            return true;
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.notification, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.notification) {
            showFragment(new Notification());
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * replace keeps at most one fragment in frameLayout; commit is asynchronous, so the new
     * fragment appears on a later main-loop pass, which is why the tests idle the looper before
     * reading it.
     */
    private void showFragment(Fragment fragment) {
        getSupportFragmentManager().beginTransaction().replace(R.id.frameLayout, fragment).commit();
    }

    /**
     * Built from getPackageName, so the link always names the installed application id rather than
     * a fixed one.
     */
    private String storeLink() {
        return "https://play.google.com/store/apps/details?id=" + getPackageName();
    }
}
