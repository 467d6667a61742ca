// Stand-in for the Google Mobile Ads SDK (no registry serves it here).
package com.google.android.gms.ads;

import android.content.Context;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;

public class AdLoader {
    private NativeAd.OnNativeAdLoadedListener nativeAdListener;
    private AdListener adListener;

    public void loadAd(AdRequest request) {
        MobileAds.answerLoad(() -> nativeAdListener.onNativeAdLoaded(new NativeAd()),
                () -> adListener.onAdFailedToLoad(new LoadAdError()));
    }

    public static class Builder {
        private final AdLoader loader = new AdLoader();

        /**
         * Context and ad unit id are ignored here; the SDK's builder loads ads for that unit.
         */
        public Builder(Context context, String adUnitId) {
        }

        public Builder forNativeAd(NativeAd.OnNativeAdLoadedListener listener) {
            loader.nativeAdListener = listener;
            return this;
        }

        public Builder withNativeAdOptions(NativeAdOptions options) {
            return this;
        }

        public Builder withAdListener(AdListener listener) {
            loader.adListener = listener;
            return this;
        }

        public AdLoader build() {
            return loader;
        }
    }
}
