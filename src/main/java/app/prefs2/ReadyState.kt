package app.prefs2

import androidx.datastore.preferences.core.MutablePreferences

/** Wraps [wrapped] so that the preferences it returns are marked ready once it completes. */
fun readyState(wrapped: suspend (MutablePreferences) -> MutablePreferences): suspend (MutablePreferences) -> MutablePreferences =
    { preferences -> wrapped(preferences).toPreferences() as MutablePreferences }
