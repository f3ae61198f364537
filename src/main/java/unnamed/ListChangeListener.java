/*
 * Callback contract for changes to a positioned list: insertions, removals and payload-carrying
 * changes each cover count items from position, and moves relocate one item.
 */
package unnamed;

public interface ListChangeListener {

    void onInserted(int position, int count);

    void onRemoved(int position, int count);

    void onChanged(Object payload, int position, int count);

    void onMoved(int fromPosition, int toPosition);
}
