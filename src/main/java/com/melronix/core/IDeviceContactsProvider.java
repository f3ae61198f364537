/*
 * Exposes device contacts through an index-based iterator that reports a count and has a dispose
 * method. Each contact carries first and last names plus lists of emails and phones.
 */
package com.melronix.core;

import java.util.ArrayList;

public interface IDeviceContactsProvider {

    public interface IContactsIterator {
        IDeviceContact getContactAtIndex(int index);

        int getCount();

        void dispose();
    }

    public interface IDeviceContact {
        ArrayList<String> getEmails();

        String getFirstName();

        String getLastName();

        ArrayList<String> getPhones();
    }

    IContactsIterator getAllContacts();
}
