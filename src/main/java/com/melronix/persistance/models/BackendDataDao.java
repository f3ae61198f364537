package com.melronix.persistance.models;

/**
 * The sqlite access object (DAO) for the backend data.
 */
public interface BackendDataDao {

    /**
     * Returns only the first row, or null when the table is empty.
     */
    BackendDataDict getBackendData();

    void insertBackendData(BackendDataDict data);

    void deleteBackendData();
}
