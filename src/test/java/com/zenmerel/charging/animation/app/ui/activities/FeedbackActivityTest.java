package com.zenmerel.charging.animation.app.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.widget.RadioButton;

import com.zenmerel.charging.animation.app.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class FeedbackActivityTest {

    @Test
    public void aChoiceWithTextStartsAnEmailAndAnEmptyTextIsRefused() {
        FeedbackActivity feedback = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        RadioButton choice = (RadioButton) feedback.getBinding().optionsGroup.getChildAt(1);
        choice.performClick();
        feedback.getBinding().feedbackInput.setText("  ");
        feedback.getBinding().submitButton.performClick();
        assertNull(shadowOf(feedback).getNextStartedActivity());
        assertEquals(feedback.getString(R.string.feedback_choose_option_and_write), ShadowToast.getTextOfLatestToast());
        assertFalse(feedback.isFinishing());

        feedback.getBinding().feedbackInput.setText("The tone is too quiet");
        feedback.getBinding().submitButton.performClick();
        Intent email = shadowOf(feedback).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, email.getAction());
        assertTrue(email.getData().toString().startsWith("mailto:"));
        assertTrue(email.getData().toString().endsWith("&body=" + Uri.encode(choice.getText() + "\n The tone is too quiet")));
        assertTrue(feedback.isFinishing());
    }
}
