/*
 * Declares the storage operations for PermissionsDict records: fetching the backend record, all
 * records or one by type, inserting one or many, and deleting one or all.
 */
package com.melronix.persistance.models;

import java.util.List;

public interface PermissionsDao {

    PermissionsDict getBackendPermissions();

    List<PermissionsDict> getAllPermissions();

    PermissionsDict getPermissionByType(String type);

    void insertPermissions(PermissionsDict... permissions);

    void insertPermission(PermissionsDict permissions);

    void deleteAllPermissions();

    void deletePermission(PermissionsDict organisations);

}
