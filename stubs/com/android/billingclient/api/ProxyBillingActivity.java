// Stand-in for Play Billing's ProxyBillingActivity (com.android.billingclient:billing), the screen that
// shows a store's buy intent. The stand-in's store never gives one, so nothing starts it; it closes at once.
package com.android.billingclient.api;

import android.app.Activity;
import android.os.Bundle;

public class ProxyBillingActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Finishes with no result set, so its caller gets RESULT_CANCELED.
        finish();
    }
}
