/*
 * Holds the choice in a mutable static field that starts as "en".
 */
package app.state;

/** The language code picked on the languages screen, which its rows mark and its continue saves. */
public final class LanguageState {
    public static String selectedCode = "en";

    private LanguageState() {
    }
}
