/*
 * Wraps one SharedPreferences file holding app flags: whether the service stays alive, whether ads
 * were purchased, a charging percentage, and the selected animation and tone. The Context
 * constructor opens the private file com.google.android.gms.appid and clears it when the app looks
 * restored from a backup. The other constructor uses the given preferences unchanged. The getters
 * return fixed defaults when a key is absent.
 */
package app.prefs;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import androidx.core.content.ContextCompat;

import java.io.File;
import java.io.IOException;

public final class FcmRegistrationStore {

  private static final String SERVICE_ALWAYS_ALIVE_KEY = "IS_SERVICE_ALWAYS_ALIVE_KEY";
  private static final String PURCHASED_WITHHELD_KEY = "PURCHASED_ADS_KEY";
  private static final String SELECTED_ANIM_NAME_KEY = "SELECTED_ANIMATION_RES_NAME_KEY";
  private static final String TONE_SELECTED_FOR_KEY = "TONE_SELECTED_FOR_KEY";
  private static final String CHARGING_PERCENTAGE_KEY = "TONE_CHARGING_VALUE_KEY";

  public final SharedPreferences prefs;

  public FcmRegistrationStore(SharedPreferences sharedPreferences) {
    prefs = sharedPreferences;
  }

  public FcmRegistrationStore(Context context) {
    // Mode 0 is Context.MODE_PRIVATE.
    this.prefs = context.getSharedPreferences("com.google.android.gms.appid", 0);

    File file = ContextCompat.getNoBackupFilesDir(context);
    File noBackupFile = new File(file, "com.google.android.gms.appid-no-backup");

    // A missing marker file in the no-backup dir means the state was restored from a backup.
    if (!noBackupFile.exists()) {
      try {
        if (noBackupFile.createNewFile()) {
          boolean empty;
          synchronized (this) {
            empty = prefs.getAll().isEmpty();
          }
          if (!empty) {
            Log.i("FirebaseMessaging", "App restored, clearing state");
            clearAll();
          }
        }
      } catch (IOException e) {
        // Level 3 is Log.DEBUG, so the failure is logged only when debug logging is enabled for
        // that tag. The preferences are left unchanged.
        if (Log.isLoggable("FirebaseMessaging", 3)) {
          Log.d("FirebaseMessaging", "Error creating file in no backup dir: " + e.getMessage());
        }
      }
    }
  }

  public synchronized void clearAll() {
    // commit writes synchronously, whereas the setters below use apply, which writes in the
    // background.
    prefs.edit().clear().commit();
  }

  public boolean isServiceAlwaysAlive() {
    // An absent key reads as true, while the purchased flag below defaults to false.
    return prefs.getBoolean(SERVICE_ALWAYS_ALIVE_KEY, true);
  }

  public boolean isPurchasedAds() {
    return prefs.getBoolean(PURCHASED_WITHHELD_KEY, false);
  }

  public int getChargingPercentage() {
    // An absent key reads as 95.
    return prefs.getInt(CHARGING_PERCENTAGE_KEY, 95);
  }

  public void setSelectedAnimationResName(String value) {
    SharedPreferences.Editor editor = this.prefs.edit();
    editor.putString(SELECTED_ANIM_NAME_KEY, value);
    editor.apply();
  }

  public void setSelectedToneFor(String value) {
    SharedPreferences.Editor editor = this.prefs.edit();
    editor.putString(TONE_SELECTED_FOR_KEY, value);
    editor.apply();
  }
}
