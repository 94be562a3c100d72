/*
 * Checks that ComponentAdapter, given a CoordinatorLayout, passes window insets on to the Behavior
 * of a child that fits system windows. The Behavior records every insets object it receives. A
 * single onApplyWindowInsets call with a top inset of 24 must leave exactly one recorded entry,
 * equal to the insets passed in.
 */
package app.adapters2;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.graphics.Insets;
import androidx.core.view.WindowInsetsCompat;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ComponentAdapterTest {

    @Test
    public void newWindowInsetsReachTheBehaviorOfAChildThatFitsSystemWindows() {
        CoordinatorLayout layout = new CoordinatorLayout(RuntimeEnvironment.getApplication());
        View child = new View(RuntimeEnvironment.getApplication());
        // The child is marked as fitting system windows before it is added, since only such
        // children are meant to get the insets.
        child.setFitsSystemWindows(true);
        List<WindowInsetsCompat> seen = new ArrayList<>();
        CoordinatorLayout.LayoutParams params = new CoordinatorLayout.LayoutParams(10, 10);
        params.setBehavior(new CoordinatorLayout.Behavior<View>() {
            @Override
            public WindowInsetsCompat onApplyWindowInsets(CoordinatorLayout parent, View view, WindowInsetsCompat insets) {
                seen.add(insets);
                return insets;
            }
        });
        layout.addView(child, params);
        WindowInsetsCompat insets = new WindowInsetsCompat.Builder().setSystemWindowInsets(Insets.of(0, 24, 0, 0)).build();
        new ComponentAdapter(layout, 0).onApplyWindowInsets(layout, insets);
        // Comparing against a one-element list proves the Behavior ran once, with insets equal to
        // the ones the adapter received.
        assertEquals(List.of(insets), seen);
    }
}
