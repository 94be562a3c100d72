/*
 * Drives the feedback screen end to end: SettingsActivity is opened, its "Send feedback" row is
 * reached with real touch events rather than performClick, and the Intent it starts is fed to a
 * new FeedbackActivity. scrollToAndTap and touch build those events and send them through the
 * window's decor view, so any scrolling or overlapping view reacts as it would on a device; the
 * helper is package-visible so other tests can use it. The test then checks two things: a blank
 * message is refused with a toast, and a real one starts a chooser that wraps a mailto SENDTO
 * email and finishes the screen.
 */
package com.zenmerel.charging.animation.app.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import com.zenmerel.charging.animation.app.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class FeedbackActivityTest {

    /**
     * Each event's down time is the current uptime and its event time is `time` ms later, so calls
     * with growing offsets read as one gesture; the event goes back to MotionEvent's pool after
     * dispatch because obtain takes it from there.
     */
    private static void touch(View window, int action, float x, float y, long time) {
        MotionEvent event = MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis() + time, action, x, y, 0);
        window.dispatchTouchEvent(event);
        event.recycle();
    }

    /**
     * As a finger does on the phone's screen: drags the screen up until the view's centre shows, then taps it there
     * through the window, so that a view over it, or a screen that does not scroll, takes the tap instead.
     */
    static void scrollToAndTap(Activity activity, View view) {
        View window = activity.getWindow().getDecorView();
        int[] at = new int[2];
        for (int drags = 0; ; drags++) {
            ShadowLooper.idleMainLooper();
            view.getLocationInWindow(at);
            // Stops once the view's vertical centre is above the window's bottom edge; with the
            // test's xhdpi 360x640dp screen the window is about 1280 px tall, so a 100 px view at
            // y 1250 (centre 1300) still needs a drag.
            if (at[1] + view.getHeight() / 2 < window.getHeight()) {
                break;
            }
            // Ten drags is the limit, so a screen that never brings the view up fails here instead
            // of looping forever.
            assertTrue("below the screen, which does not scroll to it", drags < 10);
            float x = window.getWidth() / 2f;
            // Drags from 80% to 40% of the height, which on a 1280 px window is 1024 to 512,
            // lifting the content about 512 px per pass; the short first move to 75% starts the
            // drag, and the events are spread over about 2.1 seconds so the release is slow.
            touch(window, MotionEvent.ACTION_DOWN, x, window.getHeight() * 0.8f, 0);
            touch(window, MotionEvent.ACTION_MOVE, x, window.getHeight() * 0.75f, 100);
            touch(window, MotionEvent.ACTION_MOVE, x, window.getHeight() * 0.4f, 1100);
            touch(window, MotionEvent.ACTION_UP, x, window.getHeight() * 0.4f, 2100);
        }
        // at still holds the location read after the last drag, so the tap lands on the view's
        // current centre.
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + view.getHeight() / 2f;
        touch(window, MotionEvent.ACTION_DOWN, x, y, 0);
        touch(window, MotionEvent.ACTION_UP, x, y, 50);
        // Lets the click, and any activity start it posts, run before the caller checks.
        ShadowLooper.idleMainLooper();
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void aChoiceWithTextStartsAnEmailAndAnEmptyTextIsRefused() {
        // Settings' "Send feedback" row, below the screen's first page, opens the screen.
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        // Position 1 of the others list is the feedback row; the title check catches a change in
        // row order.
        View sendFeedback = settings.binding.othersRv.findViewHolderForAdapterPosition(1).itemView;
        assertEquals(settings.getString(R.string.send_feedback), ((TextView) sendFeedback.findViewById(R.id.tvTitle)).getText().toString());
        scrollToAndTap(settings, sendFeedback);
        FeedbackActivity feedback = Robolectric.buildActivity(FeedbackActivity.class, shadowOf(settings).getNextStartedActivity()).setup().get();
        RadioButton choice = (RadioButton) feedback.getBinding().optionsGroup.getChildAt(1);
        choice.performClick();
        // Whitespace-only text counts as empty, so submit must start nothing, show the
        // choose-and-write toast and keep the screen open.
        feedback.getBinding().feedbackInput.setText("  ");
        feedback.getBinding().submitButton.performClick();
        assertNull(shadowOf(feedback).getNextStartedActivity());
        assertEquals(feedback.getString(R.string.feedback_choose_option_and_write), ShadowToast.getTextOfLatestToast());
        assertFalse(feedback.isFinishing());

        feedback.getBinding().feedbackInput.setText("The tone is too quiet");
        feedback.getBinding().submitButton.performClick();
        // The started Intent is a chooser, and the email itself is carried in its EXTRA_INTENT.
        Intent email = shadowOf(feedback).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, email.getAction());
        assertTrue(email.getData().toString().startsWith("mailto:"));
        // The body is the chosen option's label, a newline, a space and then the typed text, all
        // Uri-encoded, and it must be the last query parameter of the mailto address.
        assertTrue(email.getData().toString().endsWith("&body=" + Uri.encode(choice.getText() + "\n The tone is too quiet")));
        assertTrue(feedback.isFinishing());
    }
}
