package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Boolean callback where index selects the case. Both cases reload downloads on true, case 0
 * clears downloadsLoading first, and false does nothing.
 */
public final class BooleanAction implements Function1 {

    public final int index;
    public final DownloadsFragment owner;

    public BooleanAction(DownloadsFragment downloadsFragment, int n) {
        this.index = n;
        this.owner = downloadsFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        int index = this.index;
        boolean value = ((Boolean) obj).booleanValue();
        switch (index) {
            case 0:
                if (value) {
                    this.owner.downloadsLoading = false;
                    this.owner.loadDownloads();
                }
                return Unit.INSTANCE;
            default:
                if (value) {
                    this.owner.loadDownloads();
                }
                return Unit.INSTANCE;
        }
    }
}
