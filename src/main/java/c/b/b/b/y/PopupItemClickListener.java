package c.b.b.b.y;

import android.view.View;
import android.widget.AdapterView;

/**
 * Clicks in the field's own popup: the clicked item becomes the field's text, the field's listener
 * is told as a pick in the normal drop-down would tell it, and the popup closes.
 */
public class PopupItemClickListener implements AdapterView.OnItemClickListener {
    public final MaterialAutoCompleteTextView field;

    public PopupItemClickListener(MaterialAutoCompleteTextView field) {
        this.field = field;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The text is set before the field's listener runs, so that listener already sees the
        // picked item as the text.
        MaterialAutoCompleteTextView.updateText(field, parent.getItemAtPosition(position));
        AdapterView.OnItemClickListener listener = field.getOnItemClickListener();
        if (listener != null) {
            listener.onItemClick(parent, view, position, id);
        }
        // Closes whether or not a listener is set.
        field.dropDownPopup.dismiss();
    }
}
