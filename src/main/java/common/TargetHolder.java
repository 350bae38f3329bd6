/*
 * Wraps one reference in the final field target, typed as Object, so each reader casts it to the
 * type its own use expects.
 */
package common;

/**
 * Holds one object for a later reader: the crosshair image view of a grid row (kind 14), or the
 * LanguageActivity a language adapter reports the selection to (kind 7).
 */
public final class TargetHolder {
    public final Object target;

    public TargetHolder(final Object target, final int kind) {
        this.target = target;
    }
}
