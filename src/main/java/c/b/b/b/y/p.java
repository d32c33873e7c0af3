package c.b.b.b.y;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.accessibility.AccessibilityManager;
import android.widget.AutoCompleteTextView;
import android.widget.Filterable;
import android.widget.ListAdapter;
import android.widget.ListPopupWindow;

import c.b.b.b.z.a.a_2;

import com.google.android.material.textfield.TextInputLayout;
import com.tanishka.jesus.photoframes.R;

import java.util.Locale;

/**
 * Measures its width from the adapter's items and keeps field e given the same adapter and this
 * view as q.
 */
public class p extends AutoCompleteTextView {
    public final AccessibilityManager f;
    public final ListPopupWindow e;
    public final Rect g;

    public p(final Context context, final AttributeSet set) {
        super(a_2.a(context, set, R.attr.autoCompleteTextViewStyle, 0), set, R.attr.autoCompleteTextViewStyle);
        this.g = new Rect();
        final Context context2 = this.getContext();

        final TypedArray i = context2.obtainStyledAttributes(set, R.styleable.MaterialAutoCompleteTextView, R.attr.autoCompleteTextViewStyle, R.style.Widget_AppCompat_AutoCompleteTextView);
        // The key listener is removed only when android:inputType is present and none; an absent
        // attribute leaves typing enabled.
        if (i.hasValue(R.styleable.MaterialAutoCompleteTextView_android_inputType) && i.getInt(R.styleable.MaterialAutoCompleteTextView_android_inputType, InputType.TYPE_NULL) == InputType.TYPE_NULL) {
            this.setKeyListener(null);
        }
        this.f = (AccessibilityManager) context2.getSystemService("accessibility");
        (this.e = new ListPopupWindow(context2, null, R.attr.listPopupWindowStyle, 0)).setModal(true);
        final ListPopupWindow dropDownPopup = this.e;
        dropDownPopup.setAnchorView(this);
        dropDownPopup.setInputMethodMode(2);
        dropDownPopup.setAdapter(this.getAdapter());
        dropDownPopup.setOnItemClickListener(new o(this));
        i.recycle();
    }

    /**
     * Passing false to setText skips filtering, so applying a chosen item does not refilter the
     * list.
     */
    public static void a(final p textInputAutoCompleteTextView, final Object o) {
        textInputAutoCompleteTextView.setText(textInputAutoCompleteTextView.convertSelectionToString(o), false);
    }

    @Override
    public CharSequence getHint() {
        // The nearest enclosing TextInputLayout's hint is reported only while it provides one;
        // otherwise the view's own hint is used.
        final TextInputLayout textInputLayout = this.b();
        if (textInputLayout == null || !textInputLayout.isProvidingHint()) {
            return super.getHint();
        }
        return textInputLayout.getHint();
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        final TextInputLayout textInputLayout = this.b();
        // Lowercasing with Locale.ENGLISH keeps the comparison from depending on the device
        // locale. The empty hint is set only when no own hint exists.
        if (textInputLayout != null && textInputLayout.isProvidingHint() && super.getHint() == null && Build.MANUFACTURER.toLowerCase(Locale.ENGLISH).equals("meizu")) {
            this.setHint("");
        }
    }

    @Override
    public void onMeasure(int max, final int n) {
        super.onMeasure(max, n);
        // Integer.MIN_VALUE is the AT_MOST mode. EXACTLY and UNSPECIFIED keep the width from
        // super.
        if (View.MeasureSpec.getMode(max) == Integer.MIN_VALUE) {
            final int measuredWidth = this.getMeasuredWidth();
            final ListAdapter adapter = this.getAdapter();
            final TextInputLayout textInputLayout = this.b();
            int measuredWidth2 = 0;
            int measuredWidth3 = 0;
            Label_0356:
            {
                if (adapter != null && textInputLayout != null) {
                    // widen to the widest of up to 15 dropdown items around the selection, plus the end icon
                    final int n2 = View.MeasureSpec.makeMeasureSpec(this.getMeasuredWidth(), 0);
                    final int n3 = View.MeasureSpec.makeMeasureSpec(this.getMeasuredHeight(), 0);
                    final ListPopupWindow dropDownPopup = this.e;
                    int selectedItemPosition;
                    if (dropDownPopup.isShowing()) {
                        selectedItemPosition = dropDownPopup.getListView().getSelectedItemPosition();
                    } else {
                        selectedItemPosition = -1;
                    }
                    // A window of 15 items starts at the selection, or 0 when there is none, and
                    // is shifted back near the end. Example: with 40 items and selection 30, items
                    // 25 to 39 are measured; with 10 items and no selection, items 0 to 9.
                    final int max2 = Math.max(0, selectedItemPosition);
                    final int min = Math.min(adapter.getCount(), max2 + 15);
                    final int max3 = Math.max(0, min - 15);
                    int measuredWidth4 = 0;
                    int itemViewType = 0;
                    View view = null;
                    for (int i = max3; i < min; ++i) {
                        final int itemViewType2 = adapter.getItemViewType(i);
                        // A view of another type is not passed back as the recycled view.
                        if (itemViewType2 != itemViewType) {
                            itemViewType = itemViewType2;
                            view = null;
                        }
                        view = adapter.getView(i, view, textInputLayout);
                        // Measuring needs layout params, so views that have none get WRAP_CONTENT.
                        if (view.getLayoutParams() == null) {
                            view.setLayoutParams(new ViewGroup.LayoutParams(-2, -2));
                        }
                        view.measure(n2, n3);
                        measuredWidth4 = Math.max(measuredWidth4, view.getMeasuredWidth());
                    }
                    final Drawable f = this.e.getBackground();
                    if (f != null) {
                        // Background padding is read into the reused Rect g, so measuring
                        // allocates nothing.
                        f.getPadding(this.g);
                        final Rect paddingRect = this.g;
                        measuredWidth2 = measuredWidth4 + (paddingRect.left + paddingRect.right);
                    } else {
                        measuredWidth2 = measuredWidth4;
                    }
                    measuredWidth3 = measuredWidth2 + textInputLayout.getEndIconView().getMeasuredWidth();
                    break Label_0356;
                }
                // With no adapter or no enclosing layout this is 0, and the measured width stands.
                measuredWidth3 = 0;
            }
            max = View.MeasureSpec.getSize(max);
            // The widened width is still capped at the AT_MOST size.
            this.setMeasuredDimension(Math.min(Math.max(measuredWidth, measuredWidth3), max), this.getMeasuredHeight());
        }
    }

    /**
     * Walks every ancestor, not only the direct parent. Returns null when none is a
     * TextInputLayout.
     */
    public final TextInputLayout b() {
        for (ViewParent viewParent = this.getParent(); viewParent != null; viewParent = viewParent.getParent()) {
            if (viewParent instanceof TextInputLayout) {
                return (TextInputLayout) viewParent;
            }
        }
        return null;
    }

    @Override
    public <T extends ListAdapter & Filterable> void setAdapter(final T adapter) {
        super.setAdapter(adapter);
        // Reads the adapter back from super, so e always holds the same adapter as the view.
        this.e.setAdapter(this.getAdapter());
    }

    @Override
    public void showDropDown() {
        // Only non-editable fields (input type 0) with touch exploration on take this path instead
        // of super.
        if (this.getInputType() == 0) {
            final AccessibilityManager accessibilityManager = this.f;
            if (accessibilityManager != null && accessibilityManager.isTouchExplorationEnabled()) {
                this.e.show();
                return;
            }
        }
        super.showDropDown();
    }
}
