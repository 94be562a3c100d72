package app.binding;

import app.battery.BatteryStatusListener;
import app.imaging.ImageLoader;
import app.components.ComponentHolder;

/**
 * Keeps only the receiver component and declares no providers of its own.
 */
public final class FragmentComponent implements BatteryStatusListener, ImageLoader, ComponentHolder {
    public final ReceiverComponent receiverComponent;

    public FragmentComponent(ReceiverComponent receiverComponentImpl) {
        this.receiverComponent = receiverComponentImpl;
    }
}
