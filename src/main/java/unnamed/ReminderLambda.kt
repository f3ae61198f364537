package unnamed

import com.melronix.roles.presentation.reminder.router.RolesReminderScreenRouter
import com.melronix.roles.presentation.reminder.viewmodel.RolesReminderViewModel
import kotlin.jvm.internal.Ref

/**
 * Lambda whose body is selected by [_index]; the captured values are set after construction.
 */
class ReminderLambda(
    val _index: Int,
) : Function2<Any?, Any?, Unit> {
    /**
     * Set by whoever builds the lambda before the first invoke; reading any of these earlier
     * throws because they are lateinit.
     */
    lateinit var capturedFirst: Any
    lateinit var capturedSecond: Any
    lateinit var capturedThird: Any

    @Suppress("UNCHECKED_CAST")
    override fun invoke(first: Any?, second: Any?) {
        // Each index reads the three captured values as different types, so the captured values
        // must match the index chosen at construction.
        when (_index) {
        }
    }

}
