/*
 * Looks up an annotation on an owner by a requested class id and wraps what it finds in an
 * arguments object. mapAnnotation handles repeatable first and otherwise picks the type to search
 * for from annotationMap. createAnnotationValue then dispatches on the found annotation's own
 * class id, testing target, retention, documented and repeatable in that order. The target and
 * retention results get a LazyList tied to the loader state's tracker, and store-store fences
 * publish their fields before the object is returned.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import java.util.Map;

import kotlin.Pair;

public abstract class JavaAnnotationMapper {

    public static final Name MESSAGE = Name.identifier("message");
    public static final Name ALLOWED_TARGETS = Name.identifier("allowedTargets");
    public static final Name VALUE = Name.identifier("value");
    /**
     * Keys are the built-in ids for target, retention and documented; repeatable has no entry
     * because mapAnnotation handles it before the lookup.
     */
    public static final Map annotationMap;

    static {
        annotationMap = kotlin.collections.a.i(new Pair[]{
                new Pair<>(BuiltInClasses.target, JavaAnnotationTypes.targetType),
                new Pair<>(BuiltInClasses.retention, JavaAnnotationTypes.retentionType),
                new Pair<>(BuiltInClasses.documented, JavaAnnotationTypes.documentedType)
        });
    }

    /**
     * Returns null when the owner has no matching annotation, or when the class id is neither
     * repeatable nor a map key.
     */
    public static TypeProvider mapAnnotation(DomainName classId, AnnotationHolder annotationsOwner, LoaderRegistry c) {
        classId.getClass();
        annotationsOwner.getClass();
        c.getClass();
        // If the owner lacks the repeatable annotation, control falls through to the map lookup
        // below.
        if (classId.equals(BuiltInClasses.repeatable)) {
            DomainName classId0 = JavaAnnotationTypes.repeatableType;
            classId0.getClass();
            AnnotationAttributes javaAnnotation = annotationsOwner.findAnnotation(classId0);
            if (javaAnnotation != null) {
                ValueArgumentsHolder descriptor = new ValueArgumentsHolder(c, javaAnnotation, BuiltInClasses.repeatable);
                AnnotationStateTracker tracker = ((LoaderState) c.state).tracker;
                // This path feeds CombineStrategy.deprecatedAnnotations to the list, where the
                // other lazy paths use a LazyCacheSource.
                CombineStrategy strategy = CombineStrategy.deprecatedAnnotations;
                tracker.getClass();
                descriptor.arguments = new LazyList(tracker, strategy);
                // The fence orders the arguments write before the descriptor is returned and can
                // be seen elsewhere.
                VarHandle.storeStoreFence();
                return descriptor;
            }
        }

        DomainName kotlinName = (DomainName) annotationMap.get(classId);

        if (kotlinName != null) {
            AnnotationAttributes javaAnnotation = annotationsOwner.findAnnotation(kotlinName);
            if (javaAnnotation != null) {
                // Passes false for repeatable, so an annotation matching no special type gets
                // DefaultAnnotationArguments with that flag.
                return createAnnotationValue(c, javaAnnotation, false);
            }
        }

        return null;
    }

    public static TypeProvider createAnnotationValue(LoaderRegistry c, AnnotationAttributes javaAnnotation, boolean repeatable) {
        javaAnnotation.getClass();
        c.getClass();
        AnnotationStateTracker tracker = ((LoaderState) c.state).tracker;

        // The id is derived from the annotation's class name in internal form, so the dispatch
        // below does not depend on the id the caller asked for.
        ClassId javaAnnotationName = ClassReflection.classIdOf(
                ClassNames.toInternal(
                        ClassNames.classNameOf(
                                javaAnnotation.annotation
                        )
                )
        );

        DomainName kotlinTarget = JavaAnnotationTypes.targetType;
        kotlinTarget.getClass();
        ClassId.Companion.getClass();
        // Each Kotlin-side name goes through toClassId, so both sides of equals are ClassIds.
        if (javaAnnotationName.equals(ClassIdFactoryCompanion.toClassId(kotlinTarget))) {
            TargetAnnotationArguments targetArguments = new TargetAnnotationArguments(
                    c,
                    javaAnnotation,
                    BuiltInClasses.target
            );
            // The cache source is given the arguments object before the list wraps it, so the list
            // can read from its owner.
            LazyCacheSource cacheSource = new LazyCacheSource(17);
            cacheSource.source = targetArguments;

            // This first fence publishes the source assignment before the list is built; the
            // second publishes the list before the object is returned.
            VarHandle.storeStoreFence();

            tracker.getClass();
            targetArguments.arguments = new LazyList(
                    tracker,
                    cacheSource
            );

            VarHandle.storeStoreFence();

            return targetArguments;
        }

        kotlinTarget = JavaAnnotationTypes.retentionType;
        kotlinTarget.getClass();
        if (javaAnnotationName.equals(ClassIdFactoryCompanion.toClassId(kotlinTarget))) {
            RetentionAnnotationArguments annotationArgumentsVM = new RetentionAnnotationArguments(
                    c,
                    javaAnnotation,
                    BuiltInClasses.retention
            );

            // Same shape as the target branch, with 16 in place of 17.
            LazyCacheSource cacheSource = new LazyCacheSource(16);
            cacheSource.source = annotationArgumentsVM;

            VarHandle.storeStoreFence();

            tracker.getClass();
            annotationArgumentsVM.arguments = new LazyList(
                    tracker,
                    cacheSource
            );

            VarHandle.storeStoreFence();

            return annotationArgumentsVM;
        }

        kotlinTarget = JavaAnnotationTypes.documentedType;
        kotlinTarget.getClass();
        if (javaAnnotationName.equals(ClassIdFactoryCompanion.toClassId(kotlinTarget))) {
            // Documented gets no lazy argument list; the LazyType is returned as built.
            return new LazyType(
                    c,
                    javaAnnotation,
                    BuiltInClasses.documented
            );
        }

        kotlinTarget = JavaAnnotationTypes.repeatableType;
        kotlinTarget.getClass();
        // A found repeatable annotation yields no descriptor here; only mapAnnotation builds one
        // for it.
        if (javaAnnotationName.equals(ClassIdFactoryCompanion.toClassId(kotlinTarget))) {
            return null;
        }

        // Any other annotation gets the generic arguments object, carrying the caller's repeatable
        // flag.
        return new DefaultAnnotationArguments(c, javaAnnotation, repeatable);
    }

}
