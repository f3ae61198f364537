/*
 * Plain organisation record with public id, name and federation name fields.
 */
package com.melronix.persistance.models;

/**
 * Organisation entity.
 */

public class Organisation {

    public String id;

    public String name;

    public String federationName;

}
