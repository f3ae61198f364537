/*
 * Live location attachment with primitive coordinates, an int duration, an end date and an ended
 * flag set by setEnded, which takes no argument.
 */
package com.melronix.core.entities;

import java.util.Date;

public interface IAttachmentLiveLocation extends IAttachment {

    double getLatitude();

    void setLatitude(double latitude);

    double getLongitude();

    void setLongitude(double longitude);

    int getDuration();

    void setDuration(int duration);

    Date getEndDate();

    void setEnded();

    boolean hasEnded();

    String toPrettyString();
}
