/*
 * Lists reader ids together with a timestamp kept as a String.
 */
package com.melronix.core.entities;

import java.util.List;

public interface IChatReaders {

    List<String> getReaderIds();

    String getTimestamp();
}
