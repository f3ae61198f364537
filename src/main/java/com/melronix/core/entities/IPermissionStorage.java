/*
 * Storage with one getter and one setter for an IPermissions object.
 */
package com.melronix.core.entities;

public interface IPermissionStorage {

    IPermissions get();

    void set(IPermissions permissions);

}
