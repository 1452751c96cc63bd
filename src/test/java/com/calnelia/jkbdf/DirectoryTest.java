/*
 * Tests the directory part of Home against the stub server. Before each test a number and password
 * are saved as if logged in, and MainActivity is opened. addEntry posts an entry through Home's
 * add button and Register_info under the saved number. TILES pairs each Home tile with the list
 * activity it opens and the category text the form stores. The tests check that lists filter by
 * category, that an empty category offers to add an entry, that an offline tap shows
 * NoInternetDialog, and that Update_info lists only entries posted with the saved number.
 */
package com.calnelia.jkbdf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import com.calnelia.jkbdf.blood.Ambulance_info;
import com.calnelia.jkbdf.blood.Bus_info;
import com.calnelia.jkbdf.blood.Common_info;
import com.calnelia.jkbdf.blood.Doctor_info;
import com.calnelia.jkbdf.blood.Electricity_info;
import com.calnelia.jkbdf.blood.FireService;
import com.calnelia.jkbdf.blood.Hospital_info;
import com.calnelia.jkbdf.blood.Place_info;
import com.calnelia.jkbdf.blood.Police_info;
import com.calnelia.jkbdf.blood.Press_info;
import com.calnelia.jkbdf.blood.Register_info;
import com.calnelia.jkbdf.blood.School_info;
import com.calnelia.jkbdf.blood.Service;
import com.calnelia.jkbdf.blood.Update_info;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;

public class DirectoryTest extends AppTest {
    /**
     * Each row holds the tile's view id, the activity the tile must start, and the category typed
     * into the form, which the list row shows back; for example, R.id.buss opens Bus_info and
     * shows "BUS".
     */
    static final Object[][] TILES = {
            {R.id.fire, FireService.class, "FIRE SERVICE"}, {R.id.ambulance, Ambulance_info.class, "AMBULANCE"},
            {R.id.doctor, Doctor_info.class, "DOCTOR"}, {R.id.hospital, Hospital_info.class, "HOSPITAL"},
            {R.id.electricity, Electricity_info.class, "ELECTRICITY"}, {R.id.school, School_info.class, "SCHOOL"},
            {R.id.buss, Bus_info.class, "BUS"}, {R.id.press, Press_info.class, "PRESS"},
            {R.id.place, Place_info.class, "PLACE"}, {R.id.police, Police_info.class, "POLICE"}};
    MainActivity main;

    @Before
    public void openHome() {
        // commit stores both values synchronously, before MainActivity and later screens read
        // them.
        prefs().edit().putString("number", "01712345678").putString("pass", "secret").commit();
        main = open(MainActivity.class);
    }

    /** Adds an entry through Home's add button and Register_info, as the poster with the saved number. */
    void addEntry(String name, String category, boolean photo) throws Exception {
        click(main, R.id.person_add2);
        Register_info form = follow(Register_info.class);
        type(form, R.id.input_name, name);
        type(form, R.id.input_number, "01911111111");
        type(form, R.id.input_group1, category);
        type(form, R.id.input_info, "Open all day");
        type(form, R.id.input_address, "Main road");
        // Passing photo lets one test post entries both with and without an image.
        if (photo) {
            pickPhoto(form);
        }
        click(form, R.id.register_button);
        // Consuming the MainActivity Intent here leaves the queue clear for the next follow.
        follow(MainActivity.class);
    }

    @Test
    public void eachTileListsTheEntriesOfItsCategoryAndARowOpensItsDetails() throws Exception {
        for (Object[] tile : TILES) {
            // Only FIRE SERVICE gets a photo, and it is also the only entry whose details are
            // opened below.
            addEntry("Entry " + tile[2], (String) tile[2], tile[2].equals("FIRE SERVICE"));
        }
        for (Object[] tile : TILES) {
            click(main, (Integer) tile[0]);
            @SuppressWarnings("unchecked")
            Activity list = follow((Class<? extends Activity>) tile[1]);
            View row = row(list.getWindow().getDecorView(), R.id.recycler_info, 0);
            // The server now holds ten entries, one per category, so exactly one row shows the
            // list was filtered by its category.
            assertEquals(1, rows(list.getWindow().getDecorView(), R.id.recycler_info));
            assertEquals("Entry " + tile[2], ((TextView) row.findViewById(R.id.com_name)).getText().toString());
            assertEquals(tile[2], ((TextView) row.findViewById(R.id.com_group)).getText().toString());
            // Only this tile's details screen is checked; the other tiles stop at their list.
            if (tile[1] == FireService.class) {
                row.findViewById(R.id.layItem).performClick();
                Common_info details = follow(Common_info.class);
                assertEquals("Entry FIRE SERVICE", text(details, R.id.com_name));
                assertEquals("Open all day", text(details, R.id.com_history));
                assertEquals("Main road", text(details, R.id.com_address));
                assertCallsAndTexts(details, "01911111111");
            }
        }
    }

    @Test
    public void anEmptyCategoryOffersToAddAnEntry() {
        click(main, R.id.police);
        Police_info list = follow(Police_info.class);
        // The offer only appears after the empty reply arrives, so the test waits for it.
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog offer = ShadowAlertDialog.getLatestAlertDialog();
        offer.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        follow(Register_info.class);
        // Accepting the offer opens the form but leaves the empty list open underneath.
        assertFalse(list.isFinishing());

        click(main, R.id.press);
        Press_info other = follow(Press_info.class);
        // The first offer stays the latest dialog until Press_info's reply arrives, so the test
        // waits for a different one.
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != offer);
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        // Declining the offer finishes the list screen.
        waitFor(other::isFinishing);
    }

    @Test
    public void offlineATileShowsTheNoInternetDialogUntilTheNetworkIsBack() {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo connected = cm.getActiveNetworkInfo();
        // A null active network is what NoInternetDialog reads as offline.
        shadowOf(cm).setActiveNetworkInfo(null);
        click(main, R.id.fire);
        // Nothing was started, so the tile stopped at the connection check.
        assertNull(nextStarted());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.btn_settings).performClick();
        assertEquals(Settings.ACTION_WIRELESS_SETTINGS, nextStarted().getAction());
        dialog.findViewById(R.id.btn_try_again).performClick();
        // Still offline, so Try again leaves the dialog showing.
        assertTrue(dialog.isShowing());

        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        dialog.findViewById(R.id.btn_try_again).performClick();
        // Once a connected network is set, Try again closes the dialog and the same tile opens its
        // list.
        assertFalse(dialog.isShowing());
        click(main, R.id.fire);
        follow(FireService.class);
    }

    @Test
    public void myEntriesListOnlyMineAndServiceSavesTheirChanges() throws Exception {
        // With no saved number, opening Update_info must show no progress dialog.
        prefs().edit().clear().commit();
        open(Update_info.class);
        assertFalse(progressShowing());
        prefs().edit().putString("number", "01611111111").commit();
        // Posted first under another number, so it gets id 1 and becomes row 0 of the BUS list.
        addEntry("Not mine", "BUS", false);
        prefs().edit().putString("number", "01712345678").commit();
        addEntry("Old name", "BUS", false);

        Update_info mine = open(Update_info.class);
        View row = row(mine.getWindow().getDecorView(), R.id.recycler_info, 0);
        assertEquals(1, rows(mine.getWindow().getDecorView(), R.id.recycler_info));
        row.findViewById(R.id.layItem).performClick();
        Service edit = follow(Service.class);
        assertEquals("Old name", text(edit, R.id.input_name));
        // "2" because this is the second entry posted to this test's server.
        assertEquals("2", text(edit, R.id.input_id));
        type(edit, R.id.input_name, "New name");
        click(edit, R.id.register_button);
        follow(MainActivity.class);

        click(main, R.id.buss);
        Bus_info bus = follow(Bus_info.class);
        View busView = bus.getWindow().getDecorView();
        // Row 1 of the bus list is the edited entry, since "Not mine" came first; its new name
        // shows the change was saved under the same id.
        assertEquals("New name", ((TextView) row(busView, R.id.recycler_info, 1).findViewById(R.id.com_name)).getText().toString());
    }
}
