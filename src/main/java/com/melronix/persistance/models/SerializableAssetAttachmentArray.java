package com.melronix.persistance.models;

import java.util.ArrayList;

/**
 * The asset ids of a message's photo attachments, as stored in one JSON array. A named subclass
 * keeps the element type at runtime, so Jackson can read the array straight into this class.
 */
public class SerializableAssetAttachmentArray extends ArrayList<String> {}
