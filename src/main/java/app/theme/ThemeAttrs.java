package app.theme;

/**
 * Attribute indexes follow array order, so entries must keep their positions.
 */
public abstract class ThemeAttrs {
    // Styleable attribute ids: two framework attributes followed by app attributes.
    public static final int[] themeAttrIds = {16843071, 16843072, 2130903204, 2130903205, 2130903206, 2130903208, 2130903209,
            2130903210, 2130903373, 2130903374, 2130903376, 2130903377, 2130903379};
}
