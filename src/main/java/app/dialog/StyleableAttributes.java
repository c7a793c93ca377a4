package app.dialog;

/** Attribute resource ids grouped as a styleable array. */
public abstract class StyleableAttributes {
    /**
     * Order matters: styled-attribute lookups index values by their position here.
     */
    public static final int[] themeAttributeIds = new int[]{
        2130903405,
        2130903420,
        2130904162,
        2130904180
    };
}
