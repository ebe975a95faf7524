// Stand-in for Material's BottomSheetBehavior: only the look-up that NativeAdBottomSheet calls.
package com.google.android.material.bottomsheet;

import android.view.View;

public class BottomSheetBehavior {

    public final View view;

    private BottomSheetBehavior(View view) {
        this.view = view;
    }

    /** The behaviour of the given sheet view. */
    public static BottomSheetBehavior b(View view) {
        return new BottomSheetBehavior(view);
    }
}
