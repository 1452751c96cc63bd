package com.calnelia.jkbdf;

import android.app.Dialog;
import android.content.Context;

/**
 * Small "please wait" dialog shown while a screen loads or sends; it cannot be cancelled, only
 * dismissed by the code that showed it.
 */
public class CustomProgressDialog extends Dialog {

    public CustomProgressDialog(Context context) {
        super(context);
        setContentView(R.layout.custom_progress_dialog);
        setCancelable(false);
    }
}
