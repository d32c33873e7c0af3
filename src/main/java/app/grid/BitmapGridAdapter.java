/*
 * Feeds a grid with images decoded from file paths, one cell per path. Each cell comes from the
 * grid_single layout. Its ImageView is cached in a ViewHolder stored as the view's tag, so
 * recycled views skip the lookup. The bitmap is decoded from disk again each time a cell is bound.
 */
package app.grid;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.tanishka.jesus.photoframes.R;

public class BitmapGridAdapter extends BaseAdapter {
    /**
     * Static, so every adapter shares it, and each new adapter replaces it with the inflater from
     * its own activity.
     */
    public static LayoutInflater inflater;
    public String[] paths;


    public BitmapGridAdapter(Activity activity, String[] paths) {

        this.paths = paths;
        inflater = (LayoutInflater) activity.getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        return paths.length;
    }

    @Override
    public Object getItem(int position) {
        // Returns null, and getItemId returns 0, for every position, so callers can't look up
        // items through the adapter.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final ViewHolder holder;

        final View itemView;
        //Inflate a view template
        if (convertView == null) {
            //ViewHolder object
            holder = new ViewHolder();
            // inflate the layout
            itemView = inflater.inflate(R.layout.grid_single, null);

            holder.imageView = itemView.findViewById(R.id.grid_image);
            // update the image view
            holder.bitmap = BitmapFactory.decodeFile(paths[position]);

            holder.imageView.setImageBitmap(holder.bitmap);

            // store the holder with the view.
            itemView.setTag(holder);
        } else {
            itemView = convertView;
            // The cast depends on the view having been inflated by this method, which stored the
            // holder as its tag.
            holder = (ViewHolder) itemView.getTag();
        }
        // object item based on the position
        holder.bitmap = BitmapFactory.decodeFile(paths[position]);
        // decodeFile returns null for a missing or undecodable file, and setImageBitmap(null) then
        // leaves the cell empty.
        holder.imageView.setImageBitmap(holder.bitmap);

        return itemView;

    }

    public static class ViewHolder {
        public ImageView imageView;
        public Bitmap bitmap;

    }

}
