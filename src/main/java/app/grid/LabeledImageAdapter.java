/*
 * Feeds a grid with cells that pair a label with a logo, taken from two parallel arrays indexed by
 * position. New cells are inflated from grid_item and get a blinking label animation and bottom
 * padding. Recycled cells only have their text and image replaced, and keep the animation and
 * padding they got when inflated.
 */
package app.grid;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.tanishka.jesus.photoframes.R;

public class LabeledImageAdapter extends BaseAdapter {
    /**
     * Static and reloaded on each inflation, so it refers only to the animation loaded last.
     */
    public static Animation blinkAnimation;

    public Context context;
    public final int[] logos;
    public final String[] labels;

    public LabeledImageAdapter(Context context, String[] labels, int[] logos) {
        this.context = context;
        this.logos = logos;
        this.labels = labels;

    }

    @Override
    public int getCount() {
        // The count follows labels, so logos needs at least as many entries or binding throws
        // ArrayIndexOutOfBoundsException.
        return labels.length;
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        // The inflater is fetched from the context on every call.
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        View grid;
        TextView textView;

        // Inflate a view template
        if (convertView == null) {
            grid = inflater.inflate(R.layout.grid_item, null);


            textView = grid.findViewById(R.id.grid_text);
            blinkAnimation = AnimationUtils.loadAnimation(context, R.anim.blink);
            textView.startAnimation(blinkAnimation);


            ImageView imageView = grid.findViewById(R.id.logo);


            textView.setText(labels[position]);
            // setPadding takes pixels, so this is 20 px below the label.
            textView.setPadding(0, 0, 0, 20);
            imageView.setImageResource(logos[position]);
        } else {
            grid = convertView;
            textView = grid.findViewById(R.id.grid_text);
            textView.setText(labels[position]);
            ((ImageView) grid.findViewById(R.id.logo)).setImageResource(logos[position]);
        }

        return grid;

    }
}
