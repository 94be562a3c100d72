/*
 * Handles the two FeedbackActivity buttons, chosen by mode: 0 goes back, and any other value
 * validates the form and sends it by email. Sending needs a checked radio option and non-blank
 * text. The option label and the message form the mail body, and a subject built from the app
 * name, the SDK level and the device maker and model goes into a mailto URI. The activity finishes
 * only after the chooser has started, and a failure is only logged, leaving the form open.
 */
package app.listeners;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.text.Editable;
import android.util.Log;
import android.view.View;
import android.widget.RadioButton;

import com.zenmerel.charging.animation.app.ui.activities.FeedbackActivity;

import app.delegate.AppHelper;

import kotlin.text.StringsKt;
import com.zenmerel.charging.animation.app.R;

public final class FeedbackClickListener implements View.OnClickListener {

  public final int mode;
  public final FeedbackActivity activity;

  public FeedbackClickListener(FeedbackActivity activity, int mode) {
    this.mode = mode;
    this.activity = activity;
  }

  @Override
  public final void onClick(View view) {
    FeedbackActivity activity = this.activity;
    switch (mode) {
      case 0: {
        activity.navigateBack();
        return;
      }
      default: {
        AppHelper.logAnalyticsEvent("SEND_FEEDBACK_BTN");
        int checkedId = activity.getBinding().optionsGroup.getCheckedRadioButtonId();
        // getCheckedRadioButtonId returns -1 when nothing is checked, which checkedId > 0 rejects.
        // Trimming means that text made only of spaces counts as empty.
        if (checkedId > 0
            && StringsKt.trim((CharSequence) String.valueOf(activity.getBinding().feedbackInput.getText())).toString().length() > 0) {
          View selected = activity.findViewById(checkedId);
          CharSequence option = ((RadioButton) selected).getText();
          Editable message = activity.getBinding().feedbackInput.getText();
          // For option Bug and message App crashes, the body is Bug, a newline, a space, then App
          // crashes.
          String body = option + "\n " + message;
          try {
            Intent intent = new Intent(Intent.ACTION_SENDTO);
            // The subject and body are each URI-encoded so that spaces and newlines survive in the
            // mailto query. trimIndent drops the blank first and last lines and the shared leading
            // indentation of the subject.
            intent.setData(Uri.parse("mailto:feedback@support.example?subject="
                + Uri.encode(StringsKt.trimIndent("\n                Feedback " + activity.getString(R.string.app_name)
                + "- App Version34\n                OS Version-" + Build.VERSION.SDK_INT
                + "\n                Device Model-" + Build.MANUFACTURER + Build.MODEL
                + "\n                ")) + "&body=" + Uri.encode(body)));
            activity.startActivity(Intent.createChooser(intent, "Send email"));
            activity.finish();
          } catch (Exception e) {
            Log.d("emailError", "sendEmail:" + e.getMessage() + " ");
          }
        } else {
          // When the option or the text is missing, a toast is shown and nothing is sent.
          Activity host = activity.getHostActivity();
          String text = activity.getString(R.string.feedback_choose_option_and_write);
          AppHelper.showToast(host, text);
        }
        return;
      }
    }
  }
}
