/*
 * Wraps a view's context with the theme named by its materialThemeOverlay attribute, then layers
 * any theme set on the view itself on top. It returns the context unchanged when there is no
 * overlay or the overlay is already applied.
 */
package c.b.b.b.z.a;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import b.b.g.c_2;

import com.tanishka.jesus.photoframes.R;

public class MaterialThemeOverlay {

    public static final int[] THEME_ATTRS = new int[] { android.R.attr.theme, R.attr.theme };

    public static final int[] OVERLAY_ATTRS = new int[] { R.attr.materialThemeOverlay };

    public static Context wrap(
            Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        TypedArray a = context.obtainStyledAttributes(attrs, OVERLAY_ATTRS, defStyleAttr, defStyleRes);
        // 0 means no overlay was set, either in the attrs or in the default style.
        int themeRes = a.getResourceId(0, 0);
        a.recycle();

        // Skips wrapping when the context is already a c_2 carrying this same theme id, so
        // repeated calls don't stack wrappers.
        boolean isAlreadyWrapped = context instanceof c_2 && ((c_2) context).getThemeResId() == themeRes;
        if (themeRes == 0 || isAlreadyWrapped) {
            return context;
        }

        c_2 wrappedContext = new c_2(context, themeRes);
        // an explicit theme on the view is applied on top of the overlay
        a = context.obtainStyledAttributes(attrs, THEME_ATTRS);
        int androidTheme = a.getResourceId(0, 0);
        int appTheme = a.getResourceId(1, 0);
        a.recycle();


        // android:theme takes priority over the app theme attribute. With only the app one set,
        // that one is applied; with neither, the overlay stands alone.
        int theme = androidTheme != 0 ? androidTheme : appTheme;
        if (theme != 0) {
            wrappedContext.getTheme().applyStyle(theme, true);
        }
        return wrappedContext;
    }
}
