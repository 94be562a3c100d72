/*
 * Logs the start, completion and errors of an utterance under the TTS tag; only the error log
 * includes the utterance id.
 */
package app.battery2;

import android.speech.tts.UtteranceProgressListener;
import android.util.Log;

public final class TtsProgressListener extends UtteranceProgressListener {
    @Override
    public final void onDone(String utteranceId) {
        Log.d("TTS", "onDone: Speech completed");
    }

    @Override
    public final void onError(String utteranceId) {
        Log.d("TTS", "onError: Speech error " + utteranceId);
    }

    @Override
    public final void onStart(String utteranceId) {
        Log.d("TTS", "onStart: Speech started");
    }
}
