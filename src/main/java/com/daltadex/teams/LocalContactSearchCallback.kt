package com.daltadex.teams

import android.content.Context
import android.database.Cursor
import android.net.Uri
import android.provider.ContactsContract
import android.text.TextUtils
import com.microsoft.intune.mam.client.content.MAMContentResolverManagement
import com.daltadex.scf.ILocalAddressBookSearchCallBack
import com.daltadex.scf.LocalContact
import com.daltadex.scf.PhoneNumber
import com.daltadex.teams.appshared.utils.PermissionRequest
import com.daltadex.teams.appshared.utils.PermissionsHelperV2
import com.daltadex.teams.appshared.utils.Strings
import com.daltadex.teams.logging.TeamsLogger

/**
 * Handles local address book search
 */
class LocalContactSearchCallback(private val applicationContext: Context,
                                 private val permissionsHelper: PermissionsHelperV2) : ILocalAddressBookSearchCallBack {
    
    override fun doGetContactsBySIPUriOrPhoneNumber(sipAddress: String?, phoneNumber: String?): Array<LocalContact> {
        // Both branches call the same lookup with both values, so a call with both SIP address and
        // phone number searches by both.
        if (permissionsHelper.hasAllPermissions(PermissionRequest.READ_CONTACTS)) {
            if (!phoneNumber.isNullOrEmpty()) {
                return queryContactByPhone(sipAddress, phoneNumber)
            }
            if (!sipAddress.isNullOrEmpty()) {
                return queryContactByPhone(sipAddress, phoneNumber)
            }
        }
        // Without READ_CONTACTS, or with both inputs empty, the result is an empty array rather
        // than an error.
        return emptyArray()
    }
    
    override fun doSearch(queryText: String?, limit: Int): Array<LocalContact> {
        // A zero or negative limit, an empty query, or no READ_CONTACTS permission returns nothing
        // without touching the contacts provider.
        if (permissionsHelper.hasAllPermissions(PermissionRequest.READ_CONTACTS) && limit > 0 && !queryText.isNullOrEmpty()) {
            return runPredictiveSearchQuery(queryText, limit)
        }
        return emptyArray()
    }
    
    /**
     * Both public entry points take this instance lock, so searches run one at a time; the nested
     * synchronized finders re-enter the same lock.
     */
    @Synchronized
    private fun queryContactByPhone(sipAddress: String?, phoneNumber: String?): Array<LocalContact> {
        // A contact matched by both SIP address and phone number is collected once.
        val contactResultsIdList = HashSet<String>()
        // If sipAddress has value get the contactId first
        if (!sipAddress.isNullOrBlank()) {
            getContactIdByPhone(sipAddress, true, contactResultsIdList)
        }
        // If phoneNumber has value get the contactId first
        if (!phoneNumber.isNullOrBlank()) {
            getContactIdByPhone(phoneNumber, false, contactResultsIdList)
        }
        // Retrieve all information for matching contact
        val result = ArrayList<LocalContact>(contactResultsIdList.size)
        if (contactResultsIdList.isNotEmpty()) {
            contactResultsIdList.forEach {
                val contact = queryContactDetails(applicationContext, it)
                // include only valid contacts
                if (!contact.isInvalidContact()) {
                    result.add(contact)
                }
            }
        }
        return result.toTypedArray()
    }
    
    private fun getContactIdByPhone(phoneNumber: String, bSipUri: Boolean, contactResultsIdList: HashSet<String>) {
        // The number is URI-encoded because it becomes a path segment; characters like '#' or '/'
        // would otherwise change the URI.
        var lookupUri = Uri.withAppendedPath(ContactsContract.PhoneLookup.CONTENT_FILTER_URI, Uri.encode(phoneNumber))
        if (bSipUri) {
            // The "sip" parameter switches the lookup to SIP addresses instead of phone numbers.
            lookupUri = lookupUri.buildUpon().appendQueryParameter("sip", "true").build()
        }
        
        // The set must hold contact IDs; the SIP variant of the lookup reports them under
        // CONTACT_ID.
        val columnId =  if (bSipUri) ContactsContract.Data.CONTACT_ID else ContactsContract.PhoneLookup._ID
        
        val projection = arrayOf(columnId, ContactsContract.PhoneLookup.DISPLAY_NAME)
        val resolver = applicationContext.contentResolver
        // Rows from ACCOUNT_TYPE are excluded here and in every other query in this class.
        val selection = ContactsContract.RawContacts.ACCOUNT_TYPE + " <> ?"
        val selectionArgs = arrayOf(ACCOUNT_TYPE)
        // A contact may come back in several rows; the HashSet eliminates duplicates.
        val cursor: Cursor? = resolver.queryAndCatchException(lookupUri, projection, selection, selectionArgs)
        cursor?.use { c ->
            while (c.moveToNext()) {
                // A null ID column becomes "" through the Cursor.getString extension.
                contactResultsIdList.add(c.getString(columnId))
            }
        }
    }
    
    @Synchronized
    private fun runPredictiveSearchQuery(predictiveSearchKey: String, maxNumber: Int): Array<LocalContact> {
        // Call each find function below that involves queries of the database and add results to idList
        val contactResultsIdList = HashSet<String>()
        // The escaped key is shared by both finders so email and name matching see identical
        // input.
        val formattedKey = formatSQLLikeParam(predictiveSearchKey)
        // Get the list of contacts that match the email addresses
        findEmailMatches(formattedKey, maxNumber, contactResultsIdList)
        // Email matches take priority and names only fill the remaining slots. With a limit of 10
        // and 4 email contacts, the name query is capped at 6. The email limit counts rows, so one
        // contact with three matching addresses uses three slots.
        if (contactResultsIdList.size < maxNumber) {
            // Add more if less than maxNumber contacts
            findNameMatches(formattedKey, maxNumber - contactResultsIdList.size, contactResultsIdList)
        }
        // Retrieve all information for all candidate contacts
        val searchResultsList = ArrayList<LocalContact>(contactResultsIdList.size)
        if (contactResultsIdList.isNotEmpty()) {
            contactResultsIdList.forEach {
                val contact = queryContactDetails(applicationContext, it)
                searchResultsList.add(contact)
            }
        }
        return searchResultsList.toTypedArray()
    }
    
    /**
     * "\" must be escaped first; doing it last would re-escape the backslashes added for the other
     * characters. Example: "50%_a" becomes "50\%\_a".
     */
    private fun formatSQLLikeParam(param: String): String {
        return param
            .replace("\\", "\\\\")
            .replace("%", "\\%")
            .replace("_", "\\_")
    }
    
    /**
     * Query for contact ID's that match the input using the structured name
     * Looking at contacts whose display name, family name, given name or middle name begin with input
     * Data1, Data3, Data2 and Data5 are the columns in the DB for display name, family name, given name and middle name respectively
     * Results will be added to the given HashSet
     *
     * @param formattedKey name to query the contact list for
     * @param maxNumber    The maximum number of results to return
     * @param contactResultsIdList  The HashSet to be populated with search results
     */
    @Synchronized
    private fun findNameMatches(formattedKey: String, maxNumber: Int, contactResultsIdList: HashSet<String>) {
        val resolver = applicationContext.contentResolver
        // Prefix match only: "jo" becomes "jo%", which matches "John" but not "Major".
        val wildCardKey = "$formattedKey%"
        val lookupUri =
            ContactsContract.Data.CONTENT_URI.buildUpon().appendQueryParameter("limit", maxNumber.toString()).build()
        val projection = arrayOf(ContactsContract.Data.CONTACT_ID)
        val word = " OR"
        // The mimetype literal restricts rows to structured-name data; the five "?" placeholders
        // must stay in step with the five selectionArgs.
        val selection = ("mimetype='${ContactsContract.CommonDataKinds.StructuredName.CONTENT_ITEM_TYPE}' AND "
                + "(${ContactsContract.CommonDataKinds.StructuredName.DISPLAY_NAME} LIKE ? ESCAPE '\\' $word ${ContactsContract.CommonDataKinds.StructuredName.FAMILY_NAME} LIKE ? ESCAPE '\\' "
                + "$word ${ContactsContract.CommonDataKinds.StructuredName.GIVEN_NAME} LIKE ? ESCAPE '\\' $word ${ContactsContract.CommonDataKinds.StructuredName.MIDDLE_NAME} LIKE ? ESCAPE '\\' )"
                + " AND " + ContactsContract.RawContacts.ACCOUNT_TYPE + " <> ?")
        val selectionArgs = arrayOf(wildCardKey, wildCardKey, wildCardKey, wildCardKey, ACCOUNT_TYPE)
        val cursor: Cursor? = resolver.queryAndCatchException(lookupUri, projection, selection, selectionArgs)
        cursor?.use { c ->
            while (c.moveToNext()) {
                contactResultsIdList.add(c.getString(ContactsContract.Data.CONTACT_ID))
            }
        }
    }
    
    /**
     * Query for contact ID's that match the input using email address
     * Data1 is the column that contains the email address in the DB
     * Results will be added to the given HashSet
     *
     * @param formattedKey email to query the contact list for
     * @param maxNumber    The maximum number of results to return
     * @param contactResultsIdList  The HashSet to be populated with search results
     */
    @Synchronized
    private fun findEmailMatches(formattedKey: String, maxNumber: Int, contactResultsIdList: HashSet<String>) {
        val lookupUri =
            ContactsContract.CommonDataKinds.Email.CONTENT_URI.buildUpon().appendQueryParameter("limit",
                                                                                                maxNumber.toString()).build()
        val resolver = applicationContext.contentResolver
        val projection = arrayOf(ContactsContract.CommonDataKinds.Email.CONTACT_ID)
        val selection = (ContactsContract.CommonDataKinds.Email.ADDRESS + " LIKE ? ESCAPE '\\' AND " + ContactsContract.RawContacts.ACCOUNT_TYPE + " <> ?")
        val selectionArgs = arrayOf(formattedKey + "%", ACCOUNT_TYPE)
        val cursor: Cursor? = resolver.queryAndCatchException(lookupUri, projection, selection, selectionArgs)
        cursor?.use { c ->
            while (c.moveToNext()) {
                contactResultsIdList.add(c.getString(ContactsContract.CommonDataKinds.Email.CONTACT_ID))
            }
        }
    }
    
    /**
     * Query contact details from the given contact ID
     *
     * @param pContext   The current context
     * @param contactID	 The contact ID to be queried
     * @return A Phone Contact object containing the details of contact with the given ID
     */
    private fun queryContactDetails(pContext: Context, contactID: String): LocalContact {
        val contact = LocalContact()
        contact.contactID = contactID
        
        // Define the URI to query
        val lookupUri = ContactsContract.Data.CONTENT_URI
        
        // Information used to query the contacts database and return data fields
        val projection = arrayOf(ContactsContract.Data.MIMETYPE, ContactsContract.RawContacts.ACCOUNT_TYPE,
                                 ContactsContract.CommonDataKinds.StructuredName.FAMILY_NAME,
                                 ContactsContract.CommonDataKinds.StructuredName.GIVEN_NAME,
                                 ContactsContract.CommonDataKinds.StructuredName.MIDDLE_NAME,
                                 ContactsContract.CommonDataKinds.StructuredName.PHONETIC_NAME,
                                 ContactsContract.CommonDataKinds.StructuredName.DISPLAY_NAME,
                                 ContactsContract.CommonDataKinds.Email.ADDRESS,
                                 ContactsContract.CommonDataKinds.Email.TYPE,
                                 ContactsContract.CommonDataKinds.Phone.NUMBER,
                                 ContactsContract.CommonDataKinds.Phone.TYPE,
                                 ContactsContract.CommonDataKinds.StructuredPostal.FORMATTED_ADDRESS,
                                 ContactsContract.CommonDataKinds.StructuredPostal.TYPE,
                                 ContactsContract.CommonDataKinds.Organization.TITLE,
                                 ContactsContract.CommonDataKinds.Photo.PHOTO,
                                 ContactsContract.CommonDataKinds.StructuredPostal.COUNTRY,
                                 ContactsContract.CommonDataKinds.StructuredPostal.REGION,
                                 ContactsContract.CommonDataKinds.StructuredPostal.CITY,
                                 ContactsContract.CommonDataKinds.StructuredPostal.STREET,
                                 ContactsContract.CommonDataKinds.StructuredPostal.POSTCODE)
        
        val tmpPhoneList = ArrayList<PhoneNumber>()
        val tmpSipPhoneList = ArrayList<PhoneNumber>()
        // Query a specific contact
        val projectionSelection = ContactsContract.Data.CONTACT_ID + " = ? AND " + ContactsContract.RawContacts.ACCOUNT_TYPE + " <> ? "
        val selectionArgs = arrayOf(contactID, ACCOUNT_TYPE)
        try {
            // Errors here are caught below, so a failure partway leaves a contact with the fields
            // read so far and the phone lists gathered so far.
            MAMContentResolverManagement.query(pContext.contentResolver, lookupUri, projection, projectionSelection, selectionArgs, null).use { cur ->
                if (cur != null) {
                    // Continue till all fields have been obtained
                    while (cur.moveToNext()) {
                        // Retrieve the fields for each contact type
                        when (cur.getString(ContactsContract.Data.MIMETYPE)) {
                        // Contact email information
                            ContactsContract.CommonDataKinds.Email.CONTENT_ITEM_TYPE -> {
                                // A work address always replaces the current email; any other type
                                // is kept only if no email is set yet, so the result is the last
                                // work address or else the first one seen.
                                val email = cur.getString(ContactsContract.CommonDataKinds.Email.ADDRESS)
                                // if work email was selected, or none selected yet
                                if (!TextUtils.isEmpty(email) &&
                                    (isWorkEmailType(cur.getString(ContactsContract.CommonDataKinds.Email.TYPE)) || TextUtils.isEmpty(
                                        contact.email))) {
                                    contact.email = email
                                }
                            }
                        // Contact name information
                            ContactsContract.CommonDataKinds.StructuredName.CONTENT_ITEM_TYPE -> {
                                // Empty name values never overwrite; with several name rows, the
                                // last non-empty value of each field wins.
                                val surname = cur.getString(ContactsContract.CommonDataKinds.StructuredName.FAMILY_NAME)
                                if (!TextUtils.isEmpty(surname)) {
                                    contact.surname = surname
                                }
                                val firstName = cur.getString(ContactsContract.CommonDataKinds.StructuredName.GIVEN_NAME)
                                if (!TextUtils.isEmpty(firstName)) {
                                    contact.givenName = firstName
                                }
                                val middleName =
                                    cur.getString(ContactsContract.CommonDataKinds.StructuredName.MIDDLE_NAME)
                                if (!TextUtils.isEmpty(middleName)) {
                                    contact.middleName = middleName
                                }
                                val phoneticName =
                                    cur.getString(ContactsContract.CommonDataKinds.StructuredName.PHONETIC_NAME)
                                if (!TextUtils.isEmpty(phoneticName)) {
                                    contact.phoneticName = phoneticName
                                }
                                val displayName =
                                    cur.getString(ContactsContract.CommonDataKinds.StructuredName.DISPLAY_NAME)
                                if (!TextUtils.isEmpty(displayName)) {
                                    contact.displayName = displayName
                                }
                            }
                        // Contact address information
                            ContactsContract.CommonDataKinds.StructuredPostal.CONTENT_ITEM_TYPE -> {
                                // Get the address type, falling back to "other" when it is missing
                                val addressTypeValue = cur.getString(ContactsContract.CommonDataKinds.StructuredPostal.TYPE)
                                // A non-numeric type makes parseInt throw, which ends reading of
                                // this contact through the catch below.
                                val addressType = if (addressTypeValue.isEmpty()) {
                                    ContactsContract.CommonDataKinds.StructuredPostal.TYPE_OTHER
                                } else {
                                    Integer.parseInt(addressTypeValue)
                                }
                                
                                // Get the string associated with it and save
                                val typeString = ContactsContract.CommonDataKinds.StructuredPostal.getTypeLabel(pContext.resources, addressType, "")
                                contact.addressLabel = typeString.toString()
                                
                                // Get the address
                                val address = cur.getString(ContactsContract.CommonDataKinds.StructuredPostal.FORMATTED_ADDRESS)
                                // Each postal row overwrites every address field, empty values
                                // included, so the last postal row wins as a whole.
                                contact.address = address
                                
                                // Get the country in the address
                                val country = cur.getString(ContactsContract.CommonDataKinds.StructuredPostal.COUNTRY)
                                contact.country = country
                                
                                // Get the state in the address
                                val state = cur.getString(ContactsContract.CommonDataKinds.StructuredPostal.REGION)
                                contact.state = state
                                
                                // Get the city in the address
                                val city = cur.getString(ContactsContract.CommonDataKinds.StructuredPostal.CITY)
                                contact.city = city
                                
                                // Get the street in the address
                                val street = cur.getString(ContactsContract.CommonDataKinds.StructuredPostal.STREET)
                                contact.street = street
                                
                                // Get the postal code in the address
                                val postalCode = cur.getString(ContactsContract.CommonDataKinds.StructuredPostal.POSTCODE)
                                contact.zipCode = postalCode
                            }
                        // Contact Sip information
                            ContactsContract.CommonDataKinds.SipAddress.CONTENT_ITEM_TYPE -> {
                                // Get the sip number
                                val sipNumber =
                                    cur.getString(ContactsContract.CommonDataKinds.SipAddress.SIP_ADDRESS)
                                // Get the type of the sip number
                                val phoneType = cur.getString(ContactsContract.CommonDataKinds.Phone.TYPE)
                                
                                // Check that the number is actually a sip number
                                if (!TextUtils.isEmpty(sipNumber) && Strings.isValidSipUri(sipNumber)) {
                                    // Create new entry and store the number and label
                                    val newEntry = PhoneNumber()
                                    newEntry.type = getSipPhoneType(phoneType)
                                    newEntry.number = sipNumber
                                    // Add it to the phone number list
                                    if (!tmpSipPhoneList.contains(newEntry)) {
                                        tmpSipPhoneList.add(newEntry)
                                    }
                                }
                            }
                            // Phone number information
                            ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE -> {
                                // Get the phone number
                                val phoneNumber = cur.getString(ContactsContract.CommonDataKinds.Phone.NUMBER)
                                // Get the type of the number
                                val phoneType = cur.getString(ContactsContract.CommonDataKinds.Phone.TYPE)
                                // Check that phone number exists
                                if (!TextUtils.isEmpty(phoneNumber)) {
                                    // Create a new entry and store the number and label
                                    val newEntry = PhoneNumber()
                                    newEntry.type = getPhoneType(phoneType)
                                    newEntry.number = phoneNumber
                                    // Add it to the phone number list
                                    if (!tmpPhoneList.contains(newEntry)) {
                                        tmpPhoneList.add(newEntry)
                                    }
                                }
                            }
                            // Contact company information
                            ContactsContract.CommonDataKinds.Organization.CONTENT_ITEM_TYPE -> {
                                // Get the contact job title
                                val jobTitle = cur.getString(ContactsContract.CommonDataKinds.Organization.TITLE)
                                contact.title = jobTitle
                                // Get the contact organization
                                val organization = cur.getString(ContactsContract.CommonDataKinds.Organization.COMPANY)
                                contact.organization = organization
                            }
                            // Contact photo information
                            ContactsContract.CommonDataKinds.Photo.CONTENT_ITEM_TYPE -> {
                                // Get the column index of the photo
                                val photoIndex = cur.getColumnIndex(ContactsContract.CommonDataKinds.Photo.PHOTO)
                                // Check content
                                val photoBytes = if (!cur.isNull(photoIndex)) {
                                    cur.getBlob(photoIndex)
                                } else {
                                    null
                                }
                                contact.imageBuffer = photoBytes
                            }
                        }
                    }
                }
            }
        } catch (e: Exception) {
            // Any failure is logged and the partially filled contact is still returned.
            TeamsLogger.error("Contact", e, "queryContactDetails error contact is $contact")
        }
        // Store the phone and Sip phone numbers
        contact.phoneNumbers = tmpPhoneList.toTypedArray()
        contact.sipPhoneNumbers = tmpSipPhoneList.toTypedArray()
        return contact
    }
    
    private fun getPhoneType(phoneType: String): String {
        // An empty type maps to -1 and so to "Other"; a non-numeric type throws
        // NumberFormatException to the caller.
        val type = if (phoneType.isNotEmpty()) Integer.parseInt(phoneType) else -1
        
        return when (type) {
            ContactsContract.CommonDataKinds.Phone.TYPE_HOME -> "Home"
            ContactsContract.CommonDataKinds.Phone.TYPE_MOBILE -> "Mobile"
            ContactsContract.CommonDataKinds.Phone.TYPE_WORK -> "Work"
            else -> "Other"
        }
    }
    
    private fun getSipPhoneType(phoneType: String): String {
        val type = if (phoneType.isNotEmpty()) Integer.parseInt(phoneType) else -1
        
        return when (type) {
            ContactsContract.CommonDataKinds.SipAddress.TYPE_HOME -> "Home"
            ContactsContract.CommonDataKinds.SipAddress.TYPE_WORK -> "Work"
            else -> "Other"
        }
    }
    
    private fun isWorkEmailType(emailType: String): Boolean {
        // An empty type counts as TYPE_OTHER, so untyped addresses are never treated as work
        // addresses.
        val type = if (emailType.isNotEmpty()) Integer.parseInt(emailType) else ContactsContract.CommonDataKinds.Email.TYPE_OTHER
        return type == ContactsContract.CommonDataKinds.Email.TYPE_WORK
    }
    
    companion object {
        /**
         * Contacts stored under this account type are excluded from all lookups and searches.
         */
        const val ACCOUNT_TYPE = "com.cisco.wx2.android.msintune.Account"
    }
}
