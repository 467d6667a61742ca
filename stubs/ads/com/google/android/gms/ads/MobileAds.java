// Stand-in for the Google Mobile Ads SDK (no registry serves it here).
// Test-only: MobileAds.setFill(true) makes later loads succeed; by default every load fails with
// LoadAdError "no fill" (code 3). Nothing in the app calls it.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class MobileAds {
    private static boolean fill;

    /**
     * Does nothing here; the SDK's initialize starts setting the SDK up.
     */
    public static void initialize(Context context) {
    }

    /** Test-only, see the top comment. */
    public static void setFill(boolean fill) {
        MobileAds.fill = fill;
    }

    /** Stand-in only: answers a load later on the main looper, through filled or, without fill, noFill. */
    public static void answerLoad(Runnable filled, Runnable noFill) {
        new Handler(Looper.getMainLooper()).post(fill ? filled : noFill);
    }
}
