/*
 * Opens a private SharedPreferences file lazily on one background thread and writes longs,
 * doubles, strings and booleans to it. getInstance creates one instance for the whole process.
 * Each put method first calls initPreferences with the Firebase application context if no
 * preferences are loaded yet. The load runs asynchronously, so a put that arrives before it
 * finishes returns without writing.
 */
package app.perf.config;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import com.google.firebase.FirebaseApp;
import com.google.firebase.perf.logging.AndroidLogger;

public final class PreferencesCache
{
    public static PreferencesCache instance;
    public static final AndroidLogger LOGGER;
    public final ExecutorService executor;
    /**
     * volatile, so a value assigned on the executor thread is seen by callers on other threads.
     */
    public volatile SharedPreferences preferences;

    static
    {
        LOGGER = AndroidLogger.getInstance();
    }

    public PreferencesCache(final ExecutorService executor) {
        super();
        this.executor = executor;
    }

    /**
     * Returns null when FirebaseApp.getInstance() throws IllegalStateException; otherwise returns
     * the app's context.
     */
    public static Context getAppContext()
    {
        try
        {
            // Called only to test whether a default FirebaseApp exists; it throws
            // IllegalStateException when none has been initialized.
            FirebaseApp.getInstance();
        }
        catch(IllegalStateException ignored)
        {
            return null;
        }
        return FirebaseApp.getInstance().getApplicationContext();
    }

    public static synchronized PreferencesCache getInstance()
    {
        if(instance == null) {
            // The single-thread executor runs preference loads one at a time, off the caller's
            // thread.
            instance = new PreferencesCache(Executors.newSingleThreadExecutor());
        }
        return instance;
    }

    public final synchronized void initPreferences(final Context context)
    {
        // A null context, as when Firebase is not ready, schedules nothing; repeated calls before
        // the load finishes each queue another load.
        if(this.preferences == null && context != null) {
            this.executor.execute(() -> this.preferences = context.getSharedPreferences("FirebasePerfSharedPrefs", Context.MODE_PRIVATE));
        }
    }

    public final void putDouble(final String theKey, final double theDouble)
    {
        if(this.preferences == null)
        {
            initPreferences(getAppContext());
            // Checked again at once, but the load just queued runs asynchronously, so this often
            // still sees null and the value is not written.
            if(this.preferences == null)
            {
                return;
            }
        }
        // Doubles are stored as their raw long bits.
        this.preferences.edit().putLong(theKey, Double.doubleToRawLongBits(theDouble)).apply();
    }

    public final void putLong(final String theKey, final long theLong)
    {
        if(this.preferences == null)
        {
            initPreferences(getAppContext());
            if(this.preferences == null)
            {
                return;
            }
        }
        // apply commits the edit to disk asynchronously and reports no error to the caller.
        this.preferences.edit().putLong(theKey, theLong).apply();
    }

    public final void putString(final String theKey, final String theString)
    {
        if(this.preferences == null)
        {
            initPreferences(getAppContext());
            if(this.preferences == null)
            {
                return;
            }
        }
        // A null string removes the key instead of storing a value.
        if(theString == null)
        {
            this.preferences.edit().remove(theKey).apply();
            return;
        }
        this.preferences.edit().putString(theKey, theString).apply();
    }

    public final void putBoolean(final String theKey, final boolean theBoolean)
    {
        if(this.preferences == null)
        {
            initPreferences(getAppContext());
            if(this.preferences == null)
            {
                return;
            }
        }
        this.preferences.edit().putBoolean(theKey, theBoolean).apply();
    }
}
