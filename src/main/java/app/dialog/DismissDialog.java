/*
 * Shows a one-button AlertDialog and forwards its dismissal to the DismissListener fixed at
 * construction; each show call builds a new dialog.
 */
package app.dialog;

import android.app.Activity;
import android.app.AlertDialog;

/**
 * A notice with one button; the listener runs once, whenever the dialog goes away.
 */
public class DismissDialog {
    private final DismissListener listener;

    public DismissDialog(DismissListener listener) {
        this.listener = listener;
    }

    public void show(Activity activity, boolean cancelable) {
        // OK has no click listener, so it only closes the dialog; that close fires the dismiss
        // listener, as does a cancel when cancelable is true.
        new AlertDialog.Builder(activity)
                .setTitle("Opening Offline Copy")
                .setPositiveButton("OK", null)
                .setCancelable(cancelable)
                .setOnDismissListener(dialog -> listener.onDismiss())
                .show();
    }
}
