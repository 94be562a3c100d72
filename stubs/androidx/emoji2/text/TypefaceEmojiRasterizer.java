// Stand-in for emoji2's TypefaceEmojiRasterizer (androidx.emoji2:emoji2 1.3 and later; the served 1.2.0 predates
// it): one emoji glyph of the emoji font, and whether the system's own rendering of it is preferred.
package androidx.emoji2.text;

public class TypefaceEmojiRasterizer {
    private boolean preferredSystemRender;

    public boolean isPreferredSystemRender() {
        return preferredSystemRender;
    }

    public void setPreferredSystemRender(boolean preferredSystemRender) {
        this.preferredSystemRender = preferredSystemRender;
    }
}
