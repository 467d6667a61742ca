// Stand-in for the Google Mobile Ads SDK (no registry serves it here).
package com.google.android.gms.ads;

/** The stand-in's loads fail only for want of fill, so this is always "no fill" (code 3). */
public class LoadAdError extends AdError {
    public LoadAdError() {
        super(3, "no fill");
    }
}
