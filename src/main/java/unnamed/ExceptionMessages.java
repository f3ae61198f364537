/*
 * Joins strings, folds values into running hashes and closes out Compose replace groups, all as
 * static one-liners that share no state between calls. Each hash step computes (hash + hash of
 * value) * factor, so a chain of calls with one factor builds a data-class hash one field at a
 * time. The string helpers either return finished text or a StringBuilder that a later helper such
 * as appendAll or appendValueAndClose extends and converts, so one message can be built over two
 * calls. The Composer helpers pair a group start with its end, and the key-hash helpers pair
 * remembering a value with applying it to the current node.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import java.util.Objects;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function2;

/**
 * String helpers that join message or path parts in the order given.
 */
public final class ExceptionMessages {
    /**
     * Only static members follow, so no instance is ever needed.
     */
    private ExceptionMessages() {
    }

    /**
     * Joins the parts of a schema mismatch message: a heading, the expected table, a separator and
     * the table found.
     */
    public static String buildMismatchMessage(String expectedHeading, Object expected, String foundHeading, Object found) {
        // No separator is inserted between parts, so each heading must carry its own spacing or
        // line break; a null expected or found table shows as "null".
        return expectedHeading + expected + foundHeading + found;
    }

    /**
     * Joins four parts in order, e.g. ("https://h/v20/", "t/", "abc", "/avatar").
     */
    public static String concatParts(String first, String second, String third, String fourth) {
        return first + second + third + fourth;
    }

    /**
     * One step of a data-class hash: the value's hash added to the running hash, times the factor.
     */
    public static int hashCombine(double value, int hash, int factor) {
        // Double.hashCode XORs the two 32-bit halves of the bits, so 1.0 gives 1072693248 and
        // hashCombine(1.0, 0, 1) returns that; 0.0 hashes to 0 but -0.0 to Integer.MIN_VALUE. A
        // double first argument selects this overload over the three-argument one below.
        return (Double.hashCode(value) + hash) * factor;
    }

    // Data-class hash steps, as R8 outlined them: the running hash plus the value's hash, times the
    // factor. The value may be null (hash 0); primitives come boxed and hash as their box does.
    public static int accumulateHash(int hash, int factor, Object value) {
        // Example: hash 7, factor 31, value "a" (hash 97) gives (7 + 97) * 31 = 3224; a null value
        // gives 7 * 31 = 217. Int overflow wraps without error, so any input yields a defined
        // hash.
        return (hash + Objects.hashCode(value)) * factor;
    }

    /**
     * This and every method down to the Object hashCombine share one body and argument order, so
     * they give equal results for equal arguments.
     */
    public static int combine(int hash, int factor, Object value) {
        return (hash + Objects.hashCode(value)) * factor;
    }

    public static int combineBoolean(int hash, int factor, Object value) {
        return (hash + Objects.hashCode(value)) * factor;
    }

    public static int combineHash(int hash, int factor, Object value) {
        return (hash + Objects.hashCode(value)) * factor;
    }

    public static int combineList(int hash, int factor, Object value) {
        return (hash + Objects.hashCode(value)) * factor;
    }

    public static int combineObject(int hash, int factor, Object value) {
        return (hash + Objects.hashCode(value)) * factor;
    }

    public static int combineString(int hash, int factor, Object value) {
        return (hash + Objects.hashCode(value)) * factor;
    }

    public static int f(int hash, int factor, Object value) {
        return (hash + Objects.hashCode(value)) * factor;
    }

    public static int hash(int hash, int factor, Object value) {
        return (hash + Objects.hashCode(value)) * factor;
    }

    public static int hashBoolean(int hash, int factor, Object value) {
        return (hash + Objects.hashCode(value)) * factor;
    }

    public static int hashList(int hash, int factor, Object value) {
        return (hash + Objects.hashCode(value)) * factor;
    }

    public static int hashObject(int hash, int factor, Object value) {
        return (hash + Objects.hashCode(value)) * factor;
    }

    public static int hashString(int hash, int factor, Object value) {
        return (hash + Objects.hashCode(value)) * factor;
    }

    public static int hashStringMix(int hash, int factor, Object value) {
        return (hash + Objects.hashCode(value)) * factor;
    }

    public static int hashWith(int hash, int factor, Object value) {
        return (hash + Objects.hashCode(value)) * factor;
    }

    public static int hashWithBoolean(int hash, int factor, Object value) {
        return (hash + Objects.hashCode(value)) * factor;
    }

    public static int hashWithString(int hash, int factor, Object value) {
        return (hash + Objects.hashCode(value)) * factor;
    }

    public static int mixBoolean(int hash, int factor, Object value) {
        return (hash + Objects.hashCode(value)) * factor;
    }

    public static int mixObject(int hash, int factor, Object value) {
        return (hash + Objects.hashCode(value)) * factor;
    }

    public static int mixString(int hash, int factor, Object value) {
        return (hash + Objects.hashCode(value)) * factor;
    }

    public static int mixHash(int hash, int factor, Object value) {
        return (hash + Objects.hashCode(value)) * factor;
    }

    public static int hashCombine(int hash, int factor, Object value) {
        return (hash + Objects.hashCode(value)) * factor;
    }

    // The same step with the value first.

    public static int combineInt(Object value, int hash, int factor) {
        // A boxed value hashes as its primitive would: combineInt(5, 2, 31) gives (2 + 5) * 31 =
        // 217.
        return (hash + Objects.hashCode(value)) * factor;
    }

    public static int hashInt(Object value, int hash, int factor) {
        return (hash + Objects.hashCode(value)) * factor;
    }

    public static int hashWithInt(Object value, int hash, int factor) {
        return (hash + Objects.hashCode(value)) * factor;
    }

    public static int mixInt(Object value, int hash, int factor) {
        return (hash + Objects.hashCode(value)) * factor;
    }

    public static int mixDouble(Object value, int hash, int factor) {
        return (hash + Objects.hashCode(value)) * factor;
    }

    public static int hashWithDouble(Object value, int hash, int factor) {
        return (hash + Objects.hashCode(value)) * factor;
    }

    public static int mixHash(int value, int hash, int factor) {
        // With three int arguments this overload wins over mixHash(int, int, Object) and treats
        // the first as the value: mixHash(2, 3, 31) gives (3 + 2) * 31 = 155, while passing a
        // boxed Integer 31 third selects the other overload and gives (2 + 31) * 3 = 99.
        return (hash + Integer.hashCode(value)) * factor;
    }

    // The same step for a float value in the middle.

    public static int hashFloat(int hash, float value, int factor) {
        // Float.hashCode is the float's bit pattern, so 1.0f adds 1065353216 and hashFloat(0,
        // 1.0f, 31) wraps to -1333788672; every NaN shares one hash.
        return (hash + Float.hashCode(value)) * factor;
    }

    public static int hashWithFloat(int hash, float value, int factor) {
        return (hash + Float.hashCode(value)) * factor;
    }

    public static int mixFloat(int hash, float value, int factor) {
        return (hash + Float.hashCode(value)) * factor;
    }

    public static int hashStep(int hash, float value, int factor) {
        return (hash + Float.hashCode(value)) * factor;
    }

    // An exhaustive when over a state that matched no branch: the group the branch would have
    // opened is opened and closed, and the exception is returned for the caller to throw.

    public static RuntimeException illegalState(Composer composer, int key, boolean unused) {
        // Start and end come as a pair on the same composer under the same key; a group left open
        // would unbalance the nesting the composer tracks for this composition.
        composer.startReplaceGroup(key);
        composer.endReplaceGroup();
        // Because the exception is only built here, the call site can be written as a throw
        // expression, which gives the compiler a definite exit from the branch.
        return new NoWhenBranchMatchedException();
    }

    /**
     * Same two group calls and result as illegalState; the boolean argument is never read.
     */
    public static RuntimeException invalidBranch(Composer composer, int key, boolean unused) {
        composer.startReplaceGroup(key);
        composer.endReplaceGroup();
        return new NoWhenBranchMatchedException();
    }

    public static RuntimeException invalidState(Composer composer, int key, boolean unused) {
        composer.startReplaceGroup(key);
        composer.endReplaceGroup();
        return new NoWhenBranchMatchedException();
    }

    public static RuntimeException noBranch(Composer composer, int key, boolean unused) {
        composer.startReplaceGroup(key);
        composer.endReplaceGroup();
        return new NoWhenBranchMatchedException();
    }

    public static RuntimeException noMatchingCase(Composer composer, int key, boolean unused) {
        composer.startReplaceGroup(key);
        composer.endReplaceGroup();
        return new NoWhenBranchMatchedException();
    }

    public static RuntimeException noWhenBranchMatched(Composer composer, int key, boolean unused) {
        composer.startReplaceGroup(key);
        composer.endReplaceGroup();
        return new NoWhenBranchMatchedException();
    }

    public static RuntimeException unexpectedBranch(Composer composer, int key, boolean unused) {
        composer.startReplaceGroup(key);
        composer.endReplaceGroup();
        return new NoWhenBranchMatchedException();
    }

    public static RuntimeException unexpectedGroup(Composer composer, int key, boolean unused) {
        composer.startReplaceGroup(key);
        composer.endReplaceGroup();
        return new NoWhenBranchMatchedException();
    }

    public static RuntimeException unexpectedState(Composer composer, int key, boolean unused) {
        composer.startReplaceGroup(key);
        composer.endReplaceGroup();
        return new NoWhenBranchMatchedException();
    }

    public static RuntimeException unexpectedType(Composer composer, int key, boolean unused) {
        composer.startReplaceGroup(key);
        composer.endReplaceGroup();
        return new NoWhenBranchMatchedException();
    }

    public static RuntimeException unmatchedBranch(Composer composer, int key, boolean unused) {
        composer.startReplaceGroup(key);
        composer.endReplaceGroup();
        return new NoWhenBranchMatchedException();
    }

    public static RuntimeException unsupportedState(Composer composer, int key, boolean unused) {
        composer.startReplaceGroup(key);
        composer.endReplaceGroup();
        return new NoWhenBranchMatchedException();
    }

    public static RuntimeException endGroupAndFail(Composer composer, int key, boolean unused) {
        composer.startReplaceGroup(key);
        composer.endReplaceGroup();
        return new NoWhenBranchMatchedException();
    }

    // Stores a changed key hash and hands it to the node setter (ComposeUiNode.SetCompositeKeyHash).

    public static void updateCompositeKeyHash(Object remembered, Composer composer, Object value, Function2 setter) {
        // updateRememberedValue stores the new value in the current slot so a later recomposition
        // compares against it; apply then queues the setter to run with value on the node being
        // composed once changes are applied.
        composer.updateRememberedValue(remembered);
        composer.apply(value, setter);
    }

    /**
     * Same two calls, in the same order, as updateCompositeKeyHash.
     */
    public static void applyKeyHash(Object remembered, Composer composer, Object value, Function2 setter) {
        composer.updateRememberedValue(remembered);
        composer.apply(value, setter);
    }

    public static void updateKeyHash(Object remembered, Composer composer, Object value, Function2 setter) {
        composer.updateRememberedValue(remembered);
        composer.apply(value, setter);
    }

    // String building in the order given.

    public static String concat(Object first, Object second, Object third, Object fourth) {
        // The leading empty string makes + a string concatenation, since four Object operands
        // alone would not compile; a null part shows as "null", so concat(null, 1, '/', "x") gives
        // "null1/x".
        return "" + first + second + third + fourth;
    }

    public static String joinPath(Object first, Object second, Object third, Object fourth) {
        return "" + first + second + third + fourth;
    }

    public static String concatAll(Object first, Object second, Object third, Object fourth, Object fifth) {
        // Five parts under the same rules as concat.
        return "" + first + second + third + fourth + fifth;
    }

    public static StringBuilder builderOf(Object first, Object second, Object third, Object fourth, Object fifth) {
        // Returns the builder rather than text so the caller can append more before converting;
        // append(Object) goes through String.valueOf, so null adds "null".
        return new StringBuilder().append(first).append(second).append(third).append(fourth).append(fifth);
    }

    public static StringBuilder startPath(Object first, Object second, Object third, Object fourth, Object fifth) {
        // Paired with finishPath: startPath("a","b","c","d","e") followed by finishPath(sb,
        // "f","g","h") yields "abcdefgh".
        return builderOf(first, second, third, fourth, fifth);
    }

    public static String appendAll(StringBuilder builder, Object first, Object second, Object third) {
        // The builder is changed in place and keeps the full text, so reusing it for a second
        // message would carry this one forward.
        return builder.append(first).append(second).append(third).toString();
    }

    public static String finishPath(StringBuilder builder, Object first, Object second, Object third) {
        return appendAll(builder, first, second, third);
    }

    public static String appendAndBuild(StringBuilder builder, Object first, Object second, Object third) {
        return appendAll(builder, first, second, third);
    }

    public static String joinStrings(StringBuilder builder, Object first, Object second, Object third) {
        return appendAll(builder, first, second, third);
    }

    /** The builder with the text, then the number, appended. */
    public static String appendAndBuild(int number, String text, StringBuilder builder) {
        // The argument order (int, String, StringBuilder) selects this overload over the
        // four-argument one; text goes before the number, so (42, "id=", builder holding "x ")
        // gives "x id=42".
        return builder.append(text).append(number).toString();
    }

    public static String appendAndClose(StringBuilder builder, Object value, char end) {
        // Example: a builder holding "Point(x=", value 3 and ')' give "Point(x=3)".
        return builder.append(value).append(end).toString();
    }

    public static String appendBooleanAndClose(StringBuilder builder, boolean value, char end) {
        // The boolean is appended as "true" or "false".
        return builder.append(value).append(end).toString();
    }

    public static String finish(StringBuilder builder, boolean value, char end) {
        return builder.append(value).append(end).toString();
    }

    public static String finishToString(StringBuilder builder, boolean value, char end) {
        return builder.append(value).append(end).toString();
    }

    public static String appendFloatAndChar(StringBuilder builder, float value, char end) {
        // The float is appended as Float.toString gives it: 2f becomes "2.0" and 1e10f becomes
        // "1.0E10".
        return builder.append(value).append(end).toString();
    }

    public static String appendFloatAndClose(StringBuilder builder, float value, char end) {
        return builder.append(value).append(end).toString();
    }

    public static String formatPair(StringBuilder builder, float value, char end) {
        return builder.append(value).append(end).toString();
    }

    public static String appendValueAndClose(StringBuilder builder, Object value, char end) {
        return builder.append(value).append(end).toString();
    }

    public static String finishWithFloat(StringBuilder builder, float value, String end) {
        // Unlike the char variants, the end here is a String and may hold several characters.
        return builder.append(value).append(end).toString();
    }

    public static String appendValue(StringBuilder builder, Object value, String end) {
        return builder.append(value).append(end).toString();
    }

    /** The text, the number and the text after it, for the caller to go on appending. */
    public static StringBuilder startMessage(int number, String before, String after) {
        // new StringBuilder(String) throws NullPointerException for a null before, while a null
        // after appends "null"; startMessage(3, "Expected ", " items") holds "Expected 3 items".
        return new StringBuilder(before).append(number).append(after);
    }

    public static StringBuilder buildMessage(int number, String before, String after) {
        // Same builder as startMessage for the same arguments.
        return startMessage(number, before, after);
    }

    public static StringBuilder describeLossy(int number, String before, String after) {
        return startMessage(number, before, after);
    }

    public static String joinWithSuffix(char end, String first, String second) {
        // The first operand is a String, so + concatenates and the char lands last:
        // joinWithSuffix(')', "f(", "x") gives "f(x)".
        return first + second + end;
    }

    public static String concatWithSuffix(char end, String first, Object second) {
        // The Object part goes through String.valueOf, so null shows as "null".
        return first + second + end;
    }

    public static void throwIllegalArgumentException(String before, Object value, String after) {
        // Always throws; with a void return type, a caller that must yield a value after this call
        // still needs its own return or throw for the compiler.
        throw new IllegalArgumentException(before + value + after);
    }

    public static void close(AutoCloseable closeable) throws Exception {
        // Any exception from close propagates unchanged, and a null closeable throws
        // NullPointerException.
        closeable.close();
    }
}
