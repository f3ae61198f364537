/*
 * Untyped list of persisted values, used as the array type in dictionaries and secure storage.
 */
package com.melronix.core.data;

import java.util.List;

public interface IPersistenceArray extends List<Object> {}
