/*
 * Abstract Credential subtype whose implementations hold a replaceable Credential and supply a
 * token string.
 */
package com.esri.arcgisruntime.internal.io;

import com.esri.arcgisruntime.security.Credential;

public abstract class CredentialAdapter extends Credential {

	public abstract Credential getCredential();

	public abstract void setCredential(Credential credential);

	public abstract String getToken();
}
