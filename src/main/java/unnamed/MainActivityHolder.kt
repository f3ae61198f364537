package unnamed

import com.melronix.messenger.main.MainActivity

/**
 * Hands the main screen to the push-to-talk carousel (SliderLayoutManager), which selects the
 * centred chat in it when scrolling settles.
 */
class MainActivityHolder(@JvmField val activity: MainActivity)
