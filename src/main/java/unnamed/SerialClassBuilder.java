/*
 * Collects element metadata for a serial class identified by name. Each registered element appends
 * its name, descriptor, annotation list and optional flag to four parallel lists at the same
 * index, while elementNameSet rejects repeated names.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import kotlin.collections.EmptyList;

import kotlinx.serialization.descriptors.SerialDescriptor;

public final class SerialClassBuilder
{
    public final ArrayList elementAnnotations;
    public final ArrayList elementDescriptors;
    public final HashSet elementNameSet;
    public final ArrayList elementNames;
    public final ArrayList elementOptional;
    public List elements;
    public final String name;

    public SerialClassBuilder(String str) {
        str.getClass();
        this.name = str;
        this.elements = EmptyList.INSTANCE;
        this.elementNames = new ArrayList();
        this.elementNameSet = new HashSet();
        this.elementDescriptors = new ArrayList();
        this.elementAnnotations = new ArrayList();
        this.elementOptional = new ArrayList();
    }

    /**
     * Registers an element with no annotations and marks it as not optional.
     */
    public static void addElement$default(SerialClassBuilder serialClassBuilder, String elementName, SerialDescriptor descriptor) {
        serialClassBuilder.registerElement(elementName, descriptor, EmptyList.INSTANCE, false);
    }

    public final void registerElement(String str, SerialDescriptor serialDescriptor, List list, boolean z) {
        // These getClass calls throw NullPointerException for any null argument.
        str.getClass();
        serialDescriptor.getClass();
        list.getClass();
        // The duplicate check runs before any list is touched, so on failure the parallel lists
        // keep equal lengths; for example, registering a second "id" in "User" fails with: Element
        // with name 'id' is already registered in User.
        if (!this.elementNameSet.add(str)) {
            StringBuilder append = CommonUtils.concatThreeStrings("Element with name '", str, "' is already registered in ");
            append.append(this.name);
            String sb = append.toString();
            throw new IllegalArgumentException(sb.toString());
        }
        this.elementNames.add(str);
        this.elementDescriptors.add(serialDescriptor);
        this.elementAnnotations.add(list);
        this.elementOptional.add(Boolean.valueOf(z));
    }
}
