/*
 * For one chat, the count of active live locations and their status entries.
 */
package com.melronix.core.backend;

import java.util.List;

public interface ILiveLocationsResponse {

    String getChatId();

    int getActiveLiveLocations();

    List<ILiveLocationStatusResponse> getLiveLocations();
}
