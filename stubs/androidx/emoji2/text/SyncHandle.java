// Stand-in for emoji2's EmojiCompat.SpanFactory (androidx.emoji2:emoji2, package-private in the served 1.2.0): the
// factory of the emoji spans, of which the emoji processing only requires that one is set.
package androidx.emoji2.text;

public interface SyncHandle {
}
