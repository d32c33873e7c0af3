package b.b.h;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListAdapter;
import android.widget.ListPopupWindow;
import android.widget.ListView;

/**
 * Stand-in for AppCompat's list popup window, which no registry here serves under this name: it
 * hands on to the framework's ListPopupWindow, kept in A.
 */
public class k0 {
    /** The window that shows the list. */
    public final ListPopupWindow A;
    /** The list shown, set once the popup has been shown. */
    public ListView d;
    /** The view the popup is anchored to. */
    public View q;
    /** Told when an item of the list is clicked. */
    public AdapterView.OnItemClickListener r;

    public k0(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        A = new ListPopupWindow(context, attrs, defStyleAttr, defStyleRes);
    }

    /** Sets whether the popup is modal. */
    public void s(boolean modal) {
        A.setModal(modal);
    }

    /** Sets the adapter of the list. */
    public void p(ListAdapter adapter) {
        A.setAdapter(adapter);
    }

    /** Whether the popup is showing. */
    public boolean b() {
        return A.isShowing();
    }

    /** Shows the popup under q, with r as the click listener of its list. */
    public void d() {
        A.setAnchorView(q);
        A.setOnItemClickListener(r);
        A.show();
        d = A.getListView();
    }

    /** The popup's background. */
    public Drawable f() {
        return A.getBackground();
    }

    public void dismiss() {
        A.dismiss();
    }
}
