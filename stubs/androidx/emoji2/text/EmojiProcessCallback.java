// Stand-in for emoji2's EmojiProcessor.EmojiProcessCallback (androidx.emoji2:emoji2 1.3 and later, private there;
// the served 1.2.0 has none): hears each emoji found in a text and gives the processed result.
package androidx.emoji2.text;

public interface EmojiProcessCallback {
    boolean applySpan(CharSequence text, int start, int end, TypefaceEmojiRasterizer glyph);

    Object getSpannable();
}
