/*
 * Holds a detail row's two text views and its layout. The constructor stores them and kind, and
 * getRoot returns the layout.
 */
package rows;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBinding;

/**
 * Binds one device detail row: its heading and its value; kind is the role number its builder
 * passes.
 */
public final class TextPairBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final MaterialTextView labelText;

    @NonNull
    public final MaterialTextView valueText;

    public final int kind;

    /**
     * Nothing is inflated here; the caller passes views already found in the row.
     */
    public TextPairBinding(@NonNull ConstraintLayout root,
            @NonNull MaterialTextView labelText,
            @NonNull MaterialTextView valueText,
            int kind) {
        this.root = root;
        this.labelText = labelText;
        this.valueText = valueText;
        this.kind = kind;
    }

    @Override
    @NonNull
    public View getRoot() {
        // The layout is the view that callers attach for the row.
        return root;
    }

}
