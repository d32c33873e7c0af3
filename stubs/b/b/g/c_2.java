package b.b.g;

import android.content.Context;
import android.view.ContextThemeWrapper;

/**
 * Stand-in for AppCompat's context theme wrapper, which no registry here serves under this name:
 * the framework's ContextThemeWrapper, which also gives back its theme resource.
 */
public class c_2 extends ContextThemeWrapper {
    private final int themeResId;

    public c_2(Context base, int themeResId) {
        super(base, themeResId);
        this.themeResId = themeResId;
    }

    public int getThemeResId() {
        return themeResId;
    }
}
