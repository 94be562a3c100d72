/*
 * View click listener that calls loadLiveGifs on the LiveGifsFragment it was built with.
 */
package app.ui;

import android.view.View;

public final class ClickListener implements View.OnClickListener {

    public final int index;
    public final LiveGifsFragment owner;

    public ClickListener(LiveGifsFragment owner, int index) {
        this.index = index;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        // Both branches make the same call, so every index behaves alike.
        switch (this.index) {
            case 0:
                this.owner.loadLiveGifs();
                return;
            default:
                this.owner.loadLiveGifs();
                return;
        }
    }
}
