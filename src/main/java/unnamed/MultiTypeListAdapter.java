/*
 * Shows a list of poll choices in a RecyclerView. Each switch on $adapterType here has only a
 * default branch, so every type counts, creates and binds rows the same way. onCreateViewHolder
 * builds a PollAnswerView around the poll_answer_row layout and stores its child views on it.
 * onBindViewHolder then gives that view the choice at its position, the shared selectedPosition
 * and userChoiceId values, and a click listener, so data must hold IPollChoice items.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.melronix.core.entities.IPollChoice;
import com.melronix.messenger.R;

import java.io.Serializable;
import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import kotlin.jvm.functions.Function1;

/**
 * One adapter for three lists (types 0 and 1, library copies, are in MultiTypeListAdapterCases.java). Type 0 keeps countries in userChoiceId; type 1 keeps String[]
 * options in data; any other type keeps poll choices in data. selectedPosition means a text
 * colour, a selected index or a vote count depending on the type.
 */
public final class MultiTypeListAdapter extends RecyclerView.Adapter {
   /**
    * Fixed at construction and read by every switch in the adapter.
    */
   public final int $adapterType;

   public Object context;
   public Object data;
   public Serializable userChoiceId;
   public int selectedPosition;
   /** Type 2 (poll choices): gets the id of a tapped choice (PollStatisticActivity sets it). */
   public Function1 callback;

   public MultiTypeListAdapter(int type) {
      this.$adapterType = type;
   }


   @Override
   public final int getItemCount() {
      int count;
      switch(this.$adapterType) {
         default:
            // The row count is the size of the data list, so data must be set before the adapter
            // is used.
            count = ((List)this.data).size();
      }
      return count;
   }

   @Override
   public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      switch(this.$adapterType) {
         default: {
            ItemViewHolder2 pollViewHolder = (ItemViewHolder2)holder;
            IPollChoice pollChoice = (IPollChoice)((List)this.data).get(position);
            PollAnswerView pollAnswerView = pollViewHolder.content;
            pollAnswerView.setChoice(pollChoice);
            pollAnswerView.setCount(this.selectedPosition);
            // The cast needs userChoiceId to be an Integer or null here; any other Serializable
            // throws ClassCastException.
            pollAnswerView.setUserChoiceId((Integer)this.userChoiceId);
            // A new listener is made for each bind and carries this adapter and the bound choice,
            // so a recycled row never reports the choice it showed before.
            View.OnClickListener listener = new ClickListenerBinder(12);
            ((ClickListenerBinder)listener).receiver = this;
            ((ClickListenerBinder)listener).value = pollChoice;
            // Keeps the two field stores ordered before the listener reaches the view.
            VarHandle.storeStoreFence();
            pollAnswerView.setOnClickListener(listener);
            pollAnswerView.getContext();
            break;
         }
      }

   }

   @Override
   public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int type) {
      switch(this.$adapterType) {
         default: {
            Context context = viewGroup.getContext();
            PollAnswerView pollAnswerView = new PollAnswerView(context, null, 0, -1);
            // When a root is given, inflate attaches the layout to pollAnswerView and returns that
            // same view, so the lookups below search its new children.
            View answerRow = LayoutInflater.from(context).inflate(R.layout.poll_answer_row, (ViewGroup)pollAnswerView);
            CardView cardView = (CardView)answerRow.findViewById(R.id.poll_answer_row);
            pollAnswerView.answerView = (TextView)answerRow.findViewById(R.id.poll_answer);
            pollAnswerView.percentageView = (TextView)answerRow.findViewById(R.id.poll_answer_percentage);
            pollAnswerView.progressBar = (ProgressBar)answerRow.findViewById(R.id.pb_poll);
            pollAnswerView.checkedView = (ImageView)answerRow.findViewById(R.id.poll_checked);
            // Because answerRow is the PollAnswerView itself, the row fills the parent's width and
            // wraps the height of its content.
            answerRow.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT));
            ItemViewHolder2 itemViewHolder = new ItemViewHolder2((View)pollAnswerView);
            itemViewHolder.content = pollAnswerView;
            VarHandle.storeStoreFence();
            return itemViewHolder;
         }
      }
   }
}
