package unnamed

import android.os.Bundle
import java.util.ArrayList
import java.util.HashMap
import kotlin.jvm.internal.MutablePropertyReference1Impl
import androidx.compose.ui.Modifier as Modifier2
import androidx.compose.ui.Modifier.Companion as ModifierCompanion
import androidx.compose.runtime.Composer

object StringFormatter {
    fun appendListSize(str: String?, sb: StringBuilder, list: List<*>): Int {
        // The size is written before str, and the same size is returned.
        val size: Int = list.size
        SizeWriter.write(sb, size)
        sb.append(str)
        return size
    }

    fun hashStep(arrayList: ArrayList<*>, i: Int, i2: Int): Int {
        // Example: hash 10, i 3, i2 31 gives 403; large values wrap on Int overflow.
        return (arrayList.hashCode() + i) * i2
    }

    fun mutableProperty1Of(
        jClass: Class<*>,
        name: String,
        signature: String,
        flags: Int,
        factory: ReflectionFactory
    ): MutablePropertyDescriptor {
        // Wraps the class, name and signature in a reference and returns whatever the factory
        // builds from it.
        return factory.mutableProperty1(
            MutablePropertyReference1Impl(
                jClass, name, signature, flags
            )
        )
    }

    fun spacerThenModifier(
        first: ModifierCompanion, f: Float, composer: Composer, second: ModifierCompanion, f2: Float
    ): Modifier2 {
        // The height spacer is rendered into the composer first; only the width modifier is
        // returned.
        SpacerComposable.render(composer, SizeModifiers.withHeight(first, f))
        return SizeModifiers.withWidth(second, f2)
    }

    fun checkNotNullStrings(str: String, str2: String, str3: String) {
        // The non-null parameters are checked on entry.
    }

    fun appendStringChar(sb: StringBuilder, str: String?, ch: Char): String {
        // Returns the whole builder contents, not just the appended part; a null str appends
        // "null".
        sb.append(str)
        sb.append(ch)
        return sb.toString()
    }

    fun builder5(
        str: String, str2: String?, str3: String?, str4: String?, str5: String?
    ): StringBuilder {
        return StringBuilder(str).append(str2).append(str3).append(str4).append(str5)
    }

    fun concat4(str: String, str2: String?, str3: String?, str4: String?): String {
        return StringBuilder(str).append(str2).append(str3).append(str4).toString()
    }

    fun logConcat(str: String, str2: String?, str3: String?) {
        Log2.log(str3, StringBuilder(str).append(str2).toString())
    }

    fun resetAndSet(sizeSource: SizeSource, value: Long) {
        // The target is cleared before the new value is applied.
        sizeSource.target().clear()
        sizeSource.update(value)
    }

    fun registerOid(registry: AlgorithmRegistry, str: String?, str2: String?, str3: String?, oid: Oid?) {
        // String concatenation turns a null str or str2 into the text "null" in the name.
        registry.addAlgorithm(
            str3, oid, str + str2
        )
    }

    fun appendIntChar(sb: StringBuilder, i: Int, ch: Char): String {
        sb.append(i)
        sb.append(ch)
        return sb.toString()
    }

    fun putLabel(str: String?, str2: String?, map: HashMap<Any?, Any?>) {
        map[str2] = Label(str)
    }

    fun appendOidAndRegister(
        stringBuilder: StringBuilder, oid: Oid?, registry: AlgorithmRegistry, str: String?
    ) {
        stringBuilder.append(oid)
        registry.addAlgorithm(stringBuilder.toString(), str)
    }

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

    fun fromEndOfList(i: Int, list: List<*>): Any? {
        // i counts from the end: 1 gives the last element, and 0 or more than size throws
        // IndexOutOfBoundsException.
        return list[list.size - i]
    }

    fun fromEnd(i: Int, arrayList: ArrayList<*>): Any? {
        return arrayList[arrayList.size - i]
    }

    fun appendKotlinClass(factory: ReflectionFactory, cls: Class<*>, sb: StringBuilder): String {
        sb.append(factory.getOrCreateKotlinClass(cls))
        return sb.toString()
    }

    fun formatTwoInts(i: Int, i2: Int, str: String, str2: String?, str3: String?): String {
        // Example: ("w=", 3, ", h=", 4, "") gives "w=3, h=4".
        return StringBuilder(str).append(i).append(str2).append(i2).append(str3).toString()
    }

    fun concatBoolean(str: String, str2: String?, z: Boolean): String {
        return StringBuilder(str).append(z).append(str2)
            .toString()
    }

    fun registerOidAndStart(oid: Oid?, registry: AlgorithmRegistry, str: String?, str2: String?, sb: StringBuilder): StringBuilder {
        sb.append(oid)
        registry.addAlgorithm(sb.toString(), str)
        // sb is left as it is; the returned builder starts fresh with str2.
        return StringBuilder().append(str2)
    }

    fun classCastAfterNext(it: Iterator<*>): ClassCastException {
        // Advances the iterator, throwing NoSuchElementException if it is empty, and returns the
        // exception without throwing it.
        it.next()
        return ClassCastException()
    }

    fun updateAndDispatch(i: Int, composer: Composer, bdVar: BiFunction, composer2: Composer, function: (Any?) -> Any?) {
        Base32Utils.updateIfChanged(composer, bdVar, i)
        Base32Utils.dispatchEvent(composer2, function)
    }

    fun registerAndRestart(registry: AlgorithmRegistry, str: String?, str2: String?, str3: String?, sb: StringBuilder): StringBuilder {
        sb.append(str)
        sb.append(str2)
        registry.addAlgorithm(str3, sb.toString())
        // sb keeps its contents; only a new empty builder is returned.
        return StringBuilder()
    }

    fun builderTwoInts(i: Int, i2: Int, str: String, str2: String?, str3: String?): StringBuilder {
        return StringBuilder(str).append(i).append(str2).append(i2)
            .append(str3)
    }

    fun putTwo(i: Int, map: HashMap<Any?, Any?>, str: String?, i2: Int, str2: String?) {
        map[str] = i
        // If str equals str2, the second value overwrites the first.
        map[str2] = i2
    }

    fun concat(o: Any?, str: String): String {
        return StringBuilder(str).append(o).toString()
    }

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
    @JvmStatic
    fun unexpectedElement(iterator: Iterator<*>): RuntimeException =
        IllegalStateException("Unexpected element: " + iterator.next())
}
