// Stand-in for Google Mobile Ads' AdActivity (com.google.android.gms:play-services-ads): the full-screen
// placeholder of an interstitial. It shows a short plain headline and body, counts a tap on them as the ad's click
// and closes on its button. It tells the ad's full-screen callback what happens, in the real order: shown and
// impression when it opens, click on a tap, dismissed when it closes.
package com.google.android.gms.ads;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class AdActivity extends Activity {
    static FullScreenContentCallback pendingCallback;
    private FullScreenContentCallback callback;

    /** Called by InterstitialAd.show: the next AdActivity reports to this callback. */
    public static void prepare(FullScreenContentCallback callback) {
        pendingCallback = callback;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        callback = pendingCallback;
        pendingCallback = null;
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER);
        root.setBackgroundColor(Color.WHITE);
        TextView headline = new TextView(this);
        headline.setText("Ad");
        headline.setTextColor(Color.BLACK);
        headline.setTextSize(24);
        TextView body = new TextView(this);
        body.setText("Placeholder ad");
        body.setTextColor(Color.DKGRAY);
        Button close = new Button(this);
        close.setText("Close");
        close.setOnClickListener(v -> finish());
        headline.setOnClickListener(v -> clicked());
        body.setOnClickListener(v -> clicked());
        root.addView(headline);
        root.addView(body);
        root.addView(close);
        setContentView(root);
        if (callback != null) {
            callback.onAdShowedFullScreenContent();
            callback.onAdImpression();
        }
    }

    private void clicked() {
        if (callback != null) {
            callback.onAdClicked();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (callback != null && isFinishing()) {
            callback.onAdDismissedFullScreenContent();
            callback = null;
        }
    }
}
