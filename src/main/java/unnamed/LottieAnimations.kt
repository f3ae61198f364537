package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionResult
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.rememberLottieComposition

/**
 * lottie-compose for the decompiled Java callers: LottieCompositionSpec.RawRes is a value class
 * that Java cannot build, and LottieAnimation's JVM signatures carry every default.
 */
object LottieAnimations {
    /** rememberLottieComposition(LottieCompositionSpec.RawRes(resId)) in the caller's composer. */
    @JvmStatic
    fun rememberRawRes(resId: Int, composer: Composer): LottieCompositionResult {
        var result: LottieCompositionResult? = null
        TextComposable.run(composer) {
            result = rememberLottieComposition(LottieCompositionSpec.RawRes(resId))
        }
        return result!!
    }

    /** An endlessly looping animation of composition (a loading spinner), the rest at Lottie's defaults. */
    @JvmStatic
    fun loop(composition: LottieComposition?, modifier: Modifier, composer: Composer) {
        TextComposable.run(composer) {
            LottieAnimation(composition, modifier, iterations = LottieConstants.IterateForever)
        }
    }
}
