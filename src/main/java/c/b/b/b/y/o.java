package c.b.b.b.y;

import android.view.View;
import android.widget.AdapterView;

/**
 * Clicks in p's own popup: the clicked item becomes the field's text, the field's listener is told
 * as a pick in the normal drop-down would tell it, and the popup closes.
 */
public class o implements AdapterView.OnItemClickListener {
    public final p a;

    public o(p a) {
        this.a = a;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        p.updateText(a, parent.getItemAtPosition(position));
        AdapterView.OnItemClickListener listener = a.getOnItemClickListener();
        if (listener != null) {
            listener.onItemClick(parent, view, position, id);
        }
        a.dropDownPopup.dismiss();
    }
}
