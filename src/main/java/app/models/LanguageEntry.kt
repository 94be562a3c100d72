package app.models

/** One language of the picker: English name, flag drawable, name in the language itself, ISO 639 code. */
data class LanguageEntry(
    @JvmField val languageName: String,
    @JvmField val iconRes: Int,
    @JvmField val nativeName: String,
    @JvmField val languageCode: String
)
