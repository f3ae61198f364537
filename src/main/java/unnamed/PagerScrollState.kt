/*
 * Exposes a ScrollablePagerState through ScrollSemantics. Each value is read from state on access,
 * and reverseLayout only swaps the PageRange arguments.
 */
package unnamed

import androidx.compose.foundation.gestures.Orientation

class PagerScrollState : ScrollSemantics {

    lateinit var state: ScrollablePagerState

    var reverseLayout: Boolean = false

    override val orientationOffset: Int
        get() {
            // For Vertical the low 32 bits of e() are taken; otherwise the high 32 bits are taken
            // after the shift right by 32.
            return if (state.m().e == Orientation.Vertical) {
                state.m().e().toInt()
            } else {
                (state.m().e() shr 32).toInt()
            }
        }

    override suspend fun scrollToPage(page: Int) {
        state.t(page)
    }

    override val scrollFraction: Float
        get() {
            return PagerOffsetCalculator.scrollOffset(state)
        }

    override val firstVisibleOffset: Int
        get() {
            return with(state) {
                -m().f + m().d
            }
        }

    /**
     * Reversed layout swaps the arguments: with n() equal to 5, this gives PageRange(5, 1) rather
     * than PageRange(1, 5).
     */
    override val visibleRange: PageRange
        get() = if (reverseLayout) {
            PageRange(state.n(), 1)
        } else {
            PageRange(1, state.n())
        }

    override val visibleFraction: Float
        get() {
            return with(state) {
                PagerUtils.fraction(m(), n())
            }
        }
}
