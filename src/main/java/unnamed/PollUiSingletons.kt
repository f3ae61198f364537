package unnamed

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.melronix.messenger.R

/** The fixed contents of a poll bubble's rows (PollUi). */
object PollUiSingletons {
    /** The arrow in the round button at the end of a poll's question (PollUi.PollArrowRow). */
    @JvmField
    val arrowRowContent: ComposableLambda = composableLambdaInstance(-1468238141, false) { _: BoxScope, composer: Composer, _: Int ->
        TextComposable.run(composer) {
            Icon(painterResource(R.drawable.poll_row_arrow), "Poll results", Modifier.size(12.dp))
        }
    }

    /** An info row without trailing content (PollUi.PollInfoRow's default). */
    @JvmField
    val infoRowTrailing: ComposableLambda = composableLambdaInstance(1301478651, false) { _: BoxScope, _: Composer, _: Int -> }
}

/**
 * The end of a poll's status row (PollUi.PollContent, kind 0): a round arrow button whose tap runs
 * onInvalidClick (the poll's details) and whose long press runs onVoteClick.
 */
@OptIn(ExperimentalFoundationApi::class)
class InfoRowTrailingContent(@JvmField val kind: Int) : (BoxScope, Composer, Int) -> Unit {
    @JvmField var onInvalidClick: (() -> Unit)? = null
    @JvmField var onVoteClick: (() -> Unit)? = null

    override fun invoke(scope: BoxScope, composer: Composer, changed: Int) {
        val details = onInvalidClick!!
        val longPress = onVoteClick
        TextComposable.run(composer) {
            with(scope) {
                Icon(
                    painterResource(R.drawable.poll_row_arrow), "Poll details",
                    Modifier.align(Alignment.CenterEnd).size(24.dp).combinedClickable(onLongClick = longPress, onClick = details),
                )
            }
        }
    }
}
