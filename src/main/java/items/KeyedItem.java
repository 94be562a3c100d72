package items;

/** A list item known by its key; ItemDiffCallback kind 10 matches items by it. */
public final class KeyedItem {
    public final Object key;

    public KeyedItem(Object key) {
        this.key = key;
    }
}
