// Stand-in for RecyclerView.ViewHolder under its minified name (i0): `a` is the item view, b() and c() the positions; hands on to the served RecyclerView.
package A0;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class i0_2 extends RecyclerView.ViewHolder {
    /** The row's root view (itemView). */
    public final View a;

    public i0_2(View view) {
        super(view);
        this.a = view;
    }

    /** getAbsoluteAdapterPosition: the row's position in the adapter's data. */
    public final int b() {
        return getAbsoluteAdapterPosition();
    }

    /** getLayoutPosition: the row's position as last laid out. */
    public final int c() {
        return getLayoutPosition();
    }
}
