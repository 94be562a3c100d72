/*
 * A plain value holder; the three read-only properties below are second names for existing fields.
 */
package app.models

/**
 * One row of the settings lists. type picks the row's form (0 plain, 2 switch, 3 other app);
 * extra is carried but not read. For an other-app row the subtitle is the app's package name and
 * isHidden tells that the app is already installed.
 */
data class SettingsItem(
    @JvmField val iconRes: Int,
    @JvmField val type: Int,
    @JvmField val extra: Int,
    @JvmField val title: String,
    @JvmField val subtitle: String,
    @JvmField val showsLanguageFlag: Boolean,
    @JvmField val hideDivider: Boolean,
    @JvmField val isHidden: Boolean
) {
    /**
     * Reads the same value as isHidden; no separate check is made here.
     */
    val isInstalled: Boolean get() = isHidden

    /**
     * name and packageName likewise return title and subtitle unchanged.
     */
    val name: String get() = title

    val packageName: String get() = subtitle
}
