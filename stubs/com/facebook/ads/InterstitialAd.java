// Stand-in for the ad SDK (com.facebook.ads), which no registry here serves: no network, no real ads.
// A load always succeeds: it reports onAdLoaded later, from the main looper.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class InterstitialAd implements Ad {

    private InterstitialAdListener listener;

    public InterstitialAd(Context context, String placementId) {
    }

    public void setAdListener(InterstitialAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onAdLoaded(InterstitialAd.this);
                }
            }
        });
    }

    public void show() {
        if (listener != null) {
            listener.onInterstitialDisplayed(this);
        }
    }

    public void destroy() {
        listener = null;
    }
}
