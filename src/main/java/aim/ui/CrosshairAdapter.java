/*
 * Shows a fixed grid of 80 crosshair images and marks the one whose index equals the shared
 * AppState crosshair value. onCreateViewHolder inflates a row and wraps its image view in a
 * TargetHolder. onBindViewHolder sets the image and background from the row's position. A click
 * stores that position in AppState and redraws every row, so the highlight moves to the tapped
 * cell.
 */
package aim.ui;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import common.TargetHolder;

import core.AppState;
import store.Crosshairs;

import custom.aim.helper.crosshair.scope.R;

public final class CrosshairAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    @Override
    public final int getItemCount() {
        // The count is fixed rather than taken from Crosshairs.images, so that array needs at
        // least 80 entries for binding positions 0 to 79 to stay in range.
        return 80;
    }

    @Override
    public final void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, final int position) {
        // getLayoutPosition() is used both as the index into Crosshairs.images and in the
        // comparison with the current crosshair value, so it must stay within that array.
        final CrosshairHolder crosshairHolder = (CrosshairHolder) viewHolder;
        ((ImageView) crosshairHolder.imageHolder.target).setImageResource(Crosshairs.images[crosshairHolder.getLayoutPosition()]);
        ((ImageView) crosshairHolder.imageHolder.target).setBackgroundResource(
                AppState.getInstance().crosshair.getValue() == crosshairHolder.getLayoutPosition() ? R.drawable.item_bg_selected : R.drawable.item_bg_normal
        );
        // A new listener is made on each bind and captures this holder, so a click reads the
        // holder's position at click time.
        crosshairHolder.itemView.setOnClickListener(new ItemClickListener(this, crosshairHolder, 0));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup viewGroup, final int viewType) {
        final View view = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.item_crosshair, viewGroup, false);
        final CrosshairHolder holder = new CrosshairHolder(view);
        // The check throws before any holder is returned, so every CrosshairHolder this adapter
        // hands out has a non-null image target.
        final ImageView imageView = ViewBindings.findChildViewById(view, R.id.crosshair_image);
        if (imageView == null) {
            throw new NullPointerException(
                    "Missing required view with ID: " + view.getResources()
                            .getResourceName(R.id.crosshair_image)
            );
        }
        // The 14 is passed to TargetHolder as it stands; this adapter reads only the target field,
        // cast back to ImageView.
        holder.imageHolder = new TargetHolder(imageView, 14);
        return holder;
    }
}
