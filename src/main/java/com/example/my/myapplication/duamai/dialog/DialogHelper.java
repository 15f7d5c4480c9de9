/*
 * Builds and shows a one-button alert in a single call.
 */
package com.example.my.myapplication.duamai.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;

import com.example.my.myapplication.duamai.R;

public class DialogHelper {
    /** Shows a message with an OK button, and returns the dialog. */
    public static Dialog getDialog(Activity activity, String title, String message) {
        // show() both creates and displays the dialog, so the caller gets it already on screen.
        // The null listener makes OK simply close it.
        return new AlertDialog.Builder(activity).setTitle(title).setMessage(message)
                .setPositiveButton(R.string.ok, null).show();
    }
}
