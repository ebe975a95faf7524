// Stand-in for AndroidX core's permission check under its shortened name: hands on to ContextCompat.
package c.i.e;

import android.content.Context;

import androidx.core.content.ContextCompat;

public class a {

    public static int a(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission);
    }
}
