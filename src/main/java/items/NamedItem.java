/*
 * Immutable; name is its only state and identity.
 */
package items;

/** A list item known by its name; ItemDiffCallback kind 5 matches items by it. */
public final class NamedItem {
    public final String name;

    public NamedItem(String name) {
        this.name = name;
    }
}
