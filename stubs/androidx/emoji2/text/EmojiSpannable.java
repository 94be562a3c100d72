// Stand-in for emoji2's UnprecomputeTextOnModificationSpannable (androidx.emoji2:emoji2, package-private): the
// spannable text that the emoji spans are set on, which passes each span on to the text it wraps.
package androidx.emoji2.text;

import android.text.Spannable;

public final class EmojiSpannable {
    public final Spannable spannable;

    public EmojiSpannable(Spannable spannable) {
        this.spannable = spannable;
    }

    public void setSpan(Object span, int start, int end, int flags) {
        spannable.setSpan(span, start, end, flags);
    }
}
