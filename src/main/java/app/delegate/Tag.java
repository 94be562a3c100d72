/*
 * Holds two immutable strings, tag and equals, fixed at construction.
 */
package app.delegate;

public final class Tag
{

    public final String equals;


    public final String tag;

    public Tag(String tag, String equals)
    {
        this.tag  = tag;
        this.equals = equals;
    }
}
