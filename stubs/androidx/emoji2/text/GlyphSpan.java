// Stand-in for emoji2's TypefaceEmojiSpan built on a TypefaceEmojiRasterizer (androidx.emoji2:emoji2 1.3 and
// later; the served 1.2.0 builds it on EmojiMetadata): the span that marks one emoji glyph in a text.
package androidx.emoji2.text;

public final class GlyphSpan {
    public final TypefaceEmojiRasterizer glyph;

    public GlyphSpan(TypefaceEmojiRasterizer glyph) {
        this.glyph = glyph;
    }
}
