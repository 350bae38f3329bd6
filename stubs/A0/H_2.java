// Stand-in for RecyclerView.Adapter under its minified name (H): a() count, c(int) view type, e() bind, f() create, d() notifyDataSetChanged; hands on to the served RecyclerView.
package A0;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public abstract class H_2 extends RecyclerView.Adapter<i0_2> {
    /** getItemCount. */
    public abstract int a();

    /** getItemViewType; 0 unless a subclass tells rows apart. */
    public int c(int position) {
        return 0;
    }

    /** onBindViewHolder. */
    public abstract void e(i0_2 holder, int position);

    /** onCreateViewHolder. */
    public abstract i0_2 f(ViewGroup parent);

    /** notifyDataSetChanged. */
    public final void d() {
        notifyDataSetChanged();
    }

    @Override
    public final int getItemCount() {
        return a();
    }

    @Override
    public final int getItemViewType(int position) {
        return c(position);
    }

    @Override
    public final void onBindViewHolder(i0_2 holder, int position) {
        e(holder, position);
    }

    @Override
    public final i0_2 onCreateViewHolder(ViewGroup parent, int viewType) {
        return f(parent);
    }
}
