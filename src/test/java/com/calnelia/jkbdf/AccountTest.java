/*
 * Tests the profile screens against the stub server. Each test first signs a donor up through
 * registerDonor, then opens Account and waits until the server's reply has filled its fields. The
 * first test checks the progress dialog and every shown field. The second goes from Account's edit
 * button through UpDate back to MainActivity, then opens a fresh Account to confirm the server
 * kept the change.
 */
package com.calnelia.jkbdf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.text.method.PasswordTransformationMethod;
import android.widget.EditText;
import android.widget.TextView;

import com.calnelia.jkbdf.blood.UpDate;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class AccountTest extends AppTest {

    @Test
    public void profileShowsTheSavedDonorWhileAProgressDialogWaitsForIt() throws Exception {
        registerDonor("Rahim", "01711111111", "secret", "Yes");
        Account account = open(Account.class);
        // Read straight after open, before any reply has been handled, so the latest dialog is the
        // one Account showed while loading.
        Dialog progress = ShadowDialog.getLatestDialog();
        assertTrue(progress instanceof CustomProgressDialog && ShadowDialog.getShownDialogs().contains(progress));
        waitFor(() -> text(account, R.id.ac_name).equals("Rahim"));
        // Once the name has arrived the dialog is gone, so handling the reply is what dismisses
        // it.
        assertFalse(progress.isShowing());
        assertFalse(shadowOf(progress).isCancelable());
        assertEquals("01711111111", text(account, R.id.ac_number));
        assertEquals("(O+)Positive", text(account, R.id.ac_group));
        assertEquals("Yes", text(account, R.id.ac_decision));
        assertEquals("03", text(account, R.id.ac_count));
        assertEquals("Bagerhat", text(account, R.id.ac_address));
        // "1" because this test's server starts empty and this donor is its first record.
        assertEquals("1", text(account, R.id.ac_id));
        assertTrue(((TextView) account.findViewById(R.id.ac_pass)).getTransformationMethod() instanceof PasswordTransformationMethod);
    }

    @Test
    public void editingTheProfileSavesItThroughUpdate() throws Exception {
        // Opening the form flags no field before anything is typed or sent.
        assertNull(((EditText) open(UpDate.class).findViewById(R.id.input_name)).getError());
        registerDonor("Rahim", "01711111111", "secret", "Yes");
        Account account = open(Account.class);
        waitFor(() -> text(account, R.id.ac_name).equals("Rahim"));
        click(account, R.id.ac_edit);
        UpDate edit = follow(UpDate.class);
        // UpDate loads its values itself, so the test waits for the name instead of reading the
        // field at once.
        waitFor(() -> text(edit, R.id.input_name).equals("Rahim"));
        assertEquals("Yes", text(edit, R.id.input_decision1));
        type(edit, R.id.input_name, "Rahim Uddin");
        type(edit, R.id.input_decision1, "No");
        click(edit, R.id.register_button);
        follow(MainActivity.class);

        // A new Account instance, so the values come from a new request rather than the earlier
        // screen's copy.
        Account again = open(Account.class);
        waitFor(() -> text(again, R.id.ac_name).equals("Rahim Uddin"));
        assertEquals("No", text(again, R.id.ac_decision));
        // The address was never typed, so its unchanged value shows UpDate also sends the fields
        // it did not edit.
        assertEquals("Bagerhat", text(again, R.id.ac_address));
    }
}
