// Replacement for the image loader library's entry point used here: hands out a request manager.
package d.d.a;

import android.content.Context;

public class b_2 {

    public static k c(Context context) {
        return new k(context);
    }
}
