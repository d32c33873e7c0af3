/*
 * Click handler that opens this app's own store listing, found by its package name, and then
 * dismisses the dialog.
 */
package app.grid;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.tanishka.jesus.photoframes.MainActivity;

public class RateAppListener implements View.OnClickListener {
    public final MainActivity activity;
    public final Dialog dialog;

    public RateAppListener(MainActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // The market: link is tried first; when startActivity throws, the https listing page is
        // opened instead.
        try {
            String url = "market://details?id=" + this.activity.getPackageName();
            Intent i = new Intent(Intent.ACTION_VIEW);
            i.setData(Uri.parse(url));
            this.activity.startActivity(i);
        } catch (Exception e) {
            String url = "https://play.google.com/store/apps/details?id=" + this.activity.getPackageName();
            Intent i = new Intent(Intent.ACTION_VIEW);
            i.setData(Uri.parse(url));
            this.activity.startActivity(i);
        }
        // Runs after whichever link was opened, so the dialog closes once the store or browser has
        // been started.
        this.dialog.dismiss();
    }
}
