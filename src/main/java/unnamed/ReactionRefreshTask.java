/*
 * Runs one of three steps for a message item's reactions, chosen by taskType, and each step reads
 * and writes fields of the shared host item. The load step, taken for any type other than 0 or 1,
 * rebuilds the host's reaction list from the local database and calls the host's refreshAsync. For
 * messages that are sent or received, it then asks the backend for reactions through a callback.
 * The count step (0) tallies React entries by kind, records the current user's own one and posts a
 * display task (1) to the main thread executor. The display step sets counters, icons and the
 * selection indicator in the view holder.
 */
package unnamed;

import android.view.View;
import kotlin.jvm.internal.Intrinsics;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import com.melronix.core.ChatsHandler;
import com.melronix.core.entities.IMessage;
import com.melronix.core.entities.IReaction;
import com.melronix.core.entities.IUser;
import com.melronix.messenger.R;
import com.melronix.messenger.uicomponents.AttentionMessageItem;
import com.melronix.persistance.models.Reaction;

import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.concurrent.Executor;

/**
 * Refreshes the reactions for the current message.
 */
public final class ReactionRefreshTask implements Runnable {

  // 0 counts the reactions, 1 shows the counts, any other value loads the reactions.
  public final int taskType;
  /**
   * Must be set before run, because every branch reads it without a null check; the two tasks
   * created here get it right after construction.
   */
  public AttentionMessageItem host;

  public ReactionRefreshTask(int taskType) {
    this.taskType = taskType;
  }

  @Override
  public final void run() {
    int taskType = this.taskType;
    AttentionMessageItem attentionMessageItem = this.host;
    switch (taskType) {
      case 0:
        // Every counter is reset before counting, so running the count step twice gives the same
        // totals rather than doubled ones.
        attentionMessageItem.okCount = 0;
        attentionMessageItem.sosCount = 0;
        attentionMessageItem.likeCount = 0;
        attentionMessageItem.applauseCount = 0;
        attentionMessageItem.smileCount = 0;
        attentionMessageItem.laughCount = 0;
        attentionMessageItem.loveCount = 0;
        // If the list changes while it is being iterated, the ConcurrentModificationException
        // stops counting and refreshAsync is called. The partial counts reached so far are still
        // posted for display.
        try {
          Iterator it = attentionMessageItem.reactionsInDb.iterator();
          while (it.hasNext()) {
            Object next = it.next();
            Reaction reaction = (Reaction) next;
            // Only entries whose action is React are counted; entries with any other action are
            // skipped entirely.
            if (Intrinsics.areEqual(reaction.getAction(), "React")) {
              // The current user's React entry becomes the host's own reaction; if several match,
              // the last one in list order wins.
              if (Intrinsics.areEqual(
                  reaction.getUserId(), attentionMessageItem.usersHandler.getThisUser().getUserId())
                  && Intrinsics.areEqual(reaction.getAction(), "React")) {
                attentionMessageItem.reaction = reaction;
              }
              // Kind names map to counters, and thumbs_up counts as a like; any other kind adds to
              // no counter.
              String reactionType = reaction.getReaction();
              switch (reactionType) {
                case "ok":
                  attentionMessageItem.okCount++;
                  break;
                case "sos":
                  attentionMessageItem.sosCount++;
                  break;
                case "love":
                  attentionMessageItem.loveCount++;
                  break;
                case "laugh":
                  attentionMessageItem.laughCount++;
                  break;
                case "smile":
                  attentionMessageItem.smileCount++;
                  break;
                case "applause":
                  attentionMessageItem.applauseCount++;
                  break;
                case "thumbs_up":
                  attentionMessageItem.likeCount++;
                  break;
                default:
                  break;
              }
            }
          }
        } catch (ConcurrentModificationException e) {
          attentionMessageItem.refreshAsync();
        }
        // Views may only be changed on the main thread, so the display step is queued there as a
        // new task that shares the same host.
        Executor mainThread = attentionMessageItem.appExecutors.mainThread();
        ReactionRefreshTask reactionRefreshTask = new ReactionRefreshTask(1);
        reactionRefreshTask.host = attentionMessageItem;
        // The fence keeps the store of host ordered before the task is handed to the executor, so
        // the task sees its host set.
        VarHandle.storeStoreFence();
        mainThread.execute(reactionRefreshTask);
        return;
      case 1:
        // Nothing is drawn when no view holder is bound; the counts stay on the host.
        if (attentionMessageItem.viewHolder != null) {
          // Every counter and icon is hidden first, and then only the reactions with a
          // positive count are shown again.
          attentionMessageItem.getViewHolder().likeCountText.setVisibility(View.GONE);
          attentionMessageItem.getViewHolder().likeImage.setVisibility(View.GONE);
          attentionMessageItem.getViewHolder().applauseCountText.setVisibility(View.GONE);
          attentionMessageItem.getViewHolder().applauseImage.setVisibility(View.GONE);
          attentionMessageItem.getViewHolder().smileCountText.setVisibility(View.GONE);
          attentionMessageItem.getViewHolder().smileImage.setVisibility(View.GONE);
          attentionMessageItem.getViewHolder().laughCountText.setVisibility(View.GONE);
          attentionMessageItem.getViewHolder().laughImage.setVisibility(View.GONE);
          attentionMessageItem.getViewHolder().loveCountText.setVisibility(View.GONE);
          attentionMessageItem.getViewHolder().loveImage.setVisibility(View.GONE);
          attentionMessageItem.getViewHolder().okCountText.setVisibility(View.GONE);
          attentionMessageItem.getViewHolder().okImage.setVisibility(View.GONE);
          attentionMessageItem.getViewHolder().sosCountText.setVisibility(View.GONE);
          attentionMessageItem.getViewHolder().sosImage.setVisibility(View.GONE);
          // Example: a likeCount of 3 sets the like text to 3 and shows the text and icon, while a
          // count of 0 leaves both hidden.
          if (attentionMessageItem.likeCount > 0) {
            attentionMessageItem
                .getViewHolder()
                .likeCountText
                .setText(String.valueOf(attentionMessageItem.likeCount));
            attentionMessageItem.getViewHolder().likeCountText.setVisibility(View.VISIBLE);
            attentionMessageItem.getViewHolder().likeImage.setVisibility(View.VISIBLE);
          }
          if (attentionMessageItem.applauseCount > 0) {
            attentionMessageItem
                .getViewHolder()
                .applauseCountText
                .setText(String.valueOf(attentionMessageItem.applauseCount));
            attentionMessageItem.getViewHolder().applauseCountText.setVisibility(View.VISIBLE);
            attentionMessageItem.getViewHolder().applauseImage.setVisibility(View.VISIBLE);
          }
          if (attentionMessageItem.smileCount > 0) {
            attentionMessageItem
                .getViewHolder()
                .smileCountText
                .setText(String.valueOf(attentionMessageItem.smileCount));
            attentionMessageItem.getViewHolder().smileCountText.setVisibility(View.VISIBLE);
            attentionMessageItem.getViewHolder().smileImage.setVisibility(View.VISIBLE);
          }
          if (attentionMessageItem.laughCount > 0) {
            attentionMessageItem
                .getViewHolder()
                .laughCountText
                .setText(String.valueOf(attentionMessageItem.laughCount));
            attentionMessageItem.getViewHolder().laughCountText.setVisibility(View.VISIBLE);
            attentionMessageItem.getViewHolder().laughImage.setVisibility(View.VISIBLE);
          }
          if (attentionMessageItem.loveCount > 0) {
            attentionMessageItem
                .getViewHolder()
                .loveCountText
                .setText(String.valueOf(attentionMessageItem.loveCount));
            attentionMessageItem.getViewHolder().loveCountText.setVisibility(View.VISIBLE);
            attentionMessageItem.getViewHolder().loveImage.setVisibility(View.VISIBLE);
          }
          // For alert messages, ok and sos are always shown even at zero; for example, ok 0 and
          // sos 2 display as 0 and 2.
          if (Intrinsics.areEqual(attentionMessageItem.message.getAlertType(), "alert")) {
            attentionMessageItem
                .getViewHolder()
                .okCountText
                .setText(String.valueOf(attentionMessageItem.okCount));
            attentionMessageItem.getViewHolder().okCountText.setVisibility(View.VISIBLE);
            attentionMessageItem.getViewHolder().okImage.setVisibility(View.VISIBLE);
            attentionMessageItem
                .getViewHolder()
                .sosCountText
                .setText(String.valueOf(attentionMessageItem.sosCount));
            attentionMessageItem.getViewHolder().sosCountText.setVisibility(View.VISIBLE);
            attentionMessageItem.getViewHolder().sosImage.setVisibility(View.VISIBLE);
          } else if (attentionMessageItem.likeCount == 0
              && attentionMessageItem.applauseCount == 0
              && attentionMessageItem.smileCount == 0
              && attentionMessageItem.laughCount == 0
              && attentionMessageItem.loveCount == 0) {
            attentionMessageItem
                .getViewHolder()
                .likeCountText
                .setText(String.valueOf(attentionMessageItem.likeCount));
            attentionMessageItem.getViewHolder().likeCountText.setVisibility(View.VISIBLE);
            attentionMessageItem.getViewHolder().likeImage.setVisibility(View.VISIBLE);
          }
          // The selection indicator appears only when the current user's reaction exists and its
          // action is React.
          Reaction ownReaction = attentionMessageItem.reaction;
          if (ownReaction != null && Intrinsics.areEqual(ownReaction.getAction(), "React")) {
            Reaction currentReaction = attentionMessageItem.reaction;
            String selectedReaction = currentReaction != null ? currentReaction.getReaction() : null;
            int anchorId;
            // A null or unknown kind gives anchor 0, the parent id in ConstraintSet, so the
            // indicator is tied to the layout's edges instead of an icon.
            if (selectedReaction == null) {
              anchorId = 0;
            } else if (selectedReaction.equals("smile")) {
              anchorId = R.id.reaction_smile;
            } else if (selectedReaction.equals("ok")) {
              anchorId = R.id.reaction_ok;
            } else if (selectedReaction.equals("sos")) {
              anchorId = R.id.reaction_sos;
            } else if (selectedReaction.equals("love")) {
              anchorId = R.id.reaction_love;
            } else if (selectedReaction.equals("laugh")) {
              anchorId = R.id.reaction_laugh;
            } else if (selectedReaction.equals("applause")) {
              anchorId = R.id.reaction_applause;
            } else if (selectedReaction.equals("thumbs_up")) {
              anchorId = R.id.reaction_like;
            } else {
              anchorId = 0;
            }
            ConstraintLayout constraintLayout =
                attentionMessageItem.getViewHolder().rootLayout;
            // Anchors the selection indicator to the chosen reaction.
            ConstraintSet constraintSetBuilder = new ConstraintSet();
            // Cloning copies the layout's current constraints, so applying the set changes only
            // the indicator's four connections.
            constraintSetBuilder.clone(constraintLayout);
            // In ConstraintSet's constants, 6 and 7 are start and end and 3 and 4 are top and
            // bottom. The indicator is centred horizontally on the icon, its top sits at the
            // icon's bottom, and its bottom is tied to the parent's bottom.
            constraintSetBuilder.connect(
                R.id.selected_reaction_indicator, 6, anchorId, 6);
            constraintSetBuilder.connect(R.id.selected_reaction_indicator, 7, anchorId, 7);
            constraintSetBuilder.connect(
                R.id.selected_reaction_indicator, 3, anchorId, 4);
            constraintSetBuilder.connect(
                R.id.selected_reaction_indicator, 4, 0, 4);
            constraintSetBuilder.applyTo(constraintLayout);
            attentionMessageItem.getViewHolder().selectedReactionIndicator.setVisibility(View.VISIBLE);
          } else {
            // GONE removes the indicator from layout entirely, not just from sight.
            attentionMessageItem.getViewHolder().selectedReactionIndicator.setVisibility(View.GONE);
          }
        }
        return;
      default:
        // The list is replaced with a new one rather than cleared, so an iterator over the old
        // list is not affected by the rebuild.
        attentionMessageItem.reactionsInDb = new ArrayList<>();
        ChatsHandler chatsHandler = attentionMessageItem.chatsHandler;
        IMessage iMessage = attentionMessageItem.message;
        for (IReaction iReaction :
            chatsHandler.getReactionsFromDatabase(iMessage.getMessageId())) {
          // Reactions with no user are skipped. Each kept one is copied into a Reaction with the
          // message id, the user's id, its kind, action and timestamp, and a null last field.
          if (iReaction.getUser() != null) {
            String id = iReaction.getId();
            String messageId = iMessage.getMessageId();
            IUser user = iReaction.getUser();
            String userId = user.getUserId();
            attentionMessageItem.reactionsInDb.add(
                new Reaction(
                    id,
                    messageId,
                    userId,
                    iReaction.getReaction(),
                    iReaction.getAction(),
                    iReaction.getTimestamp().getTime(),
                    null));
          }
        }
        // The host is refreshed with the local list before any backend request is made.
        attentionMessageItem.refreshAsync();
        // Messages that are neither sent nor received are not queried on the backend; they get one
        // more refreshAsync call and the step ends.
        if (iMessage.getMessageStatus() != IMessage.MessageStatus.SENT
            && iMessage.getMessageStatus() != IMessage.MessageStatus.RECEIVED) {
          attentionMessageItem.refreshAsync();
          return;
        }
        // The callback gets its host before the fence and the backend call, in the same order used
        // for the display task.
        ReactionsBackendCallback reactionsBackendCallback = new ReactionsBackendCallback();
        reactionsBackendCallback.item = attentionMessageItem;
        VarHandle.storeStoreFence();
        chatsHandler.getReactionsFromBackend(iMessage, reactionsBackendCallback);
        return;
    }
  }
}
