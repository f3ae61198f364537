/*
 * Adds modality, visibility, and the expect, external and suspend flags to a declaration that is
 * also Visible.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.descriptors.Modality;

public interface MemberDescriptorFlags extends Declaration, Visible {
    boolean isExpect();

    Modality getModality();

    boolean isSuspend();

    @Override
    Visibility2 getVisibility();

    boolean isExternal();
}
