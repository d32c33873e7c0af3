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

/**
 * Each entry in paths is a file path, decoded in full on the calling thread every time a view is
 * bound.
 */
public class BitmapGridAdapter extends BaseAdapter {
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
    public Object getItem(int arg0) {
        return null;
    }

    @Override
    public long getItemId(int arg0) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final ViewHolder holder;

        final View food_item_view;
        //Inflate a view template
        if (convertView == null) {
            //ViewHolder object
            holder = new ViewHolder();
            // inflate the layout
            food_item_view = inflater.inflate(R.layout.grid_single, null);

            holder.imageView = food_item_view.findViewById(R.id.grid_image);
            // update the image view
            holder.bitmap = BitmapFactory.decodeFile(paths[position]);

            holder.imageView.setImageBitmap(holder.bitmap);

            // store the holder with the view.
            food_item_view.setTag(holder);
        } else {
            food_item_view = convertView;
            holder = (ViewHolder) food_item_view.getTag();
        }
        // object item based on the position
        holder.bitmap = BitmapFactory.decodeFile(paths[position]);
        holder.imageView.setImageBitmap(holder.bitmap);

        return food_item_view;

    }

    /**
     * Static nested class, so a holder keeps no reference to the adapter.
     */
    public static class ViewHolder {
        public ImageView imageView;
        public Bitmap bitmap;

    }

}
