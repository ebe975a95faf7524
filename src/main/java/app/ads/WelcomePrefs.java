/*
 * Opens the private "welcome" SharedPreferences file and writes its "first" boolean.
 */
package app.ads;

import android.content.Context;
import android.content.SharedPreferences;

public class WelcomePrefs {

    public Context context;

    public SharedPreferences prefs;
    public SharedPreferences.Editor editor;

    /**
     * mode is read only in the constructor, so changing it later does not affect prefs.
     */
    public int mode = Context.MODE_PRIVATE;

    public WelcomePrefs(Context context) {

        this.context = context;
        prefs = this.context.getSharedPreferences(
                "welcome", mode);
        editor = prefs.edit();
    }

    public void setFirstRun(boolean firstRun) {
        // apply() updates the in-memory value at once and writes to disk in the background.
        prefs.edit().putBoolean("first",firstRun).apply();
    }

}
