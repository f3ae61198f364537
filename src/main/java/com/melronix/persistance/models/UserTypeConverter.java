/*
 * Converts IUser.Type to its ordinal int and back by indexing values().
 */
package com.melronix.persistance.models;

import com.melronix.core.entities.IUser;

public class UserTypeConverter {
  public int fromType(IUser.Type type) {
    return type.ordinal();
  }

  public IUser.Type toType(int type) {
    return IUser.Type.values()[type];
  }
}
