/*
 * Callback handed the checked response before ResponseReader.readStream returns its content
 * stream.
 */
package com.esri.arcgisruntime.internal.io.handler.request;

import unnamed.ManagedCloseable;

public interface ResponseListener {
  void onResponse(ManagedCloseable response);
}
