package com.daltadex.scf;

/**
 * A phone-book contact handed to the core by ILocalAddressBookSearchCallBack.
 */
public class LocalContact {
    public String contactID = "";
    public String displayName = "";
    public String givenName = "";
    public String middleName = "";
    public String surname = "";
    public String phoneticName = "";
    public String email = "";
    public String title = "";
    public String organization = "";
    public String addressLabel = "";
    public String address = "";
    public String street = "";
    public String city = "";
    public String state = "";
    public String zipCode = "";
    public String country = "";
    public byte[] imageBuffer = null;
    public PhoneNumber[] phoneNumbers = new PhoneNumber[0];
    public PhoneNumber[] sipPhoneNumbers = new PhoneNumber[0];

    /**
     * A contact with no name of any kind can't name a caller, so lookups leave it out.
     */
    public boolean isInvalidContact() {
        return isEmpty(displayName) && isEmpty(givenName) && isEmpty(surname);
    }

    private static boolean isEmpty(String value) {
        return value == null || value.isEmpty();
    }

    @Override
    public String toString() {
        return "LocalContact{contactID=" + contactID + ", phoneNumbers=" + phoneNumbers.length
                + ", sipPhoneNumbers=" + sipPhoneNumbers.length + "}";
    }
}
