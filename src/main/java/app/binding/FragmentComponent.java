/*
 * Service-level Hilt component that only keeps a reference to the singleton ReceiverComponent and
 * declares no providers of its own.
 */
package app.binding;

import dagger.hilt.internal.GeneratedComponent;

public final class FragmentComponent implements dagger.hilt.android.components.ServiceComponent, GeneratedComponent {
    public final ReceiverComponent receiverComponent;

    public FragmentComponent(ReceiverComponent receiverComponentImpl) {
        this.receiverComponent = receiverComponentImpl;
    }
}
