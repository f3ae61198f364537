package unnamed

import com.melronix.media.presentation.sending.model.DiscardChangesType

/**
 * Where a back press on the sending screen leads (LambdaDispatcher3 case 16 hands it to
 * SendingScreenViewModel.navigate): a discard prompt, leaving the active edit mode, going back
 * (NavigateBack) or finishing the sending flow.
 */
interface SendingNavigation

/** Ask before dropping edits; the type says which edits or which exit (DiscardChangesType). */
class DiscardChangesEvent(val discardChangesType: DiscardChangesType) : SendingNavigation

/** Ask before dropping the edits held by earlier items, with no mode or exit of its own. */
data object ConfirmDiscard : SendingNavigation

/** Leave the drawing mode. */
data object ExitDraw : SendingNavigation

/** Leave the blur mode. */
data object ExitBlur : SendingNavigation

/** Leave the text mode. */
data object ExitText : SendingNavigation

/** Leave the crop mode. */
data object ExitCrop : SendingNavigation

/** Finish the sending flow (back from the sending screen itself). */
data object FinishSending : SendingNavigation
