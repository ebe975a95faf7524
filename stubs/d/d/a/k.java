// Replacement for the image loader library's request manager used here: starts a request.
package d.d.a;

import android.content.Context;

public class k {

    final Context context;

    k(Context context) {
        this.context = context;
    }

    public j c() {
        return new j(context);
    }
}
