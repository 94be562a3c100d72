/*
 * A single callback whose implementations read only the arguments they need, as FontSelectHandler
 * reads only the item.
 */
package listeners;

/**
 * Hears an action on a list row: the row's position, its item, a value that goes with the action
 * (a row binding, a switch's new state) and the action's name, any of which a caller may leave null.
 */
public interface ImageSelectionListener {
    void onItemAction(int position, Object item, Object extra, String action);
}
