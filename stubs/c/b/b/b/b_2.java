package c.b.b.b;

/** Stand-in for Material's attribute arrays, which no registry here serves: only the one p reads. */
public class b_2 {
    /** The attributes of the drop-down field; index 0 is android:inputType. */
    public static final int[] i = { android.R.attr.inputType };
}
