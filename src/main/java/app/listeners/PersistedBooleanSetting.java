/*
 * Serves two unrelated uses through shared fields, and the constructor chosen decides which one.
 * Built with an FcmRegistrationStore, it is a lazily cached boolean preference: loadValue reads
 * prefKey from the store's SharedPreferences once and returns the cached value after that, and
 * saveValue writes through and updates the cache. Built with a ViewAsActivity, it is an AdCallback
 * whose onDone treats defaultValue, loaded and value as three flags that decide which path or name
 * gets stored as the selected wallpaper or animation, with prefKey holding a path.
 */
package app.listeners;

import android.app.Activity;
import android.content.SharedPreferences;
import android.widget.Toast;

import com.zenmerel.charging.animation.app.R;
import app.ads.context.CustomToast;
import app.ads.context.ToastViewListener;
import app.ads.interstitial.AdCallback;
import app.battery2.AppDefaults;
import app.prefs.FcmRegistrationStore;
import com.zenmerel.charging.animation.app.ui.activities.ViewAsActivity;

import com.google.android.gms.common.internal.Preconditions;

// a setting parked behind a persisted boolean; also the callback that applies the selection from ViewAsActivity
public final class PersistedBooleanSetting implements AdCallback {
    public final boolean defaultValue;
    /**
     * A FcmRegistrationStore or a ViewAsActivity. saveValue and loadValue cast to the first and onDone to the
     * second, so a mismatch throws ClassCastException.
     */
    public final Object owner;
    public final String prefKey;
    /**
     * In the preference use, loaded tells whether value holds the stored entry yet. The second
     * constructor sets both directly, so there they act as selection flags.
     */
    public boolean loaded; public boolean value;

    public PersistedBooleanSetting(FcmRegistrationStore host, String prefKey, boolean defaultValue) {
        this.owner = host;
        // checkNotEmpty throws on a null or empty key, so a store-backed setting always has a key.
        // The second constructor skips this check.
        Preconditions.checkNotEmpty(prefKey);
        this.prefKey = prefKey;
        this.defaultValue = defaultValue;
    }

    public PersistedBooleanSetting(boolean defaultValue, ViewAsActivity viewAsActivity, String prefKey, boolean loaded, boolean value) {
        this.defaultValue = defaultValue;
        this.owner = viewAsActivity;
        this.prefKey = prefKey;
        this.loaded = loaded;
        this.value = value;
    }

    /**
     * The ad starting saves nothing and leaves the activity open.
     */
    @Override
    public void onStart() {}

    // saves the value to preferences and caches it
    public void saveValue(boolean value) {
        SharedPreferences.Editor edit = ((FcmRegistrationStore) this.owner).prefs.edit();
        edit.putBoolean(this.prefKey, value);
        edit.apply();
        // loaded stays false here, so the next loadValue still reads preferences once. Since apply
        // updates the in-memory preferences at once, that read returns the saved value.
        this.value = value;
    }

    // gets the stored value, reading it from preferences only the first time
    public boolean loadValue() {
        if (!this.loaded) {
            this.loaded = true;
            // Example: with no stored entry and defaultValue true, the first call caches and
            // returns true. Later calls return the cache even if the preference changes without
            // going through saveValue.
            this.value = ((FcmRegistrationStore) this.owner).prefs.getBoolean(this.prefKey, this.defaultValue);
        }
        return this.value;
    }

    @Override
    // Handles the triggered action.
    // depending on state, it either applies the live wallpaper or the charging animation and shows a success toast, or finishes the activity.
    public void onDone() {
        ViewAsActivity owner = (ViewAsActivity) this.owner;
        String selectedPath;

        // The flags are tested in the order defaultValue, loaded, value, and the first true one
        // picks the branch. Example: with defaultValue true, prefKey is stored as the path. With
        // false, true and anything, owner.title is stored as the path. With false, false, true,
        // owner.title is stored as the resource name. With all false, the activity finishes.
        if (this.defaultValue) {
            // Both AppDefaults flags must be set to take the live wallpaper route. Otherwise the
            // selection is stored as the charging animation.
            if (AppDefaults.isLoading && AppDefaults.isEnabled) {
                SharedPreferences.Editor editorPrimary = owner.getRegistrationStore().prefs.edit();
                // The resource-name key is written before the path key, and applyLiveWallpaper
                // runs only after both writes.
                editorPrimary.putString("SelectedLiveWallpaperResNameKey", "");
                editorPrimary.apply();
                SharedPreferences.Editor editorSecondary = owner.getRegistrationStore().prefs.edit();
                editorSecondary.putString("SelectedLiveWallpaperPathKey", this.prefKey);
                editorSecondary.apply();
                ViewAsActivity.applyLiveWallpaper(owner);
            } else {
                // Only this branch posts TRUE to stateLiveDataB. The other animation branches
                // store their selection without it.
                AppDefaults.stateLiveDataB.setValue(Boolean.TRUE);
                owner.getRegistrationStore().setSelectedAnimationResName("");
                SharedPreferences.Editor editorTertiary = owner.getRegistrationStore().prefs.edit();
                editorTertiary.putString("SELECTED_ANIMATION_PATH_KEY", this.prefKey);
                editorTertiary.apply();
                Activity hostActivity = owner.getHostActivity();
                String message = owner.getString(R.string.set_as_current_wallpaper);
                // Any exception while building or showing the toast is swallowed, so the progress
                // dialog below still appears.
                try {
                    Toast toast = Toast.makeText(hostActivity, message, Toast.LENGTH_SHORT);
                    CustomToast.applyContext(toast.getView(), new ToastViewListener(hostActivity));
                    new CustomToast(hostActivity, toast).show();
                } catch (Exception e) {
                }
                ViewAsActivity.showProgressDialog(owner);
            }
            return;
        }
        if (this.loaded) {
            if (AppDefaults.isLoading && AppDefaults.isEnabled) {
                SharedPreferences.Editor editorPrimary = owner.getRegistrationStore().prefs.edit();
                editorPrimary.putString("SelectedLiveWallpaperResNameKey", "");
                editorPrimary.apply();
                FcmRegistrationStore store = owner.getRegistrationStore();
                selectedPath = owner.title;
                SharedPreferences.Editor editorSecondary = store.prefs.edit();
                editorSecondary.putString("SelectedLiveWallpaperPathKey", selectedPath);
                editorSecondary.apply();
                ViewAsActivity.applyLiveWallpaper(owner);
            } else {
                owner.getRegistrationStore().setSelectedAnimationResName("");
                FcmRegistrationStore store = owner.getRegistrationStore();
                selectedPath = owner.title;
                SharedPreferences.Editor editorTertiary = store.prefs.edit();
                editorTertiary.putString("SELECTED_ANIMATION_PATH_KEY", selectedPath);
                editorTertiary.apply();
                Activity hostActivity = owner.getHostActivity();
                String message = owner.getString(R.string.set_as_current_wallpaper);
                try {
                    Toast toast = Toast.makeText(hostActivity, message, Toast.LENGTH_SHORT);
                    CustomToast.applyContext(toast.getView(), new ToastViewListener(hostActivity));
                    new CustomToast(hostActivity, toast).show();
                } catch (Exception e) {
                }
                ViewAsActivity.showProgressDialog(owner);
            }
            return;
        }
        if (this.value) {
            if (AppDefaults.isLoading && AppDefaults.isEnabled) {
                FcmRegistrationStore store = owner.getRegistrationStore();
                selectedPath = owner.title;
                SharedPreferences.Editor editorQuaternary = store.prefs.edit();
                // Here the title is stored as a resource name instead of a path, and the path key
                // is overwritten.
                editorQuaternary.putString("SelectedLiveWallpaperResNameKey", selectedPath);
                editorQuaternary.apply();
                SharedPreferences.Editor editorQuinary = owner.getRegistrationStore().prefs.edit();
                editorQuinary.putString("SelectedLiveWallpaperPathKey", "");
                editorQuinary.apply();
                ViewAsActivity.applyLiveWallpaper(owner);

            } else {
                SharedPreferences.Editor editorSenary = owner.getRegistrationStore().prefs.edit();
                // A null value removes the path key, because SharedPreferences treats putString
                // with null like remove. The title is then stored through
                // setSelectedAnimationResName.
                editorSenary.putString("SELECTED_ANIMATION_PATH_KEY", null);
                editorSenary.apply();
                owner.getRegistrationStore().setSelectedAnimationResName(owner.title);
                Activity hostActivity = owner.getHostActivity();
                String message = owner.getString(R.string.set_as_current_wallpaper);
                try {
                    Toast toast = Toast.makeText(hostActivity, message, Toast.LENGTH_SHORT);
                    CustomToast.applyContext(toast.getView(), new ToastViewListener(hostActivity));
                    new CustomToast(hostActivity, toast).show();
                } catch (Exception e) {
                }
                ViewAsActivity.showProgressDialog(owner);
            }
            return;
        }
        // Reached only when all three flags are false: nothing is stored and the activity closes.
        owner.finish();
    }
}
