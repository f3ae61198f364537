package unnamed

import kotlin.jvm.internal.Intrinsics
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalFontFamilyResolver
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.text.TextMeasurer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.ui.unit.LayoutDirection
import java.util.Hashtable
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.createCoroutineUnintercepted
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import androidx.compose.runtime.Composer
import kotlin.coroutines.Continuation
import org.bouncycastle.asn1.x500.X500Name
import org.bouncycastle.asn1.x500.RDN

abstract class TextMeasurerFactory {

    /**
     * Produces a text description of one method signature.
     */
    abstract fun describe(signature: X500Name): String

    companion object {

        /**
         * Two signatures match when their parameter lists have the same size and each first-side
         * parameter pairs with a distinct second-side parameter, in any order.
         */
        fun signaturesMatch(first: X500Name, second: X500Name): Boolean {

            val firstParams = first.getRDNs()
            val secondParams = second.getRDNs()

            if (firstParams.size == secondParams.size) {

                val firstHead = firstParams[0]!!.getFirst()
                val secondHead = secondParams[0]!!.getFirst()

                // When the leading types differ, the second list is searched from its end
                val reverse = if (firstHead != null && secondHead != null) {
                    firstHead.type != secondHead.type
                } else false

                for (i in firstParams.indices) {
                    var matched = false

                    val current = firstParams[i]
                    if (reverse) {
                        for (j in secondParams.size - 1 downTo 0) {
                            val candidate = secondParams[j]
                            if (candidate != null && parametersMatch(current!!, candidate)) {
                                // Entries in the list returned for second are set to null once
                                // matched, so each second-side parameter can pair with only one
                                // first-side parameter, even with duplicates.
                                secondParams[j] = null
                                matched = true
                                break
                            }
                        }
                    } else {
                        for (j in secondParams.indices) {
                            val candidate = secondParams[j]
                            if (candidate != null && parametersMatch(current!!, candidate)) {
                                secondParams[j] = null
                                matched = true
                                break
                            }
                        }
                    }

                    // One unpaired parameter fails the whole match. Equal sizes plus one-to-one
                    // pairing means every second-side entry gets used.
                    if (!matched) {
                        return false
                    }
                }
                return true
            }
            return false
        }

        /**
         * Composite parameters match only composites with the same element count and equal
         * elements in the same order. Non-composites compare their first values. A composite never
         * matches a non-composite.
         */
        fun parametersMatch(first: RDN, second: RDN): Boolean {
            if (first.isMultiValued()) {
                if (!second.isMultiValued()) {
                    return false
                }

                val elements1 = first.getTypesAndValues()
                val elements2 = second.getTypesAndValues()
                return if (elements1.size == elements2.size) {

                    for (i in elements1.indices) {
                        if (!Intrinsics.areEqual(elements1[i], elements2[i])) {
                            return false
                        }
                    }
                    true

                } else {
                    false
                }

            } else if (!second.isMultiValued()) {
                return Intrinsics.areEqual(first.getFirst(), second.getFirst())
            }

            return false
        }

        /**
         * Builds a new table holding the same key and value objects as the source; neither keys
         * nor values are copied.
         */
        fun copyHashtable(hashtable: Hashtable<Any, Any>): Hashtable<Any, Any> {
            val copy = Hashtable<Any, Any>()
            for (key in hashtable.keys()) {
                copy[key] = (hashtable[key])!!
            }
            return copy
        }

        /**
         * Returns the remembered measurer unless the config, density or layout direction changed.
         * Only then is a new one built with an 8-entry cache.
         */
        @OptIn(InternalComposeApi::class)
        @JvmStatic @JvmName("remember")
        fun rememberLayoutParams(composer: Composer): TextMeasurer {
            val config = composer.consume(LocalFontFamilyResolver)
            val density = composer.consume(LocalDensity)
            val direction = composer.consume(LocalLayoutDirection) as LayoutDirection
            // `or` rather than `||` so every changed() call runs and records its value in the
            // composition on each pass.
            val invalid = composer.changed(config) or composer.changed(density) or
                composer.changed(direction.ordinal) or composer.changed(8)
            val remembered: Any? = composer.rememberedValue()
            // Empty marks a slot with no stored value yet, as on first composition.
            if (!invalid && remembered !== Composer.Empty) {
                return remembered as TextMeasurer
            }
            // The measurer keeps an 8-entry layout cache.
            val measurer = TextMeasurer(config, density, direction, 8)
            composer.updateRememberedValue(measurer)
            return measurer
        }

        /**
         * Compiled suspend lambdas (BaseContinuationImpl) build their own coroutine via create.
         * Any other block is wrapped, with a lighter wrapper when the completion has no context.
         */
        @JvmStatic
        fun createCoroutine(
            receiver: Continuation<Any?>,
            completion: Continuation<Any?>,
            block: Function2<Any?, Continuation<Any?>, Any?>
        ): Continuation<*> {
            // The stdlib's createCoroutineUnintercepted: a compiled suspend lambda builds its own
            // coroutine, any other block is wrapped.
            return (block as suspend Any?.() -> Any?).createCoroutineUnintercepted(receiver, completion)
        }

        /**
         * Runs block right away on the calling thread. It returns what block returns, which may be
         * the suspension marker instead of a result.
         */
        @JvmStatic @JvmName("invokeFunction")
        fun startCoroutine(block: Function2<Any?, Continuation<Any?>, Any?>, receiver: Any?, completion: Continuation<Any?>): Any? {
            return (block as suspend Any?.() -> Any?).startCoroutineUninterceptedOrReturn(receiver, completion)
        }

        /**
         * ContinuationImpl instances yield their intercepted continuation; anything else is
         * returned unchanged.
         */
        @JvmStatic @JvmName("intercepted")
        fun interceptedOf(continuation: Continuation<Any?>): Continuation<Any?> {
            return continuation.intercepted()
        }
    }
}
