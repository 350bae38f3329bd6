package aim.ui;

import A0.H_2;
import A0.i0_2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.lifecycle.A_2;

import common.PaintHolder;

import core.AppState;
import store.Crosshairs;

public final class CrosshairAdapter extends H_2 {
    /**
     * Always returns 80, whatever the data holds.
     */
    @Override
    public final int a() {
        return 80;
    }

    @Override
    public final void e(final i0_2 viewHolder, final int position) {
        viewHolder.c();
        // c() is used both as the index into Crosshairs.images and in the comparison with the
        // current crosshair value, so it must stay within that array.
        final CrosshairHolder crosshairHolder = (CrosshairHolder) viewHolder;
        ((ImageView) crosshairHolder.paint.target).setImageResource(Crosshairs.images[crosshairHolder.c()]);
        ((ImageView) crosshairHolder.paint.target).setBackgroundResource(
                ((Integer) ((A_2) AppState.getInstance().crosshair).d()).intValue() == crosshairHolder.c() ? 2131165363 : 2131165362
        );
        // The kind 0 listener receives this holder as its data.
        crosshairHolder.a.setOnClickListener(new ItemClickListener(this, crosshairHolder, 0));
    }

    @Override
    public final i0_2 f(final ViewGroup viewGroup) {
        final View inflate = LayoutInflater.from(viewGroup.getContext())
                .inflate(2131492899, viewGroup, false);
        final CrosshairHolder holder = new CrosshairHolder(inflate);
        final ImageView imageView = (ImageView) a.a_2.i(inflate, 2131296347);
        // If the inflated layout lacks the image view, this throws with the resource name.
        if (imageView == null) {
            throw new NullPointerException(
                    "Missing required view with ID: " + inflate.getResources()
                            .getResourceName(2131296347)
            );
        }
        holder.paint = new PaintHolder(imageView, 14);
        return holder;
    }
}
