// Stand-in for AndroidX core's permission request under its shortened name: hands on to ActivityCompat.
package c.i.d;

import android.app.Activity;

import androidx.core.app.ActivityCompat;

public class a {

    public static void a(Activity activity, String[] permissions, int requestCode) {
        ActivityCompat.requestPermissions(activity, permissions, requestCode);
    }
}
