// Stand-in for androidx.recyclerview.widget.DiffUtil (AAR recyclerview).
package androidx.recyclerview.widget;

/** Holder of the item comparison callback used by ListAdapter. */
public class DiffUtil {
    /** Says whether two items are the same item and whether their contents are equal. */
    public abstract static class ItemCallback<T> {
        public abstract boolean areItemsTheSame(T oldItem, T newItem);

        public abstract boolean areContentsTheSame(T oldItem, T newItem);
    }
}
