// Stand-in for Material's bottom-sheet dialog under its shortened name: a plain Dialog.
package d.h.a.c.r;

import android.app.Dialog;
import android.content.Context;

public class b_2 extends Dialog {

    public b_2(Context context) {
        super(context);
    }
}
