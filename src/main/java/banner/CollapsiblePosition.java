package banner;

/**
 * The edge a collapsible banner is anchored to; the ordinal picks the "collapsible" extra sent
 * with the request (0 "top", 1 "bottom").
 */
public enum CollapsiblePosition {
    TOP,
    BOTTOM
}
