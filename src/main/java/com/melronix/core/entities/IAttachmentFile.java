/*
 * File attachment that adds type, name, extension, origin and an int size to the asset contract,
 * so it also carries a URI and an upload status.
 */
package com.melronix.core.entities;

public interface IAttachmentFile extends IAttachmentAsset {

    String getType();

    void setType(String type);

    String getName();

    void setName(String name);

    int getSize();

    void setSize(int size);

    String getExtension();

    void setExtension(String ext);

    String getOrigin();

    void setOrigin(String origin);

}
