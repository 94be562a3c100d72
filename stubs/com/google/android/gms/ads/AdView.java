// Stand-in for Google Mobile Ads' AdView (com.google.android.gms:play-services-ads): a plain banner view. A load
// answers its AdListener on the main thread (or with the test's failure, see MobileAds) and shows the placeholder
// headline "Ad" in the banner's size.
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

public final class AdView extends FrameLayout {
    private AdSize adSize;
    private String adUnitId;
    private AdListener adListener;

    public AdView(Context context) {
        super(context);
    }

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd(AdRequest request) {
        LoadAdError failure = MobileAds.loadFailure();
        MobileAds.post(() -> {
            if (failure != null) {
                if (adListener != null) {
                    adListener.onAdFailedToLoad(failure);
                }
                return;
            }
            removeAllViews();
            TextView headline = new TextView(getContext());
            headline.setText("Ad");
            headline.setTextColor(Color.BLACK);
            headline.setBackgroundColor(Color.LTGRAY);
            headline.setGravity(Gravity.CENTER);
            float density = getResources().getDisplayMetrics().density;
            AdSize size = adSize != null ? adSize : AdSize.BANNER;
            addView(headline, new LayoutParams((int) (size.getWidth() * density), (int) (size.getHeight() * density), Gravity.CENTER));
            if (adListener != null) {
                adListener.onAdLoaded();
                adListener.onAdImpression();
            }
        });
    }

    public void destroy() {
        removeAllViews();
        adListener = null;
    }

    /**
     * Does nothing here, while the SDK's AdView pauses the ad view's extra processing.
     */
    public void pause() {
    }

    public void resume() {
    }
}
