/*
 * Callback that DismissDialog calls each time one of its dialogs is dismissed.
 */
package app.dialog;

public interface DismissListener {
    void onDismiss();
}
