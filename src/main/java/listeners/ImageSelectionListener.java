package listeners;

/**
 * Hears a list row's action: the row's position and item, what the row hands on (a binding, a
 * switch state, or the gesture "click" / "longClick") and an optional tag.
 */
public interface ImageSelectionListener {
    void onImageSelected(int position, Object item, Object extra, String tag);
}
