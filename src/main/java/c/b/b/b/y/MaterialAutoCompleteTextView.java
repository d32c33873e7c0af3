/*
 * Auto-complete text field that works with an enclosing TextInputLayout. It reports that layout's
 * hint, can widen itself to fit its dropdown items plus the layout's end icon, and keeps a
 * separate modal ListPopupWindow anchored to itself. The popup is given the same adapter as the
 * view. This popup, rather than the built-in dropdown, is shown for non-editable fields while
 * touch exploration is on. Construction wraps the context with the theme overlay first, so the
 * attributes, the popup and the accessibility service all come from the themed context.
 */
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

import c.b.b.b.z.a.MaterialThemeOverlay;

import com.google.android.material.textfield.TextInputLayout;
import com.tanishka.jesus.photoframes.R;

import java.util.Locale;

/**
 * Measures its width from the adapter's items and keeps its drop-down popup given the same adapter
 * and anchored to this view.
 */
public class MaterialAutoCompleteTextView extends AutoCompleteTextView {
    /**
     * getSystemService may return null; showDropDown checks for that before use.
     */
    public final AccessibilityManager accessibilityManager;
    public final ListPopupWindow dropDownPopup;
    /**
     * Scratch Rect that receives the popup background's padding while measuring.
     */
    public final Rect backgroundPadding;

    public MaterialAutoCompleteTextView(final Context context, final AttributeSet attrs) {
        // The overlay has to be applied in the super call, because getContext() afterwards returns
        // this wrapped context.
        super(MaterialThemeOverlay.wrap(context, attrs, R.attr.autoCompleteTextViewStyle, 0), attrs, R.attr.autoCompleteTextViewStyle);
        this.backgroundPadding = new Rect();
        final Context themedContext = this.getContext();

        // Falls back to the autoCompleteTextViewStyle attribute and then the AppCompat widget
        // style; the TypedArray is recycled at the end of the constructor.
        final TypedArray attributes = themedContext.obtainStyledAttributes(attrs, R.styleable.MaterialAutoCompleteTextView, R.attr.autoCompleteTextViewStyle, R.style.Widget_AppCompat_AutoCompleteTextView);
        // The key listener is removed only when android:inputType is present and none; an absent
        // attribute leaves typing enabled.
        if (attributes.hasValue(R.styleable.MaterialAutoCompleteTextView_android_inputType) && attributes.getInt(R.styleable.MaterialAutoCompleteTextView_android_inputType, InputType.TYPE_NULL) == InputType.TYPE_NULL) {
            this.setKeyListener(null);
        }
        this.accessibilityManager = (AccessibilityManager) themedContext.getSystemService(Context.ACCESSIBILITY_SERVICE);
        // The popup is modal, anchored to this view and never asks for the soft keyboard. Its
        // adapter is whatever super holds at this point, possibly null, and setAdapter keeps it in
        // step later.
        this.dropDownPopup = new ListPopupWindow(themedContext, null, R.attr.listPopupWindowStyle, 0);
        dropDownPopup.setModal(true);
        dropDownPopup.setAnchorView(this);
        dropDownPopup.setInputMethodMode(ListPopupWindow.INPUT_METHOD_NOT_NEEDED);
        dropDownPopup.setAdapter(this.getAdapter());
        dropDownPopup.setOnItemClickListener(new PopupItemClickListener(this));
        attributes.recycle();
    }

    /**
     * Puts the string form of a chosen item into the field; passing false to setText stops this
     * text change from triggering filtering.
     */
    public static void updateText(final MaterialAutoCompleteTextView textInputAutoCompleteTextView, final Object selectedItem) {
        textInputAutoCompleteTextView.setText(textInputAutoCompleteTextView.convertSelectionToString(selectedItem), false);
    }

    @Override
    public CharSequence getHint() {
        // The nearest enclosing TextInputLayout's hint is reported only while it provides one;
        // otherwise the view's own hint is used.
        final TextInputLayout textInputLayout = this.findTextInputLayout();
        if (textInputLayout == null || !textInputLayout.isProvidingHint()) {
            return super.getHint();
        }
        return textInputLayout.getHint();
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        final TextInputLayout textInputLayout = this.findTextInputLayout();
        // Applies only when the layout supplies the hint, the view has no hint of its own, and
        // Build.MANUFACTURER lowercases to meizu; the view then gets an empty hint.
        if (textInputLayout != null && textInputLayout.isProvidingHint() && super.getHint() == null && Build.MANUFACTURER.toLowerCase(Locale.ENGLISH).equals("meizu")) {
            this.setHint("");
        }
    }

    @Override
    public void onMeasure(final int widthMeasureSpec, final int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // EXACTLY and UNSPECIFIED keep the width from super.
        if (View.MeasureSpec.getMode(widthMeasureSpec) == View.MeasureSpec.AT_MOST) {
            // The width from super, used as the floor for the final width.
            final int measuredWidth = this.getMeasuredWidth();
            final ListAdapter adapter = this.getAdapter();
            final TextInputLayout textInputLayout = this.findTextInputLayout();
            int popupWidth = 0;
            int preferredWidth = 0;
            // With no adapter or no enclosing layout this stays 0, and the measured width stands.
            if (adapter != null && textInputLayout != null) {
                // widen to the widest of up to 15 dropdown items around the selection, plus the end icon
                final int widthSpec = View.MeasureSpec.makeMeasureSpec(this.getMeasuredWidth(), View.MeasureSpec.UNSPECIFIED);
                final int heightSpec = View.MeasureSpec.makeMeasureSpec(this.getMeasuredHeight(), View.MeasureSpec.UNSPECIFIED);
                int selectedItemPosition;
                // The selection only counts while the popup is showing; otherwise -1 makes the
                // window start at item 0.
                if (dropDownPopup.isShowing()) {
                    selectedItemPosition = dropDownPopup.getListView().getSelectedItemPosition();
                } else {
                    selectedItemPosition = -1;
                }
                // Builds a window of at most 15 positions. With 40 items and selection 30, first
                // is 30, end is min(40, 45) = 40 and start is 25, so items 25 to 39 are measured.
                // With 10 items and no selection, items 0 to 9 are measured.
                final int firstPosition = Math.max(0, selectedItemPosition);
                final int end = Math.min(adapter.getCount(), firstPosition + 15);
                final int start = Math.max(0, end - 15);
                int maxItemWidth = 0;
                int itemViewType = 0;
                View view = null;
                for (int i = start; i < end; ++i) {
                    final int viewType = adapter.getItemViewType(i);
                    // A view is reused as convertView only for items of the same view type; a
                    // change of type starts again from null.
                    if (viewType != itemViewType) {
                        itemViewType = viewType;
                        view = null;
                    }
                    view = adapter.getView(i, view, textInputLayout);
                    // Views without layout params get wrap_content so they measure to their
                    // content.
                    if (view.getLayoutParams() == null) {
                        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                    }
                    view.measure(widthSpec, heightSpec);
                    maxItemWidth = Math.max(maxItemWidth, view.getMeasuredWidth());
                }
                final Drawable background = this.dropDownPopup.getBackground();
                if (background != null) {
                    // Background padding is read into the reused Rect backgroundPadding, so
                    // measuring allocates nothing.
                    background.getPadding(this.backgroundPadding);
                    popupWidth = maxItemWidth + (backgroundPadding.left + backgroundPadding.right);
                } else {
                    popupWidth = maxItemWidth;
                }
                // The end icon's measured width is added so that both the widest item and the icon
                // fit.
                preferredWidth = popupWidth + textInputLayout.getEndIconView().getMeasuredWidth();
            }
            // Grows to the preferred width but never past the AT_MOST limit. Measured 200,
            // preferred 260 and limit 240 give 240; a preferred width of 0 keeps 200.
            this.setMeasuredDimension(Math.min(Math.max(measuredWidth, preferredWidth), View.MeasureSpec.getSize(widthMeasureSpec)), this.getMeasuredHeight());
        }
    }

    /**
     * Walks up the parent chain and returns the nearest TextInputLayout, or null when none
     * encloses the view. It is called on each getHint, attach and measure.
     */
    public final TextInputLayout findTextInputLayout() {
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
        // Reads the adapter back from super, so the popup always holds the same adapter as the view.
        this.dropDownPopup.setAdapter(this.getAdapter());
    }

    @Override
    public void showDropDown() {
        // Only non-editable fields (input type none) with touch exploration on take this path
        // instead of super.
        if (this.getInputType() == InputType.TYPE_NULL) {
            if (accessibilityManager != null && accessibilityManager.isTouchExplorationEnabled()) {
                this.dropDownPopup.show();
                return;
            }
        }
        super.showDropDown();
    }
}
