/*
 * Indexes device contacts by SHA-256 hashes of their normalized phone numbers and lowercased email
 * addresses, so contacts can be matched by hash. preparePhoneBook must run before the getters,
 * which throw PhoneBookNotPreparedException while the maps are still null. Each call to
 * preparePhoneBook replaces both maps, and when two contacts share a hash the later one overwrites
 * the earlier. The getters return the maps' live key-set views.
 */
package com.melronix.core;

import com.melronix.core.utils.IPlatformUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class PhoneBookSync {

  private static final String TAG = PhoneBookSync.class.getSimpleName();
  private final IDeviceContactsProvider mContactsProvider;
  private final IPlatformUtils mUtils;
  /**
   * Both maps stay null until preparePhoneBook runs, and that null state is what the getters
   * check.
   */
  private Map<String, IDeviceContactsProvider.IDeviceContact> mContactPhonesMap = null;
  private Map<String, IDeviceContactsProvider.IDeviceContact> mContactEmailsMap = null;

  public PhoneBookSync(IDeviceContactsProvider provider, IPlatformUtils utils) {
    mContactsProvider = provider;
    mUtils = utils;
  }

  private void extractEmails(IDeviceContactsProvider.IDeviceContact contact) {
    final ArrayList<String> emails = contact.getEmails();
    if (emails == null || emails.size() == 0) {
      return;
    }

    for (String email : emails) {
      if (email == null) {
        continue;
      }
      // Lowercasing before hashing makes addresses that differ only in case map to the same key.
      String hash = mUtils.sha256(email.toLowerCase());
      mContactEmailsMap.put(hash, contact);
    }
  }

  private void extractPhoneNumbers(IDeviceContactsProvider.IDeviceContact contact, String countryPrefix) {
    final ArrayList<String> phones = contact.getPhones();
    if (phones == null || phones.size() == 0) {
      return;
    }

    for (String phoneNumber : phones) {
      if (phoneNumber == null) {
        continue;
      }
      String pnNormalized = sanitizePhonebookNumber(phoneNumber, countryPrefix);
      // hash the phone number
      String pnHash = mUtils.sha256(pnNormalized);
      mContactPhonesMap.put(pnHash, contact);
    }
  }

  /**
   * Example: "+49 (30) 123-45" loses its brackets and spaces to become "+4930123-45", then keeps
   * only digits, giving "493012345". A leading "00" is stripped after the digit filter. With
   * prefix "49", "030 1234" drops its leading zero and becomes "49301234". Values containing '@'
   * are returned untouched.
   */
  private String sanitizePhonebookNumber(String phone, String countryPrefixDefault) {
    String result = phone;

    if (result.indexOf('@') > -1) {
      return result;
    }

    // remove unnecessary brackets
    result = result.replaceAll("[()]", "");
    // remove white spaces
    result = result.replaceAll(" ", "");

    // Starts with + or 00. Then we know its in the correct format
    if (result.startsWith("+") || result.startsWith("00")) {
      // keep digits only
      result = result.replaceAll("[^0-9]", "");
      if (result.startsWith("00")) {
        result = result.substring(2);
      }
      return result;
    }

    // If number starts with zero, we replace it with the default country prefix.
    // Otherwise, we add the default prefix in front of the number without any changes.
    if (result.startsWith("0")) {
      result = countryPrefixDefault.concat(result.substring(1));
    } else {
      result = countryPrefixDefault.concat(result);
    }

    // result at this point should only be numbers.
    result = result.replaceAll("[^0-9]", "");

    return result;
  }

  public IDeviceContactsProvider.IDeviceContact getContact(String hashedPhoneNumber) {
    if (mContactPhonesMap == null) {
      throw new PhoneBookNotPreparedException("phonebook not synced, please call preparePhoneBook() first");
    }
    return mContactPhonesMap.get(hashedPhoneNumber);
  }

  public Set<String> getEmailHashes() {
    if (mContactEmailsMap == null) {
      throw new PhoneBookNotPreparedException("phonebook not synced, please call preparePhoneBook() first");
    }
    return mContactEmailsMap.keySet();
  }

  public Set<String> getPhoneHashes() {
    if (mContactPhonesMap == null) {
      throw new PhoneBookNotPreparedException("phonebook not synced, please call preparePhoneBook() first");
    }
    return mContactPhonesMap.keySet();
  }

  public void preparePhoneBook(String deviceCountryCode) {
    mContactPhonesMap = new HashMap<>();
    mContactEmailsMap = new HashMap<>();
    final IDeviceContactsProvider.IContactsIterator contactsIt = mContactsProvider.getAllContacts();

    // A null iterator leaves both maps empty, so the getters return empty sets instead of
    // throwing.
    if (contactsIt == null) {
      return;
    }

    for (int i = 0; i < contactsIt.getCount(); ++i) {
      IDeviceContactsProvider.IDeviceContact contact = contactsIt.getContactAtIndex(i);
      // Phone numbers are indexed only when a country code is given, because local numbers need it
      // as their prefix. Emails are always indexed.
      if (deviceCountryCode != null) {
        extractPhoneNumbers(contact, deviceCountryCode);
      }
      extractEmails(contact);
    }
    // Called only after the loop finishes and every contact has been read.
    contactsIt.dispose();
  }


  /**
   * An unchecked exception thrown by the getters when they are called before preparePhoneBook.
   */
  public class PhoneBookNotPreparedException extends RuntimeException {
    public PhoneBookNotPreparedException(String message) {
      super(message);
    }
  }
}
