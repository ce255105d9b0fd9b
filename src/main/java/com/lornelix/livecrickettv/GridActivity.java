/*
 * Full-screen menu of eighteen tiles. Each tile opens WebViewActivity on a fixed web address
 * passed in the newurl extra, after first requesting an interstitial ad. onCreate places the
 * banner ad, then wires the back icon and the tiles. Every tile click runs the same two steps:
 * showfullad starts an ad load, and the activity launch follows at once without waiting for the
 * ad. The interstitial held in interstitialAd3 is replaced on every tap and shows itself from its
 * onAdLoaded callback; onDestroy releases it along with the banner.
 */
package com.lornelix.livecrickettv;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeBannerAd;

public class GridActivity extends AppCompatActivity  {

    /**
     * Tag for the log lines written by the interstitial callbacks.
     */
    private final String TAG = GridActivity.class.getSimpleName();
    /**
     * The only interstitial this screen loads; each tap destroys the previous one before replacing
     * it, and onDestroy releases whatever is left.
     */
    private InterstitialAd interstitialAd3;
    /**
     * One tile per address; each field matches the btn_N id of the same number in activity_grid.
     */
    private LinearLayout btn_1, btn_2, btn_3, btn_4, btn_5, btn_6;
    private LinearLayout btn_7, btn_8, btn_9, btn_10, btn_11, btn_12;
    private LinearLayout btn_13, btn_14, btn_15, btn_16, btn_17, btn_18;
    private LinearLayout adView2;
    private ProgressDialog dialog;
    private String ad1;
    private ImageView backIcon;
    private AdView adView1;
    /**
     * Shared by all tile listeners; each click overwrites it before startActivity, so nothing
     * carries over between clicks.
     */
    private Intent intent;
    NativeBannerAd nativeBannerAd;
    private InterstitialAd interstitialAd;
    private NativeAdLayout nativeAdLayout;
    private NativeAdLayout nativeBannerAdContainer;
    AdView adView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature has to run before setContentView, or the platform throws an
        // AndroidRuntimeException.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_grid);

        // Must come after setContentView, because showbanner looks up banner_container in the
        // inflated layout.
        showbanner();

        backIcon = (ImageView) findViewById(R.id.back);


        backIcon.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            // Closes the screen the same way onBackPressed does.
                                            finish();


                                        }
                                    }
        );

        dialog = new ProgressDialog(this);

        // Each cast assumes the view with that id in activity_grid is a LinearLayout; any other
        // view type would throw ClassCastException here.
        btn_1 = (LinearLayout) findViewById(R.id.btn_1);
        btn_2 = (LinearLayout) findViewById(R.id.btn_2);
        btn_3 = (LinearLayout) findViewById(R.id.btn_3);
        btn_4 = (LinearLayout) findViewById(R.id.btn_4);
        btn_5 = (LinearLayout) findViewById(R.id.btn_5);
        btn_6 = (LinearLayout) findViewById(R.id.btn_6);
        btn_7 = (LinearLayout) findViewById(R.id.btn_7);
        btn_8 = (LinearLayout) findViewById(R.id.btn_8);
        btn_9 = (LinearLayout) findViewById(R.id.btn_9);
        btn_10 = (LinearLayout) findViewById(R.id.btn_10);
        btn_11 = (LinearLayout) findViewById(R.id.btn_11);
        btn_12 = (LinearLayout) findViewById(R.id.btn_12);
        btn_13 = (LinearLayout) findViewById(R.id.btn_13);
        btn_14 = (LinearLayout) findViewById(R.id.btn_14);
        btn_15 = (LinearLayout) findViewById(R.id.btn_15);
        btn_16 = (LinearLayout) findViewById(R.id.btn_16);
        btn_17 = (LinearLayout) findViewById(R.id.btn_17);
        btn_18 = (LinearLayout) findViewById(R.id.btn_18);

        // Every tile follows this pattern: request an interstitial, then at once open the web
        // screen with the tile's address under the newurl key.
        btn_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The ad loads asynchronously, so startActivity below runs before the ad arrives,
                // and show is called later from onAdLoaded.
                showfullad();
                    intent = new Intent(GridActivity.this, WebViewActivity.class);
                    // Each address is a literal in its own listener; changing a tile's destination
                    // means editing only that putExtra call.
                    intent.putExtra("newurl", "https://www.cricbuzz.com/cricket-match/live-scores");
                    startActivity(intent);
            }
        });

        btn_2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showfullad();
                    intent = new Intent(GridActivity.this, WebViewActivity.class);
                    // Same address as tiles 4 and 13.
                    intent.putExtra("newurl", "https://cricket.crichd.com/web4");
                    startActivity(intent);

            }
        });

        btn_3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showfullad();
                    intent = new Intent(GridActivity.this, WebViewActivity.class);
                    intent.putExtra("newurl", "https://www.crichd.com/channels/star-sports-1-live-streaming");
                    startActivity(intent);

            }
        });

        btn_4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showfullad();
                    intent = new Intent(GridActivity.this, WebViewActivity.class);
                    intent.putExtra("newurl", "https://cricket.crichd.com/web4");
                    startActivity(intent);

            }
        });

            btn_5.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    showfullad();
                        intent = new Intent(GridActivity.this, WebViewActivity.class);
                        intent.putExtra("newurl", "http://www.espncricinfo.com/ci/content/video_audio/index.html");
                        startActivity(intent);

                }
            });


        btn_6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showfullad();
                    intent = new Intent(GridActivity.this, WebViewActivity.class);
                    intent.putExtra("newurl", "http://www.geosuper.tv/");
                    startActivity(intent);

            }
        });

        btn_7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showfullad();
                    intent = new Intent(GridActivity.this, WebViewActivity.class);
                    intent.putExtra("newurl", "http://www.bcci.tv/");
                    startActivity(intent);

            }
        });

        btn_8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showfullad();
                    intent = new Intent(GridActivity.this, WebViewActivity.class);
                    intent.putExtra("newurl", "https://www.skysports.com/cricket");
                    startActivity(intent);

            }
        });

        btn_9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showfullad();
                    intent = new Intent(GridActivity.this, WebViewActivity.class);
                    // Same address as tile 16.
                    intent.putExtra("newurl", "https://sportsala.com/ptv-sports-live-online-free-hd/");
                    startActivity(intent);

            }
        });

        btn_10.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showfullad();
                    intent = new Intent(GridActivity.this, WebViewActivity.class);
                    intent.putExtra("newurl", "https://www.cricingif.com/");
                    startActivity(intent);

            }
        });

        btn_11.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showfullad();
                    intent = new Intent(GridActivity.this, WebViewActivity.class);
                    intent.putExtra("newurl", "https://ssl.ustreamix.com/");
                    startActivity(intent);

            }
        });

        btn_12.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showfullad();
                    intent = new Intent(GridActivity.this, WebViewActivity.class);
                    intent.putExtra("newurl", "http://www.bbc.com/sport/cricket");
                    startActivity(intent);

            }
        });

        btn_13.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showfullad();
                    intent = new Intent(GridActivity.this, WebViewActivity.class);
                    intent.putExtra("newurl", "https://cricket.crichd.com/web4");
                    startActivity(intent);

            }
        });

        btn_14.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showfullad();
                    intent = new Intent(GridActivity.this, WebViewActivity.class);
                    intent.putExtra("newurl", "https://sportsala.com/server-6/");
                    startActivity(intent);

            }
        });

        btn_15.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showfullad();
                    intent = new Intent(GridActivity.this, WebViewActivity.class);
                    intent.putExtra("newurl", "https://hamariweb.com/tv/ten-sports-live/");
                    startActivity(intent);

            }
        });

        btn_16.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showfullad();
                    intent = new Intent(GridActivity.this, WebViewActivity.class);
                    intent.putExtra("newurl", "https://sportsala.com/ptv-sports-live-online-free-hd/");
                    startActivity(intent);

            }
        });

        btn_17.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showfullad();
                    intent = new Intent(GridActivity.this, WebViewActivity.class);
                    intent.putExtra("newurl", "http://www.ustream.tv/channel/3367690");
                    startActivity(intent);

            }
        });

        btn_18.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showfullad();
                    intent = new Intent(GridActivity.this, WebViewActivity.class);
                    intent.putExtra("newurl", "https://www.yupptv.com/cricket/ipl-2019/live-streaming");
                    startActivity(intent);

            }
        });


        }

    /**
     * Adds a banner 50 dp high to banner_container and starts loading it. The view is in place
     * before any ad arrives, so the container holds an empty banner until the load finishes or
     * fails. A second call would add another banner and drop the reference to the first, which
     * onDestroy could then no longer release; only onCreate calls it.
     */
    private void showbanner() {
        // banner ad 1
        adView1 = new AdView(this, getString(R.string.ban3), AdSize.BANNER_HEIGHT_50);
        LinearLayout adContainer1 = (LinearLayout) findViewById(R.id.banner_container);
        adContainer1.addView(adView1);
        // Request an ad
        adView1.loadAd();

    }
    /**
     * Each tap destroys the previous interstitial and builds a new one in interstitialAd3. The
     * listener below shows the ad that loaded.
     */
    private void showfullad() {
        // Releasing the old ad before the reference is replaced keeps repeated taps from leaving
        // earlier ads loaded and never released.
        if (interstitialAd3 != null) {
            interstitialAd3.destroy();
        }
        //interstitial ad 1
        interstitialAd3 = new InterstitialAd(this, getString(R.string.int3));
        // Create listeners for the Interstitial Ad
        InterstitialAdListener interstitialAdListener = new InterstitialAdListener() {
            // Display is only logged; nothing in the screen waits on it.
            @Override
            public void onInterstitialDisplayed(Ad ad) {
                // Interstitial ad displayed callback
                Log.e(TAG, "Interstitial ad displayed.");
            }

            // Dismissal is only logged; the web screen was already started when the tile was
            // tapped.
            @Override
            public void onInterstitialDismissed(Ad ad) {
                // Interstitial dismissed callback
                Log.e(TAG, "Interstitial ad dismissed.");
            }

            // A failed load only logs; the tile's activity launch does not depend on this
            // callback, so it goes ahead either way.
            @Override
            public void onError(Ad ad, AdError adError) {
                // Ad error callback

                Log.e(TAG, "Interstitial ad failed to load: " + adError.getErrorMessage());
            }

            // The ad is shown as soon as it loads, which happens after the tile has already
            // started WebViewActivity.
            @Override
            public void onAdLoaded(Ad ad) {
                // Interstitial ad is loaded and ready to be displayed
                Log.d(TAG, "Interstitial ad is loaded and ready to be displayed!");
                // Show the ad
                ((InterstitialAd) ad).show();
            }

            // Clicks are only logged; the ad itself handles any navigation.
            @Override
            public void onAdClicked(Ad ad) {
                // Ad clicked callback
                Log.d(TAG, "Interstitial ad clicked!");
            }

            // Impressions are only logged here.
            @Override
            public void onLoggingImpression(Ad ad) {
                // Ad impression logged callback
                Log.d(TAG, "Interstitial ad impression logged!");
            }
        };
        // The listener is attached before loadAd, so no callback from this load is missed.
        interstitialAd3.setAdListener(interstitialAdListener);

        // Returns at once; the outcome arrives later through onAdLoaded or onError.
        interstitialAd3.loadAd();
    }

    @Override
    protected void onDestroy() {
        // Both ad objects are released before super.onDestroy. The null check on interstitialAd3
        // covers a screen closed before any tile was tapped, when no interstitial was ever
        // created.
        if (adView1 != null) {
            adView1.destroy();
        }

        if (interstitialAd3 != null) {
            interstitialAd3.destroy();
        }
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // Back closes this screen directly, matching the back icon.
        finish();
    }
}
