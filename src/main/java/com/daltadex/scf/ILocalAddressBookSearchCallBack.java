package com.daltadex.scf;

/**
 * Unlike the other callbacks here, neither method has a default, so every implementer must supply
 * both. Results are arrays, so one sipUri or phoneNumber can match several contacts.
 */
public interface ILocalAddressBookSearchCallBack
{
    /**
     * Fetches LocalContact items from a local AddressBook search engine (Native code implementation).
     * Called and set during SCFCore initialization
     * @param sipUri search parameter
     * @param phoneNumber search parameter
     * @return may return multiple LocalContacts
     */
   LocalContact[] doGetContactsBySIPUriOrPhoneNumber(String sipUri, String phoneNumber);

    /**
     * doSearch performs a search that should return LocalContat items that contain the query string
     *
     * @param query query (case-insensitive) may or may not be contained in the LocalContact object or it's properties.
     * @return may return multiple LocalContacts
     */
   LocalContact[] doSearch(String query, int count);
}
