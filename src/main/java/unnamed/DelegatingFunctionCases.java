// Library-internal cases moved out of unnamed.DelegatingFunction: copies of Compose foundation text field D-pad key handling (obfuscated androidx.compose.ui.focus.c), a linked-entry link callback and kotlin-reflect lazy Java package scope class lookup internals that no compiled code constructs; they stay out of the build (README).
package unnamed;

import androidx.compose.ui.focus.FocusDirection;
import androidx.compose.ui.input.key.KeyEventType;
import android.view.InputDevice;
import android.view.KeyEvent;
import androidx.work.impl.WorkerStoppedException;
import java.lang.invoke.VarHandle;
import java.util.List;
import kotlin.reflect.jvm.internal.impl.load.java.structure.LightClassOriginKind;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.focus.FocusManager;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.jvm.internal.impl.load.kotlin.header.KotlinClassHeader;

final class DelegatingFunctionCases {
    /**
     * Dispatches on label, with o as the incoming argument and target and data as the two captured
     * objects; cases 13 and 0 return their own results, while case 8 and the default break out to
     * return null.
     */
    Object invoke(int label) {
        switch (label) {
            case 13: {
                // o is cast to ComposeKeyEvent, so an argument of any other type fails with
                // ClassCastException before any key is examined.
                final KeyEvent keyEvent = ((ComposeKeyEvent)o).nativeKeyEvent;
                final FocusManager focusOwner = (FocusManager)this.target;
                final InputDevice device = keyEvent.getDevice();
                // directional keys from a D-pad move the focus, the center key refreshes the input session
                if (device != null && device.supportsSource(513)
                        && (!device.isVirtual() || keyEvent.getSource() == 33554433)) {
                    // handled changes only inside the branch below, so an event from another
                    // device or of another type keeps whatever value handled held on entry.
                    final int type = KeyEventTypes.typeOf(keyEvent);
                    KeyEventType.Companion.getClass();
                    // Only events whose type is 2 and whose source is not 257 reach the key
                    // checks; the key codes are tested in order and the first match wins, so one
                    // event triggers at most one action.
                    if (type == 2 && keyEvent.getSource() != 257) {
                        if (KeyEventHelper.matchesKeyCode(19, keyEvent)) {
                            FocusDirection.Companion.getClass();
                            // Each directional key passes its own direction value (5, 6, 3, 4 in
                            // code order) with true, and the call's Boolean result becomes
                            // handled, so a refused move leaves the event unhandled.
                            handled = ((androidx.compose.ui.focus.c)focusOwner).i(5, true);
                        }
                        else if (KeyEventHelper.matchesKeyCode(20, keyEvent)) {
                            FocusDirection.Companion.getClass();
                            handled = ((androidx.compose.ui.focus.c)focusOwner).i(6, true);
                        }
                        else if (KeyEventHelper.matchesKeyCode(21, keyEvent)) {
                            FocusDirection.Companion.getClass();
                            handled = ((androidx.compose.ui.focus.c)focusOwner).i(3, true);
                        }
                        else if (KeyEventHelper.matchesKeyCode(22, keyEvent)) {
                            FocusDirection.Companion.getClass();
                            handled = ((androidx.compose.ui.focus.c)focusOwner).i(4, true);
                        }
                        else if (KeyEventHelper.matchesKeyCode(23, keyEvent)) {
                            // The center key reads the session from data as SelectionHandleState;
                            // a null session skips the refresh, but the key still counts as
                            // handled.
                            final InputSession2 textInputSession = ((SelectionHandleState)this.data).textInputSession;
                            if (textInputSession != null) {
                                ((SessionStateObserver)textInputSession).refreshIfAttached();
                            }
                            handled = true;
                        }
                    }
                }
                // The Boolean is boxed into the Object result.
                return handled;
            }
            case 8: {
                final LinkedEntry entry = (LinkedEntry)o;
                // getClass acts as a null check: a null o throws NullPointerException before link
                // is called.
                entry.getClass();
                ((EntryLinker)this.target).link((LinkedEntry)this.data, entry);
                break;
            }
            case 0: {
                // Looks up a class named by a ClassRequest inside the package of scope.descriptor,
                // first as a compiled Kotlin class and then as a plain Java class, returning the
                // descriptor or null when nothing fits.
                final LazyPackageScope scope = (LazyPackageScope)this.target;
                final LoaderRegistry scopeRegistry = scope.registry;
                final LoaderRegistry loaderRegistry = (LoaderRegistry)this.data;
                final ClassRequest request = (ClassRequest)o;
                request.getClass();
                final PackageFragment2 descriptor = scope.descriptor;
                // The id joins the package name with the requested short name; the finder branch
                // uses it, and the Java path uses it to build the binary name.
                final ClassIdentifier classId = new ClassIdentifier(descriptor.fqName, request.name);
                kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.a javaClass = request.javaClass;
                final ResolverComponents components = (ResolverComponents)loaderRegistry.resolver;
                ClassDescriptor2 result = null;
                Holder2 holder2;
                // When the request already carries a Java class, the Kotlin model is read from
                // that class; without one, the finder searches by classId.
                if (javaClass != null) {
                    final Holder2 finder = components.kotlinClassFinder;
                    ((ResolverComponents)scopeRegistry.resolver).descriptorResolver.getComponents().configuration.getClass();
                    final SemanticVersion version = SemanticVersion.DEFAULT;
                    finder.getClass();
                    version.getClass();
                    final DomainName fqName = javaClass.d();
                    if (fqName != null) {
                        final String className = fqName.node.value;
                        if (className != null) {
                            final ClassLoader classLoader = (ClassLoader)finder.value;
                            Class<?> forName = null;
                            try {
                                // Passing false loads the class without running its static
                                // initializers; a missing class is swallowed, so the lookup goes
                                // on with a null holder rather than throwing.
                                forName = Class.forName(className, false, classLoader);
                            }
                            catch (final ClassNotFoundException ex) {
                            }
                            if (forName != null) {
                                // A null model, where the loaded class yields no Kotlin model,
                                // also leaves holder2 null.
                                final ClassModel model = KotlinClassReader.create(forName);
                                if (model != null) {
                                    holder2 = new Holder2(0);
                                    holder2.value = model;
                                    // Orders the write of value before any later store that
                                    // publishes holder2.
                                    VarHandle.storeStoreFence();
                                }
                                else {
                                    holder2 = null;
                                }
                            }
                            else {
                                holder2 = null;
                            }
                        }
                        else {
                            holder2 = null;
                        }
                    }
                    else {
                        holder2 = null;
                    }
                }
                else {
                    final Holder2 finder = components.kotlinClassFinder;
                    ((ResolverComponents)scopeRegistry.resolver).descriptorResolver.getComponents().configuration.getClass();
                    // The finder's result may be null; then classModel and modelId are null and
                    // lookup starts as LookupNotFound.
                    holder2 = finder.findKotlinClass(classId, SemanticVersion.DEFAULT);
                }
                ClassModel classModel;
                if (holder2 != null) {
                    classModel = (ClassModel)holder2.value;
                }
                else {
                    classModel = null;
                }
                ClassIdentifier modelId;
                if (classModel != null) {
                    modelId = ReflectClassIds.classIdOf(classModel.klass);
                }
                else {
                    modelId = null;
                }
                // Nested or local ids skip the whole lookup below, so result stays null and such
                // classes are never returned from this case.
                if (modelId == null || !modelId.isNested() && !modelId.local) {
                    LookupResult lookup = LookupNotFound.INSTANCE;
                    if (classModel != null) {
                        // Only models of kind CLASS are deserialized; any other kind becomes
                        // LookupSynthetic, which ends with a null result and no Java fallback.
                        if ((KotlinClassHeader.Kind)classModel.header.kind == KotlinClassHeader.Kind.CLASS) {
                            final DescriptorResolver resolver = ((ResolverComponents)scopeRegistry.resolver).descriptorResolver;
                            resolver.getClass();
                            final ClassData2 classData = resolver.readClassData(classModel);
                            ClassDescriptor2 deserialized;
                            // Missing class data or a null deserialization leaves lookup at
                            // LookupNotFound, so the Java path below still runs.
                            if (classData == null) {
                                deserialized = null;
                            }
                            else {
                                deserialized = resolver.getComponents().classDeserializer.deserializeClass(ReflectClassIds.classIdOf(classModel.klass), classData);
                            }
                            if (deserialized != null) {
                                final LookupFound found = new LookupFound();
                                lookup = found;
                                found.descriptor = deserialized;
                                VarHandle.storeStoreFence();
                            }
                        }
                        else {
                            lookup = LookupSynthetic.INSTANCE;
                        }
                    }
                    if (lookup instanceof LookupFound) {
                        result = ((LookupFound)lookup).descriptor;
                    }
                    else if (!(lookup instanceof LookupSynthetic)) {
                        if (lookup instanceof LookupNotFound) {
                            // The Java path runs only when lookup is LookupNotFound; a request
                            // that carried a Java class reuses it instead of loading again.
                            if (javaClass == null) {
                                final JavaClassFinder2 classFinder = components.classFinder;
                                classFinder.getClass();
                                // Builds the binary name: dots in the relative name become '$',
                                // then the package is prefixed unless it is the root, so package
                                // p.q with relative name Outer.Inner gives p.q.Outer$Inner.
                                String str = StringUtils.replaceChar(classId.relativeName.node.value, '.', '$');
                                final DomainName packageName = classId.packageName;
                                if (!packageName.node.isRoot()) {
                                    str = packageName.node.value + "." + str;
                                }
                                final ClassLoader classLoader2 = (ClassLoader)classFinder.classLoader;
                                Class<?> forName2 = null;
                                try {
                                    // Again loaded without initialization, through the class
                                    // finder's loader; ClassNotFoundException leaves javaClass
                                    // null and so result null.
                                    forName2 = Class.forName(str, false, classLoader2);
                                }
                                catch (final ClassNotFoundException ex2) {
                                }
                                if (forName2 != null) {
                                    javaClass = new kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.a();
                                    javaClass.a_3 = forName2;
                                }
                                else {
                                    javaClass = null;
                                }
                            }
                            LightClassOriginKind[] kinds = LightClassOriginKind.$VALUES;
                            DomainName javaName;
                            if (javaClass != null) {
                                javaName = javaClass.d();
                            }
                            else {
                                javaName = null;
                            }
                            // A Java descriptor is produced only when the name is not the root and
                            // its parent equals this package's name, so a class that belongs to
                            // another package yields null.
                            if (javaName != null && !javaName.node.isRoot() && javaName.getParent().equals(descriptor.fqName)) {
                                // The descriptor is built from loaderRegistry, the package
                                // descriptor and the Java class; the tracker is only null-checked
                                // here.
                                final JavaClassDescriptor2 javaDescriptor = new JavaClassDescriptor2(loaderRegistry, descriptor, javaClass, null);
                                components.classesTracker.getClass();
                                result = javaDescriptor;
                            }
                        }
                        else {
                            // Reached for any lookup value other than LookupNotFound, LookupFound
                            // and LookupSynthetic.
                            WhenBranches.noMatch();
                        }
                    }
                }
                return result;
            }
            // Else branch of unnamed.DelegatingFunction: androidx.work ListenableWorker/CoroutineWorker
            // stop hand-off (WorkerStoppedException's internal reason field, the worker's private stop reason).
            // Every construction in compiled code passes a literal with its own case (ChatScopeBuilder: 6, 7).
            default: {
                // o is treated as a Throwable; the worker stop handling applies only to
                // WorkerStoppedException, but the future from data is cancelled with false for
                // every throwable.
                final Throwable t = (Throwable)o;
                if (t instanceof WorkerStoppedException) {
                    final WorkerBase workerBase = (WorkerBase)this.target;
                    final int reason = ((WorkerStoppedException)t).a;
                    // compareAndSet succeeds only while stopReason still equals -256, so the first
                    // stop exception records its reason and calls onStopped once; later ones leave
                    // both untouched.
                    if (workerBase.stopReason.compareAndSet(-256, reason)) {
                        workerBase.onStopped();
                    }
                }
                ((ListenableFuture2)this.data).cancel(false);
                break;
            }
        }
        // The shared null result of case 8 and the default case.
        return null;
    }
}
