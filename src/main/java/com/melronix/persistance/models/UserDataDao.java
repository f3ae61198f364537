/*
 * Data-access contract to insert, read and delete one UserDataDict.
 */
package com.melronix.persistance.models;

public interface UserDataDao {

    void insertUserData(UserDataDict userData);

    UserDataDict getUserData();

    void deleteUserData();

}
