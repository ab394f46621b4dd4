// Stand-in for androidx.recyclerview.widget.ListAdapter (AAR recyclerview).
package androidx.recyclerview.widget;

import java.util.ArrayList;
import java.util.List;

/** An adapter over a list of items compared with a DiffUtil.ItemCallback. */
public abstract class ListAdapter<T, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
    private final List<T> currentList = new ArrayList<>();

    protected ListAdapter(DiffUtil.ItemCallback<T> diffCallback) {
    }

    /** Shows the given items in place of the current ones (null clears the list). */
    public void submitList(List<T> list) {
        currentList.clear();
        if (list != null) {
            currentList.addAll(list);
        }
        notifyDataSetChanged();
    }

    public List<T> getCurrentList() {
        return currentList;
    }

    @Override
    public int getItemCount() {
        return currentList.size();
    }
}
