package items;

/** An item without content; ItemDiffCallback's other kinds count any two of them as the same. */
public final class PlaceholderItem {
}
