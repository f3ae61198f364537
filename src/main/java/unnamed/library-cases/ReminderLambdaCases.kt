// Library-internal cases moved out of unnamed.ReminderLambda: copies of Compose foundation internals (scrollable ScrollingLogic) and another version's lambda that no compiled code constructs; they stay out of the build (README).
// Label 0: dead duplicate of RolesReminderScreenKt.RolesReminderScreen's restart lambda (ReminderScreenRestarter(0)); MemberListState exists nowhere.
// Label 1: Compose foundation scrollable internals (obfuscated gestures.q, ScrollLogicHolder exists nowhere).
// Only new ReminderLambda(2) is constructed (unnamed/ComposeHelpers3.java:317).
package unnamed

import androidx.compose.foundation.gestures.q
import com.melronix.roles.presentation.reminder.component.RolesReminderScreen
import com.melronix.roles.presentation.reminder.router.RolesReminderScreenRouter
import com.melronix.roles.presentation.reminder.viewmodel.RolesReminderViewModel
import kotlin.jvm.internal.Ref

class ReminderLambdaCases {
    fun invoke(label: Int): Any? {
        when (label) {
            0 -> {
                val memberList = this.capturedFirst as MemberListState
                val viewModel = this.capturedSecond as RolesReminderViewModel
                val router = this.capturedThird as RolesReminderScreenRouter
                // Only the first argument is used here, as the composer; the second argument is
                // ignored by this branch.
                RolesReminderScreen(
                    memberList,
                    viewModel,
                    router,
                    first as ComposerApi,
                    ChangedFlags.update(1),
                )
            }
            1 -> {
                val totalDrag = this.capturedFirst as Ref.FloatRef
                val state = this.capturedSecond as q
                val scrollScope = this.capturedThird as ScrollLogicHolder
                val delta = first as Float
                // Scroll by the part of the delta not applied yet and add what was consumed.
                val offset = state.h(state.d(delta - totalDrag.element))
                val logic = scrollScope.scrollLogic
                // The consumed amount is added back into the shared ref, which makes the next
                // call's remainder smaller.
                val consumed = state.d(state.g(logic.c(logic.k, offset, 1)))
                totalDrag.element += consumed
            }
        }
        return null
    }
}
