/*
 * Adds one public field, animatedView, which stays null until other code assigns it.
 */
package app.fragments;

import android.view.View;

import androidx.fragment.app.Fragment;

/** A fragment whose animatedView ProgressAnimatorListener's non-splash case redraws each frame. */
public class HForYouFragment extends Fragment {
    public View animatedView;
}
