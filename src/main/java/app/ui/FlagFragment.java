/*
 * Onboarding page fragment that shows one of three image-and-title pairs, picked by its int
 * argument "Flag". InjectedFlagFragment supplies the binding on attach. onCreateView returns the
 * binding's root, and onViewCreated reads the argument, then sets the icon and title.
 */
package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.layout.ImageTextItemBinding;

import kotlin.jvm.internal.Intrinsics;
import com.zenmerel.charging.animation.app.R;

public final class FlagFragment extends InjectedFlagFragment {

    public ImageTextItemBinding binding;
    /**
     * -1 means no page is chosen. It stays -1 when there is no arguments bundle or no "Flag" key.
     */
    public int flag = -1;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        ImageTextItemBinding imageTextItemBinding = this.binding;
        if (imageTextItemBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ConstraintLayout root = imageTextItemBinding.rootLayout;
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        Bundle bundle = getArguments();
        // With no arguments bundle, flag keeps the value it already had.
        if (bundle != null) {
            this.flag = bundle.getInt("Flag", -1);
        }
        ImageTextItemBinding imageTextItemBinding = this.binding;
        if (imageTextItemBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        int selectedFlag = this.flag;
        TextView tv = imageTextItemBinding.titleText;
        AppCompatImageView iv = imageTextItemBinding.iconView;
        // Only 0, 1 and 2 set content; for example, 1 shows the second page's image and title. Any
        // other value, such as the default -1, leaves both views as the layout defines them.
        if (selectedFlag == 0) {
            iv.setImageResource(R.drawable.onboarding_page_one);
            tv.setText(getString(R.string.onboarding_page_one_title));
        } else if (selectedFlag == 1) {
            iv.setImageResource(R.drawable.onboarding_page_two);
            tv.setText(getString(R.string.onboarding_page_two_title));
        } else if (selectedFlag == 2) {
            iv.setImageResource(R.drawable.onboarding_page_three);
            tv.setText(getString(R.string.onboarding_page_three_title));
        }
    }
}
