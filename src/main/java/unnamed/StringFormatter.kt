/*
 * Small helpers that Java callers reach as static methods of StringFormatter, through the file
 * name set here. Most build text from pieces in argument order with StringBuilder, where a null
 * piece is written as "null". Others pass built text to an AlgorithmRegistry, read from lists,
 * build reflection objects or work on a Compose Composer. Many later functions are aliases that
 * forward to a few bodies, such as begin, appendAll, formatTwoInts, concatBoolean, applyKeyHash or
 * spacerThenModifier, so changing a body changes its aliases. Functions that take a builder write
 * into the caller's buffer.
 */
@file:JvmName("StringFormatter")

package unnamed

import android.os.Bundle
import java.util.ArrayList
import java.util.HashMap
import kotlin.jvm.internal.MutablePropertyReference1Impl
import androidx.compose.ui.Modifier
import androidx.compose.runtime.Composer
import kotlin.jvm.internal.ReflectionFactory
import kotlin.reflect.KMutableProperty1
import android.util.Log
import org.bouncycastle.asn1.ASN1ObjectIdentifier

    /**
     * The size is written through SizeWriter before str, and the same size is returned so the
     * caller need not read the list again.
     */
    fun appendListSize(str: String?, sb: StringBuilder, list: List<*>): Int {
        val size: Int = list.size
        SizeWriter.write(sb, size)
        sb.append(str)
        return size
    }

    /**
     * The result is the list hash plus i, times i2, with Int overflow wrapping. An empty ArrayList
     * hashes to 1, so hashStep(empty, 30, 31) is 961.
     */
    fun hashStep(arrayList: ArrayList<*>, i: Int, i2: Int): Int {
        return (arrayList.hashCode() + i) * i2
    }

    /**
     * The flags are passed unchanged into the reference, and the result is whatever
     * factory.mutableProperty1 returns for it.
     */
    fun mutableProperty1Of(
        jClass: Class<*>,
        name: String,
        signature: String,
        flags: Int,
        factory: ReflectionFactory
    ): KMutableProperty1<*, *> {
        return factory.mutableProperty1(
            MutablePropertyReference1Impl(
                jClass, name, signature, flags
            )
        )
    }

    fun spacerThenModifier(
        first: Modifier.Companion, f: Float, composer: Composer, second: Modifier.Companion, f2: Float
    ): Modifier {
        // The height spacer is rendered into the composer first; only the modifier that fills the
        // fraction f2 of the width is returned.
        SpacerComposable.render(composer, SizeModifiers.withHeight(first, f))
        return SizeModifiers.fillMaxWidth(second, f2)
    }

    fun checkNotNullStrings(str: String, str2: String, str3: String) {
        // The non-null parameters are checked on entry.
    }

    /**
     * Returns everything in sb, not only the new part: with sb holding "a=", str "1" and ';', the
     * result is "a=1;".
     */
    fun appendStringChar(sb: StringBuilder, str: String?, ch: Char): String {
        sb.append(str)
        sb.append(ch)
        return sb.toString()
    }

    /**
     * The builder is returned unfinished so the caller can keep appending.
     */
    fun builder5(
        str: String, str2: String?, str3: String?, str4: String?, str5: String?
    ): StringBuilder {
        return StringBuilder(str).append(str2).append(str3).append(str4).append(str5)
    }

    fun concat4(str: String, str2: String?, str3: String?, str4: String?): String {
        return StringBuilder(str).append(str2).append(str3).append(str4).toString()
    }

    /**
     * str3 is the log tag; the message is str followed by str2.
     */
    fun logConcat(str: String, str2: String?, str3: String?) {
        Log.w(str3, StringBuilder(str).append(str2).toString())
    }

    /**
     * target is cleared before update runs, so update sees an empty target.
     */
    fun resetAndSet(sizeSource: SizeSource, value: Long) {
        sizeSource.target().clear()
        sizeSource.update(value)
    }

    /**
     * The two name parts are joined with +, so a null part becomes "null" in the name passed along
     * with str3 and oid.
     */
    fun registerOid(registry: AlgorithmRegistry, str: String?, str2: String?, str3: String?, oid: ASN1ObjectIdentifier?) {
        registry.addAlgorithm(
            str3, oid, str + str2
        )
    }

    fun appendIntChar(sb: StringBuilder, i: Int, ch: Char): String {
        sb.append(i)
        sb.append(ch)
        return sb.toString()
    }

    /**
     * A key that is already present is replaced by the new Label.
     */
    fun putLabel(str: String, str2: String?, map: HashMap<Any?, Any?>) {
        map[str2] = Label(str)
    }

    /**
     * The oid is appended after any text already in stringBuilder, and the whole contents are
     * registered with str.
     */
    fun appendOidAndRegister(
        stringBuilder: StringBuilder, oid: ASN1ObjectIdentifier?, registry: AlgorithmRegistry, str: String?
    ) {
        stringBuilder.append(oid)
        registry.addAlgorithm(stringBuilder.toString(), str)
    }

    /**
     * str and str2 go onto the end of sb, and the whole of sb is registered under str3.
     */
    fun appendAndRegister(registry: AlgorithmRegistry, str: String?, str2: String?, str3: String?, sb: StringBuilder) {
        sb.append(str)
        sb.append(str2)
        registry.addAlgorithm(str3, sb.toString())
    }

    fun concat5(
        str: String, str2: String?, str3: String?, str4: String?, str5: String?
    ): String {
        return StringBuilder(str).append(str2).append(str3).append(str4).append(str5).toString()
    }

    /**
     * i counts from the end: i 1 is the last element, and with 5 elements i 2 reads index 3. An i
     * of 0, or one above the size, throws IndexOutOfBoundsException.
     */
    fun fromEndOfList(i: Int, list: List<*>): Any? {
        return list[list.size - i]
    }

    /**
     * Uses the same indexing as fromEndOfList.
     */
    fun fromEnd(i: Int, arrayList: ArrayList<*>): Any? {
        return arrayList[arrayList.size - i]
    }

    /**
     * Appends the class object's string form and returns the whole builder text.
     */
    fun appendKotlinClass(factory: ReflectionFactory, cls: Class<*>, sb: StringBuilder): String {
        sb.append(factory.getOrCreateKotlinClass(cls))
        return sb.toString()
    }

    /**
     * The order is str, i, str2, i2, str3, so formatTwoInts(3, 4, "w=", " h=", "") gives "w=3
     * h=4".
     */
    fun formatTwoInts(i: Int, i2: Int, str: String, str2: String?, str3: String?): String {
        return StringBuilder(str).append(i).append(str2).append(i2).append(str3).toString()
    }

    /**
     * z sits between the strings: concatBoolean("on=", ";", true) gives "on=true;".
     */
    fun concatBoolean(str: String, str2: String?, z: Boolean): String {
        return StringBuilder(str).append(z).append(str2)
            .toString()
    }

    /**
     * sb keeps the registered text; the returned builder is new and starts with str2.
     */
    fun registerOidAndStart(oid: ASN1ObjectIdentifier?, registry: AlgorithmRegistry, str: String?, str2: String?, sb: StringBuilder): StringBuilder {
        sb.append(oid)
        registry.addAlgorithm(sb.toString(), str)
        return StringBuilder().append(str2)
    }

    /**
     * next is called once, so one element is consumed, and an empty iterator throws
     * NoSuchElementException at that call. The ClassCastException is returned, not thrown.
     */
    fun classCastAfterNext(it: Iterator<*>): ClassCastException {
        it.next()
        return ClassCastException()
    }

    /**
     * The update on composer runs before the dispatch on composer2.
     */
    fun updateAndDispatch(i: Int, composer: Composer, bdVar: Function2<Any?, Any?, Any?>, composer2: Composer, function: (Any?) -> Any?) {
        Base32Utils.updateIfChanged(composer, bdVar, i)
        Base32Utils.dispatchEvent(composer2, function)
    }

    /**
     * The returned builder is new and empty; sb still holds the registered text.
     */
    fun registerAndRestart(registry: AlgorithmRegistry, str: String?, str2: String?, str3: String?, sb: StringBuilder): StringBuilder {
        sb.append(str)
        sb.append(str2)
        registry.addAlgorithm(str3, sb.toString())
        return StringBuilder()
    }

    fun builderTwoInts(i: Int, i2: Int, str: String, str2: String?, str3: String?): StringBuilder {
        return StringBuilder(str).append(i).append(str2).append(i2)
            .append(str3)
    }

    /**
     * When str equals str2 the second put wins, so the key maps to i2.
     */
    fun putTwo(i: Int, map: HashMap<Any?, Any?>, str: String?, i2: Int, str2: String?) {
        map[str] = i
        map[str2] = i2
    }

    /**
     * str comes first: concat(5, "n=") gives "n=5".
     */
    fun concat(o: Any?, str: String): String {
        return StringBuilder(str).append(o).toString()
    }

    /**
     * Appends in argument order and returns nothing; the caller reads sb.
     */
    fun appendFour(
        sb: StringBuilder, str: String?, str2: String?, str3: String?, str4: String?
    ) {
        sb.append(str)
        sb.append(str2)
        sb.append(str3)
        sb.append(str4)
    }

    fun containsKey(str: String, str2: String?, bundle: Bundle): Boolean {
        return bundle.containsKey(str2)
    }

    /** The error for an element a loop does not expect; the caller throws it. */
    fun unexpectedElement(iterator: Iterator<*>): RuntimeException =
        IllegalStateException("Unexpected element: " + iterator.next())

// The names the Java callers use for the helpers above, and the builders they share.
fun begin(str: String, a: Any?, str2: String?, b: Any?, str3: String?): StringBuilder = StringBuilder(str).append(a).append(str2).append(b).append(str3)
/**
 * Returns begin's builder, which holds str, a, str2, b and str3 in that order, so ("x=", 1, ",
 * y=", 2, ")") builds "x=1, y=2)". Each builder below, through formatStart, is the same kind of
 * alias.
 */
fun start(str: String, a: Any?, str2: String?, b: Any?, str3: String?): StringBuilder = begin(str, a, str2, b, str3)
fun startBuilder(str: String, a: Any?, str2: String?, b: Any?, str3: String?): StringBuilder = begin(str, a, str2, b, str3)
fun buildStringBuilder(str: String, a: Any?, str2: String?, b: Any?, str3: String?): StringBuilder = begin(str, a, str2, b, str3)
fun builderOf(str: String, a: Any?, str2: String?, b: Any?, str3: String?): StringBuilder = begin(str, a, str2, b, str3)
fun builder(str: String, a: Any?, str2: String?, b: Any?, str3: String?): StringBuilder = begin(str, a, str2, b, str3)
fun formatStart(str: String, a: Any?, str2: String?, b: Any?, str3: String?): StringBuilder = begin(str, a, str2, b, str3)
/**
 * This function and the next three finish begin's builder with toString.
 */
fun concat(str: String, a: Any?, str2: String?, b: Any?, str3: String?): String = begin(str, a, str2, b, str3).toString()
fun concatFive(str: String, a: Any?, str2: String?, b: Any?, str3: String?): String = begin(str, a, str2, b, str3).toString()
fun concatAll(str: String, a: Any?, str2: String?, b: Any?, str3: String?): String = begin(str, a, str2, b, str3).toString()
fun format(str: String, a: Any?, str2: String?, b: Any?, str3: String?): String = begin(str, a, str2, b, str3).toString()
/**
 * This format takes three arguments and puts z between the strings, unlike the five-argument
 * format.
 */
fun format(str: String, str2: String?, z: Boolean): String = concatBoolean(str, str2, z)
fun concatWithBoolean(str: String, str2: String?, z: Boolean): String = concatBoolean(str, str2, z)
/**
 * The CharSequence is turned into a String and comes first: withPrefix(7, "id=") gives "id=7".
 */
fun withPrefix(o: Any?, str: CharSequence): String = concat(o, str.toString())

/**
 * Writes into the caller's builder and returns that same builder, so later appends through either
 * reference land in one buffer.
 */
fun appendAll(sb: StringBuilder, a: Any?, b: Any?, c: Any?, d: Any?): StringBuilder = sb.append(a).append(b).append(c).append(d)
/**
 * Each of these forwards to appendAll unchanged.
 */
fun appendFields(sb: StringBuilder, a: Any?, b: Any?, c: Any?, d: Any?): StringBuilder = appendAll(sb, a, b, c, d)
fun appendPair(sb: StringBuilder, a: Any?, b: Any?, c: Any?, d: Any?): StringBuilder = appendAll(sb, a, b, c, d)
fun appendPairs(sb: StringBuilder, a: Any?, b: Any?, c: Any?, d: Any?): StringBuilder = appendAll(sb, a, b, c, d)
fun appendFourStrings(sb: StringBuilder, a: Any?, b: Any?, c: Any?, d: Any?): StringBuilder = appendAll(sb, a, b, c, d)
fun formatMiddle(sb: StringBuilder, a: Any?, b: Any?, c: Any?, d: Any?): StringBuilder = appendAll(sb, a, b, c, d)

/** Appends value and the closing character and returns the builder's whole contents. */
fun appendAll(sb: StringBuilder, value: Any?, ch: Char): String = sb.append(value).append(ch).toString()
/**
 * These forward to the three-argument appendAll, so they return the builder's full contents,
 * including text appended before the call.
 */
fun appendAndBuild(sb: StringBuilder, value: Any?, ch: Char): String = appendAll(sb, value, ch)
fun appendAndClose(sb: StringBuilder, value: Any?, ch: Char): String = appendAll(sb, value, ch)
fun appendAndFinish(sb: StringBuilder, value: Any?, ch: Char): String = appendAll(sb, value, ch)
fun appendClosing(sb: StringBuilder, value: Any?, ch: Char): String = appendAll(sb, value, ch)
fun appendIntClose(sb: StringBuilder, value: Any?, ch: Char): String = appendAll(sb, value, ch)
fun appendStringAndChar(sb: StringBuilder, value: Any?, ch: Char): String = appendAll(sb, value, ch)
fun appendValueAndClose(sb: StringBuilder, value: Any?, ch: Char): String = appendAll(sb, value, ch)
fun appendWith(sb: StringBuilder, value: Any?, ch: Char): String = appendAll(sb, value, ch)
fun build(sb: StringBuilder, value: Any?, ch: Char): String = appendAll(sb, value, ch)
fun formatWithSuffix(sb: StringBuilder, value: Any?, ch: Char): String = appendAll(sb, value, ch)

/**
 * Aliases of formatTwoInts and builderTwoInts that keep the same argument order.
 */
fun formatInts(i: Int, i2: Int, str: String, str2: String?, str3: String?): String = formatTwoInts(i, i2, str, str2, str3)
fun formatPair(i: Int, i2: Int, str: String, str2: String?, str3: String?): String = formatTwoInts(i, i2, str, str2, str3)
fun buildIntBuilder(i: Int, i2: Int, str: String, str2: String?, str3: String?): StringBuilder = builderTwoInts(i, i2, str, str2, str3)

/**
 * These four forward the three strings to checkNotNullStrings unchanged.
 */
fun checkNotNull(str: String, str2: String, str3: String) = checkNotNullStrings(str, str2, str3)
fun checkAllNotNull(str: String, str2: String, str3: String) = checkNotNullStrings(str, str2, str3)
fun requireNonNullStrings(str: String, str2: String, str3: String) = checkNotNullStrings(str, str2, str3)
fun validateFields(str: String, str2: String, str3: String) = checkNotNullStrings(str, str2, str3)

/**
 * Uses the same from-the-end indexing as fromEndOfList.
 */
fun elementFromEnd(i: Int, list: List<*>): Any? = fromEndOfList(i, list)
fun getFromEnd(i: Int, list: List<*>): Any? = fromEndOfList(i, list)
/** Like hashStep: (the hash of value + i) * i2. */
fun hashWith(value: Any?, i: Int, i2: Int): Int = ((value?.hashCode() ?: 0) + i) * i2
/**
 * Like classCastAfterNext, this consumes one element.
 */
fun createException(it: Iterator<*>): ClassCastException = classCastAfterNext(it)

/**
 * The end of a layout node's update block: the composite key hash is stored when it changed, and
 * the deactivated-node assertion is applied on every pass.
 */
fun applyKeyHash(hash: Int, composer: Composer, setKeyHash: Function2<Any?, Int, Unit>, composer2: Composer, assertion: Function1<Any?, Unit>) {
    // The hash is stored and applied when the composer is inserting or the remembered value
    // differs. With 42 remembered and no insertion, hash 42 skips this block and hash 43 runs it.
    if (composer.inserting || composer.rememberedValue() != hash) {
        composer.updateRememberedValue(hash)
        // The remembered value is updated first, then setKeyHash is applied with the hash.
        composer.apply(hash, setKeyHash)
    }
    composer2.apply<Unit, Any?>(Unit) { assertion(this) }
}
/**
 * Each function from here to updateKeyHash forwards its arguments to applyKeyHash unchanged.
 */
fun applyCompositeKeyHash(hash: Int, composer: Composer, setKeyHash: Function2<Any?, Int, Unit>, composer2: Composer, assertion: Function1<Any?, Unit>) = applyKeyHash(hash, composer, setKeyHash, composer2, assertion)
fun setCompositeKeyHash(hash: Int, composer: Composer, setKeyHash: Function2<Any?, Int, Unit>, composer2: Composer, assertion: Function1<Any?, Unit>) = applyKeyHash(hash, composer, setKeyHash, composer2, assertion)
fun setCompoundHash(hash: Int, composer: Composer, setKeyHash: Function2<Any?, Int, Unit>, composer2: Composer, assertion: Function1<Any?, Unit>) = applyKeyHash(hash, composer, setKeyHash, composer2, assertion)
fun setKeyHash(hash: Int, composer: Composer, setKeyHash: Function2<Any?, Int, Unit>, composer2: Composer, assertion: Function1<Any?, Unit>) = applyKeyHash(hash, composer, setKeyHash, composer2, assertion)
fun setupModifiers(hash: Int, composer: Composer, setKeyHash: Function2<Any?, Int, Unit>, composer2: Composer, assertion: Function1<Any?, Unit>) = applyKeyHash(hash, composer, setKeyHash, composer2, assertion)
fun updateCompositeKeyHash(hash: Int, composer: Composer, setKeyHash: Function2<Any?, Int, Unit>, composer2: Composer, assertion: Function1<Any?, Unit>) = applyKeyHash(hash, composer, setKeyHash, composer2, assertion)
fun updateCompoundHash(hash: Int, composer: Composer, setKeyHash: Function2<Any?, Int, Unit>, composer2: Composer, assertion: Function1<Any?, Unit>) = applyKeyHash(hash, composer, setKeyHash, composer2, assertion)
fun updateIfChanged(hash: Int, composer: Composer, setKeyHash: Function2<Any?, Int, Unit>, composer2: Composer, assertion: Function1<Any?, Unit>) = applyKeyHash(hash, composer, setKeyHash, composer2, assertion)
fun updateKeyHash(hash: Int, composer: Composer, setKeyHash: Function2<Any?, Int, Unit>, composer2: Composer, assertion: Function1<Any?, Unit>) = applyKeyHash(hash, composer, setKeyHash, composer2, assertion)

/**
 * These forward to spacerThenModifier, so each renders the height spacer into composer before
 * returning the width modifier.
 */
fun border(first: Modifier.Companion, f: Float, composer: Composer, second: Modifier.Companion, f2: Float): Modifier = spacerThenModifier(first, f, composer, second, f2)
fun combineModifiers(first: Modifier.Companion, f: Float, composer: Composer, second: Modifier.Companion, f2: Float): Modifier = spacerThenModifier(first, f, composer, second, f2)
fun padding(first: Modifier.Companion, f: Float, composer: Composer, second: Modifier.Companion, f2: Float): Modifier = spacerThenModifier(first, f, composer, second, f2)
fun spacedFillMaxWidth(first: Modifier.Companion, f: Float, composer: Composer, second: Modifier.Companion, f2: Float): Modifier {
    // The height spacer, then the full width (the fraction f2) the new group's member list takes.
    SpacerComposable.render(composer, SizeModifiers.withHeight(first, f))
    return SizeModifiers.fillMaxWidth(second, f2)
}
/**
 * Forwards to spacerThenModifier, like the aliases above.
 */
fun spacerThenFillMaxWidth(first: Modifier.Companion, f: Float, composer: Composer, second: Modifier.Companion, f2: Float): Modifier = spacerThenModifier(first, f, composer, second, f2)
fun weightedModifier(first: Modifier.Companion, f: Float, composer: Composer, second: Modifier.Companion, f2: Float): Modifier = spacerThenModifier(first, f, composer, second, f2)
