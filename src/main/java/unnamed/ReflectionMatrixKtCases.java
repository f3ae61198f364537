// Library-internal methods moved out of unnamed.ReflectionMatrixKt: copies of kotlin-reflect's KCallablesJvm isAccessible getter/setter
// (isAllAccessible, makeAccessible) that no code calls (the public API is kotlin.reflect.jvm.KCallablesJvm); they stay out of the build (README).
package unnamed;

import android.graphics.Matrix;
import java.lang.invoke.VarHandle;
import java.lang.reflect.AccessibleObject;
import java.lang.reflect.Member;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.SnapshotStateKt;

/**
 * Two static helpers share one type dispatch: isAllAccessible reads the accessible flag of each
 * resolved reflection member, and makeAccessible sets that flag on the same members. Their
 * branches resolve the same members in the same order, so a callable passed through makeAccessible
 * should then read as accessible. If a branch is added or changed in one method, the other needs
 * the matching change.
 */
final class ReflectionMatrixKtCases {
    /**
     * Returns false at the first resolved member that is not accessible. Members that resolve to
     * null are ignored, so a callable with none of them yields true.
     */
    public static final boolean isAllAccessible(PropertyBase2 callable) {
        // Calling getClass() dereferences the argument, so a null callable fails here with a
        // NullPointerException before any lookup runs.
        callable.getClass();
        // ExtendedPropertyInfo must be tested before PropertyDescriptorInfo, which it is cast to.
        // In the reverse order its b() accessor would go unchecked.
        if (callable instanceof ExtendedPropertyInfo) {
            // This cast needs every ExtendedPropertyInfo to also be a PropertyDescriptorInfo. The
            // field and getter checks below then match the plain-property branch, with the b()
            // accessor checked after them.
            PropertyDescriptorInfo propertyInfo = (PropertyDescriptorInfo) callable;
            AccessibleObject javaField = ImageGestureUtils.getJavaField(propertyInfo);
            // Each check short-circuits. For example, if the field is found and isAccessible() is
            // false, the method returns false here, and the getter and b() are never resolved.
            if (javaField != null ? !javaField.isAccessible() : false) {
                return false;
            }
            AccessibleObject javaMethod = ImageGestureUtils.getJavaMethod(propertyInfo.getGetter());
            if (javaMethod != null ? !javaMethod.isAccessible() : false) {
                return false;
            }
            AccessibleObject javaMethod2 = ImageGestureUtils.getJavaMethod(((ExtendedPropertyInfo) callable).b());
            if (javaMethod2 != null ? !javaMethod2.isAccessible() : false) {
                return false;
            }
        } else if (callable instanceof PropertyDescriptorInfo) {
            // A plain property checks only two members: its backing field and the method resolved
            // from its getter.
            PropertyDescriptorInfo propertyDescriptorInfo = (PropertyDescriptorInfo) callable;
            AccessibleObject javaField2 = ImageGestureUtils.getJavaField(propertyDescriptorInfo);
            if (javaField2 != null ? !javaField2.isAccessible() : false) {
                return false;
            }
            AccessibleObject javaMethod3 = ImageGestureUtils.getJavaMethod(propertyDescriptorInfo.getGetter());
            if (javaMethod3 != null ? !javaMethod3.isAccessible() : false) {
                return false;
            }
        } else if (callable instanceof PropertyGetter) {
            // The field is resolved from l(), while the callable itself, cast to
            // FunctionDescriptor3, supplies the method. That cast requires every PropertyGetter to
            // be a FunctionDescriptor3.
            AccessibleObject javaField3 = ImageGestureUtils.getJavaField(((PropertyGetter) callable).l());
            if (javaField3 != null ? !javaField3.isAccessible() : false) {
                return false;
            }
            AccessibleObject javaMethod4 = ImageGestureUtils.getJavaMethod((FunctionDescriptor3) callable);
            if (javaMethod4 != null ? !javaMethod4.isAccessible() : false) {
                return false;
            }
        } else if (callable instanceof ConstructorDescriptor) {
            // Handled the same way as PropertyGetter: the field comes through l() and the method
            // comes from the callable itself.
            AccessibleObject javaField4 = ImageGestureUtils.getJavaField(((ConstructorDescriptor) callable).l());
            if (javaField4 != null ? !javaField4.isAccessible() : false) {
                return false;
            }
            AccessibleObject javaMethod5 = ImageGestureUtils.getJavaMethod((FunctionDescriptor3) callable);
            if (javaMethod5 != null ? !javaMethod5.isAccessible() : false) {
                return false;
            }
        } else {
            // Any type outside these five branches throws UnsupportedOperationException.
            if (!(callable instanceof FunctionDescriptor3)) {
                throw new UnsupportedOperationException("Unknown callable: " + callable + " (" + callable.getClass() + ')');
            }
            // A plain function checks up to three members in order: its Java method, the member
            // behind its descriptor's reflective callable, and its Java constructor.
            FunctionDescriptor3 function = (FunctionDescriptor3) callable;
            AccessibleObject javaMethod6 = ImageGestureUtils.getJavaMethod(function);
            if (javaMethod6 != null ? !javaMethod6.isAccessible() : false) {
                return false;
            }
            // Also checks the member of the descriptor's reflective callable, when that member is
            // an AccessibleObject.
            AbstractDescriptor descriptor = DescriptorLookup.a(callable);
            // DescriptorLookup.a, t() and getMember() can each give null here, and each step
            // passes that null along. A callable with no descriptor therefore adds nothing to
            // check.
            ReflectiveCallable reflectiveCallable = descriptor != null ? descriptor.t() : null;
            Member member = reflectiveCallable != null ? reflectiveCallable.getMember() : null;
            // A Member that is not an AccessibleObject has no accessible flag, so it is skipped
            // rather than cast.
            AccessibleObject accessibleObject = member instanceof AccessibleObject ? (AccessibleObject) member : null;
            if (accessibleObject != null ? !accessibleObject.isAccessible() : false) {
                return false;
            }
            AccessibleObject javaConstructor = ImageGestureUtils.getJavaConstructor(function);
            if (javaConstructor != null ? !javaConstructor.isAccessible() : false) {
                return false;
            }
        }
        // Reached only after every resolved member has passed. For example, a function with no
        // descriptor whose method and constructor both resolve to null returns true.
        return true;
    }

    /**
     * Mirrors isAllAccessible branch by branch and sets every non-null resolved member accessible.
     * Unlike isAllAccessible, an unmatched type falls through to the function branch instead of
     * throwing.
     */
    public static final void makeAccessible(FunctionDescriptor3 callable) {
        // This is the same null dereference as in isAllAccessible, so a null callable throws
        // before any member is changed.
        callable.getClass();
        // The instanceof order matters here as in isAllAccessible: testing PropertyDescriptorInfo
        // first would send ExtendedPropertyInfo there and leave its b() accessor unset.
        if (callable instanceof ExtendedPropertyInfo) {
            PropertyDescriptorInfo propertyInfo = (PropertyDescriptorInfo) callable;
            AccessibleObject javaField = ImageGestureUtils.getJavaField(propertyInfo);
            if (javaField != null) {
                // Any exception from setAccessible propagates uncaught. Members already set before
                // the failure stay accessible, so a failed call can leave a property partly
                // opened.
                javaField.setAccessible(true);
            }
            AccessibleObject javaMethod = ImageGestureUtils.getJavaMethod(propertyInfo.getGetter());
            if (javaMethod != null) {
                javaMethod.setAccessible(true);
            }
            AccessibleObject javaMethod2 = ImageGestureUtils.getJavaMethod(((ExtendedPropertyInfo) callable).b());
            if (javaMethod2 != null) {
                javaMethod2.setAccessible(true);
                // Each type branch returns after its last setter, so the function path at the end
                // runs only for callables that no branch matched.
                return;
            }
            return;
        }
        if (callable instanceof PropertyDescriptorInfo) {
            PropertyDescriptorInfo propertyDescriptorInfo = (PropertyDescriptorInfo) callable;
            AccessibleObject javaField2 = ImageGestureUtils.getJavaField(propertyDescriptorInfo);
            if (javaField2 != null) {
                javaField2.setAccessible(true);
            }
            AccessibleObject javaMethod3 = ImageGestureUtils.getJavaMethod(propertyDescriptorInfo.getGetter());
            if (javaMethod3 != null) {
                javaMethod3.setAccessible(true);
                return;
            }
            return;
        }
        if (callable instanceof PropertyGetter) {
            AccessibleObject javaField3 = ImageGestureUtils.getJavaField(((PropertyGetter) callable).l());
            if (javaField3 != null) {
                javaField3.setAccessible(true);
            }
            // The parameter is already a FunctionDescriptor3, so the callable is passed without
            // the cast that isAllAccessible needs.
            AccessibleObject javaMethod4 = ImageGestureUtils.getJavaMethod(callable);
            if (javaMethod4 != null) {
                javaMethod4.setAccessible(true);
                return;
            }
            return;
        }
        if (callable instanceof ConstructorDescriptor) {
            AccessibleObject javaField4 = ImageGestureUtils.getJavaField(((ConstructorDescriptor) callable).l());
            if (javaField4 != null) {
                javaField4.setAccessible(true);
            }
            AccessibleObject javaMethod5 = ImageGestureUtils.getJavaMethod(callable);
            if (javaMethod5 != null) {
                javaMethod5.setAccessible(true);
                return;
            }
            return;
        }
        // Every other FunctionDescriptor3 ends up here. Its method, descriptor member and
        // constructor are each set whenever they resolve to a non-null member.
        AccessibleObject javaMethod6 = ImageGestureUtils.getJavaMethod(callable);
        if (javaMethod6 != null) {
            javaMethod6.setAccessible(true);
        }
        // This is the same null-tolerant chain as in isAllAccessible: a missing descriptor,
        // reflective callable or member sets nothing.
        AbstractDescriptor descriptor = DescriptorLookup.a(callable);
        ReflectiveCallable reflectiveCallable = descriptor != null ? descriptor.t() : null;
        Member member = reflectiveCallable != null ? reflectiveCallable.getMember() : null;
        AccessibleObject accessibleObject = member instanceof AccessibleObject ? (AccessibleObject) member : null;
        if (accessibleObject != null) {
            accessibleObject.setAccessible(true);
        }
        // The constructor is set last. An exception from an earlier setter means this line is
        // never reached.
        AccessibleObject javaConstructor = ImageGestureUtils.getJavaConstructor(callable);
        if (javaConstructor != null) {
            javaConstructor.setAccessible(true);
        }
    }
}
