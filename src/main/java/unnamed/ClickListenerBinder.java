package unnamed;

import android.view.View;

import com.melronix.core.entities.IPollChoice;

import kotlin.jvm.functions.Function1;

/**
 * A merged click-listener hub switching on kind. Kind 12: a poll choice row of the poll statistics
 * list (MultiTypeListAdapter, receiver) was tapped; the adapter's callback gets the choice's id
 * (PollStatisticActivity's LambdaAdapter(9) then votes for it). Only kind 12 is written: the other
 * sites (kinds 2, 8, 11, 15 and DracoonActivity's two-argument form) are other click roles with
 * their own captures (item/holder, first/second, activity/chats), not written yet.
 */
public final class ClickListenerBinder implements View.OnClickListener {
    public final int kind;
    public Object receiver;
    public Object value;

    public ClickListenerBinder(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onClick(View v) {
        switch (this.kind) {
            case 12: {
                MultiTypeListAdapter adapter = (MultiTypeListAdapter) this.receiver;
                IPollChoice choice = (IPollChoice) this.value;
                Function1 callback = adapter.callback;
                callback.invoke(Integer.valueOf(choice.getId()));
                return;
            }
        }
    }
}
