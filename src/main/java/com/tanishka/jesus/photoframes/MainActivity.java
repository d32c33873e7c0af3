/*
 * Fills two grids when the activity is created, and turns the back key into an exit dialog. The
 * apps grid pairs the app_labels strings with the logos, and its clicks go to a
 * GridItemClickListener that holds this activity. The pictures grid gets the path of each file in
 * the app's external pictures folder. Each back press builds a new dialog with a grid of the same
 * logos, the same kind of click listener, and rate, exit and cancel buttons.
 */
package com.tanishka.jesus.photoframes;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.os.Environment;
import android.widget.GridView;

import app.grid.BitmapGridAdapter;
import app.grid.DismissAndExitListener;
import app.grid.DismissListener;
import app.grid.GridItemClickListener;
import app.grid.ImageGridAdapter;
import app.grid.LabeledImageAdapter;
import app.grid.RateAppListener;

import java.io.File;

public class MainActivity extends Activity {
    /** The store package of each app in the grids, in the order of their labels and logos. */
    public String[] packageNames;
    /**
     * Kept in the same order as app_labels, and the exit dialog reuses this array, so a position
     * in either grid stands for the same app.
     */
    private final int[] logos = { R.drawable.logo_one, R.drawable.logo_two, R.drawable.logo_three };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        packageNames = getResources().getStringArray(R.array.app_packages);

        GridView apps = findViewById(R.id.apps_grid);
        apps.setAdapter(new LabeledImageAdapter(this, getResources().getStringArray(R.array.app_labels), logos));
        apps.setOnItemClickListener(new GridItemClickListener(this));

        // The saved pictures, one file path per file.
        File[] files = getExternalFilesDir(Environment.DIRECTORY_PICTURES).listFiles();
        // listFiles gives null when the folder cannot be listed; that becomes a zero-length array,
        // so the pictures grid is empty rather than failing.
        String[] paths = new String[files == null ? 0 : files.length];
        for (int i = 0; i < paths.length; i++) {
            paths[i] = files[i].getPath();
        }
        GridView pictures = findViewById(R.id.pictures_grid);
        pictures.setAdapter(new BitmapGridAdapter(this, paths));
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is never called, so back on its own never finishes the activity;
        // only the dialog's exit button does.
        Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.exit_dialog);
        GridView apps = dialog.findViewById(R.id.dialog_grid);
        apps.setAdapter(new ImageGridAdapter(this, logos));
        apps.setOnItemClickListener(new GridItemClickListener(this));
        dialog.findViewById(R.id.rate).setOnClickListener(new RateAppListener(this, dialog));
        dialog.findViewById(R.id.exit).setOnClickListener(new DismissAndExitListener(this, dialog));
        dialog.findViewById(R.id.cancel).setOnClickListener(new DismissListener(this, dialog));
        dialog.show();
    }
}
