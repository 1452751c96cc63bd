/*
 * Tests three lists reached from MainActivity against the stub server: donors under the request
 * tab, notifications from the toolbar item, and community posts under their tab. Each test first
 * creates its data through the app's own forms. It then shows the list again so the data is
 * fetched anew, and checks the order, the row contents and where a row tap leads. The community
 * test also stops the server partway through to check what a failed post does.
 */
package com.calnelia.jkbdf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.calnelia.jkbdf.fragment.Community_regi;
import com.calnelia.jkbdf.fragment.Notification_history;
import com.calnelia.jkbdf.fragment.Notification_regi;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Test;

public class DonorsAndPostsTest extends AppTest {

    /**
     * Same as AppTest.text but reads from a list row's view instead of an activity.
     */
    static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void donorsListWillingDonorsFirstAndARowOpensTheDonor() throws Exception {
        // The unwilling donor signs up first, so finding the willing one at row 0 shows the list
        // orders by decision, not by sign-up order.
        registerDonor("Unwilling", "01511111111", "pw", "No");
        registerDonor("Willing", "01522222222", "pw", "Yes");
        MainActivity main = open(MainActivity.class);
        ((BottomNavigationView) main.findViewById(R.id.navigation_bottom)).setSelectedItemId(R.id.request_nev);
        // shown idles the looper so the donors fragment and its view exist before rows are read.
        View screen = shown(main).getView();
        View first = row(screen, R.id.recycler_abn, 0);
        assertEquals(2, rows(screen, R.id.recycler_abn));
        assertEquals("Willing", text(first, R.id.user_name));
        assertEquals("Unwilling", text(row(screen, R.id.recycler_abn, 1), R.id.user_name));

        first.findViewById(R.id.layItem).performClick();
        UserInfo donor = follow(UserInfo.class);
        assertEquals("Willing", text(donor, R.id.user_name));
        assertEquals("01522222222", text(donor, R.id.user_number));
        assertEquals("(O+)Positive", text(donor, R.id.user_group));
        assertEquals("Yes", text(donor, R.id.user_decision));
        assertCallsAndTexts(donor, "01522222222");
    }

    @Test
    public void notificationsShowNewestFirstAndARowOpensItsHistory() throws Exception {
        // A saved number and password let MainActivity open without registering first.
        prefs().edit().putString("number", "01712345678").putString("pass", "secret").commit();
        MainActivity main = open(MainActivity.class);
        for (String title : new String[]{"Older", "Newer"}) {
            // Notification is shown again on each pass, so the add button clicked next belongs to
            // it.
            shadowOf(main).clickMenuItem(R.id.notification);
            shown(main);
            click(main, R.id.person_add2);
            Notification_regi form = follow(Notification_regi.class);
            type(form, R.id.input_name, title);
            type(form, R.id.input_info, title + " details");
            // Only the newer post carries a photo.
            if (title.equals("Newer")) {
                pickPhoto(form);
            }
            click(form, R.id.register_button);
            follow(MainActivity.class);
        }
        // Shown once more so the list is fetched after both posts exist.
        shadowOf(main).clickMenuItem(R.id.notification);
        View screen = shown(main).getView();
        // The row count comes from the reply, so the test waits until both rows have arrived.
        waitFor(() -> rows(screen, R.id.recycler_notification) == 2);
        // "Newer" was posted second yet comes first, so the list is newest first.
        assertEquals("Newer", text(row(screen, R.id.recycler_notification, 0), R.id.not_title));
        assertEquals("Older", text(row(screen, R.id.recycler_notification, 1), R.id.not_title));

        row(screen, R.id.recycler_notification, 0).findViewById(R.id.itemLayout).performClick();
        Notification_history history = follow(Notification_history.class);
        assertEquals("Newer", text(history, R.id.not_title));
        assertEquals("Newer details", text(history, R.id.not_title1));
    }

    @Test
    public void aPostedCommunityIsListedAndOpensItsLink() throws Exception {
        prefs().edit().putString("number", "01712345678").putString("pass", "secret").commit();
        MainActivity main = open(MainActivity.class);
        BottomNavigationView bottom = main.findViewById(R.id.navigation_bottom);
        bottom.setSelectedItemId(R.id.community_nev);
        shown(main);
        click(main, R.id.person_add2);
        Community_regi form = follow(Community_regi.class);
        type(form, R.id.input_name, "Blood club");
        type(form, R.id.input_info, "https://club.example/group");
        click(form, R.id.register_button);
        follow(MainActivity.class);

        // Switching tabs away and back builds a new Community fragment, which fetches the list
        // again including the new post.
        bottom.setSelectedItemId(R.id.make_nev);
        bottom.setSelectedItemId(R.id.community_nev);
        View row = row(shown(main).getView(), R.id.recycler_com, 0);
        assertEquals("Blood club", text(row, R.id.text_title));
        row.performClick();
        Intent link = nextStarted();
        assertEquals(Intent.ACTION_VIEW, link.getAction());
        assertEquals("https://club.example/group", link.getDataString());
        // Opening the link leaves the community tab selected.
        assertTrue(bottom.getSelectedItemId() == R.id.community_nev);

        // With the server stopped, the next post's request cannot be answered.
        server.stop(0);
        click(main, R.id.person_add2);
        Community_regi failing = follow(Community_regi.class);
        type(failing, R.id.input_name, "Other club");
        type(failing, R.id.input_info, "https://club.example/other");
        click(failing, R.id.register_button);
        // The progress dialog going away marks that the failed request has been handled.
        waitFor(() -> !progressShowing());
        // The form stays open after a failure, keeping what was typed.
        assertFalse(failing.isFinishing());
    }
}
