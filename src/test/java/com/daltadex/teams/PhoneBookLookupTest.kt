package com.daltadex.teams

import android.Manifest
import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.provider.ContactsContract
import android.provider.ContactsContract.CommonDataKinds.Phone
import android.provider.ContactsContract.CommonDataKinds.StructuredName
import com.daltadex.stubs.ShadowCoreFramework
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The phone book for the core: the lookup the app registers at start names a caller from the
 * phone's contacts, and reads nothing without the contacts permission.
 */
@RunWith(RobolectricTestRunner::class)
class PhoneBookLookupTest {
    /** The phone's contacts: one person, Ann Lee, with a mobile number. */
    class PhoneBook : ContentProvider() {
        private val rows = listOf(
            mapOf("contact_id" to "7", ContactsContract.Data.MIMETYPE to StructuredName.CONTENT_ITEM_TYPE,
                StructuredName.DISPLAY_NAME to "Ann Lee", StructuredName.GIVEN_NAME to "Ann", StructuredName.FAMILY_NAME to "Lee"),
            mapOf("contact_id" to "7", ContactsContract.Data.MIMETYPE to Phone.CONTENT_ITEM_TYPE,
                Phone.NUMBER to "5550100", Phone.TYPE to Phone.TYPE_MOBILE.toString()),
        )

        override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, sort: String?): Cursor {
            val found = if (uri.pathSegments.first() == "phone_lookup") {
                rows.filter { it[ContactsContract.Data.MIMETYPE] == Phone.CONTENT_ITEM_TYPE && it[Phone.NUMBER] == uri.lastPathSegment }
                    .map { it + ("_id" to it["contact_id"]) }
            } else {
                rows.filter { it["contact_id"] == args?.first() }
            }
            return MatrixCursor(projection).apply { found.forEach { row -> addRow(projection!!.map { row[it] ?: "" }) } }
        }

        override fun onCreate() = true
        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0
    }

    @Before
    fun startTheApp() {
        Robolectric.setupContentProvider(PhoneBook::class.java, ContactsContract.AUTHORITY)
        AppRun.launch<TeamsActivity>(signedIn = true)
    }

    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun callerIsNamedFromThePhoneBook() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS)

        val found = ShadowCoreFramework.addressBook!!.doGetContactsBySIPUriOrPhoneNumber(null, "5550100").single()

        assertEquals("Ann Lee", found.displayName)
        assertEquals(listOf("5550100"), found.phoneNumbers.map { it.number })
    }

    @Test
    fun withoutContactsPermissionNothingIsRead() {
        assertTrue(ShadowCoreFramework.addressBook!!.doGetContactsBySIPUriOrPhoneNumber(null, "5550100").isEmpty())
    }
}
