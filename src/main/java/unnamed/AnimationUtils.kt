/*
 * Builds Compose animation specs over Float values, and JVM type descriptors for classes. The spec
 * builders take a bit mask in which a set bit picks a built-in value instead of the matching
 * argument. createRepeatableSpec wraps a duration-based spec for endless repetition after
 * rejecting the zero-length cases. appendTypeDescriptor does not depend on the spec builders and
 * writes only into the caller's StringBuilder.
 */
package unnamed

import androidx.compose.animation.core.DurationBasedAnimationSpec
import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.InfiniteRepeatableSpec
import androidx.compose.animation.core.KeyframesSpec
import androidx.compose.animation.core.KeyframesSpec.KeyframesSpecConfig
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.SnapSpec
import androidx.compose.animation.core.SpringSpec
import androidx.compose.animation.core.TweenSpec
import java.io.IOException

object AnimationUtils {
    /**
     * Writes one '[' for each array dimension. Then it writes a one-letter code for void or a
     * primitive; for any other class it writes L, the binary name with dots turned into slashes,
     * and ';'. For example, int[][] gives "[[I" and String gives "Ljava/lang/String;".
     */
    @Throws(IOException::class)
    fun appendTypeDescriptor(sb: StringBuilder, cls: Class<*>) {
        var cls: Class<*> = cls
        while (cls.isArray) {
            sb.append("[")
            cls = cls.componentType
        }
        if (cls == Void.TYPE) {
            sb.append("V")
            return
        }
        if (cls == Int::class.javaPrimitiveType) {
            sb.append("I")
            return
        }
        if (cls == Long::class.javaPrimitiveType) {
            sb.append("J")
            return
        }
        if (cls == Short::class.javaPrimitiveType) {
            sb.append("S")
            return
        }
        if (cls == Byte::class.javaPrimitiveType) {
            sb.append("B")
            return
        }
        if (cls == Boolean::class.javaPrimitiveType) {
            sb.append("Z")
            return
        }
        if (cls == Char::class.javaPrimitiveType) {
            sb.append("C")
            return
        }
        if (cls == Float::class.javaPrimitiveType) {
            sb.append("F")
            return
        }
        if (cls == Double::class.javaPrimitiveType) {
            sb.append("D")
            return
        }
        sb.append("L")
        val name: String = cls.name
        val replace: String = name.replace('.', '/')
        sb.append(replace)
        sb.append(";")
    }

    /**
     * The 300 ms duration is set before init runs, so init can replace it; init receives the
     * config and its return value is ignored.
     */
    @JvmStatic
    fun keyframesSpec(init: (Any?) -> Any?): KeyframesSpec<Float> {
        val config = KeyframesSpecConfig<Float>()
        config.durationMillis = 300
        init.invoke(config)
        return KeyframesSpec(config)
    }

    // Bits of [defaults] select the default for the delay (2) and the easing (4).
    @JvmStatic
    fun tweenSpecOf(i: Int, defaults: Int, tsVar: Easing): TweenSpec<Float> {
        // With defaults 6 both bits are set, giving delay 0 and FastOutSlowInEasing; with defaults
        // 0 the delay is 90 and tsVar is used.
        val delay = if ((defaults and 2) != 0) 0 else 90
        val easing = if ((defaults and 4) != 0) FastOutSlowInEasing else tsVar
        return TweenSpec(i, delay, easing)
    }

    fun snapSpecOf(i: Int): SnapSpec<Float> {
        return SnapSpec(i)
    }

    // Bits of [defaults] select the default for each of the three values (1, 2, 4).
    fun springSpecOf(f: Float, f2: Float, obj: Any?, defaults: Int): SpringSpec<Any?> {
        // Example: defaults 5 gives ratio 1.0, stiffness f2 and a null threshold.
        val ratio = if ((defaults and 1) != 0) 1.0f else f
        val stiffness = if ((defaults and 2) != 0) 1500.0f else f2
        val threshold = if ((defaults and 4) != 0) null else obj
        return SpringSpec(
            ratio,
            stiffness,
            threshold
        )
    }

    @JvmStatic
    fun createRepeatableSpec(animation: DurationBasedAnimationSpec<Float>, i: Int): InfiniteRepeatableSpec<Float>? {
        // Bit 2 of i selects Restart; with that bit clear the spec reverses on each repetition.
        var repeatMode: RepeatMode = RepeatMode.Reverse
        if ((i and 2) != 0) {
            repeatMode = RepeatMode.Restart
        }
        val repeatableSpec = InfiniteRepeatableSpec(animation, repeatMode)

        // A tween fails only when both its duration and its delay are 0, so TweenSpec(0, 90)
        // passes. A snap fails when its delay is 0 and a keyframes spec when its duration is 0;
        // any other spec passes. On failure Failures.fail is called and null is returned instead
        // of the spec built above.
        if (animation is TweenSpec) {
            if (animation.durationMillis == 0 && animation.delay == 0) {
                Failures.fail("Animation to be infinitely repeated cannot have a 0-duration")
                return null
            }
        } else if (if (animation is SnapSpec) animation.delay == 0 else animation is KeyframesSpec && animation.config.durationMillis == 0) {
            Failures.fail("Animation to be infinitely repeated cannot have a 0-duration")
            return null
        }
        return repeatableSpec
    }
}
