/*
 * Drives MainActivity through Robolectric. Each test gets a freshly started activity, because
 * JUnit creates a new instance of the class for every test method. nextStarted reads the intent
 * the activity launched last, and openExitDialog presses back and returns the dialog that appears.
 * The tests cover the apps grid's labels, view reuse and store links, the fallback to a web store
 * page, the pictures grid's handling of files that are not pictures, and what each exit dialog
 * button does.
 */
package com.tanishka.jesus.photoframes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private final MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

    private Uri nextStarted() {
        // getNextStartedActivity takes the intent off the shadow's queue; if nothing was started
        // it returns null and the test fails on the next line.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        return intent.getData();
    }

    private Dialog openExitDialog() {
        activity.onBackPressed();
        // getLatestDialog is the most recently shown dialog, which is the one this back press
        // built.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        return dialog;
    }

    @Test
    public void appsGridShowsLabelsAndOpensStorePage() {
        GridView apps = activity.findViewById(R.id.apps_grid);
        String[] labels = { "App One", "App Two", "App Three" };
        for (int i = 0; i < labels.length; i++) {
            assertEquals(labels[i], ((TextView) apps.getChildAt(i).findViewById(R.id.grid_text)).getText().toString());
        }
        // Child 0 is passed as the view to reuse for position 2, which checks that the adapter
        // rebinds both the label and the logo rather than keeping position 0's content.
        View recycled = apps.getAdapter().getView(2, apps.getChildAt(0), apps);
        assertEquals("App Three", ((TextView) recycled.findViewById(R.id.grid_text)).getText().toString());
        assertEquals(R.drawable.logo_three, shadowOf(((ImageView) recycled.findViewById(R.id.logo)).getDrawable()).getCreatedFromResId());
        // Position 1 maps to the second package in app_packages, which shows in the market URI.
        apps.performItemClick(apps.getChildAt(1), 1, 0);
        assertEquals("market://details?id=com.example.app.two", nextStarted().toString());
    }

    @Test
    public void storePageFallsBackToWebWhenNothingHandlesMarket() {
        // With checkActivities on, startActivity throws when no activity resolves the intent. Only
        // the web URI is registered, so the market link fails, and the assertion below shows that
        // the web intent was started instead.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        Intent web = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.example.app.three"));
        ResolveInfo info = new ResolveInfo();
        info.activityInfo = new ActivityInfo();
        info.activityInfo.packageName = "store";
        info.activityInfo.name = "store.Web";
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(web, info);

        GridView apps = activity.findViewById(R.id.apps_grid);
        apps.performItemClick(apps.getChildAt(2), 2, 0);
        assertEquals(web.getData(), nextStarted());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void picturesGridShowsSavedPicturesAndSkipsOtherFiles() throws Exception {
        // This is the folder MainActivity lists. The files must be written before a second
        // activity is built, because the field's activity has already run onCreate.
        File folder = RuntimeEnvironment.getApplication().getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        try (FileOutputStream out = new FileOutputStream(new File(folder, "saved.png"))) {
            // A 7 by 5 image, so a width of 7 identifies it once decoded.
            Bitmap.createBitmap(7, 5, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // A file that cannot be decoded as an image.
        Files.write(new File(folder, "notes.txt").toPath(), "not a picture".getBytes());

        MainActivity started = Robolectric.buildActivity(MainActivity.class).setup().get();
        GridView pictures = started.findViewById(R.id.pictures_grid);
        // Two items mean every file becomes a grid entry. A file that is not a picture is not
        // dropped; its entry shows a drawable with a null bitmap.
        assertEquals(2, pictures.getCount());
        // listFiles gives no fixed order, so each item is matched to its expectation by its path.
        for (int i = 0; i < 2; i++) {
            ImageView image = pictures.getChildAt(i).findViewById(R.id.grid_image);
            String path = ((app.grid.BitmapGridAdapter) pictures.getAdapter()).paths[i];
            Bitmap shown = ((BitmapDrawable) image.getDrawable()).getBitmap();
            if (path.endsWith("saved.png")) {
                assertEquals(7, shown.getWidth());
            } else {
                assertNull(shown);
            }
        }
    }

    @Test
    public void backShowsExitDialogWithTheAppsLogos() {
        Dialog dialog = openExitDialog();
        GridView apps = dialog.findViewById(R.id.dialog_grid);
        assertEquals(3, apps.getCount());
        // A click with no view at position 0 opens the first app's store page, the same as in the
        // apps grid.
        apps.performItemClick(null, 0, 0);
        assertEquals("market://details?id=com.example.app.one", nextStarted().toString());
    }

    @Test
    public void rateOpensThisAppsStorePageAndClosesDialog() {
        Dialog dialog = openExitDialog();
        dialog.findViewById(R.id.rate).performClick();
        // Rate opens this app's own package page, closes the dialog and leaves the activity
        // running.
        assertEquals("market://details?id=com.tanishka.jesus.photoframes", nextStarted().toString());
        assertFalse(dialog.isShowing());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void exitClosesDialogAndFinishes() {
        Dialog dialog = openExitDialog();
        dialog.findViewById(R.id.exit).performClick();
        assertFalse(dialog.isShowing());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void cancelClosesOnlyTheDialog() {
        Dialog dialog = openExitDialog();
        dialog.findViewById(R.id.cancel).performClick();
        assertFalse(dialog.isShowing());
        assertFalse(activity.isFinishing());
    }
}
