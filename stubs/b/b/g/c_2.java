package b.b.g;

import android.content.Context;
import android.view.ContextThemeWrapper;

/**
 * Stand-in for AppCompat's context theme wrapper, which no registry here serves under this name:
 * the framework's ContextThemeWrapper, keeping its theme resource in a.
 */
public class c_2 extends ContextThemeWrapper {
    public final int a;

    public c_2(Context base, int themeResId) {
        super(base, themeResId);
        this.a = themeResId;
    }
}
