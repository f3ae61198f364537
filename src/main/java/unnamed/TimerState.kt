package unnamed

/**
 * The camera top bar's recording timer state: the timer ticks while isRunning is true.
 */
interface TimerState {
    val isRunning: Boolean
}
