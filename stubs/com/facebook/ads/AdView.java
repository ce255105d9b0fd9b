// Stand-in for the ad SDK (com.facebook.ads), which no registry here serves: no network, no real ads.
// The banner is a placeholder: one solid bar of the ad size's height with the word "Ad".
package com.facebook.ads;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;

public class AdView extends TextView implements Ad {

    private final int heightPx;

    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
        heightPx = Math.round(adSize.heightDp * context.getResources().getDisplayMetrics().density);
    }

    public void loadAd() {
        setHeight(heightPx);
        setGravity(Gravity.CENTER);
        setBackgroundColor(Color.rgb(0xF2, 0xC1, 0x4E));
        setTextColor(Color.BLACK);
        setText("Ad");
    }

    public void destroy() {
        setText(null);
        setBackground(null);
    }
}
