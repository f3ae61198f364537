/*
 * Answers IDeviceContactsProvider with a single query over the contacts Data table, limited to
 * name, phone and e-mail rows, and folds those rows into one DeviceContact per contact id. The
 * contacts are then copied into a list behind an IContactsIterator that reads by index, reports
 * its size and empties the list on dispose. Everything is read eagerly, so the cursor is closed
 * before the iterator is returned.
 */
package com.melronix.twandroid;

import android.content.Context;
import android.database.Cursor;
import android.provider.ContactsContract;

import com.melronix.core.IDeviceContactsProvider;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Reads the device's contacts (name, phone numbers and e-mail addresses) from the contacts
 * provider.
 */
public class PhoneBookContactsProvider implements IDeviceContactsProvider {
    private final Context mContext;

    public PhoneBookContactsProvider(Context context) {
        mContext = context;
    }

    /**
     * Reads every contact at once; the returned iterator holds them until dispose is called.
     */
    @Override
    public IContactsIterator getAllContacts() {
        // LinkedHashMap keeps contacts in the order their first row arrives. Since the query gives
        // no sort order, that order is whatever the provider returns.
        final Map<Long, DeviceContact> contacts = new LinkedHashMap<>();
        // Column positions matter below: index 0 is CONTACT_ID, 1 is MIMETYPE, 2 is DATA1, 3 is
        // DATA2 and 4 is DATA3.
        String[] projection = {ContactsContract.Data.CONTACT_ID, ContactsContract.Data.MIMETYPE,
                ContactsContract.Data.DATA1, ContactsContract.Data.DATA2, ContactsContract.Data.DATA3};
        // The three placeholders are bound to the three MIME types below, so rows of any other
        // data kind never reach the loop.
        String selection = ContactsContract.Data.MIMETYPE + " IN (?, ?, ?)";
        String[] selectionArgs = {ContactsContract.CommonDataKinds.StructuredName.CONTENT_ITEM_TYPE,
                ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE,
                ContactsContract.CommonDataKinds.Email.CONTENT_ITEM_TYPE};
        // try-with-resources closes the cursor even if reading throws, and it skips closing when
        // query returns null.
        try (Cursor cursor = mContext.getContentResolver().query(ContactsContract.Data.CONTENT_URI,
                projection, selection, selectionArgs, null)) {
            // A null cursor yields an empty contact list instead of failing.
            while (cursor != null && cursor.moveToNext()) {
                long contactId = cursor.getLong(0);
                // A contact's rows may arrive in any order, so its entry is created on its first
                // row, whatever that row's type.
                DeviceContact contact = contacts.get(contactId);
                if (contact == null) {
                    contact = new DeviceContact();
                    contacts.put(contactId, contact);
                }
                String mimeType = cursor.getString(1);
                if (ContactsContract.CommonDataKinds.StructuredName.CONTENT_ITEM_TYPE.equals(mimeType)) {
                    // DATA2 is the given name, DATA3 the family name.
                    contact.firstName = cursor.getString(3);
                    // A second name row for the same contact overwrites the earlier names, so the
                    // later row's values are kept.
                    contact.lastName = cursor.getString(4);
                } else if (ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE.equals(mimeType)) {
                    // For phone rows, DATA1 holds the number. Duplicates are kept, so a number
                    // stored twice appears twice.
                    contact.phones.add(cursor.getString(2));
                } else {
                    // Given the selection, only e-mail rows reach this branch, and DATA1 holds the
                    // address.
                    contact.emails.add(cursor.getString(2));
                }
            }
        }
        // Copies the map's values into a list, so the iterator reads by index independently of the
        // map.
        final ArrayList<DeviceContact> list = new ArrayList<>(contacts.values());
        return new IContactsIterator() {
            @Override
            public IDeviceContact getContactAtIndex(int index) {
                // Throws IndexOutOfBoundsException outside 0 to getCount() - 1, and for any index
                // after dispose.
                return list.get(index);
            }

            @Override
            public int getCount() {
                return list.size();
            }

            @Override
            public void dispose() {
                // After this, getCount returns 0.
                list.clear();
            }
        };
    }

    /**
     * A contact with only phone or e-mail rows keeps null first and last names.
     */
    private static class DeviceContact implements IDeviceContact {
        private final ArrayList<String> emails = new ArrayList<>();
        private final ArrayList<String> phones = new ArrayList<>();
        private String firstName;
        private String lastName;

        @Override
        public ArrayList<String> getEmails() {
            // Returns the contact's own list, not a copy, so changes made by a caller show up in
            // the contact.
            return emails;
        }

        @Override
        public String getFirstName() {
            return firstName;
        }

        @Override
        public String getLastName() {
            return lastName;
        }

        @Override
        public ArrayList<String> getPhones() {
            return phones;
        }
    }
}
