package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.util.Consumer;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melronix.core.ChatType;
import com.melronix.core.ChatsHandler;
import com.melronix.core.RemoteContactsHandler;
import com.melronix.core.UsersHandler;
import com.melronix.core.backend.IBackend;
import com.melronix.core.entities.IChat;
import com.melronix.messenger.R;
import com.melronix.messenger.base.BaseActivity;
import com.melronix.twandroid.Melronix;

import eu.davidea.flexibleadapter.FlexibleAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import kotlinx.coroutines.CompletableDeferred;
import kotlinx.coroutines.CompletableDeferredKt;
import kotlinx.coroutines.Job;

/**
 * Base of the main screen's chat list (ChatListFragment): the list of the chats of chatType in
 * pages of PAGE_SIZE, its empty and no-results views, clicks on a row, and the chat actions the
 * subclass carries out (archive, favourite, read, pin).
 */
public abstract class BaseChatListFragment extends Fragment implements ChatsHandler.IChatsCollectionListener,
        FlexibleAdapter.OnItemClickListener, FlexibleAdapter.OnItemLongClickListener {

    /** Chats loaded per page. */
    public static final int PAGE_SIZE = 50;

    public boolean showHeader = true;
    public boolean showFooter = true;

    public ChatType chatType = ChatType.ALL;

    /** Pages loaded so far; refreshChats reloads that many pages. */
    public int page = 1;

    /** The load of the next page while it runs; cancelled, its result is dropped. */
    public Job activeLoad;

    public ChatListAdapter adapter;
    public RecyclerView listView;
    public UsersHandler usersHandler;

    public View resultsContainer;
    public ImageView emptyImage;
    public TextView emptyTitle;
    public TextView emptySubtitle;
    public ImageView noResultsImage;
    public TextView noResultsText;
    public TextView noResultsSubtitle;

    /** Receives the list's one-shot updates (see chatCollectionChanged). */
    public Consumer<StateUpdate> uiEventListener;

    /** Called on every resume to (re)register for chat collection updates. */
    public Consumer<BaseChatListFragment> chatsUpdateListener;

    public abstract void setChatHidden(IChat chat);

    public abstract void markFavourite(int position, IChat chat);

    public abstract void archiveChat(int position, IChat chat);

    public abstract void togglePin(int position, IChat chat);

    public abstract void onChatClicked(int position);

    public abstract void showChatActions(int position);

    public abstract void search(String query, boolean forceSearch);

    public abstract void clearSearch();

    /** The core's chats handler, or null once a wipe has reset the core (Melronix.reset). */
    public ChatsHandler getChatsHandler() {
        return Melronix.isInitialised() ? Melronix.getInstance().getChatsHandler() : null;
    }

    /** The chat at position, or null when that row is not a chat. */
    public IChat getChatAt(int position) {
        if (adapter == null) {
            return null;
        }
        Object item = adapter.getItem(position);
        return item instanceof ChatItem ? ((ChatItem) item).chat : null;
    }

    /** Reloads the loaded pages of the chats of chatType. */
    public void refreshChats() {
        ChatsHandler chatsHandler = getChatsHandler();
        if (chatsHandler == null || adapter == null) {
            return;
        }
        ChatType type = chatType;
        chatsHandler.loadChats(0, page * PAGE_SIZE, type, chats -> runOnMainThread(() -> showChats(chats, type)));
    }

    /** Loads the page after the loaded ones and appends it, unless activeLoad is cancelled first. */
    public void loadNextPage() {
        ChatsHandler chatsHandler = getChatsHandler();
        if (chatsHandler == null || adapter == null || (activeLoad != null && activeLoad.isActive())) {
            return;
        }
        CompletableDeferred<Boolean> load = CompletableDeferredKt.CompletableDeferred((Job) null);
        activeLoad = load;
        ChatType type = chatType;
        int offset = page * PAGE_SIZE;
        chatsHandler.loadChats(offset, PAGE_SIZE, type, chats -> runOnMainThread(() -> {
            if (load.isActive() && type == chatType && adapter != null) {
                if (!chats.isEmpty()) {
                    page++;
                    List<IChat> all = new ArrayList<>(adapter.getChatsFromItems());
                    all.addAll(chats);
                    showChats(all, type);
                }
            }
            load.complete(true);
        }));
    }

    /** Shows the list of the chat type selected by its ordinal. */
    public void applySelection(int selection) {
        chatType = ChatType.values()[selection];
        page = 1;
        refreshChats();
    }

    /** Searches for query, or ends the search when it is empty. */
    public void applyQuery(String query) {
        if (query == null || query.isEmpty()) {
            clearSearch();
        } else {
            search(query, false);
        }
    }

    /** Shows the empty views when no chat is shown, else the list. */
    public void updateListState() {
        if (adapter == null || listView == null) {
            return;
        }
        boolean empty = true;
        for (Object chat : adapter.getChatsFromItems()) {
            if (!((IChat) chat).isTemporaryHidden()) {
                empty = false;
                break;
            }
        }
        listView.setVisibility(empty ? View.GONE : View.VISIBLE);
        if (resultsContainer != null) {
            resultsContainer.setVisibility(empty ? View.VISIBLE : View.GONE);
        }
        if (empty) {
            emptyImage.setVisibility(View.VISIBLE);
            emptyTitle.setVisibility(View.VISIBLE);
            emptySubtitle.setVisibility(View.VISIBLE);
            noResultsImage.setVisibility(View.GONE);
            noResultsText.setVisibility(View.GONE);
            noResultsSubtitle.setVisibility(View.GONE);
        }
    }

    /** Hands a one-shot update of the chats view model to uiEventListener. */
    public void chatCollectionChanged(StateUpdate update) {
        if (update != null && uiEventListener != null) {
            uiEventListener.accept(update);
        }
    }

    /** Listens to chat collection updates and reloads the list. */
    public void registerChatsUpdate() {
        ChatsHandler chatsHandler = getChatsHandler();
        if (chatsHandler != null) {
            chatsHandler.removeChatsCollectionListener(this);
            chatsHandler.addChatsCollectionListener(this);
        }
        refreshChats();
    }

    @Override
    public void chatsCollectionWillRefresh() {
    }

    @Override
    public void chatsCollectionDidUpdate(Set asyncDifference) {
        runOnMainThread(this::refreshChats);
    }

    @Override
    public void chatsUpdateDidFail(IBackend.GenericNetFailureReason reason) {
        runOnMainThread(this::updateListState);
    }

    @Override
    public boolean onItemClick(View view, int position) {
        onChatClicked(position);
        return false;
    }

    @Override
    public void onItemLongClick(int position) {
        showChatActions(position);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_inbox, container, false);
        listView = view.findViewById(R.id.inbox_list);
        resultsContainer = view.findViewById(R.id.empty_inbox);
        emptyImage = view.findViewById(R.id.iv_empty_image);
        emptyTitle = view.findViewById(R.id.tv_no_chats_title);
        emptySubtitle = view.findViewById(R.id.tv_no_chats_description);
        noResultsImage = view.findViewById(R.id.iv_empty);
        noResultsText = view.findViewById(R.id.tv_no_matches);
        noResultsSubtitle = view.findViewById(R.id.tv_search_template);

        usersHandler = Melronix.getInstance().getUsersHandler();

        adapter = new ChatListAdapter(new ArrayList(), this, true);
        adapter.context = (BaseActivity) requireActivity();
        adapter.usersHandler = usersHandler;
        adapter.remoteContactsHandler = RemoteContactsHandler.getInstance();
        // The chat rows build their swipe menus from this fragment (ChatItem casts the holder's target).
        adapter.chatSettings = new MultiTypeHolder(this, 2);
        adapter.avatarLoader = new AvatarLoader();
        listView.setLayoutManager(new LinearLayoutManager(requireContext()));
        listView.setAdapter(adapter);
        listView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // At the end of the list the next page is loaded.
                if (dy > 0 && !recyclerView.canScrollVertically(1)) {
                    loadNextPage();
                }
            }
        });
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (chatsUpdateListener != null) {
            chatsUpdateListener.accept(this);
        }
    }

    @Override
    public void onPause() {
        ChatsHandler chatsHandler = getChatsHandler();
        if (chatsHandler != null) {
            chatsHandler.removeChatsCollectionListener(this);
        }
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        if (activeLoad != null) {
            activeLoad.cancel((java.util.concurrent.CancellationException) null);
        }
        listView = null;
        adapter = null;
        super.onDestroyView();
    }

    private void showChats(List<? extends IChat> chats, ChatType type) {
        // A result for a chat type no longer shown, or after the view is gone, is dropped.
        if (adapter == null || type != chatType) {
            return;
        }
        // The adapter's own list of the items it shows (ChatListAdapter.items) follows each update.
        adapter.items = adapter.buildSortedChats(new ArrayList<>(chats), type);
        adapter.updateDataSet(adapter.items);
        updateListState();
    }

    /** Runs on the core's main-thread executor; nothing runs once a wipe has reset the core (the list is left). */
    private void runOnMainThread(Runnable runnable) {
        if (Melronix.isInitialised()) {
            Melronix.getInstance().getAppExecutors().mainThread().execute(runnable);
        }
    }
}
