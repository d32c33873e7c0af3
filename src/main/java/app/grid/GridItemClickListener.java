/*
 * Opens the store listing for the app at the tapped grid position. It looks up the package name by
 * position in the activity's packageNames array, so that array must line up with the grid's items.
 */
package app.grid;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.AdapterView;

import com.tanishka.jesus.photoframes.MainActivity;

public class GridItemClickListener implements AdapterView.OnItemClickListener {
    public final MainActivity activity;

    public GridItemClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        String packageName = activity.packageNames[position];
        // The market: link is tried first. If nothing handles it, startActivity throws
        // ActivityNotFoundException, and the catch opens the same listing as an https web page.
        try {
            String url = "market://details?id=" + packageName;
            Intent i = new Intent(Intent.ACTION_VIEW);
            i.setData(Uri.parse(url));
            activity.startActivity(i);
        } catch (Exception e) {
            String url = "https://play.google.com/store/apps/details?id=" + packageName;
            Intent i = new Intent(Intent.ACTION_VIEW);
            i.setData(Uri.parse(url));
            activity.startActivity(i);
        }
    }

}
