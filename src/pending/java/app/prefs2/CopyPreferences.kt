package app.prefs2

import java.util.Collections
import java.util.LinkedHashMap

/** Hands [wrapped] a fresh, editable copy of the given preferences and returns that copy. */
fun copyPreferences(wrapped: suspend (MutablePreferences) -> Unit): suspend (MutablePreferences) -> MutablePreferences =
    { preferences ->
        val copy = MutablePreferences(LinkedHashMap(Collections.unmodifiableMap(preferences.preferencesMap)), false)
        wrapped(copy)
        copy
    }
