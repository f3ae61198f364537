/*
 * Runnable that drives a ReactionsListFragment by mOpId. Task 0 leaves the screen only while the
 * fragment is added, any value other than 0 and 1 leaves it unconditionally, and task 1 builds the
 * reaction list. Building puts each reacting user in one row, under the first of seven groups (ok,
 * sos, thumbs-up, applause, smile, laugh, love, as the fragment's getters name them) holding one
 * of their reactions, then adds a no-response row per chat member without a reaction. It then
 * installs the adapter, layout manager and header spacing and hides the progress bar; if the
 * message has no chat, it posts task 2 to the main-thread executor instead.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import android.content.Context;
import android.util.SparseArray;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melronix.core.ChatsHandler;
import com.melronix.core.IAppExecutors;
import com.melronix.core.entities.IChat;
import com.melronix.core.entities.IMessage;
import com.melronix.core.entities.IReaction;
import com.melronix.core.entities.IUser;
import com.melronix.messenger.R;
import com.melronix.messenger.reactions.ReactionsListFragment;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Executor;
import unnamed.ViewTypeSpacingDecoration.Spacing;

public final class ReactionsUpdateTask implements Runnable {
    /**
     * Must be set before run; every branch reads it without a null check.
     */
    public ReactionsListFragment actionCallback;
    public final int mOpId;

    public ReactionsUpdateTask(int n) {
        this.mOpId = n;
    }

    @Override
    public final void run() {
        ReactionsListFragment fragment = this.actionCallback;
        switch (this.mOpId) {
            case 0:
                // Task 0 does nothing once the fragment is detached, unlike the default branch.
                if (fragment.isAdded()) {
                    fragment.returnToMainOrFinish();
                }
                return;
            case 1: {
                // The seven group lists and the item list are fetched up front; the groups are
                // then walked in a fixed order below.
                IMessage attentionMessage = fragment.getTextMessage();
                ArrayList seventhReactions = fragment.getLoveReactions();
                ArrayList sixthReactions = fragment.getLaughReactions();
                ArrayList fifthReactions = fragment.getSmileReactions();
                ArrayList fourthReactions = fragment.getApplauseReactions();
                ArrayList thirdReactions = fragment.getThumbsUpReactions();
                ArrayList secondReactions = fragment.getSosReactions();
                ArrayList firstReactions = fragment.getOkReactions();
                // Rows are appended to the fragment's own item list, which the adapter below is
                // also given.
                ArrayList rows = (ArrayList) fragment.getReactionsItems();
                IChat chat = attentionMessage.getChat();
                // Without a chat there are no members to list, so the exit is handed to the
                // main-thread executor as task 2, whose default branch finishes without checking
                // isAdded.
                if (chat == null) {
                    IAppExecutors appExecutors = fragment.getAppExecutors();
                    Executor executor = appExecutors.mainThread();
                    // A new task object is needed because this task's mOpId is fixed at 1.
                    ReactionsUpdateTask task = new ReactionsUpdateTask(2);
                    task.actionCallback = fragment;
                    executor.execute(task);
                } else {
                    // A copy, so removing reacting users below leaves the chat's collection
                    // untouched; first-name order is kept.
                    ArrayList members = new ArrayList<>((Collection) chat.getAllMembersOrderedByFirstName());
                    // every user who reacted, once
                    ArrayList reactingUsers = new ArrayList<>();
                    for (IReaction reaction : (List<IReaction>) fragment.reactions) {
                        // The contains check keeps first-seen order and drops null users, so a
                        // user with three reactions is added once.
                        if (reaction.getUser() != null && !CollectionsKt.contains(reactingUsers, reaction.getUser())) {
                            IUser user = reaction.getUser();
                            reactingUsers.add(user);
                        }
                    }
                    // what is left are the members without any reaction
                    members.removeAll((Collection) CollectionsKt.toSet(reactingUsers));

                    // a user gets a row only in the first group holding a reaction of theirs
                    boolean showHeader = fragment.isNotSingleOwnReaction(firstReactions);
                    // Removing the user after their row is what enforces one row per user. For
                    // example, with reactions A ok, B ok, A love and C sos, the ok group adds A
                    // and B, sos adds C, and A's love reaction is skipped.
                    Iterator iterator = firstReactions.iterator();
                    while (iterator.hasNext()) {
                        IReaction reaction = (IReaction) iterator.next();
                        // Two reactions by the same user in one group also give a single row, the
                        // first one met.
                        if (reaction.getUser() != null && CollectionsKt.contains(reactingUsers, reaction.getUser())) {
                            Context context = fragment.requireContext();
                            // requireContext is called per row, so the fragment must still be
                            // attached while this runs or it throws IllegalStateException.
                            IUser user = reaction.getUser();
                            String reactionText = reaction.getReaction();
                            Date timestamp = reaction.getTimestamp();
                            String headerReaction = reaction.getReaction();
                            // The header gets the group's full reaction count, including reactions
                            // skipped because their user already has a row.
                            ReactionHeader header = fragment.getHeader(firstReactions.size(), headerReaction, showHeader);
                            rows.add(new ReactionRow(context, user, reactionText, timestamp, header));
                            IUser listedUser = reaction.getUser();
                            reactingUsers.remove(listedUser);
                        }
                    }
                    // The same pass repeats for each group in a fixed order, and that order
                    // decides which reaction a user with several is listed under; showHeader is
                    // recomputed per group.
                    showHeader = fragment.isNotSingleOwnReaction(secondReactions);
                    iterator = secondReactions.iterator();
                    while (iterator.hasNext()) {
                        IReaction reaction = (IReaction) iterator.next();
                        if (reaction.getUser() != null && CollectionsKt.contains(reactingUsers, reaction.getUser())) {
                            Context context = fragment.requireContext();
                            IUser user = reaction.getUser();
                            String reactionText = reaction.getReaction();
                            Date timestamp = reaction.getTimestamp();
                            String headerReaction = reaction.getReaction();
                            ReactionHeader header = fragment.getHeader(secondReactions.size(), headerReaction, showHeader);
                            rows.add(new ReactionRow(context, user, reactionText, timestamp, header));
                            IUser listedUser = reaction.getUser();
                            reactingUsers.remove(listedUser);
                        }
                    }
                    showHeader = fragment.isNotSingleOwnReaction(thirdReactions);
                    iterator = thirdReactions.iterator();
                    while (iterator.hasNext()) {
                        IReaction reaction = (IReaction) iterator.next();
                        if (reaction.getUser() != null && CollectionsKt.contains(reactingUsers, reaction.getUser())) {
                            Context context = fragment.requireContext();
                            IUser user = reaction.getUser();
                            String reactionText = reaction.getReaction();
                            Date timestamp = reaction.getTimestamp();
                            String headerReaction = reaction.getReaction();
                            ReactionHeader header = fragment.getHeader(thirdReactions.size(), headerReaction, showHeader);
                            rows.add(new ReactionRow(context, user, reactionText, timestamp, header));
                            IUser listedUser = reaction.getUser();
                            reactingUsers.remove(listedUser);
                        }
                    }
                    showHeader = fragment.isNotSingleOwnReaction(fourthReactions);
                    iterator = fourthReactions.iterator();
                    while (iterator.hasNext()) {
                        IReaction reaction = (IReaction) iterator.next();
                        if (reaction.getUser() != null && CollectionsKt.contains(reactingUsers, reaction.getUser())) {
                            Context context = fragment.requireContext();
                            IUser user = reaction.getUser();
                            String reactionText = reaction.getReaction();
                            Date timestamp = reaction.getTimestamp();
                            String headerReaction = reaction.getReaction();
                            ReactionHeader header = fragment.getHeader(fourthReactions.size(), headerReaction, showHeader);
                            rows.add(new ReactionRow(context, user, reactionText, timestamp, header));
                            IUser listedUser = reaction.getUser();
                            reactingUsers.remove(listedUser);
                        }
                    }
                    showHeader = fragment.isNotSingleOwnReaction(fifthReactions);
                    iterator = fifthReactions.iterator();
                    while (iterator.hasNext()) {
                        IReaction reaction = (IReaction) iterator.next();
                        if (reaction.getUser() != null && CollectionsKt.contains(reactingUsers, reaction.getUser())) {
                            Context context = fragment.requireContext();
                            IUser user = reaction.getUser();
                            String reactionText = reaction.getReaction();
                            Date timestamp = reaction.getTimestamp();
                            String headerReaction = reaction.getReaction();
                            ReactionHeader header = fragment.getHeader(fifthReactions.size(), headerReaction, showHeader);
                            rows.add(new ReactionRow(context, user, reactionText, timestamp, header));
                            IUser listedUser = reaction.getUser();
                            reactingUsers.remove(listedUser);
                        }
                    }
                    showHeader = fragment.isNotSingleOwnReaction(sixthReactions);
                    iterator = sixthReactions.iterator();
                    while (iterator.hasNext()) {
                        IReaction reaction = (IReaction) iterator.next();
                        if (reaction.getUser() != null && CollectionsKt.contains(reactingUsers, reaction.getUser())) {
                            Context context = fragment.requireContext();
                            IUser user = reaction.getUser();
                            String reactionText = reaction.getReaction();
                            Date timestamp = reaction.getTimestamp();
                            String headerReaction = reaction.getReaction();
                            ReactionHeader header = fragment.getHeader(sixthReactions.size(), headerReaction, showHeader);
                            rows.add(new ReactionRow(context, user, reactionText, timestamp, header));
                            IUser listedUser = reaction.getUser();
                            reactingUsers.remove(listedUser);
                        }
                    }
                    // After this last group, a user still in reactingUsers had no reaction in any
                    // of the seven lists and gets no row at all, since they were also removed from
                    // members.
                    showHeader = fragment.isNotSingleOwnReaction(seventhReactions);
                    iterator = seventhReactions.iterator();
                    while (iterator.hasNext()) {
                        IReaction reaction = (IReaction) iterator.next();
                        if (reaction.getUser() != null && CollectionsKt.contains(reactingUsers, reaction.getUser())) {
                            Context context = fragment.requireContext();
                            IUser user = reaction.getUser();
                            String reactionText = reaction.getReaction();
                            Date timestamp = reaction.getTimestamp();
                            String headerReaction = reaction.getReaction();
                            ReactionHeader header = fragment.getHeader(seventhReactions.size(), headerReaction, showHeader);
                            rows.add(new ReactionRow(context, user, reactionText, timestamp, header));
                            IUser listedUser = reaction.getUser();
                            reactingUsers.remove(listedUser);
                        }
                    }

                    // no header when the only member without a reaction is this user
                    boolean showNoResponseHeader;
                    // For example, one remaining member whose id differs from this user's id still
                    // gets the header, and an empty members list yields true but adds no rows.
                    if (members.size() == 1) {
                        String userId = ((IUser) members.get(0)).getUserId();
                        ChatsHandler chatsHandler = fragment.getChatsHandler();
                        showNoResponseHeader = !Objects.equals(userId, chatsHandler.getThisUserId());
                    } else {
                        showNoResponseHeader = true;
                    }
                    // Members are listed in first-name order, as copied from the chat.
                    iterator = members.iterator();
                    while (iterator.hasNext()) {
                        IUser user = (IUser) iterator.next();
                        Context context = fragment.requireContext();
                        // Every no-response row gets the same header arguments: the count of
                        // members without reactions and the "no_response" key, which is also the
                        // row's reaction text, with no timestamp.
                        ReactionHeader header = fragment.getHeader(members.size(), "no_response", showNoResponseHeader);
                        rows.add(new ReactionRow(context, user, "no_response", null, header));
                    }

                    // The adapter holds the same rows list object as the fragment, not a copy.
                    ReactionsListAdapter adapter = new ReactionsListAdapter(rows, fragment, false);
                    adapter.rows = rows;
                    adapter.fragment = fragment;
                    fragment.setAdapter(adapter);
                    // Headers are turned on for start-up only when the adapter reports them as not
                    // shown.
                    if (!adapter.areHeadersShown()) {
                        adapter.setDisplayHeadersAtStartUp(true);
                    }

                    RecyclerView reactionsListRecycler = fragment.getReactionsList();
                    // A fresh vertical LinearLayoutManager is set on every build.
                    reactionsListRecycler.setLayoutManager(new LinearLayoutManager(fragment.requireContext()));
                    // The decoration is added only when the list has none, so rebuilding does not
                    // stack extra spacing.
                    if (fragment.getReactionsList().getItemDecorationCount() == 0) {
                        RecyclerView recycler = fragment.getReactionsList();
                        Context context = fragment.requireContext();
                        ViewTypeSpacingDecoration decoration = new ViewTypeSpacingDecoration(context);
                        // spacings is created here if the constructor left it null.
                        if (decoration.spacings == null) {
                            decoration.spacings = new SparseArray<>();
                        }
                        Context decorationContext = decoration.context;
                        // Offsets are dp converted to pixels by density and truncated: at density
                        // 2.75, 8 dp gives 22 px, while left and right stay 0.
                        int left = (int) (decorationContext.getResources().getDisplayMetrics().density * 0.0F);
                        int top = (int) (decorationContext.getResources().getDisplayMetrics().density * 8.0F);
                        int right = (int) (decorationContext.getResources().getDisplayMetrics().density * 0.0F);
                        int bottom = (int) (decorationContext.getResources().getDisplayMetrics().density * 8.0F);
                        // The spacing is keyed by the header_reactions_row layout id.
                        decoration.spacings.put(R.layout.header_reactions_row, new Spacing(left, top, right, bottom));
                        recycler.addItemDecoration(decoration);
                    }
                    // The adapter is attached after the layout manager and decoration, and the
                    // progress bar is then hidden to reveal the list.
                    fragment.getReactionsList().setAdapter(fragment.getAdapter());
                    View progressBar = fragment.getProgressBar();
                    // GONE removes the progress bar from layout, not just from view.
                    progressBar.setVisibility(View.GONE);
                }
                return;
            }
            default:
                // Reached by task 2 from the no-chat path, and by any mOpId other than 0 and 1.
                fragment.returnToMainOrFinish();
                return;
        }
    }
}
