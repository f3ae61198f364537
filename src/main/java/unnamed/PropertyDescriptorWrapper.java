/*
 * Stands in for a property descriptor by forwarding nearly every call to the
 * PropertyDescriptorCore in delegate, either by calling the matching method or by reading one of
 * its fields directly. A few answers are fixed instead of forwarded: isActual and isInfix are
 * false, and getCompileTimeInitializer is null. The one mutator, setOverriddenDescriptors, writes
 * into the delegate, so the change is seen by anything else holding the same core.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.Modality;

// Property descriptor that forwards its calls to the wrapped descriptor.
public final class PropertyDescriptorWrapper implements PropertyDescriptorContract {
  /**
   * Must be assigned before any method runs; every forwarding call dereferences it and throws
   * NullPointerException while it is null.
   */
  public PropertyDescriptorCore delegate;

  @Override
  public DescriptorNode getContainingOwner() {
    return delegate.getContainingOwner();
  }

  @Override
  public boolean isExpect() {
    // Flags such as expect, delegated, lateInit and hidden are read as plain fields, so they give
    // the core's current field values with no method of the core involved.
    return delegate.expect;
  }

  @Override
  public TypeList getDispatchReceiverParameter() {
    return delegate.dispatchReceiverParameter;
  }

  @Override
  public FieldDescriptorRef getExtensionReceiverParameter() {
    return delegate.extensionReceiverParameter;
  }

  @Override
  public boolean isActual() {
    // Fixed at false whatever the delegate holds.
    return false;
  }

  @Override
  public TypeList getReceiverParameter() {
    return delegate.receiverParameter;
  }

  @Override
  public Modality getModality() {
    return delegate.getModality();
  }

  @Override
  public boolean isInfix() {
    return false;
  }

  @Override
  public PropertyDescriptorContract getOriginal() {
    return delegate.getOriginal();
  }

  @Override
  public boolean isDelegated() {
    return delegate.delegated;
  }

  @Override
  public SetterDescriptorRef getSetter() {
    return delegate.setter;
  }

  @Override
  public PropertyDescriptorContract substitute(kotlin.reflect.jvm.internal.impl.types.a substitutor) {
    // Substitution is done by the delegate, and its result is returned as is without being wrapped
    // again.
    return delegate.substitute(substitutor);
  }

  @Override
  public InitializerValue getDispatchReceiver() {
    return delegate.getDispatchReceiver();
  }

  @Override
  public Object
      accept(
          DescriptorVisitor visitor, Object data) {
    // The visitor is handed the delegate rather than this wrapper, through visitText.
    return visitor.visitText(delegate, data);
  }

  @Override
  public DescriptorNode getBaseDescriptor() {
    return delegate.getBaseDescriptor();
  }

  @Override
  public Collection getOverriddenDescriptors() {
    return delegate.getOverriddenDescriptors();
  }

  @Override
  public AnnotationSet getAnnotations() {
    return delegate.getAnnotations();
  }

  @Override
  public GetterDescriptorRef getGetter() {
    return delegate.getter;
  }

  @Override
  public DescriptorName getName() {
    return delegate.getName();
  }

  @Override
  public TypeDescriptor getReturnType() {
    return delegate.getReturnType();
  }

  @Override
  public Describable getSource() {
    return delegate.getSource();
  }

  @Override
  public TypeDescriptor getType() {
    return delegate.getType();
  }

  @Override
  public List getTypeParameters() {
    return delegate.getTypeParameters();
  }

  @Override
  public Visibility2 getVisibility() {
    return delegate.getVisibility();
  }

  @Override
  public CallableMemberDescriptor.Kind getKind() {
    return delegate.getKind();
  }

  @Override
  public CallableCopy copy(DescriptorOwner newOwner,
      Modality modality,
      Visibility2 visibility) {
    // Copying goes through the delegate's createCopy with the same three arguments.
    return delegate.createCopy(newOwner, modality, visibility);
  }

  @Override
  public ArrayList getValueParameters() {
    return delegate.getValueParameters();
  }

  @Override
  public FieldDescriptorRef getDelegateField() {
    return delegate.delegateField;
  }

  @Override
  public boolean isConst() {
    return delegate.isConst();
  }

  @Override
  public Object getCompileTimeInitializer(DataKey flags) {
    // The flags key is ignored and no initializer value is reported.
    return null;
  }

  @Override
  public List getContextReceiverParameters() {
    return delegate.getContextReceiverParameters();
  }

  @Override
  public boolean isExternal() {
    return delegate.isExternal();
  }

  @Override
  public boolean isLateInit() {
    return delegate.lateInit;
  }

  @Override
  public boolean isHidden() {
    return delegate.hidden;
  }

  @Override
  public void setOverriddenDescriptors(Collection overridden) {
    // Replaces the delegate's field with the given collection rather than merging into the
    // existing one.
    delegate.overriddenDescriptors = overridden;
  }

  @Override
  public List getRelatedDescriptors() {
    // Returns the delegate's related descriptors.
    return delegate.getRelatedDescriptors();
  }
}
