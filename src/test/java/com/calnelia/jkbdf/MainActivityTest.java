/*
 * Robolectric tests of MainActivity's navigation: its first screen, bottom bar, toolbar menu,
 * drawer items and log-out. Before each test a number and password are committed and MainActivity
 * is opened into main, so every test starts as a logged-in donor. Fragment swaps are checked
 * through shown(main), and separate screens through follow or nextStarted.
 */
package com.calnelia.jkbdf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.Menu;

import com.calnelia.jkbdf.blood.Update_info;
import com.calnelia.jkbdf.fragment.Community;
import com.calnelia.jkbdf.fragment.DonarList;
import com.calnelia.jkbdf.fragment.Home;
import com.calnelia.jkbdf.fragment.Notification;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationView;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.net.InetAddress;
import java.net.ServerSocket;

import stubserver.StubServer;

public class MainActivityTest extends AppTest {
    /**
     * Reassigned by openMain before each test.
     */
    MainActivity main;

    @Before
    public void openMain() {
        // Both keys are stored here; the log-out test checks that both are removed again.
        prefs().edit().putString("number", "01712345678").putString("pass", "secret").commit();
        main = open(MainActivity.class);
    }

    @Test
    public void showsHomeFirstWithTheSavedNumberAndAScrollingMarquee() {
        assertTrue(shown(main) instanceof Home);
        assertEquals("01712345678", text(main, R.id.nav_number));
        // A TextView runs its marquee only while it is selected, so isSelected stands in for the
        // scrolling.
        assertTrue(main.findViewById(R.id.marquee_text).isSelected());
        // The toolbar is the action bar, carrying the notification menu.
        assertTrue(((MaterialToolbar) main.findViewById(R.id.materialToolbar)).getMenu().findItem(R.id.notification) != null);
    }

    @Test
    public void bottomItemsAndToolbarItemShowTheirScreens() {
        BottomNavigationView bottom = main.findViewById(R.id.navigation_bottom);
        bottom.setSelectedItemId(R.id.request_nev);
        assertTrue(shown(main) instanceof DonarList);
        bottom.setSelectedItemId(R.id.community_nev);
        assertTrue(shown(main) instanceof Community);
        // Going back to make_nev must bring back Home, the screen shown first.
        bottom.setSelectedItemId(R.id.make_nev);
        assertTrue(shown(main) instanceof Home);
        // The profile item starts the Account activity instead of swapping a fragment.
        bottom.setSelectedItemId(R.id.profile_nev);
        follow(Account.class);

        // clickMenuItem runs the activity's options-menu handler, as a tap on the toolbar's
        // notification item would.
        shadowOf(main).clickMenuItem(R.id.notification);
        assertTrue(shown(main) instanceof Notification);
    }

    @Test
    public void repliesThatComeAfterTheirTabWasLeftStillShowTheirToasts() throws Exception {
        BottomNavigationView bottom = main.findViewById(R.id.navigation_bottom);
        // This socket takes the tabs' requests and answers none; closing it fails them all.
        try (ServerSocket silent = new ServerSocket(0, 50, InetAddress.getLoopbackAddress())) {
            // Port 0 gives a free loopback port, and the backlog of 50 lets connections queue
            // there unaccepted. Setting PORT_PROPERTY sends the app's https requests to this
            // socket, because StubServer's routing reads the property on each connection.
            System.setProperty(StubServer.PORT_PROPERTY, Integer.toString(silent.getLocalPort()));
            bottom.setSelectedItemId(R.id.request_nev);
            shown(main);
            bottom.setSelectedItemId(R.id.community_nev);
            shown(main);
            shadowOf(main).clickMenuItem(R.id.notification);
            shown(main);
            // Home is shown again before the socket closes. This way every failure arrives after
            // its fragment has been left, and the toasts must still appear.
            bottom.setSelectedItemId(R.id.make_nev);
            assertTrue(shown(main) instanceof Home);
        }
        // Each of the three fragments fetched twice (on create and on resume).
        waitFor(() -> ShadowToast.shownToastCount() == 6);
    }

    @Test
    public void drawerItemsOpenTheirScreens() {
        Menu drawer = ((NavigationView) main.findViewById(R.id.navigationView)).getMenu();
        // performIdentifierAction with flags 0 runs the drawer item's action, as a tap would.
        drawer.performIdentifierAction(R.id.nav_person, 0);
        follow(Account.class);
        drawer.performIdentifierAction(R.id.service, 0);
        follow(Update_info.class);
        drawer.performIdentifierAction(R.id.nav_group, 0);
        follow(Donat.class);
        drawer.performIdentifierAction(R.id.nav_book, 0);
        AppInfo appInfo = follow(AppInfo.class);
        click(appInfo, R.id.not_back);
        // not_back finishes AppInfo instead of starting another screen.
        assertTrue(appInfo.isFinishing());

        drawer.performIdentifierAction(R.id.nav_rate, 0);
        // nav_rate starts an ACTION_VIEW intent whose data ends with the app's package name.
        Intent rate = nextStarted();
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertTrue(rate.getDataString().endsWith("com.calnelia.jkbdf"));
        drawer.performIdentifierAction(R.id.nav_share, 0);
        // Share is launched through a chooser, which carries the real ACTION_SEND intent in
        // EXTRA_INTENT.
        Intent share = nextStarted().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("com.calnelia.jkbdf"));

        ((BottomNavigationView) main.findViewById(R.id.navigation_bottom)).setSelectedItemId(R.id.request_nev);
        // Because the bottom bar has just left Home, showing Home here proves nav_home switched it
        // back.
        drawer.performIdentifierAction(R.id.nav_home, 0);
        assertTrue(shown(main) instanceof Home);
    }

    @Test
    public void logOutClearsTheSavedLoginAndOpensLogin() {
        ((NavigationView) main.findViewById(R.id.navigationView)).getMenu().performIdentifierAction(R.id.nav_logout, 0);
        follow(Login.class);
        // Log-out also finishes MainActivity, so it does not stay behind Login.
        assertTrue(main.isFinishing());
        assertNull(prefs().getString("number", null));
        // Both saved keys are removed, not just emptied.
        assertFalse(prefs().contains("pass"));
    }
}
