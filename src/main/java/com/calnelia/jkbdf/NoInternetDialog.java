/*
 * Shows a dialog only when no network is connected; when one is, it returns at once and shows
 * nothing. The dialog's Try again button re-runs the same check and closes the dialog only once a
 * network is back. Its Settings button opens the wireless settings without closing the dialog.
 */
package com.calnelia.jkbdf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.provider.Settings;

/**
 * Tells the user that no network is connected; does nothing while one is.
 */
public class NoInternetDialog {

    public static void showNoInternetDialog(Activity activity) {
        if (isConnected(activity)) {
            return;
        }
        Dialog dialog = new Dialog(activity);
        dialog.setContentView(R.layout.no_internet_dialog);
        // Try again closes the dialog only once a network is back.
        dialog.findViewById(R.id.btn_try_again).setOnClickListener(v -> {
            if (isConnected(activity)) {
                dialog.dismiss();
            }
        });
        // The dialog stays up under the settings screen, so on return the user still has to tap
        // Try again.
        dialog.findViewById(R.id.btn_settings).setOnClickListener(v ->
                activity.startActivity(new Intent(Settings.ACTION_WIRELESS_SETTINGS)));
        dialog.show();
    }

    /**
     * A missing ConnectivityManager and an absent active network both count as offline.
     */
    private static boolean isConnected(Activity activity) {
        ConnectivityManager cm = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm == null ? null : cm.getActiveNetworkInfo();
        return activeNetwork != null && activeNetwork.isConnected();
    }
}
