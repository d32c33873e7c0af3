package app.grid;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.tanishka.jesus.photoframes.R;

/**
 * Shows one drawable resource per entry in images. Position must be within the array.
 */
public class ImageGridAdapter extends BaseAdapter {
    /**
     * Static, so each new adapter replaces the inflater used by every instance.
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
        // Inflate a view template
        if (convertView == null) {
            holder = new ViewHolder();
            // inflate the layout
            food_item_view = inflater.inflate(R.layout.grid_single, null);

            holder.imageView = food_item_view.findViewById(R.id.grid_image);
            holder.imageView.setImageResource(images[position]);


            // store the holder with the view.
            food_item_view.setTag(holder);
        } else {
            food_item_view = convertView;
            // A recycled view must come from this adapter, or its tag will not hold a ViewHolder.
            holder = (ViewHolder) food_item_view.getTag();
        }
        // object item based on the position

        holder.imageView.setImageResource(images[position]);

        return food_item_view;

    }

    public class ViewHolder {
        public ImageView imageView;
    }

}
