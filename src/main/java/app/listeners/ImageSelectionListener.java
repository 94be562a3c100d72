package app.listeners;

/**
 * Hears an action on one item of a list: the item's position, the item, an extra (such as the
 * row's binding or a switch's new state) and the action's name, or null.
 */
public interface ImageSelectionListener {
    void onItemAction(int position, Object model, Object extra, String action);
}
