package app.ads;

import d.h.a.b.a.c_2;

/**
 * Keeps no reference to the sheet; a failure is ignored.
 */
public class AdLoadFailListener extends c_2 {

    public AdLoadFailListener(NativeAdBottomSheet adBottomSheet){}

    @Override
    public void b(int errorCode) {
    }
}
