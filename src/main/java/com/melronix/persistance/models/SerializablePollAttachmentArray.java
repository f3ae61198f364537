/*
 * Concrete list type that keeps its element type for Jackson when binding JSON arrays.
 */
package com.melronix.persistance.models;

import java.util.ArrayList;

public class SerializablePollAttachmentArray extends ArrayList<SerializablePollAttachment> {
}
