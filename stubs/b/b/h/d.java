package b.b.h;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.AutoCompleteTextView;

/**
 * Stand-in for AppCompat's auto-complete text view (p's base class), which no registry here serves
 * under this name: it hands on to the framework's AutoCompleteTextView.
 */
public class d extends AutoCompleteTextView {
    public d(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
