/*
 * A Runnable that does one of three unrelated jobs, picked by mode; the caller sets owner, target
 * and state before run. Mode 0 passes the target view and state to the bottom sheet behaviour's Q
 * method. Mode 1 reposts itself until the item animator is idle and every tracked item is marked
 * removed, then reports the swipe direction to the chat list. Any other mode copies one finished
 * future's value into its slot in the combined list future, and completes that future when the
 * last slot arrives.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.melronix.core.ChatType;
import com.melronix.core.entities.IChat;

import java.util.ArrayList;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicInteger;

public final class FutureCombinerTask implements Runnable {
   /**
    * Meaning depends on mode: a state for the sheet, a swipe direction, or the slot index in the
    * combined list.
    */
   public int state;

   public final int mode;

   /**
    * Target and owner are cast to a different type in each mode, so they must match the mode given
    * to the constructor.
    */
   public Object target;

   public Object owner;

   public FutureCombinerTask(int mode) {
      this.mode = mode;
   }

   @Override
   public final void run() {
      switch(this.mode) {
      case 0:
         ((BottomSheetBehavior)this.owner).Q((View)this.target, this.state, false);
         return;
      case 1:
         RecyclerItem item = (RecyclerItem)this.target;
         RecyclerView.ViewHolder holder = item.holder;
         ListHost host = (ListHost)this.owner;
         RecyclerView recyclerView = host.recyclerView;
         // If the recycler view is gone, its s flag is false, the item still has an update
         // pending, or the holder has no adapter position, the task ends without reposting.
         if (recyclerView != null && recyclerView.s && !item.pendingUpdate && holder.getAdapterPosition() != -1) {
            ItemAnimator itemAnimator = host.recyclerView.getItemAnimator();
            if (itemAnimator == null || !itemAnimator.isRunning()) {
               ArrayList items = host.items;
               int size = items.size();
               int index = 0;

               while(true) {
                  if (index >= size) {
                     // every pending item is removed, so the swipe action can be dispatched
                     View itemView = holder.itemView;
                     DecoderContext decoderContext = host.decoderContext;
                     int direction = this.state;
                     CacheBucket bucket = (CacheBucket)decoderContext.bucket;
                     // Direction 64 reports a swipe start and returns. Direction 128 reports a
                     // swipe end, passing whether the fragment shows unread chats, and then
                     // refreshes the main view model. Each report needs a ChatItem with a chat at
                     // the holder's flex position; any other direction does nothing.
                     if (direction == 64) {
                        if (bucket != null) {
                           ChatListFragment fragment = (ChatListFragment)bucket.fragment;
                           if (holder.getFlexPosition() > -1 && fragment.adapter != null && fragment.adapter.I(holder.getFlexPosition()) instanceof ChatItem) {
                              ChatItem chatItem = (ChatItem)fragment.adapter.I(holder.getFlexPosition());
                              if (chatItem != null) {
                                 IChat chat = chatItem.chat;
                                 if (chat != null) {
                                    fragment.chatsViewModel.onChatSwipedStart(chat, true);
                                 }
                              }
                           }
                        }
                        return;
                     }

                     if (direction == 128 && bucket != null) {
                        ChatListFragment fragment = (ChatListFragment)bucket.fragment;
                        if (holder.getFlexPosition() > -1 && fragment.adapter != null && fragment.adapter.I(holder.getFlexPosition()) instanceof ChatItem) {
                           ChatItem chatItem = (ChatItem)fragment.adapter.I(holder.getFlexPosition());
                           if (chatItem != null) {
                              IChat chat = chatItem.chat;
                              if (chat != null) {
                                 fragment.chatsViewModel.onChatSwipedEnd(chat, fragment.chatType == ChatType.UNREAD, holder.getFlexPosition());
                                 fragment.mainViewModel.refresh();
                              }
                           }
                        }
                     }
                     return;
                  }

                  if (!((RecyclerItem)items.get(index)).removed) {
                     break;
                  }

                  ++index;
               }
            }

            // try again once the running animations have finished
            host.recyclerView.post(this);
         }
         return;
      default:
         CombinedListFuture combined = (CombinedListFuture)this.owner;
         int position = this.state;
         Future future = (ObservableFuture)this.target;
         boolean allMustSucceed = combined.allMustSucceed;
         AtomicInteger remaining = combined.remaining;
         ArrayList values = combined.values;
         // Once the combined future is done or its values list is null, late results are dropped;
         // the check below expects this only when allMustSucceed is set.
         if (!combined.isDone() && values != null) {
            try {
               Checks.checkState(future.isDone(), "Tried to set value from future which is not done");
               values.set(position, FutureUtils.getDoneValue(future));
            } catch (CancellationException e) {
               // Cancellation, execution failures and runtime exceptions fail the combined future
               // only when allMustSucceed is set; otherwise this slot keeps its earlier content.
               // An Error always fails it.
               if (allMustSucceed) {
                  combined.cancel(false);
               }
            } catch (ExecutionException e) {
               if (allMustSucceed) {
                  combined.completer.d(e.getCause());
               }
            } catch (RuntimeException e) {
               if (allMustSucceed) {
                  combined.completer.d(e);
               }
            } catch (Error e) {
               combined.completer.d(e);
            } finally {
               // The count goes down even when this future failed. With three inputs, the third
               // decrement reaches 0 and a copy of the values list is delivered through
               // completer.b; if the list has been cleared, the combined future must already be
               // done.
               int left = remaining.decrementAndGet();
               Checks.checkState(left >= 0, "Less than 0 remaining futures");
               if (left == 0) {
                  ArrayList result = combined.values;
                  if (result != null) {
                     combined.completer.b(new ArrayList<>(result));
                  } else {
                     Checks.checkState(combined.isDone(), null);
                  }
               }
            }
         } else {
            Checks.checkState(allMustSucceed, "Future was done before all dependencies completed");
         }
         return;
      }
   }
}
