/*
 * Gives one chat's id and the date it was last read.
 */
package com.melronix.core.backend;

import java.util.Date;

public interface IReadChats {

    String getChatId();

    Date getLastReadDate();
}
