/*
 * Robolectric tests of how Splash routes on a saved login and of the Login form, using helpers
 * inherited from AppTest. The splash test runs twice in one method: first with no number stored,
 * then again after committing one. The login tests first register a donor through registerDonor
 * and then clear the preferences. That way the account exists but Login starts with nothing
 * remembered.
 */
package com.calnelia.jkbdf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.EditText;

import org.junit.Test;

import java.time.Duration;

public class LaunchAndLoginTest extends AppTest {

    @Test
    public void splashOpensLoginWithoutSavedNumberAndMainActivityWithOne() {
        open(Splash.class);
        // Nothing may be started before the splash delay. idleFor then advances Robolectric's
        // paused main looper by 1300 ms, which runs any work posted with a shorter delay.
        assertNull(nextStarted());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1300));
        follow(Login.class);

        // commit() writes synchronously, so the Splash opened next already sees the number.
        prefs().edit().putString("number", "01712345678").commit();
        open(Splash.class);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1300));
        follow(MainActivity.class);
    }

    @Test
    public void registeredDonorLogsInAndIsRemembered() throws Exception {
        registerDonor("Rahim", "01711111111", "secret", "Yes");
        // Registration itself saves the number, as RegisterTest checks. Clearing it makes Login
        // show its form instead of moving straight on.
        prefs().edit().clear().commit();

        Login login = open(Login.class);
        type(login, R.id.input_phone, "01711111111");
        type(login, R.id.input_pass, "secret");
        click(login, R.id.login_button);
        follow(MainActivity.class);
        assertEquals("01711111111", prefs().getString("number", null));
        // Only the number is remembered; no password may be kept in preferences.
        assertFalse(prefs().contains("pass"));

        // Saved credentials go straight on to MainActivity.
        assertTrue(open(Login.class).isFinishing());
        follow(MainActivity.class);
    }

    @Test
    public void loginShowsTheServersRefusalAndEmptyFieldErrors() throws Exception {
        registerDonor("Rahim", "01711111111", "secret", "Yes");
        prefs().edit().clear().commit();
        // Consumes the start left over from registration, so the final nextStarted() check sees
        // only what Login starts.
        nextStarted();

        Login login = open(Login.class);
        // Empty fields are checked phone first. With both fields empty only the phone field gets
        // an error, and the password error appears once a phone is typed.
        click(login, R.id.login_button);
        assertEquals("Please enter your phone number", ((EditText) login.findViewById(R.id.input_phone)).getError().toString());
        type(login, R.id.input_phone, "01711111111");
        click(login, R.id.login_button);
        assertEquals("Please enter your password", ((EditText) login.findViewById(R.id.input_pass)).getError().toString());

        type(login, R.id.input_pass, "wrong");
        click(login, R.id.login_button);
        // The test treats the button being enabled again as the end of the login request, so the
        // alert is read only after the reply.
        waitFor(() -> login.findViewById(R.id.login_button).isEnabled());
        assertEquals("Wrong number or password.", latestAlertMessage());
        assertNull(nextStarted());
        // A refused login saves no number.
        assertNull(prefs().getString("number", null));
    }
}
