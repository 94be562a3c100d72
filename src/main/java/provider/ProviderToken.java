/*
 * Immutable holder of one name string, with no behaviour beyond carrying it.
 */
package provider;

/**
 * The token that one of TypedDispatcher's constructors takes (and ignores): the name of what it
 * was provided for.
 */
public final class ProviderToken {
    public final String name;

    public ProviderToken(String name) {
        this.name = name;
    }
}
