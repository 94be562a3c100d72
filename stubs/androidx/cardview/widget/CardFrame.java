// Stand-in for CardView's shadow-padding delegate (androidx.cardview:cardview, whose CardViewDelegate and padding
// fields are package-private): a frame with its content padding and shadow insets, padded by both.
package androidx.cardview.widget;

import android.content.Context;
import android.graphics.Rect;
import android.widget.FrameLayout;

public class CardFrame extends FrameLayout {
    public final Rect contentPadding = new Rect();
    public final Rect shadowBounds = new Rect();

    public CardFrame(Context context) {
        super(context);
    }

    public static void applyPadding(CardFrame cardFrame, int left, int top, int right, int bottom) {
        cardFrame.setPadding(left, top, right, bottom);
    }
}
