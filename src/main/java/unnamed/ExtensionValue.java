/*
 * Holds an entry list and an optional value, with type-aware cloning and value-based equality.
 * clone copies the entry list shallowly and deep-copies a value of a known array or ProtoMessage
 * kind. equals compares the values when both sides have one, and otherwise compares the entry
 * lists. Only when an entry list is missing does it fall back to the assert-and-serialize path
 * that hashCode also uses.
 */
package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;

public final class ExtensionValue implements Cloneable {
    /**
     * Starts as an empty list. clone copies its elements into the copy's own list, and sets the
     * copy's list to null when this one is null.
     */
    public ArrayList entries;
    /**
     * clone deep-copies only a ProtoMessage, an array of byte, boolean, int, long, float or
     * double, a byte[][] or a ProtoMessage[]. A value of any other type is not carried into the
     * copy.
     */
    public Object value;

    public ExtensionValue() {
        this.entries = new ArrayList();
    }

    /**
     * Passes only when value is null and entries is empty. A value, or the first entry found,
     * raises NoSuchMethodError, so the loop never goes past one element.
     */
    public final void assertNoData() {
        if (this.value != null) {
            throw new NoSuchMethodError();
        }
        Iterator it = this.entries.iterator();
        while (it.hasNext()) {
            it.next();
            throw new NoSuchMethodError();
        }
    }

    /**
     * Same check as assertNoData. equals and hashCode call this one before wrapping the buffer and
     * assertNoData after.
     */
    public final void assertNoUnknownFields() {
        if (this.value != null) {
            throw new NoSuchMethodError();
        }
        Iterator it = this.entries.iterator();
        while (it.hasNext()) {
            it.next();
            throw new NoSuchMethodError();
        }
    }

    @Override
    public final Object clone() {
        ExtensionValue extensionValue = new ExtensionValue();
        try {
            ArrayList entryList = this.entries;
            if (entryList == null) {
                extensionValue.entries = null;
            } else {
                // The copy's list gets the same element references; the entries themselves are not
                // cloned.
                extensionValue.entries.addAll(entryList);
            }
            Object cached = this.value;
            if (cached != null) {
                Object copy;
                // Loop index shared by the byte[][] and ProtoMessage[] branches.
                int i = 0;
                if (cached instanceof ProtoMessage) {
                    copy = (ProtoMessage) ((ProtoMessage) cached).clone();
                } else if (cached instanceof byte[]) {
                    copy = ((byte[]) cached).clone();
                } else if (cached instanceof byte[][]) {
                    byte[][] arrays = (byte[][]) cached;
                    byte[][] arraysCopy = new byte[arrays.length][];
                    // The copy's array is attached before its slots are filled, because this
                    // branch returns directly and skips the shared assignment below.
                    extensionValue.value = arraysCopy;
                    while (i < arrays.length) {
                        arraysCopy[i] = (byte[]) arrays[i].clone();
                        i++;
                    }
                    return extensionValue;
                } else if (cached instanceof boolean[]) {
                    copy = ((boolean[]) cached).clone();
                } else if (cached instanceof int[]) {
                    copy = ((int[]) cached).clone();
                } else if (cached instanceof long[]) {
                    copy = ((long[]) cached).clone();
                } else if (cached instanceof float[]) {
                    copy = ((float[]) cached).clone();
                } else if (cached instanceof double[]) {
                    copy = ((double[]) cached).clone();
                } else if (cached instanceof ProtoMessage[]) {
                    ProtoMessage[] messages = (ProtoMessage[]) cached;
                    ProtoMessage[] messagesCopy = new ProtoMessage[messages.length];
                    extensionValue.value = messagesCopy;
                    while (i < messages.length) {
                        messagesCopy[i] = (ProtoMessage) messages[i].clone();
                        i++;
                    }
                    return extensionValue;
                } else {
                    // Any other value type leaves the copy's value null.
                    return extensionValue;
                }
                extensionValue.value = copy;
            }
        } catch (CloneNotSupportedException e) {
            // The failure is reported, and null is returned instead of a partial copy.
            Failures.report(e);
            return null;
        }
        return extensionValue;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean equals;
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ExtensionValue)) {
            return false;
        }
        ExtensionValue other = (ExtensionValue) obj;
        // When either side lacks a value, List.equals compares the entry lists if both exist. For
        // example, two instances with null values and entries [a] and [a] are equal.
        if (this.value == null || other.value == null) {
            ArrayList entryList = this.entries;
            if (entryList != null && other.entries != null) {
                return entryList.equals(other.entries);
            }
            try {
                // keeps the IOException handler reachable for the compiler
                if (false) {
                    throw (IOException) null;
                }
                assertNoUnknownFields();
                // Both arrays are empty, so once the assertions pass they always compare equal.
                byte[] serialized = new byte[0];
                ByteBufferWriter.wrap(0, serialized);
                assertNoData();
                other.assertNoUnknownFields();
                byte[] otherSerialized = new byte[0];
                ByteBufferWriter.wrap(0, otherSerialized);
                other.assertNoData();
                equals = Arrays.equals(serialized, otherSerialized);
                return equals;
            } catch (IOException e) {
                ErrorThrower.throwWrapped(e);
                return false;
            }
        }
        // Reached when both sides hold a value; arrays are compared element by element.
        return Arrays.deepEquals(new Object[] {this.value}, new Object[] {other.value});
    }

    @Override
    public final int hashCode() {
        try {
            // keeps the IOException handler reachable for the compiler
            if (false) {
                throw (IOException) null;
            }
            assertNoUnknownFields();
            byte[] serialized = new byte[0];
            ByteBufferWriter.wrap(0, serialized);
            assertNoData();
            // Arrays.hashCode of an empty array is 1, so an instance with no value and no entries
            // hashes to 528. An instance holding data throws NoSuchMethodError from the assertions
            // before reaching this line.
            return Arrays.hashCode(serialized) + 527;
        } catch (IOException e) {
            ErrorThrower.throwWrapped(e);
            return 0;
        }
    }
}
