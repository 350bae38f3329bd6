package common;

/**
 * Holds one object for a later reader, tagged with the kind of use: 14 the crosshair image view
 * of a grid row, 7 the LanguageActivity a language adapter reports the selection to.
 */
public final class PaintHolder {
    public final Object target;
    public final int kind;

    public PaintHolder(final Object target, final int kind) {
        this.target = target;
        this.kind = kind;
    }
}
