/*
 * Base class for the Robolectric tests. Before each test it starts a fresh stub server, routes the
 * app's https to it and registers Picasso's provider, and after each it stops that server. The
 * static helpers act as a user would and drive the main looper themselves: click idles it once,
 * and waitFor polls it while server replies come in on other threads. follow takes the next Intent
 * started on the application and builds that activity; each follow or nextStarted removes one
 * Intent from that queue, so tests must consume them in the order the app fired them.
 */
package com.calnelia.jkbdf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.PicassoProvider;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import stubserver.StubServer;

/**
 * What every test needs: an empty stub server per test, the app's https routed to it, Picasso's
 * provider, and the moves of a user (type, pick, click, follow to the screen that opens).
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    /**
     * Kept so stopServer, and a test that needs a failing server, can stop it.
     */
    HttpServer server;

    @Before
    public void startServer() throws Exception {
        server = StubServer.start();
        StubServer.routeHttpsHere();
        Robolectric.setupContentProvider(PicassoProvider.class);
    }

    @After
    public void stopServer() {
        // A delay of 0 closes the server without waiting for open exchanges to finish.
        server.stop(0);
    }

    /** Runs the main looper until the condition holds, as replies arrive on other threads. */
    static void waitFor(BooleanSupplier condition) {
        // The 10 s limit is wall-clock time; each pass runs 20 ms of looper time and then sleeps
        // 20 ms of real time so worker threads can deliver, giving at most about 250 passes before
        // the timeout.
        for (long end = System.currentTimeMillis() + 10_000; System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // An interrupt fails the test instead of ending the wait early as if the condition
                // held.
                throw new AssertionError(e);
            }
        }
        throw new AssertionError("timed out");
    }

    static <T extends Activity> T open(Class<T> screen) {
        // setup runs create, start and resume and makes the window visible, so views are attached
        // and laid out when it returns.
        return Robolectric.buildActivity(screen).setup().get();
    }

    static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Waits for the app to start an activity of this class and opens it with that Intent. */
    static <T extends Activity> T follow(Class<T> screen) {
        // A one-element array because the lambda may only capture effectively final locals but
        // must hand back the Intent it polled.
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = nextStarted()) != null);
        // The Intent's text is the failure message, so a mismatch shows which screen was started
        // instead.
        assertTrue(next[0].toString(), next[0].getComponent().getClassName().equals(screen.getName()));
        return Robolectric.buildActivity(screen, next[0]).setup().get();
    }

    /** The list row at this position, once the screen's reply has filled the list. */
    static View row(View screen, int listId, int position) {
        RecyclerView list = screen.findViewById(listId);
        waitFor(() -> {
            // RecyclerView binds holders only for rows in view; scrolling on each pass brings the
            // row in once the adapter has that many items, and until then the holder stays null.
            list.scrollToPosition(position);
            return list.findViewHolderForAdapterPosition(position) != null;
        });
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    static int rows(View screen, int listId) {
        // Counts every item in the adapter, including rows not on screen; callers use it after row
        // has waited for the list to fill.
        return ((RecyclerView) screen.findViewById(listId)).getAdapter().getItemCount();
    }

    static Fragment shown(FragmentActivity main) {
        // Idling first lets a pending transaction from showFragment take effect, so the fragment
        // returned is the one just chosen.
        shadowOf(Looper.getMainLooper()).idle();
        return main.getSupportFragmentManager().findFragmentById(R.id.frameLayout);
    }

    static SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("myApp", Context.MODE_PRIVATE);
    }

    static void type(Activity screen, int id, String text) {
        TextView view = screen.findViewById(id);
        // The two-argument setText with false sets the text without filtering, so no suggestion
        // dropdown opens.
        if (view instanceof AutoCompleteTextView) {
            ((AutoCompleteTextView) view).setText(text, false);
        } else {
            view.setText(text);
        }
    }

    static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    static void click(Activity screen, int id) {
        screen.findViewById(id).performClick();
        // Idling runs work the click posted, such as a fragment transaction or a dialog being
        // shown, before the test looks.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Picks today's date in the date picker that the field opens. */
    static void pickDate(Activity screen, int id) {
        click(screen, id);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Picks a photo from the gallery through the form's own picker dialog. */
    static void pickPhoto(Activity screen) throws Exception {
        click(screen, R.id.input_chang_profile);
        // Item 0 of the form's picker dialog must start a gallery pick; the assertion below checks
        // that it fired ACTION_PICK.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        Intent pick = nextStarted();
        assertTrue(Intent.ACTION_PICK.equals(pick.getAction()));
        // An 8 by 8 PNG gives a real, decodable image; the temporary file is deleted when the JVM
        // exits.
        File file = File.createTempFile("photo", ".png");
        file.deleteOnExit();
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Delivers the result straight to the screen as if the gallery had returned this file's
        // Uri.
        shadowOf(screen).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
    }

    /** The screen's call and SMS buttons dial and text this number. */
    static void assertCallsAndTexts(Activity screen, String number) {
        click(screen, R.id.user_call);
        assertEquals("tel:" + number, nextStarted().getDataString());
        click(screen, R.id.user_sms);
        assertEquals("sms:" + number, nextStarted().getDataString());
    }

    static boolean progressShowing() {
        // Searches every dialog shown during the test, not only the latest, since an alert may
        // have been shown after the progress dialog.
        return ShadowDialog.getShownDialogs().stream().anyMatch(d -> d instanceof CustomProgressDialog && d.isShowing());
    }

    static String latestAlertMessage() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        // The cast fails the test if the latest dialog is not an AlertDialog.
        return shadowOf((AlertDialog) dialog).getMessage().toString();
    }

    /** Signs a donor up through Register, as from Login's link; leaves them logged in. */
    static void registerDonor(String name, String number, String pass, String decision) throws Exception {
        Register register = open(Register.class);
        type(register, R.id.input_name, name);
        type(register, R.id.input_number, number);
        type(register, R.id.input_pass, pass);
        // Group, count and address are fixed, so tests can assert "(O+)Positive", "03" and
        // "Bagerhat" for any donor.
        type(register, R.id.input_group1, "(O+)Positive");
        type(register, R.id.input_decision1, decision);
        type(register, R.id.input_count, "03");
        type(register, R.id.input_address, "Bagerhat");
        pickDate(register, R.id.input_date);
        pickDate(register, R.id.input_brith);
        pickPhoto(register);
        click(register, R.id.register_button);
        // Following MainActivity also takes that Intent off the queue, so a later follow sees the
        // next screen the app starts.
        follow(MainActivity.class);
    }
}
