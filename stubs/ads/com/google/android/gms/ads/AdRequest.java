// Stand-in for the Google Mobile Ads SDK (no registry serves it here).
package com.google.android.gms.ads;

public class AdRequest {
    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
