// Stand-in for the Google ads SDK's native loader builder (ads are not served here): records its settings; nothing throws.
package d.h.a.b.e.a;

import android.content.Context;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.zzadz;

public class lj2 {
    public final Context context;
    public final String adUnitId;
    public e5 nativeListener;
    public zzadz options;
    public fi2 adListener;

    public lj2(Context context, String adUnitId) {
        this.context = context;
        this.adUnitId = adUnitId;
    }

    public void a(e5 listener) throws RemoteException {
        nativeListener = listener;
    }

    public void a(zzadz options) throws RemoteException {
        this.options = options;
    }

    public void a(fi2 listener) throws RemoteException {
        adListener = listener;
    }

    /** Build: the settings themselves are what the loader uses. */
    public lj2 J0() throws RemoteException {
        return this;
    }
}
