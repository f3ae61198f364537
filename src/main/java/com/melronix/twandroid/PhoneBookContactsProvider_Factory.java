/*
 * Builds PhoneBookContactsProvider instances. create wraps a provider of Context, and each get
 * call takes a Context from that provider and returns a new PhoneBookContactsProvider through
 * newInstance. The constructor is private, so create is the only way to obtain a factory.
 */
package com.melronix.twandroid;

import android.content.Context;

import unnamed.TypedProvider;

public final class PhoneBookContactsProvider_Factory implements TypedProvider {
  private final TypedProvider contextProvider;

  private PhoneBookContactsProvider_Factory(TypedProvider contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public PhoneBookContactsProvider get() {
    return newInstance((Context) contextProvider.get());
  }

  public static PhoneBookContactsProvider_Factory create(TypedProvider contextProvider) {
    return new PhoneBookContactsProvider_Factory(contextProvider);
  }

  /** Proxies {@link PhoneBookContactsProvider#PhoneBookContactsProvider(Context)}. */
  public static PhoneBookContactsProvider newInstance(Context context) {
    return new PhoneBookContactsProvider(context);
  }
}
