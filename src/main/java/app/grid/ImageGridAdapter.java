/*
 * Feeds a grid with drawable resources, one cell per id in images. Cells come from grid_single and
 * cache their ImageView in a ViewHolder tag. On every bind, whether the cell is new or recycled,
 * the image resource for the position is set.
 */
package app.grid;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.tanishka.jesus.photoframes.R;

public class ImageGridAdapter extends BaseAdapter {
    /**
     * Static and overwritten by each constructor, so all instances use the inflater from the
     * context of the most recently built adapter.
     */
    public static LayoutInflater inflater;
    public final int[] images;
    public Context context;

    public ImageGridAdapter(Context context, int[] images) {
        this.context = context;
        this.images = images;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

    }

    @Override
    public int getCount() {
        return images.length;
    }

    @Override
    public Object getItem(int position) {
        // Returns null, and getItemId returns 0, for every position, so items can't be looked up
        // through the adapter.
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
        // Inflate a view template
        if (convertView == null) {
            holder = new ViewHolder();
            // inflate the layout
            itemView = inflater.inflate(R.layout.grid_single, null);

            holder.imageView = itemView.findViewById(R.id.grid_image);
            holder.imageView.setImageResource(images[position]);


            // store the holder with the view.
            itemView.setTag(holder);
        } else {
            itemView = convertView;
            holder = (ViewHolder) itemView.getTag();
        }
        // object item based on the position

        holder.imageView.setImageResource(images[position]);

        return itemView;

    }

    /**
     * A non-static inner class, so each holder keeps a reference to the adapter that created it.
     */
    public class ViewHolder {
        public ImageView imageView;
    }

}
