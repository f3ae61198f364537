package unnamed;

import android.view.View;

/**
 * Long-press listener; kind 2 is a chat row (ChatItem, target): the press opens the chat actions of
 * the row's chat, as BaseChatListFragment.onItemLongClick does for the list, and is consumed.
 */
public final class LongClickAction implements View.OnLongClickListener {
    public final int kind;
    public Object target;

    public LongClickAction(int kind) {
        this.kind = kind;
    }

    @Override
    public final boolean onLongClick(View view) {
        switch (this.kind) {
            case 2: {
                ChatItem item = (ChatItem) this.target;
                ChatViewHolder holder = item.holder;
                int position = holder != null ? holder.getFlexibleAdapterPosition() : -1;
                if (position < 0) {
                    return false;
                }
                ((ChatListFragment) item.fragmentHolder.target).onItemLongClick(position);
                return true;
            }
        }
        return false;
    }
}
