/*
 * Provides composables for a selection handle shown in a popup, a padded card and a bottom sheet,
 * plus Kotlin-reflection helpers that pick a caller for a property getter or setter, and a routine
 * that paints a shadow into a cached bitmap. Each composable folds the caller's change bits into a
 * dirty mask and skips its body when every tracked argument is reported the same. Each also
 * remembers objects keyed on the arguments they capture and registers a restart block that reruns
 * it with the same arguments. drawSelectionHandle hands its content to showSecureDialog together
 * with its own change bits, so the inner call avoids comparing state again. createPropertyAccessor
 * sends field-backed cases to createFieldAccessor, which asks hasNonUnitType for every setter.
 * createShadowPainter shares one bitmap, canvas and draw context across calls through ShadowCache.
 */
package unnamed;

import android.graphics.Bitmap;

import androidx.compose.ui.text.style.ResolvedTextDirection;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.ui.window.SecureFlagPolicy;

import java.lang.invoke.VarHandle;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.List;
import java.util.Objects;

import kotlin.collections.EmptyList;
import kotlin.reflect.jvm.internal.KotlinReflectionInternalError;
import kotlin.reflect.jvm.internal.impl.descriptors.ClassKind;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Alignment;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.platform.InspectableValueKt;
import kotlin.reflect.jvm.internal.impl.metadata.jvm.JvmProtoBuf;
import kotlin.reflect.jvm.internal.impl.metadata.jvm.JvmProtoBuf;

public abstract class ComposeHelpers3 {
    /**
     * Shows content in a popup placed by a remembered PopupPositioner built from state and
     * alignment. In changed, group 0x6 is state, 0x30 alignment and 0x180 content. A zero group
     * means the caller gave no information, so the composer compares that argument itself and
     * records 4, 32 or 256 for different and 2, 16 or 128 for the same.
     */
    public static final void showSecureDialog(HandleOffsetProvider state, Alignment alignment, ComposableLambda content, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1090171650);
        // Each parameter owns a group of change bits in the dirty mask.
        int dirty;
        if ((changed & 6) == 0) {
            // With bit 0x8 set, state is compared by identity through changedInstance instead of
            // changed.
            dirty = (((changed & 8) == 0 ? composerImpl.changed(state) : composerImpl.changedInstance(state)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changed(alignment) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.changedInstance(content) ? 256 : 128;
        }
        // The mask 0x93 keeps bit 0 and the low bit of each group, and 146 (2+16+128) means all
        // three arguments are the same with bit 0 clear, so shouldExecute may skip. For example,
        // dirty 0x92 may skip, while 0x94 (state different) masks to 0x90 and runs.
        if (composerImpl.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            ComposableKey key = ComposeDefaults.defaultKey;
            int alignmentChanged = (dirty & 0x70) == 32 ? 1 : 0;
            // The positioner is rebuilt when state's group is 4 (different), when bit 8 asks for
            // an identity check and state changed, or when alignment's group is 32.
            int invalid = ((dirty & 0xe) != 4 && ((dirty & 8) == 0 || !composerImpl.changed(state)) ? 0 : 1) | alignmentChanged;
            Object remembered = composerImpl.rememberedValue();
            create: {
                // With nothing invalid, the remembered positioner is kept. The empty sentinel
                // means nothing was remembered yet, so one is built anyway.
                if (invalid == 0) {
                    Composer.Companion.getClass();
                    if (remembered != Composer.Companion.getEmpty()) {
                        break create;
                    }
                }
                PopupPositioner positioner = new PopupPositioner();
                remembered = positioner;
                positioner.alignment = alignment;
                positioner.offsetSource = state;
                PackedOffset.Companion.getClass();
                positioner.offset = 0L;
                // Publish the fields before the object is shared.
                VarHandle.storeStoreFence();
                composerImpl.updateRememberedValue(remembered);
            }
            // Content's change bits (0x380) shifted left by 3 land in the callee's fourth group
            // (0x1c00). The 0x180 fills the callee's third group with nonzero bits, so the options
            // object built here is not compared there.
            androidx.compose.ui.window.d.a((PopupPositioner) remembered, null, new PopupOptions(false, SecureFlagPolicy.Inherit, false, 0), content, composerImpl,
                    dirty << 3 & 0x1c00 | 0x180, 2);
        } else {
            composerImpl.skipToGroupEnd();
        }
        // A non-null scope means this group can be recomposed alone. The block stores changed
        // rather than dirty, so a rerun repeats the comparisons from scratch.
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            ComposableInvoker4 block = new ComposableInvoker4(1);
            block.firstArg = state;
            block.secondArg = alignment;
            block.thirdArg = content;
            block.changedFlags = changed;
            VarHandle.storeStoreFence();
            scope.updateScope(block);
        }
    }

    /**
     * Draws one selection handle. It works out which way the handle points, attaches remembered
     * semantics to modifier, and shows HandleContent through showSecureDialog with the matching
     * alignment. Groups in changed are 0xe state, 0x70 isStartHandle, 0x380 direction, 0x1c00
     * handlesCrossed, 0xe000 size and 0x180000 bits for modifier.
     */
    public static final void drawSelectionHandle(HandleOffsetProvider state, boolean isStartHandle, ResolvedTextDirection direction, boolean handlesCrossed, long size, float dimension, androidx.compose.ui.Modifier modifier, Composer composer,
            int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-466280168);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composerImpl.changed(state) : composerImpl.changedInstance(state)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changed(isStartHandle) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            // direction is compared through its int ordinal rather than as an object.
            dirty |= composerImpl.changed(direction.ordinal()) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.changed(handlesCrossed) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            // When the caller gives no bits for size, it is recorded as the same (0x2000) without
            // any comparison.
            dirty |= 0x2000;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composerImpl.changed(modifier) ? 1048576 : 524288;
        }
        // 533650 is 0x82492: state, isStartHandle, direction, handlesCrossed, size and modifier
        // all the same and bit 0 clear. Only then may the body be skipped.
        if (composerImpl.shouldExecute((0x82493 & dirty) != 533650, dirty & 1)) {
            composerImpl.startDefaults();
            int dirtyWithoutSize;
            // When bit 0 is set and the composer reports earlier defaults still valid, the
            // defaults group is skipped and the passed size is kept. Either way, size's group is
            // cleared from the mask used below, since size may have just been replaced.
            if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
                dirtyWithoutSize = dirty & ~0xe000;
            } else {
                PackedSize.Companion.getClass();
                dirtyWithoutSize = dirty & ~0xe000;
                // Both packed halves are NaN: the size is unspecified.
                size = 9205357640488583168L;
            }
            composerImpl.endDefaults();
            ComposableKey key = ComposeDefaults.defaultKey;
            boolean pointsLeft;
            // For example, a start handle in Ltr text that is not crossed gives pointsLeft true,
            // while the same handle crossed gives false. The end-handle test below is the exact
            // negation of this one, so an uncrossed Ltr end handle gives false.
            if (isStartHandle) {
                androidx.compose.ui.semantics.g infoKey = SelectionHandles.selectionHandleInfoKey;
                if (direction == ResolvedTextDirection.Ltr && !handlesCrossed || direction == ResolvedTextDirection.Rtl && handlesCrossed) {
                    pointsLeft = true;
                } else {
                    pointsLeft = false;
                }
            } else {
                androidx.compose.ui.semantics.g infoKey = SelectionHandles.selectionHandleInfoKey;
                if ((direction != ResolvedTextDirection.Ltr || handlesCrossed) && (direction != ResolvedTextDirection.Rtl || !handlesCrossed)) {
                    pointsLeft = true;
                } else {
                    pointsLeft = false;
                }
            }
            HandleAlignment handleAlignment = pointsLeft ? ChatItemFactory.positiveOne : ChatItemFactory.negativeOne;
            int stateFlags = dirtyWithoutSize & 0xe;
            // The non-short-circuit | makes changed(pointsLeft) run on every pass, so the composer
            // sees the same comparisons in the same order each time. The semantics object is
            // rebuilt when isStartHandle, state or pointsLeft differs.
            boolean invalid = (dirtyWithoutSize & 0x70) == 32 | (stateFlags == 4 || (dirtyWithoutSize & 8) != 0 && composerImpl.changedInstance(state))
                    | composerImpl.changed(pointsLeft);
            Object remembered = composerImpl.rememberedValue();
            create: {
                if (!invalid) {
                    Composer.Companion.getClass();
                    if (remembered != Composer.Companion.getEmpty()) {
                        break create;
                    }
                }
                HandleSemantics semantics = new HandleSemantics();
                remembered = semantics;
                semantics.offsetSource = state;
                semantics.isStartHandle = isStartHandle;
                semantics.pointsLeft = pointsLeft;
                VarHandle.storeStoreFence();
                composerImpl.updateRememberedValue(remembered);
            }
            // The remembered HandleSemantics is the Function1 that withSemantics applies to
            // modifier.
            androidx.compose.ui.Modifier semanticsModifier = ClickableKt.withSemantics(modifier, false, (Function1) remembered);
            ViewConfig viewConfig = (ViewConfig) composerImpl.consume(androidx.compose.ui.platform.m.t);
            // HandleContent is rebuilt on every executed pass and wrapped as a composable lambda
            // with a fixed key.
            HandleContent handleContent = new HandleContent();
            handleContent.viewConfig = viewConfig;
            handleContent.size = size;
            handleContent.pointsLeft = pointsLeft;
            handleContent.modifier = semanticsModifier;
            handleContent.offsetSource = state;
            VarHandle.storeStoreFence();
            // stateFlags passes state's group through as it is. Alignment's group is left zero so
            // the callee compares it, and 0x180 fills the content group so the freshly made lambda
            // is not compared.
            showSecureDialog(state, handleAlignment, ComposableLambdas.composableLambda(1365123137, handleContent, composerImpl), composerImpl, stateFlags | 0x180);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // The block captures size after any default was applied, together with the original
            // changed.
            ParagraphRenderer block = new ParagraphRenderer();
            block.offsetSource = state;
            block.isStartHandle = isStartHandle;
            block.direction = direction;
            block.handlesCrossed = handlesCrossed;
            block.size = size;
            block.dimension = dimension;
            block.modifier = modifier;
            block.changed = changed;
            VarHandle.storeStoreFence();
            scope.updateScope(block);
        }
    }

    /**
     * Shows, through SpacerComposable, a composed modifier that draws a card for onClick and
     * selected, after passing modifier through paddingXY with 25 and 25. Groups are 0x6 modifier,
     * 0x30 onClick and 0x180 selected. Unlike modifier, onClick and selected are compared on every
     * call, whatever changed holds.
     */
    public static final void drawCard(int changed, Composer composer, Function0 onClick, androidx.compose.ui.Modifier modifier, boolean selected) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(2111672474);
        int dirty = ((changed & 6) == 0 ? (composerImpl.changed(modifier) ? 4 : 2) | changed : changed) | (composerImpl.changedInstance(onClick) ? 32 : 16)
                | (composerImpl.changed(selected) ? 256 : 128);
        if (composerImpl.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            ComposableKey key = ComposeDefaults.defaultKey;
            androidx.compose.ui.semantics.g infoKey = SelectionHandles.selectionHandleInfoKey;
            androidx.compose.ui.Modifier sized = AndroidPopup_androidKt.paddingXY(modifier, 25.0F, 25.0F);
            // CardDrawing captures onClick and selected, and composed defers building the modifier
            // until it is materialized in composition.
            CardDrawing drawing = new CardDrawing(0);
            drawing.action = onClick;
            drawing.selected = selected;
            VarHandle.storeStoreFence();
            int platformValue = androidx.compose.ui.platform.p.a;
            SpacerComposable.show(composerImpl, ComposedModifierKt.composed(sized, InspectableValueKt.getNoInspectorInfo(), drawing));
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            CardRestarter block = new CardRestarter(0);
            block.modifier = modifier;
            block.action = onClick;
            block.selected = selected;
            block.changed = changed;
            VarHandle.storeStoreFence();
            scope.updateScope(block);
        }
    }

    /**
     * Shows content in a bottom sheet whose colors use a transparent color. In defaults, bit 1
     * means config was not supplied and bit 2 means onDismiss was not supplied. Both are filled in
     * below, and their groups are treated as the same.
     */
    public static final void showSheet(SheetConfig config, Function0 onDismiss, Function0 content, Composer composer, int changed, int defaults) {
        // Throws NullPointerException when content is null; config and onDismiss are not checked
        // here.
        content.getClass();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1195527935);
        // config is compared only when the caller supplied it; otherwise its group is 2 (same).
        int dirty = changed | ((defaults & 1) != 0 || !composerImpl.changed(config) ? 2 : 4);
        int onDismissDefault = defaults & 2;
        if (onDismissDefault != 0) {
            // 0x30 sets both onDismiss bits, which the 0x93 skip test reads as the same.
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changedInstance(onDismiss) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.changedInstance(content) ? 256 : 128;
        }
        boolean initialFlag = false;
        if (composerImpl.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            composerImpl.startDefaults();
            // When bit 0 is set and defaults are still valid, the defaults group is skipped and
            // config and onDismiss stay as passed.
            if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
            } else {
                if ((defaults & 1) != 0) {
                    // (7 & 2) is 2, so the second argument is initialFlag, which is false, and the
                    // default is SheetConfig(true, false, null).
                    config = new SheetConfig(true, (7 & 2) == 0 ? true : initialFlag, null);
                }
                if (onDismissDefault != 0) {
                    // The default onDismiss is remembered once, so the same function object is
                    // reused across recompositions instead of a new one each pass.
                    Object remembered = composerImpl.rememberedValue();
                    Composer.Companion.getClass();
                    if (remembered == Composer.Companion.getEmpty()) {
                        remembered = new SimpleActions(21);
                        composerImpl.updateRememberedValue(remembered);
                    }
                    onDismiss = (Function0) remembered;
                }
            }
            composerImpl.endDefaults();
            ComposableKey key = ComposeDefaults.defaultKey;
            // ReminderLambda captures content and the final config and onDismiss, after any
            // defaults, and becomes the sheet's composable content.
            ReminderLambda body = new ReminderLambda(2);
            body.content = content;
            body.sheetConfig = config;
            body.onDismiss = onDismiss;
            VarHandle.storeStoreFence();
            ComposableLambda sheetContent = ComposableLambdas.composableLambda(1062364603, body, composerImpl);
            float elevation = SheetDefaults.elevation;
            Color2.Companion.getClass();
            BottomSheetHost.display(sheetContent, null, null, null, 0.0F, null, SheetDefaults.colors(Color2.TRANSPARENT, composerImpl), composerImpl, 6, 190);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // The block keeps the original changed and defaults, so a rerun redoes the same
            // default handling.
            RestartLambda block = new RestartLambda(5);
            block.config = config;
            block.onDismiss = onDismiss;
            block.content = content;
            block.changed = changed;
            block.defaults = defaults;
            VarHandle.storeStoreFence();
            scope.updateScope(block);
        }
    }

    /**
     * Builds the caller that runs a property's getter when isGetter is true, or else its setter.
     * The mapped signature picks the source: Kotlin metadata, a Java field, a Java getter/setter
     * pair or a synthetic pair. Bound accessors store the property's bound receiver in the caller.
     * Apart from the local and synthetic cases, the result goes through wrapCaller with the
     * accessor descriptor.
     */
    public static final ReflectiveCallable createPropertyAccessor(AbstractFunctionDescriptor accessor, boolean isGetter) {
        ContainerClass.Companion.getClass();
        // A property whose signature matches the local pattern gets ThrowingCallers.INSTANCE
        // instead of a real caller.
        if (ContainerClass.localSignature.matches(accessor.getProperty().signature)) {
            return ThrowingCallers.INSTANCE;
        }
        SignatureMapperBase mapper = SignatureMapper.instance;
        PropertySignature mapped = SignatureMapper.mapPropertySignature(accessor.getProperty().getDescriptor());
        ReflectiveCallable caller;
        if (mapped instanceof PropertyMetadata) {
            PropertyMetadata propertyMetadata = (PropertyMetadata) mapped;
            NameTable nameTable = propertyMetadata.nameTable;
            JvmProtoBuf.JvmPropertySignature propertySignature = propertyMetadata.signature;
            int flags = propertySignature.b;
            JvmProtoBuf.JvmMethodSignature methodSignature;
            if (isGetter) {
                // Flag bit 4 says the signature holds a getter (e), and bit 8 says it holds a
                // setter (f); without the bit, no method is looked up. For example, flags 4 with
                // isGetter false leaves method null and leads to the fallbacks below.
                if ((flags & 4) == 4) {
                    methodSignature = propertySignature.e;
                } else {
                    methodSignature = null;
                }
            } else if ((flags & 8) == 8) {
                methodSignature = propertySignature.f;
            } else {
                methodSignature = null;
            }
            Method method;
            if (methodSignature != null) {
                // The method's name and descriptor are indexes into nameTable, resolved to strings
                // before the container is searched.
                method = accessor.getProperty().container.findMethod(nameTable.getString(methodSignature.c), nameTable.getString(methodSignature.d));
            } else {
                method = null;
            }
            if (method == null) {
                // With no accessor method, an internal property of an inline class is read through
                // the class's unbox method. A bound caller stores the receiver and takes no
                // arguments, while an unbound one lists the declaring class as its parameter.
                if (InlineClasses.isInlineClassProperty(accessor.getProperty().getDescriptor())
                        && TextUtils2.safeEquals(accessor.getProperty().getDescriptor().getVisibility(), VisibilityKinds.INTERNAL)) {
                    Class inlineClass = ReflectionUtils.toInlineClass(accessor.getProperty().getDescriptor().getContainingDeclaration());
                    if (inlineClass == null) {
                        String message = "Underlying property of inline class " + accessor.getProperty() + " should have a field";
                        throw new KotlinReflectionInternalError(message);
                    }
                    Method unboxMethod = ReflectionUtils.getUnboxMethod(inlineClass, accessor.getProperty().getDescriptor());
                    if (accessor.isBound()) {
                        Object receiver = accessor.getProperty().getBoundReceiver();
                        EmptyList noArguments = EmptyList.a;
                        ReflectiveCall methodCaller = new ReflectiveCall(unboxMethod, noArguments);
                        caller = methodCaller;
                        methodCaller.target = receiver;
                        VarHandle.storeStoreFence();
                    } else {
                        List parameterTypes = CollectionUtilsKt.listOf(unboxMethod.getDeclaringClass());
                        caller = new MethodCaller(unboxMethod, parameterTypes);
                    }
                } else {
                    // Otherwise the backing field is used, and with no field the error path
                    // through ThrowHelper is taken.
                    Field field = (Field) accessor.getProperty().javaFieldLazy.getValue();
                    if (field == null) {
                        ThrowHelper.throwKotlinReflectionInternal(accessor.getProperty(), "No accessors or field is found for property ");
                        return null;
                    }
                    caller = createFieldAccessor(accessor, isGetter, field);
                }
            } else if (!Modifier.isStatic(method.getModifiers())) {
                if (accessor.isBound()) {
                    Object receiver = accessor.getProperty().getBoundReceiver();
                    caller = new BoundInstanceMethodCaller(receiver, method);
                } else {
                    caller = new VarargsMethodCaller(method, false, 6, 0);
                }
            } else if (accessor.getProperty().getDescriptor().getAnnotations().hasAnnotation(JvmAnnotations.jvmStatic)) {
                caller = accessor.isBound() ? new ReflectiveMethodCaller(method, false, 4) : new VarargsMethodCaller(method, true, 4, 1);
            } else if (accessor.isBound()) {
                Object receiver = accessor.getProperty().getBoundReceiver();
                caller = new BoundStaticMethodCaller(method, false, receiver);
            } else {
                caller = new VarargsMethodCaller(method, false, 6, 2);
            }
        } else if (mapped instanceof JavaFieldSignature) {
            caller = createFieldAccessor(accessor, isGetter, ((JavaFieldSignature) mapped).field);
        } else {
            if (!(mapped instanceof JavaMethodSignature)) {
                // Synthetic pairs are resolved by name and descriptor in the container, and these
                // callers are returned without wrapCaller.
                if (mapped instanceof SyntheticSignature) {
                    TitledEntry entry;
                    if (isGetter) {
                        entry = ((SyntheticSignature) mapped).getterSignature;
                    } else {
                        entry = ((SyntheticSignature) mapped).setterSignature;
                        if (entry == null) {
                            ThrowHelper.throwKotlinReflectionInternal(accessor.getProperty(), "No setter found for property ");
                            return null;
                        }
                    }
                    ContainerClass container = accessor.getProperty().container;
                    MethodSignatureParts parts = entry.signature;
                    Method method = container.findMethod(parts.name, parts.desc);
                    if (method != null) {
                        Modifier.isStatic(method.getModifiers());
                        if (accessor.isBound()) {
                            Object receiver = accessor.getProperty().getBoundReceiver();
                            return new BoundInstanceMethodCaller(receiver, method);
                        }
                        return new VarargsMethodCaller(method, false, 6, 0);
                    }
                    ThrowHelper.throwKotlinReflectionInternal(accessor.getProperty(), "No accessor found for property ");
                    return null;
                }
                // Any other signature type is reported as unreachable.
                Failures.unreachable();
                return null;
            }
            Method javaMethod;
            if (isGetter) {
                javaMethod = ((JavaMethodSignature) mapped).getter;
            } else {
                JavaMethodSignature javaSignature = (JavaMethodSignature) mapped;
                javaMethod = javaSignature.setter;
                // A Java method property without a setter cannot be written, so the getter is
                // passed to the error for its message.
                if (javaMethod == null) {
                    ThrowHelper.throwKotlinReflectionInternal(javaSignature.getter, "No source found for setter of Java method property: ");
                    return null;
                }
            }
            if (accessor.isBound()) {
                Object receiver = accessor.getProperty().getBoundReceiver();
                caller = new BoundInstanceMethodCaller(receiver, javaMethod);
            } else {
                caller = new VarargsMethodCaller(javaMethod);
            }
        }
        return ReflectionUtils.wrapCaller(caller, accessor.getAccessorDescriptor(), false);
    }

    public static final ReflectedField createFieldAccessor(AbstractFunctionDescriptor accessor, boolean isGetter, Field field) {
        Modifiable descriptor = accessor.getProperty().getDescriptor();
        Modifiable container = descriptor.getContainingDeclaration();
        container.getClass();
        checkStatic: {
            if (ClassDescriptors.isCompanionObject(container)) {
                Modifiable outer = container.getContainingDeclaration();
                if (!ClassDescriptors.isClassOfKind(outer, ClassKind.INTERFACE) && !ClassDescriptors.isClassOfKind(outer, ClassKind.ANNOTATION_CLASS)
                        || descriptor instanceof DeserializedProperty && JvmProtoBufUtil.hasPropertyFlag(((DeserializedProperty) descriptor).proto)) {
                    break checkStatic;
                }
            }
            // Otherwise a static field takes the static path, split by @JvmStatic, and a
            // non-static field falls through to the instance path.
            if (Modifier.isStatic(field.getModifiers())) {
                if (accessor.getProperty().getDescriptor().getAnnotations().hasAnnotation(JvmAnnotations.jvmStatic)) {
                    if (isGetter) {
                        if (accessor.isBound()) {
                            return new BoundStaticFieldGetter(field, false);
                        }
                        return new FieldGetter(field, true, 1);
                    }
                    if (accessor.isBound()) {
                        boolean nonUnitType = hasNonUnitType(accessor);
                        return new BoundStaticFieldSetter(field, nonUnitType, false);
                    }
                    boolean nonUnitType = hasNonUnitType(accessor);
                    return new FieldSetter(field, nonUnitType, true, 1);
                }
                if (isGetter) {
                    return new FieldGetter(field, false, 2);
                }
                boolean nonUnitType = hasNonUnitType(accessor);
                return new FieldSetter(field, nonUnitType, false, 2);
            }
        }
        if (isGetter) {
            if (accessor.isBound()) {
                Object receiver = accessor.getProperty().getBoundReceiver();
                // requireNonNull throws NullPointerException if field is null.
                BoundFieldGetter getter = new BoundFieldGetter(Objects.requireNonNull(field), false);
                getter.receiver = receiver;
                VarHandle.storeStoreFence();
                return getter;
            }
            return new FieldGetter(Objects.requireNonNull(field), true, 0);
        }
        if (accessor.isBound()) {
            boolean nonUnitType = hasNonUnitType(accessor);
            Object receiver = accessor.getProperty().getBoundReceiver();
            BoundFieldSetter setter = new BoundFieldSetter(Objects.requireNonNull(field), nonUnitType, false);
            setter.receiver = receiver;
            VarHandle.storeStoreFence();
            return setter;
        }
        boolean nonUnitType = hasNonUnitType(accessor);
        return new FieldSetter(Objects.requireNonNull(field), nonUnitType, true, 0);
    }

    /**
     * True unless the property's type is Unit; each setter built by createFieldAccessor receives
     * it.
     */
    public static final boolean hasNonUnitType(AbstractFunctionDescriptor accessor) {
        return !TypeChecks.isUnitType(accessor.getProperty().getDescriptor().getType());
    }

    /**
     * Paints into the cached bitmap and returns that same image, so a later call draws over what
     * an earlier caller received.
     */
    public static final ImageSource2 createShadowPainter(androidx.compose.ui.draw.b drawScope, float radius) {
        // Casts bind tighter than *, so this is ceil(radius) as an int, times 2. For example,
        // radius 10.3 gives 11 * 2 = 22.
        int size = (int) (float) Math.ceil(radius) * 2;
        BitmapImage image = ShadowCache.image;
        CanvasHolder canvas = ShadowCache.canvas;
        DrawContextImpl drawContext = ShadowCache.drawContext;
        // Reuse the cached bitmap when it is large enough.
        reuse: {
            // The bitmap is replaced only when a side is smaller than size, and new ones are size
            // by size, so the cached side never shrinks. For example, a cached 40 by 40 bitmap
            // still serves radius 10.3 (size 22).
            if (image != null && canvas != null) {
                Bitmap cachedBitmap = image.bitmap;
                if (size <= cachedBitmap.getWidth() && size <= cachedBitmap.getHeight()) {
                    break reuse;
                }
            }
            ImageConfig.Companion.getClass();
            image = ImageBitmaps.create(size, size, 1);
            ShadowCache.image = image;
            // The canvas is recreated together with the bitmap so that it draws into the new
            // image.
            canvas = CanvasUtils.createCanvasHolder(image);
            ShadowCache.canvas = canvas;
        }
        if (drawContext == null) {
            drawContext = new DrawContextImpl();
            ShadowCache.drawContext = drawContext;
        }
        // The draw context's density, layout direction, canvas and size are swapped to this scope
        // and the bitmap's full size. They are restored after drawing, so the shared context ends
        // as it began.
        DrawParams params = drawContext.drawParams;
        LayoutDirection layoutDirection = drawScope.a.getLayoutDirection();
        Bitmap bitmap = image.bitmap;
        float width = bitmap.getWidth();
        float height = bitmap.getHeight();
        // Width goes in the high 32 bits and height in the low 32, each as raw float bits. A 22 by
        // 22 bitmap packs floatToRawIntBits(22f) into both halves.
        long packedSize = (long) Float.floatToRawIntBits(width) << 32 | Float.floatToRawIntBits(height) & 0xffffffffL;
        DensityConverter previousDensity = params.density;
        LayoutDirection previousDirection = params.layoutDirection;
        Canvas2 previousCanvas = params.canvas;
        long previousSize = params.size;
        params.density = drawScope;
        params.layoutDirection = layoutDirection;
        params.canvas = canvas;
        params.size = packedSize;
        // save and restore bracket the drawing so canvas state changes do not persist on the
        // cached canvas.
        canvas.save();
        Color2.Companion.getClass();
        long black = Color2.BLACK;
        // Read only after params.size was swapped to the bitmap's size above.
        long fullSize = drawContext.getSizeBits();
        BlendModes.Companion.getClass();
        DrawScope.drawOvalDefaults(drawContext, black, 0L, fullSize, 0.0F, null, 58);
        long shadowColor = ColorKt.shiftToHigh(4278190080L);
        PackedOffset.Companion.getClass();
        long radiusBits = Float.floatToRawIntBits(radius);
        // This oval's size packs radius into both halves at offset 0, and the circle that follows
        // takes radius with an offset that also packs radius into both halves.
        DrawScope.drawOvalDefaults(drawContext, shadowColor, 0L, Float.floatToRawIntBits(radius) & 0xffffffffL | radiusBits << 32, 0.0F, null, 120);
        DrawScope.drawCircleDefaults(drawContext, ColorKt.shiftToHigh(4278190080L), radius,
                (long) Float.floatToRawIntBits(radius) << 32 | Float.floatToRawIntBits(radius) & 0xffffffffL, 120);
        canvas.restore();
        params.density = previousDensity;
        params.layoutDirection = previousDirection;
        params.canvas = previousCanvas;
        params.size = previousSize;
        return image;
    }
}
