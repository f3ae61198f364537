package unnamed

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.melronix.messenger.R

/** The fixed contents of a poll bubble's rows (PollUi). */
object PollUiSingletons {
    /** The word of the round button at the end of a poll's question (PollUi.PollArrowRow): its results. */
    @JvmField
    val arrowRowContent: ComposableLambda = composableLambdaInstance(-1468238141, false) { _: BoxScope, composer: Composer, _: Int ->
        TextComposable.run(composer) {
            Text(stringResource(R.string.poll_results), Modifier.padding(horizontal = 8.dp), style = MaterialTheme.typography.labelSmall)
        }
    }

    /** An info row without trailing content (PollUi.PollInfoRow's default). */
    @JvmField
    val infoRowTrailing: ComposableLambda = composableLambdaInstance(1301478651, false) { _: BoxScope, _: Composer, _: Int -> }
}

/**
 * The end of a poll's status row (PollUi.PollContent, kind 0): its word, whose tap runs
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
                Text(
                    stringResource(R.string.poll_details),
                    Modifier.align(Alignment.CenterEnd).combinedClickable(onLongClick = longPress, onClick = details)
                        .padding(horizontal = 8.dp),
                    style = MaterialTheme.typography.labelMedium,
                )
            }
        }
    }
}
