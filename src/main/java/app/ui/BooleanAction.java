/*
 * Kotlin one-argument callback that takes a Boolean and, when it is true, calls loadDownloads on
 * the DownloadsFragment it was built with.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class BooleanAction implements Function1 {

    public final int index;
    public final DownloadsFragment owner;

    public BooleanAction(DownloadsFragment owner, int index) {
        this.index = index;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object obj) {
        boolean value = ((Boolean) obj).booleanValue();
        // Index 0 clears downloadsLoading before the call. Any other index calls loadDownloads and
        // leaves the flag untouched. False does nothing in either case.
        switch (this.index) {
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
