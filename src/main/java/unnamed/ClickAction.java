package unnamed;

import android.view.View;

import com.melronix.messenger.message.PollStatisticActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Click handler shared by several screens; kind selects what the click does:
 * 0 the send button of the sending text field (runs onClick),
 * 1 a received bubble's link preview (hands the preview to the bubble's action callback),
 * 7 the poll summary's end-poll control (ends the poll the screen shows; as the vote of
 * LambdaAdapter case 9, the loading indicator shows until VotePollCallback gets the poll back).
 */
public final class ClickAction implements Function0<Unit>, View.OnClickListener {
    public final int kind;
    public Function0 onClick;
    public Function1 callback;
    public Object value;
    public PollStatisticActivity activity;

    public ClickAction(int kind) {
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        switch (kind) {
            case 0:
                onClick.invoke();
                break;
            case 1:
                callback.invoke(value);
                break;
            case 7: {
                PollStatisticActivity screen = activity;
                screen.loadingIndicator.setVisibility(View.VISIBLE);
                VotePollCallback result = new VotePollCallback();
                result.activity = screen;
                screen.chatsHandler.endPoll(screen.pollId, result);
                break;
            }
        }
        return Unit.INSTANCE;
    }

    @Override
    public void onClick(View view) {
        invoke();
    }
}
