/*
 * Each invoke computes one lazily needed value for the object in classDescriptor, and classId
 * picks which one. The values are: 0, a primary or synthesized constructor; 1, the secondary
 * constructors plus extra ones; 2, a classifier looked up by a name in the class proto; 3, the
 * sealed subclasses; 4, the class annotations. Any other classId delegates to Surface2.compute.
 * classDescriptor must be assigned before invoke runs. Constructor and class protos are read from
 * it and loaded through its context's member deserializer, name resolver and deserialization
 * components.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import kotlin.collections.CollectionsKt;

import kotlin.collections.EmptyList;
import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.ClassKind;
import kotlin.reflect.jvm.internal.impl.descriptors.Modality;
import kotlin.reflect.jvm.internal.impl.incremental.components.NoLookupLocation;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf;
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.descriptors.b;
import kotlin.jvm.functions.Function0;

public final class DeserializedClassLazyValue implements Function0 {
   /**
    * Read by every branch with no null check, so invoking before this is assigned throws
    * NullPointerException.
    */
   public b classDescriptor;
   /**
    * Fixed at construction. Values 0 to 4 select a dedicated branch, and every other value falls
    * to the default branch.
    */
   public final int classId;

   public DeserializedClassLazyValue(int classId) {
      this.classId = classId;
   }

   @Override
   public final Object invoke() {
      switch(this.classId) {
         case 0: {
            b descriptor = this.classDescriptor;
            ClassKind kind = descriptor.k;
            // When kind.a() is false, the constructor comes from the protos. Otherwise a
            // parameterless constructor is built in place.
            if (!kind.a()) {
               // the primary constructor is the first one not flagged as secondary
               Iterator iterator = descriptor.e.p.iterator();
               ProtoBuf.Constructor primary = null;

               while(iterator.hasNext()) {
                  ProtoBuf.Constructor candidate = (ProtoBuf.Constructor)iterator.next();
                  if (!Flags.IS_SECONDARY.get(candidate.d)) {
                     primary = candidate;
                     break;
                  }
               }

               // No non-secondary constructor proto means there is no primary constructor, so null
               // is returned rather than a synthesized one.
               if (primary == null) {
                  return null;
               }

               VersionRequirementTable deserializer = (VersionRequirementTable)descriptor.l.memberDeserializer;
               // The true argument marks the loaded constructor as primary, unlike the false
               // passed for secondary ones in case 1.
               return deserializer.loadConstructor(primary, true);
            }

            CallableMemberDescriptor.Kind declaration = CallableMemberDescriptor.Kind.DECLARATION;
            AnnotationList annotations = AnnotationConstants.EMPTY;
            SourceElement source = SourceElements.NONE;
            // Synthesized constructor: no parameters, empty annotations, no source element, kind
            // DECLARATION.
            ConstructorDescriptorImpl constructor = new ConstructorDescriptorImpl(descriptor, null, annotations, true, declaration, source);
            List parameters = Collections.EMPTY_LIST;
            int flags = DescriptorUtils.FLAGS;
            Visibility visibility;
            // Enum classes, and kinds where kind.a() holds, get PRIVATE. Other kinds take PRIVATE,
            // PROTECTED or PUBLIC from the first DescriptorUtils check that matches, in that
            // order.
            if (kind != ClassKind.ENUM_CLASS && !kind.a()) {
               if (DescriptorUtils.requiresPrivateConstructor(descriptor)) {
                  visibility = Visibilities.PRIVATE;
                  // Each visibility constant is null-checked. A null reports the check's number
                  // and then throws.
                  if (visibility == null) {
                     DescriptorUtils.reportNull(51);
                     throw null;
                  }
               } else if (DescriptorUtils.requiresProtectedConstructor(descriptor)) {
                  visibility = Visibilities.PROTECTED;
                  if (visibility == null) {
                     DescriptorUtils.reportNull(52);
                     throw null;
                  }
               } else {
                  visibility = Visibilities.PUBLIC;
                  if (visibility == null) {
                     DescriptorUtils.reportNull(53);
                     throw null;
                  }
               }
            } else {
               visibility = Visibilities.PRIVATE;
               if (visibility == null) {
                  DescriptorUtils.reportNull(49);
                  throw null;
               }
            }

            // initialize must come before the return type is set, since the constructor is
            // returned complete.
            constructor.initialize(parameters, visibility);
            constructor.returnType = descriptor.E();
            return constructor;
         }
         case 1: {
            b descriptor = this.classDescriptor;
            ClassDeserializationContext context = descriptor.l;
            List constructors = descriptor.e.p;
            ArrayList secondary = new ArrayList<>();

            for(Object item : constructors) {
               ProtoBuf.Constructor constructor = (ProtoBuf.Constructor)item;
               if (Flags.IS_SECONDARY.get(constructor.d)) {
                  secondary.add(item);
               }
            }

            // secondary is a collection, so this yields its size. The 10 only applies to inputs
            // that are not collections.
            int capacity = CollectionUtilsKt.collectionSizeOrDefault(10, secondary);
            ArrayList loaded = new ArrayList<>(capacity);

            for(Object item : secondary) {
               VersionRequirementTable deserializer = (VersionRequirementTable)context.memberDeserializer;
               loaded.add(deserializer.loadConstructor((ProtoBuf.Constructor)item, false));
            }

            // Result order: loaded secondary constructors first, then descriptor.Y() if non-null,
            // then whatever the class parts provider supplies for this descriptor.
            return CollectionJoiner.plus(CollectionJoiner.plus(loaded, (Iterable)CollectionUtilsKt.listOfNotNull(descriptor.Y())), (Iterable)((DeserializationComponents)context.components).classPartsProvider.constructorsFor(descriptor));
         }
         case 2: {
            b descriptor = this.classDescriptor;
            ProtoBuf.Class classProto = descriptor.e;
            ClassDescriptor companion = null;
            // Bit 4 of the proto's flag field gates the lookup. With it clear, null is returned
            // without touching the scope.
            if ((classProto.c & 4) == 4) {
               DescriptorName name = NameResolverUtils.getName((ProtoNameResolver)descriptor.l.nameResolver, classProto.f);
               Classifier classifier = descriptor.p0().getContributedClassifier(name, NoLookupLocation.FROM_DESERIALIZATION);
               // A classifier that is not a ClassDescriptor is treated as absent, so null is
               // returned.
               if (classifier instanceof ClassDescriptor) {
                  companion = (ClassDescriptor)classifier;
               }
            }

            return companion;
         }
         case 3: {
            b descriptor = this.classDescriptor;
            Modality modality = descriptor.i;
            Modality sealed = Modality.SEALED;
            Object result;
            // Only SEALED modality has subclasses; any other modality yields an empty list.
            if (modality != sealed) {
               result = EmptyList.INSTANCE;
            } else {
               List subclassIds = descriptor.e.u;
               // When the proto lists subclass ids, each is resolved and deserialized in list
               // order. Ids that deserialize to null are skipped.
               if (!subclassIds.isEmpty()) {
                  ArrayList subclasses = new ArrayList<>();

                  for(Object item : subclassIds) {
                     Integer index = (Integer)item;
                     ClassDeserializationContext context = descriptor.l;
                     DeserializationComponents components = (DeserializationComponents)context.components;
                     ProtoNameResolver resolver = (ProtoNameResolver)context.nameResolver;
                     ClassIdentifier classId = NameResolverUtils.getClassId(resolver, index);
                     ClassDescriptor subclass = components.classDeserializer.deserializeClass(classId, null);
                     if (subclass != null) {
                        subclasses.add(subclass);
                     }
                  }

                  result = subclasses;
               } else if (modality != sealed) {
                  result = EmptyList.INSTANCE;
               } else {
                  // A LinkedHashSet keeps the first-seen order and drops duplicates collected from
                  // the two scopes below.
                  LinkedHashSet subclasses = new LinkedHashSet<>();
                  LocalClassDataFinder container = descriptor.q;
                  // The containing package's member scope is searched only when the container is a
                  // PackageFragment.
                  if (container instanceof PackageFragment) {
                     SealedSubclassCollector.collectSubclasses(descriptor, subclasses, ((PackageFragment)container).getMemberScope(), false);
                  }

                  SealedSubclassCollector.collectSubclasses(descriptor, subclasses, descriptor.V(), true);
                  // The merged set is sorted with ComparisonFunctions(29) so the result order does
                  // not depend on scope iteration order.
                  result = (Collection)CollectionsKt.sortedWith(subclasses, new ComparisonFunctions(29));
               }
            }

            return result;
         }
         case 4: {
            b descriptor = this.classDescriptor;
            DeserializationComponents components = (DeserializationComponents)descriptor.l.components;
            // The loader's result is copied into a list.
            return CollectionsKt.toList(components.annotationLoader.loadClassAnnotations(descriptor.v));
         }
         default:
            return Surface2.compute(this.classDescriptor);
      }
   }
}
