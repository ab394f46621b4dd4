// Stand-in for androidx.recyclerview.widget.ListAdapter (AAR recyclerview).
package androidx.recyclerview.widget;

import java.util.ArrayList;
import java.util.List;

/** An adapter over a list of items compared with a DiffUtil.ItemCallback. */
public abstract class ListAdapter<T, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
    private final List<T> currentList = new ArrayList<>();

    protected ListAdapter(DiffUtil.ItemCallback<T> diffCallback) {
    }

    public List<T> getCurrentList() {
        return currentList;
    }

    @Override
    public int getItemCount() {
        return currentList.size();
    }
}
