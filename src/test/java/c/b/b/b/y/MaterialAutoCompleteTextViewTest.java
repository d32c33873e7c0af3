/*
 * Checks four behaviours of the drop-down field, each on a field built afresh from the
 * dropdown_field layout with a three-colour adapter: no key listener, so no typing; the hint the
 * field reports; the measured width; and picking an item from its own popup when touch exploration
 * is on.
 */
package c.b.b.b.y;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import com.google.android.material.textfield.TextInputLayout;
import com.tanishka.jesus.photoframes.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MaterialAutoCompleteTextViewTest {
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    /** The README's example. */
    private MaterialAutoCompleteTextView field() {
        activity.setContentView(R.layout.dropdown_field);
        MaterialAutoCompleteTextView field = activity.findViewById(R.id.field);
        field.setAdapter(new ArrayAdapter<>(activity, android.R.layout.simple_list_item_1, new String[] { "Red", "Green", "Blue" }));
        // Runs the work posted to the main looper during inflation and adapter setup, so each test
        // starts from a settled field.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        return field;
    }

    @Test
    public void inputTypeNoneMakesTheFieldNonEditable() {
        assertNull(field().getKeyListener());
        // A field built in code with no attributes keeps its key listener, which shows that the
        // null above comes from the layout's input type.
        assertNotNull(new MaterialAutoCompleteTextView(activity, null).getKeyListener());
    }

    @Test
    public void hintComesFromTheLayoutWhileItsHintIsEnabled() {
        MaterialAutoCompleteTextView field = field();
        assertEquals("Colour", field.getHint().toString());
        // The field's own hint is set while the layout still provides one, so the later assertion
        // shows that disabling the layout hint brings the field's hint back.
        field.setHint("Own");
        ((TextInputLayout) field.getParent()).setHintEnabled(false);
        assertEquals("Own", field.getHint().toString());
    }

    @Test
    public void atMostWidthWidensToTheWidestItemPlusEndIconWithinTheCap() {
        MaterialAutoCompleteTextView field = field();
        TextInputLayout layout = (TextInputLayout) field.getParent();
        // Position 1, Green, has the longest label of the three items.
        View widest = field.getAdapter().getView(1, null, layout);
        // -2 is WRAP_CONTENT, and measure(0, 0) means UNSPECIFIED both ways, so the item takes its
        // natural width.
        widest.setLayoutParams(new ViewGroup.LayoutParams(-2, -2));
        widest.measure(0, 0);
        Rect padding = new Rect();
        field.dropDownPopup.getBackground().getPadding(padding);
        // The expected width is the widest item plus the popup background's left and right padding
        // plus the end icon, which the layout has already measured.
        int expected = widest.getMeasuredWidth() + padding.left + padding.right + layout.getEndIconView().getMeasuredWidth();

        // 5000 is above that sum, so the sum is the result; the AT_MOST cap of 40 is below it and
        // wins; EXACTLY 30 is used whatever the content.
        field.measure(View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.AT_MOST), 0);
        assertEquals(expected, field.getMeasuredWidth());
        field.measure(View.MeasureSpec.makeMeasureSpec(40, View.MeasureSpec.AT_MOST), 0);
        assertEquals(40, field.getMeasuredWidth());
        field.measure(View.MeasureSpec.makeMeasureSpec(30, View.MeasureSpec.EXACTLY), 0);
        assertEquals(30, field.getMeasuredWidth());
    }

    @Test
    public void touchExplorationShowsOwnPopupAndAClickPicksTheItem() {
        MaterialAutoCompleteTextView field = field();
        // With touch exploration on, showDropDown opens the field's own popup instead of the
        // built-in drop-down, and isPopupShowing being false confirms this.
        shadowOf(field.accessibilityManager).setTouchExplorationEnabled(true);
        // A one-element array lets the lambda record the position; -1 means the listener was never
        // told.
        int[] told = { -1 };
        field.setOnItemClickListener((parent, view, position, id) -> told[0] = position);

        field.showDropDown();
        assertTrue(field.dropDownPopup.isShowing());
        assertFalse(field.isPopupShowing());

        // The click is sent with no view at position 1 and id 0. The three assertions after it
        // check the text, the position the listener got, and that the popup closed.
        field.dropDownPopup.getListView().performItemClick(null, 1, 0);
        assertEquals("Green", field.getText().toString());
        assertEquals(1, told[0]);
        assertFalse(field.dropDownPopup.isShowing());
    }
}
