/*
 * Keeps the views of a screen that shows a web page under a loading bar, plus a nested binding for
 * the panel shown without a connection. All four are handed in already found and are final.
 */
package app.ui.layout;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

/**
 * Binds the privacy policy screen: the no-internet panel, the loading bar and the web view.
 */
public final class WebViewBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final NoInternetBinding noInternet;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final WebView webView;

    public WebViewBinding(@NonNull ConstraintLayout root,
            @NonNull NoInternetBinding noInternet,
            @NonNull ProgressBar progressBar,
            @NonNull WebView webView) {
        this.root = root;
        this.noInternet = noInternet;
        this.progressBar = progressBar;
        this.webView = webView;
    }

    @Override
    @NonNull
    public View getRoot() {
        // Only the outer ConstraintLayout is returned; the nested binding keeps its own root.
        return root;
    }

}
