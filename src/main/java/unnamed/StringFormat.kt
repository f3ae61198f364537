/*
 * Top-level helpers compiled into a Java class named StringFormat. Most build strings from
 * prefixes, suffixes and StringBuilder appends, or trim substrings. A few handle algorithm
 * registration, property references, Compose group closing, index checks and list entries. The
 * lower block only forwards to these helpers under other names, including overloads of format,
 * surround and concat.
 */
@file:JvmName("StringFormat")

package unnamed

import org.bouncycastle.asn1.ASN1ObjectIdentifier
import android.app.Application
import java.io.File
import java.security.spec.KeySpec
import kotlin.jvm.internal.PropertyReference1Impl
import okio.Path
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import kotlin.jvm.internal.ReflectionFactory
import kotlin.reflect.KProperty1
import androidx.fragment.app.Fragment

/**
 * Example: 5.formatIntWith("[", "]") gives "[5]".
 */
fun Int.formatIntWith(prefix: String, suffix: String): String = "$prefix$this$suffix"
fun Long.formatLongWith(prefix: String): String = "$prefix$this"
fun File.formatFilePath(prefix: String): String = "$prefix$this"
/**
 * Appends to the given builder and returns its whole content, so text already in the builder
 * becomes part of the result, and the builder stays modified.
 */
fun Class<*>.appendClassName(builder: StringBuilder, suffix: String): String { builder.append(name); builder.append(suffix); return builder.toString() }
/**
 * A null message is appended as the text null.
 */
fun Exception.appendExceptionMessage(builder: StringBuilder): String { builder.append(message); return builder.toString() }


fun newBuilderWith(first: String, second: String): StringBuilder = StringBuilder().append(first).append(second)
/**
 * Throws StringIndexOutOfBoundsException when end exceeds the source length or start exceeds end,
 * and nothing is appended then.
 */
fun appendSubstringRange(start: Int, end: Int, source: String, suffix: String, builder: StringBuilder) { builder.append(source.substring(start, end)); builder.append(suffix) }
/**
 * Null passes silently; any other object goes to Failures.fail with its toString().
 */
fun failIfPresent(obj: Any?) { if (obj == null) return; Failures.fail(obj.toString()) }

fun getStringResource(tag: String, context: Application, id: Int): String {
    val string: String = context.getString(id)
    return string
}

/**
 * Registers the builder's full text, now ending with key, under className. It returns a fresh
 * builder that starts with prefix for the next registration, and the passed builder keeps key
 * appended.
 */
fun registerAlgorithm(key: ASN1ObjectIdentifier, registry: AlgorithmRegistry, className: String, prefix: String, builder: StringBuilder): StringBuilder {
    builder.append(key)
    registry.addAlgorithm(builder.toString(), className)
    return StringBuilder(prefix)
}

fun formatFragmentWith(tag: String, fragment: Fragment, ending: String): String = "$tag$fragment$ending"

fun String.concatPair(other: String): String { val b = StringBuilder(this); b.append(other); return b.toString() }

fun String.concatTriple(other: String, rest: String): String = this + other + rest

/**
 * Drops startIndex characters from the front and endOffset from the back: substringTrimEnd(1, 2,
 * "abcdef") gives "cde". Throws when startIndex is greater than the length minus endOffset.
 */
fun substringTrimEnd(endOffset: Int, startIndex: Int, source: String): String = source.substring(startIndex, source.length - endOffset)

fun StringBuilder.appendFourAndBuild(first: String, second: String, third: String, fourth: String): String { append(first); append(second); append(third); append(fourth); return toString() }
/**
 * Appends the four values in parameter order, so (1.5f, "..", 3.0f, "%") adds 1.5..3.0%.
 */
fun StringBuilder.appendFloatStrings(minInclusive: Float, maxInclusive: String, suffix: Float, symbol: String) { append(minInclusive); append(maxInclusive); append(suffix); append(symbol) }
fun StringBuilder.appendBoolStrings(minInclusive: Boolean, maxInclusive: String, suffix: Boolean, symbol: String) { append(minInclusive); append(maxInclusive); append(suffix); append(symbol) }
fun KeySpec.appendSpecClass(builder: StringBuilder, suffix: String): String { builder.append(javaClass); builder.append(suffix); return builder.toString() }

fun Path.formatPath(prefix: String): String = "$prefix$this"
/**
 * The value returned by wrap is cast to SingletonProvider, and any other type fails with
 * ClassCastException.
 */
fun toStateFlow(component: StateNode, index: Int): SingletonProvider = SingletonProvider.wrap(DependencyProvider(component, index)) as SingletonProvider

fun String.concatStrings(other: String): String = this.plus(other)
fun String.concatThree(first: String, second: String): String = StringBuilder(this).append(first).append(second).toString()


fun checkAllIndices(first: Int, second: Int, third: Int, fourth: Int, fifth: Int) {
    IntChecks.check(first)
    IntChecks.check(second)
    IntChecks.check(third)
    IntChecks.check(fourth)
    IntChecks.check(fifth)
}
/**
 * Example: computeIndex(5, 2, 10, 3) = (5 - 2) * 10 + 3 = 33. Large inputs wrap around Int
 * silently.
 */
fun computeIndex(first: Int, second: Int, embedding: Int, moduleLookup: Int): Int = (first - second) * embedding + moduleLookup

fun createPropertyReference(source: Class<*>, element: String, property: String, symbolResolver: Int, type: ReflectionFactory): KProperty1<*, *> { return type.property1(PropertyReference1Impl(source, element, property, symbolResolver)) }

/**
 * After content runs, the caller must already have opened the matching node (flag true) or
 * replaceable group (flag false), because one of them is closed here.
 */
fun invokeComposable(changed: Int, content: ComposableLambda, composer: Composer, flag: Boolean) { content.invoke(composer, changed); if (flag) composer.endNode() else composer.endReplaceGroup() }
/**
 * Replaces any entry already stored under key.
 */
fun putHolder(index: Int, name: String, cache: HashMap<String, Any?>, key: String) { cache[key] = NamedEntry(index, name) }
@Suppress("UNUSED_PARAMETER")
fun addFieldEntry(owner: FieldOwner, spec: FieldSpec, entries: ArrayList<Any?>) {
    val name = spec.name
    val label = spec.label
    val index = spec.index
    val enabled = spec.enabled
    val visible = spec.visible
    // FieldEntry takes index before label, which differs from the order in which they are read
    // from spec.
    entries.add(FieldEntry(name, index, label, enabled, visible))
}

// The names the Java callers use for the helpers above.
fun concat(vararg parts: Any?): String { val b = StringBuilder(); for (part in parts) b.append(part); return b.toString() }
/**
 * concat appends each part to a StringBuilder, so a null part becomes the text null: concat3("a",
 * null, "b") gives "anullb".
 */
fun concat3(first: String?, second: String?, third: String?): String = concat(first, second, third)
fun join(first: String?, second: String?, third: String?): String = concat(first, second, third)
fun format(first: String?, second: String?, third: String?): String = concat(first, second, third)
/**
 * Keeps the argument order of substringTrimEnd: the offset from the end comes first, then the
 * start index.
 */
fun format(endOffset: Int, startIndex: Int, source: String): String = substringTrimEnd(endOffset, startIndex, source)
fun format(value: Int, prefix: String, suffix: String): String = value.formatIntWith(prefix, suffix)
fun format(e: Exception, builder: StringBuilder): String = e.appendExceptionMessage(builder)
fun format(type: Class<*>, builder: StringBuilder, suffix: String): String = type.appendClassName(builder, suffix)
fun surround(value: Int, prefix: String, suffix: String): String = value.formatIntWith(prefix, suffix)
fun surround(first: String?, second: String?, third: String?): String = concat(first, second, third)
fun appendPath(base: String?, path: String?): String = concat(base, path)
fun substringRange(endOffset: Int, startIndex: Int, source: String): String = substringTrimEnd(endOffset, startIndex, source)
fun dropLast(endOffset: Int, startIndex: Int, source: String): String = substringTrimEnd(endOffset, startIndex, source)
fun trimEnds(endOffset: Int, startIndex: Int, source: String): String = substringTrimEnd(endOffset, startIndex, source)
fun stripEnds(endOffset: Int, startIndex: Int, source: String): String = substringTrimEnd(endOffset, startIndex, source)
fun appendMessage(e: Exception, builder: StringBuilder): String = e.appendExceptionMessage(builder)
fun withMessage(e: Exception, builder: StringBuilder): String = e.appendExceptionMessage(builder)
/**
 * prefix goes first even though value is the first parameter: withPrefix(7, "#") gives "#7".
 */
fun withPrefix(value: Any?, prefix: String): String = "$prefix$value"
fun withResource(tag: String, context: Application, id: Int): String = getStringResource(tag, context, id)
fun newBuilder(first: String, second: String): StringBuilder = newBuilderWith(first, second)
fun builderOf(first: String, second: String): StringBuilder = newBuilderWith(first, second)
fun appendFloats(builder: StringBuilder, first: Float, second: String, third: Float, fourth: String) = builder.appendFloatStrings(first, second, third, fourth)
fun appendBooleans(builder: StringBuilder, first: Boolean, second: String, third: Boolean, fourth: String) = builder.appendBoolStrings(first, second, third, fourth)
fun appendPair(builder: StringBuilder, first: Boolean, second: String, third: Boolean, fourth: String) = builder.appendBoolStrings(first, second, third, fourth)
fun appendFields(builder: StringBuilder, first: Boolean, second: String, third: Boolean, fourth: String) = builder.appendBoolStrings(first, second, third, fourth)
fun renderContent(changed: Int, content: ComposableLambda, composer: Composer, flag: Boolean) = invokeComposable(changed, content, composer, flag)
fun invokeContent(changed: Int, content: ComposableLambda, composer: Composer, flag: Boolean) = invokeComposable(changed, content, composer, flag)
