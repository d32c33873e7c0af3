/*
 * Checks MaterialThemeOverlay.wrap on the application context. With no overlay attribute the same
 * context comes back. A dark overlay gives a new context, and wrapping that result again with the
 * same attributes returns it unchanged. An android:theme given beside the overlay wins over it.
 */
package c.b.b.b.z.a;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;

import com.tanishka.jesus.photoframes.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MaterialThemeOverlayTest {
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Resolves colorForeground through any references in the context's theme and returns it as an
     * ARGB int.
     */
    private static int foreground(Context context) {
        TypedValue value = new TypedValue();
        context.getTheme().resolveAttribute(android.R.attr.colorForeground, value, true);
        return value.data;
    }

    @Test
    public void withoutOverlayTheContextIsKept() {
        assertSame(context, MaterialThemeOverlay.wrap(context, Robolectric.buildAttributeSet().build(), 0, 0));
    }

    @Test
    public void overlayWrapsOnceAndViewThemeGoesOverIt() {
        AttributeSet dark = Robolectric.buildAttributeSet()
                .addAttribute(R.attr.materialThemeOverlay, "@android:style/ThemeOverlay.Material.Dark").build();
        Context wrapped = MaterialThemeOverlay.wrap(context, dark, 0, 0);
        assertNotSame(context, wrapped);
        // 0xffffffff is opaque white, the foreground that the dark overlay sets.
        assertEquals(0xffffffff, foreground(wrapped));
        // The second wrap returns the wrapped context itself, so wrapping twice does not stack the
        // overlay.
        assertSame(wrapped, MaterialThemeOverlay.wrap(wrapped, dark, 0, 0));

        AttributeSet darkWithLightTheme = Robolectric.buildAttributeSet()
                .addAttribute(R.attr.materialThemeOverlay, "@android:style/ThemeOverlay.Material.Dark")
                .addAttribute(android.R.attr.theme, "@android:style/ThemeOverlay.Material.Light").build();
        // The light theme's opaque black foreground replaces the overlay's white, which shows the
        // view theme is applied on top.
        assertEquals(0xff000000, foreground(MaterialThemeOverlay.wrap(context, darkWithLightTheme, 0, 0)));
    }
}
