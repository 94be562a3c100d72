/*
 * Inflates the large ad layout and exposes its root through getView.
 */
package inflaters;

import android.view.LayoutInflater;
import android.view.View;

import bindings.LayoutBinding;

import com.zenmerel.charging.animation.app.R;

/**
 * View binding of the large native ad (layout file_native_large).
 */
public final class AdViewInflater implements LayoutBinding {
    public final View view;

    public AdViewInflater(View view) {
        this.view = view;
    }

    public static AdViewInflater inflate(LayoutInflater inflater) {
        // A null parent with attachToRoot false leaves the view detached, so the caller must add
        // it to a container.
        return new AdViewInflater(inflater.inflate(R.layout.file_native_large, null, false));
    }

    @Override
    public View getView() {
        return view;
    }
}
