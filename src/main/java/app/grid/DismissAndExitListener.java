/*
 * Click handler that dismisses the dialog it was built with and then finishes the given
 * MainActivity, so one tap closes the dialog and leaves the screen.
 */
package app.grid;

import android.app.Dialog;
import android.view.View;

import com.tanishka.jesus.photoframes.MainActivity;

public class DismissAndExitListener implements View.OnClickListener {
    public final MainActivity activity;
    public final Dialog dialog;

    public DismissAndExitListener(MainActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
        activity.finish();
    }
}
