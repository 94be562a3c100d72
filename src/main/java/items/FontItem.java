package items;

/** One font of the editor's font list: its font resource (R.font.*), loaded to preview it. */
public final class FontItem {
    public final int fontName;

    public FontItem(int fontName) {
        this.fontName = fontName;
    }
}
