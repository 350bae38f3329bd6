package aim.ui;

import A0.i0_2;

import android.view.View;

import common.PaintHolder;

/**
 * paint is null until CrosshairAdapter.f assigns it after construction.
 */
public final class CrosshairHolder extends i0_2 {
    public PaintHolder paint;

    public CrosshairHolder(final View view) {
        super(view);
    }
}
