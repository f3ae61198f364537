/*
 * Read-only view of one poll option: its id, text and a count.
 */
package com.melronix.core.entities;

public interface IPollChoice {
    int getId();
    String getText();
    int getCount();

}
