/*
 * Declares the abstract shape of a class descriptor: scopes, erased, default and this types,
 * constructors, supertypes and type parameters, plus flags for kind, modality, visibility and
 * inline, fun, expect, actual and companion status. Nearly every member is left to subclasses.
 * Constructor and type lookups come in plain and substituted forms, the latter taking a p07
 * substitutor.
 */
package unnamed;

import java.util.Collection;
import java.util.List;

import kotlin.reflect.jvm.internal.impl.descriptors.ClassKind;
import kotlin.reflect.jvm.internal.impl.descriptors.Modality;

public abstract class ClassDescriptorBase implements Navigable, ClassLike {
   public static final DescriptorCompanion Companion = new DescriptorCompanion();

   public abstract TypeList getStaticScope();

   public abstract MemberScope2 getMemberScope();

   public abstract fc8 getErasedType();

   public abstract fc8 getDefaultType();

   public abstract SealedSubclasses getSealedSubclasses();

   public abstract fc8 getThisType();

   public abstract fc8 getConstructor(NameValue name);

   public abstract Collection getConstructors();

   public abstract fc8 getSubstitutedType(p07 substitutor);

   @Override
   public abstract Modality getModality();

   public abstract Collection getAllSupertypes();

   public abstract List getSupertypes();

   @Override
   public abstract List getTypeParameters();

   public abstract boolean isCompanionObject();

   public abstract fc8 getConstructorSubstituted(NameValue name, p07 substitutor);

   public abstract boolean isInline();

   public abstract ClassKind getKind();

   public abstract boolean isFun();

   public abstract boolean isExpect();

   public abstract boolean isActual();

   @Override
   public abstract Visibility2 getVisibility();

   @Override
   public abstract ClassDescriptorBase getOriginalClass();

   /**
    * Forwards to the abstract getOriginalClass, so a subclass supplies its original only once and
    * it comes back already typed as ClassDescriptorBase.
    */
   @Override
   public ClassDescriptor2 getOriginal() {
      return this.getOriginalClass();
   }

   @Override
   public abstract SourceInfo getSource();
}
