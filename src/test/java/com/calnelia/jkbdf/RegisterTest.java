/*
 * Robolectric tests of donor sign-up: reaching Register from Login, and the refusals the form
 * gives before and after sending. The second test registers a number first, so a later attempt
 * with that number gets the duplicate reply. Between clicks it fills the form step by step, so
 * each click fails for one reason only. Two helpers read a field's error text and the latest
 * alert, and the alert helper tolerates there being none yet.
 */
package com.calnelia.jkbdf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.widget.EditText;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class RegisterTest extends AppTest {

    @Test
    public void signUpFromLoginSavesTheDonorAndOpensMainActivity() throws Exception {
        click(open(Login.class), R.id.register);
        follow(Register.class);
        registerDonor("Karim", "01812345678", "pw1", "No");
        assertEquals("01812345678", prefs().getString("number", null));
        // As with login, only the number is remembered after sign-up.
        assertFalse(prefs().contains("pass"));
    }

    @Test
    public void refusesAMissingPhotoEmptyFieldsABadNumberAndATakenNumber() throws Exception {
        registerDonor("Karim", "01812345678", "pw1", "No");
        prefs().edit().clear().commit();

        Register register = open(Register.class);
        // The photo is checked before any field, so with an empty form only the photo toast
        // appears.
        click(register, R.id.register_button);
        assertEquals("Please select a profile image", ShadowToast.getTextOfLatestToast());

        pickPhoto(register);
        click(register, R.id.register_button);
        // With a photo but empty fields, a general toast appears along with errors on the fields
        // themselves, name and birth date among them.
        assertEquals("All fields are required", ShadowToast.getTextOfLatestToast());
        assertEquals("Please input your name", error(register, R.id.input_name));
        assertEquals("Please select a date", error(register, R.id.input_brith));

        type(register, R.id.input_name, "Other");
        // 01212345678 has eleven digits yet is refused, so the number rule checks more than
        // length. All other fields are filled so that only the number fails.
        type(register, R.id.input_number, "01212345678");
        type(register, R.id.input_pass, "pw2");
        type(register, R.id.input_group1, "(A+)Positive");
        type(register, R.id.input_decision1, "Yes");
        type(register, R.id.input_count, "00");
        type(register, R.id.input_address, "Khulna");
        pickDate(register, R.id.input_date);
        pickDate(register, R.id.input_brith);
        click(register, R.id.register_button);
        assertEquals("Enter a valid 11-digit phone number", error(register, R.id.input_number));
        // A refused number starts nothing.
        assertNull(nextStarted());

        type(register, R.id.input_number, "01812345678");
        click(register, R.id.register_button);
        // Polls until some alert text exists; calling latestAlertMessage directly would throw
        // while no alert has shown.
        waitFor(() -> latestAlertMessageOrEmpty().length() > 0);
        assertEquals("This number is already registered.", latestAlertMessage());
        // After the duplicate refusal the progress indicator is hidden, nothing is started and no
        // number is saved.
        assertFalse(progressShowing());
        assertNull(nextStarted());
        assertFalse(prefs().contains("number"));
    }

    /**
     * getError() is null when the field has no error, so this throws NullPointerException unless
     * an error is set.
     */
    static String error(Activity screen, int id) {
        return ((EditText) screen.findViewById(id)).getError().toString();
    }

    /**
     * Returns "" while latestAlertMessage fails with ClassCastException or NullPointerException,
     * which lets waitFor poll until an alert appears.
     */
    static String latestAlertMessageOrEmpty() {
        try {
            return latestAlertMessage();
        } catch (ClassCastException | NullPointerException notYet) {
            return "";
        }
    }
}
