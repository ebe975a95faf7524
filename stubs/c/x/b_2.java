// Stand-in for a shortened-name helper: a null check and two loggers.
package c.x;

import android.util.Log;

public class b_2 {

    private static final String TAG = "Ads";

    /** Throws NullPointerException with the message when the object is null. */
    public static void a(Object object, Object message) {
        if (object == null) {
            throw new NullPointerException(String.valueOf(message));
        }
    }

    public static void b(String message, Throwable error) {
        Log.e(TAG, message, error);
    }

    public static void c(String message, Throwable error) {
        Log.w(TAG, message, error);
    }
}
