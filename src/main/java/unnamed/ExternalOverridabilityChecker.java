/*
 * Declares an external check on whether a sub-class function descriptor may override a super
 * descriptor, together with the contract that check reports.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.resolve.ExternalOverridabilityCondition;
import kotlin.reflect.jvm.internal.impl.resolve.ExternalOverridabilityCondition;

public interface ExternalOverridabilityChecker {
   ExternalOverridabilityCondition.Result checkOverridability(FunctionDescriptor superDescriptor, FunctionDescriptor subDescriptor, ClassDescriptorBase subClassDescriptor);

   ExternalOverridabilityCondition.Contract getContract();
}
