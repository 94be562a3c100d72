/*
 * Wraps a TextToSpeech engine supplied through the public textToSpeech field: onInit selects US
 * English once the engine reports success, and speak sends text to the engine. Both methods do
 * nothing while the field is null, so it must be assigned before either is called.
 */
package app.battery2;

import android.speech.tts.TextToSpeech;
import android.util.Log;

import java.util.Locale;

public final class TextToSpeechHelper implements TextToSpeech.OnInitListener {

    public TextToSpeech textToSpeech;

    public final void speak(String text) {
        try {
            TextToSpeech textToSpeech = this.textToSpeech;
            if (textToSpeech != null) {
                // QUEUE_FLUSH makes each call cut off speech still playing; every utterance
                // shares one fixed id.
                textToSpeech.speak(text, TextToSpeech.QUEUE_FLUSH, null, "utteranceId");
            }
        } catch (Exception e) {
            // Engine exceptions are logged, not rethrown, so a failed call looks the same as a
            // successful one to callers.
            Log.d("TTS", "speakText: " + e.getMessage());
        }
    }

    @Override
    public final void onInit(int status) {
        Integer languageResult;
        if (status == TextToSpeech.SUCCESS) {
            TextToSpeech textToSpeech = this.textToSpeech;
            if (textToSpeech != null) {
                languageResult = Integer.valueOf(textToSpeech.setLanguage(Locale.US));
            } else {
                languageResult = null;
            }
            // Only LANG_MISSING_DATA or LANG_NOT_SUPPORTED is logged; a null field or any other
            // result returns quietly.
            if ((languageResult == null || languageResult.intValue() != TextToSpeech.LANG_MISSING_DATA) && (languageResult == null || languageResult.intValue() != TextToSpeech.LANG_NOT_SUPPORTED)) {
                return;
            }
            Log.d("TTS", "onInit: Language not supported");
            return;
        }
        Log.d("TTS", "onInit: TextToSpeech initialization failed");
    }
}
