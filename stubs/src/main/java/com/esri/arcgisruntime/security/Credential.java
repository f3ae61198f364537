// Stand-in for the ArcGIS Runtime SDK's Credential: what signs a user in to a secured service, with listeners
// of its changes. The runtime's native core and its services can't be had here.
package com.esri.arcgisruntime.security;

import java.util.EventObject;

public abstract class Credential {

  public interface CredentialChangedListener {
    void credentialChanged(CredentialChangedEvent event);
  }

  public static final class CredentialChangedEvent extends EventObject {
    public CredentialChangedEvent(Credential source) {
      super(source);
    }
  }
}
