package unnamed

import android.view.View
import android.widget.TextView
import com.melronix.messenger.R
import com.melronix.core.ChatsHandler
import com.melronix.core.backend.IBackend
import com.melronix.core.entities.IPollResponse
import com.melronix.core.utils.Logger
import com.melronix.messenger.message.PollChoiceParcelable
import com.melronix.messenger.message.PollStatisticActivity

/**
 * Result of a vote cast on the poll summary screen (LambdaAdapter case 9 shows the loading indicator and
 * calls ChatsHandler.votePoll with this), and of its author's end of the poll (ClickAction 7, ChatsHandler.endPoll).
 * ChatsHandler delivers pollVoted on the main thread.
 */
class VotePollCallback : ChatsHandler.IPollVoteCallback {
    lateinit var activity: PollStatisticActivity

    /** The vote went through: hide the indicator and show the poll's new counts and the user's choice. */
    override fun pollVoted(questionResponse: IPollResponse) {
        val screen = activity
        screen.runOnUiThread {
            screen.loadingIndicator.visibility = View.GONE
            val choices = ArrayList<PollChoiceParcelable>()
            var votes = 0
            for (choice in questionResponse.choices) {
                choices.add(PollChoiceParcelable().also {
                    it.choiceId = choice.id
                    it.text = choice.text
                    it.count = choice.count
                })
                votes += choice.count
            }
            screen.choices = choices
            screen.myChoice = questionResponse.myChoice
            val adapter = screen.choicesAdapter
            adapter.data = choices
            // As restoreState sets it up: the adapter gets the total votes and the user's choice.
            adapter.selectedPosition = votes
            adapter.userChoiceId = questionResponse.myChoice as java.io.Serializable
            adapter.notifyDataSetChanged()
            // An ended poll (the author's end answers here too) shows as restoreState shows one.
            if (questionResponse.hasEnded) {
                screen.pollEnded = true
                screen.findViewById<TextView>(R.id.expiration).apply {
                    setText(R.string.finalized)
                    setTextColor(screen.getColor(R.color.red_alarm))
                }
                screen.findViewById<View>(R.id.poll_end).visibility = View.GONE
            }
        }
    }

    /** The vote failed: hide the indicator; the summary keeps the counts it showed. */
    override fun pollVoteError(error: IBackend.PollVoteFailureReason?) {
        val screen = activity
        Logger.error("PollStatisticActivity", "Poll vote failed: $error")
        screen.runOnUiThread { screen.loadingIndicator.visibility = View.GONE }
    }
}
