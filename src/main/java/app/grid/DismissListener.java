/*
 * Click handler that only dismisses the dialog it was built with and leaves the activity running.
 */
package app.grid;

import android.app.Dialog;
import android.view.View;

import com.tanishka.jesus.photoframes.MainActivity;

public class DismissListener implements View.OnClickListener {

    public final Dialog dialog;

    public DismissListener(MainActivity activity, Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
