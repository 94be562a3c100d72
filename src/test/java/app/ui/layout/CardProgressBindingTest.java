/*
 * Checks the view bindings that other app code reaches into by position and type. The inflater
 * carries the app theme so the layouts inflate as they do in the app. The first test checks that
 * CardProgressBinding's icon container is a separate card holding the icon, and that the progress
 * bar gets FrameLayout params. The second test inflates a layout by its raw number and binds its
 * included no-internet view. It checks that view's root type and the retry button's visibility.
 */
package app.ui.layout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zenmerel.charging.animation.app.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CardProgressBindingTest {

    /**
     * The app theme wraps the context so that Material widgets and theme attributes in these
     * layouts resolve during inflation.
     */
    private final LayoutInflater inflater = LayoutInflater.from(
            new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_ChargingAnimation));

    @Test
    public void cardKeepsItsIconContainerApartFromTheRootAndItsProgressBarInFrameParams() {
        CardProgressBinding binding = CardProgressBinding.inflate(inflater, new FrameLayout(inflater.getContext()));

        // ImagesAdapter resizes iconContainer: it must be the icon's own card, not the whole card.
        assertNotSame(binding.rootCard, binding.iconContainer);
        // The icon view's direct parent is the container, so resizing the container resizes the
        // box around the icon.
        assertSame(binding.iconContainer, binding.iconView.getParent());
        // MultiActionClickListener casts the progress bar's layout params to FrameLayout's.
        assertTrue(binding.progressBar.getLayoutParams() instanceof FrameLayout.LayoutParams);
    }

    @Test
    public void privacyLayoutKeepsItsNumberAndItsNoInternetInclude() {
        // The layout is reached through its raw resource number, so the test ties that number to a
        // layout holding the included view found below.
        View privacy = inflater.inflate(2131558444, null, false);

        // bind() is given the include's root, found by its raw id, and NoInternetBinding reads its
        // views from that root.
        NoInternetBinding noInternet = NoInternetBinding.bind(privacy.findViewById(2131362285));

        // PrivacyPolicy casts noInternet.root to ConstraintLayout and toggles it; its retry button is found.
        assertTrue(noInternet.root instanceof ConstraintLayout);
        // The retry button must start out visible in the inflated layout.
        assertEquals(View.VISIBLE, noInternet.button.getVisibility());
    }
}
