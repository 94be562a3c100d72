package app.ui.styles;

/**
 * Styleable attribute ids.
 */
public abstract class StyleAttributes {

    /**
     * Attribute values are read by their position in this array, so keep the order.
     */
    public static final int[] ATTRS = {16842948, 16842987, 16842993, 2130969049, 2130969050, 2130969051, 2130969052,
            2130969053, 2130969217, 2130969548, 2130969631, 2130969642};
}
