/*
 * WebView client for the privacy policy screen: it hides the progress bar when a page finishes,
 * shows a short toast when loading fails and loads each navigated URL in the same WebView.
 */
package app.listeners;

import android.app.Activity;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import app.ads.context.CustomToast;
import app.ads.context.ToastViewListener;
import app.binding.BaseActivity;
import com.zenmerel.charging.animation.app.ui.activities.PrivacyPolicy;
import com.zenmerel.charging.animation.app.R;

public final class PrivacyWebViewClient extends WebViewClient {
    public final PrivacyPolicy activity;

    public PrivacyWebViewClient(PrivacyPolicy privacyPolicy) {
        this.activity = privacyPolicy;
    }

    @Override
    public final void onPageFinished(WebView webView, String url) {
        super.onPageFinished(webView, url);
        // Runs for every finished page, so after the first load the bar stays hidden.
        this.activity.getBinding().progressBar.setVisibility(View.GONE);
    }

    @Override
    public final void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        // This overload is also called for failing subresources, so one broken resource can show
        // the toast while the page itself loads.
        super.onReceivedError(view, request, error);
        BaseActivity baseActivity = this.activity;
        Activity context = baseActivity.getHostActivity();
        String message = baseActivity.getHostActivity().getString(R.string.cannot_load_page);
        // Any exception from building or showing the toast is swallowed, so a load error never
        // stops the screen.
        try {
            Toast toast = Toast.makeText(context, message, Toast.LENGTH_SHORT);
            CustomToast.applyContext(toast.getView(), new ToastViewListener(context));
            new CustomToast(context, toast).show();
        } catch (Exception e) {
            // a toast that cannot be shown is ignored
        }
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        // The request's URL is turned into text and loaded directly, and the superclass result is
        // returned unchanged.
        String urlString = String.valueOf(request != null ? request.getUrl() : null);
        if (view != null) {
            view.loadUrl(urlString);
        }
        return super.shouldOverrideUrlLoading(view, request);
    }
}
