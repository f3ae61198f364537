/*
 * A type parameter descriptor that builds its upper bounds from a protobuf TypeParameter and a
 * deserialization scope. resolveUpperBounds uses bounds stored inline as types when there are any.
 * Otherwise it resolves the stored ids through the scope's type table. When neither source gives a
 * bound, it returns a single default bound type; otherwise each proto type is passed through the
 * scope's type deserializer. context, proto and annotations are public fields that the constructor
 * does not assign, so they must be set before use.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf;
import kotlin.reflect.jvm.internal.impl.types.Variance;

public final class LazyTypeParameterDescriptor extends AbstractTypeParameterDescriptor {
   public DeserializationScope context;
   public ProtoBuf.TypeParameter proto;
   public LazyProtoAnnotations annotations;

   @Override
   public final List resolveUpperBounds() {
      ProtoBuf.TypeParameter proto = this.proto;
      DeserializationScope context = this.context;
      ProtoTypeTable typeTable = (ProtoTypeTable) context.typeTable;
      List upperBounds = proto.h;
      // An empty inline list counts the same as no inline list, so the id path is tried.
      if (((Collection) upperBounds).isEmpty()) {
         upperBounds = null;
      }

      // Fall back to the type table when the bounds are stored as ids
      if (upperBounds == null) {
         Iterable upperBoundIds = (Iterable) proto.i;
         ArrayList resolvedBounds = new ArrayList(CollectionUtilsKt.collectionSizeOrDefault(10, upperBoundIds));
         upperBounds = resolvedBounds;
         for (Integer id : (Iterable<Integer>) upperBoundIds) {
            // Each id adds exactly one table entry, so the resolved bounds keep the order of the
            // ids.
            resolvedBounds.add(typeTable.get(id.intValue()));
         }
      }

      // The list can be empty here only when both the inline bounds and the id list are empty.
      if (upperBounds.isEmpty()) {
         return CollectionUtilsKt.listOf(kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.a.e(this).defaultBoundType());
      }

      Iterable types = (Iterable) upperBounds;
      kotlin.reflect.jvm.internal.impl.serialization.deserialization.a typeDeserializer =
            (kotlin.reflect.jvm.internal.impl.serialization.deserialization.a) context.typeDeserializer;
      ArrayList result = new ArrayList(CollectionUtilsKt.collectionSizeOrDefault(10, types));
      for (ProtoBuf.Type type : (Iterable<ProtoBuf.Type>) types) {
         // Each bound is deserialized in turn, so the result keeps the order of the proto types.
         result.add(typeDeserializer.g(type));
      }
      return result;
   }

   @Override
   public final DescriptorAnnotations getAnnotations() {
      // Returns whatever was placed in the public field, not the annotations passed to the
      // constructor.
      return this.annotations;
   }

   public LazyTypeParameterDescriptor(DescriptorStorage c, DeclarationNode containingDeclaration, DescriptorAnnotations annotations, IdentifierName name, Variance variance, boolean reified, int index, SourceElementRef sourceElement) {
      super(c, containingDeclaration, annotations, name, variance, reified, index, sourceElement);
   }
}
