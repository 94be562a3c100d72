package app.prefs2

import androidx.datastore.preferences.core.MutablePreferences

/** Hands [wrapped] a fresh, editable copy of the given preferences and returns that copy. */
fun copyPreferences(wrapped: suspend (MutablePreferences) -> Unit): suspend (MutablePreferences) -> MutablePreferences =
    { preferences ->
        val copy = preferences.toMutablePreferences()
        wrapped(copy)
        copy
    }
