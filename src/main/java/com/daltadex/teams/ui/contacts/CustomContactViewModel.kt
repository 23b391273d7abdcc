/*
 * Forwards custom-contact create, update, lookup and user-info checks to a backend object and
 * turns its callbacks into LiveData. The object registers in init and unregisters in onCleared.
 * Avatars are passed in as AvatarData, which holds an in-memory Image, a file path, or a deleted
 * flag. File paths are read into an Image by getImageFromPath before they reach the backend.
 * Callbacks post a success flag, the new contact id, or whether the checked info exists.
 */
package com.daltadex.teams.ui.contacts

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.daltadex.scf.commonhead.models.CustomContact
import com.daltadex.scf.commonhead.models.CustomContactEditableField
import com.daltadex.scf.commonhead.models.CustomContactFailureType
import com.daltadex.scf.commonhead.models.CustomContactInfoType
import com.daltadex.scf.commonhead.models.CustomGroup
import com.daltadex.scf.commonhead.models.Image
import com.daltadex.scf.commonhead.models.ImageSize
import com.daltadex.scf.commonhead.viewmodels.ICustomContactViewModel
import com.daltadex.scf.commonhead.viewmodels.ICustomContactViewModelCallback
import com.daltadex.teams.appshared.utils.FileUtils
import com.daltadex.teams.logging.TeamsLogger
import java.io.File
import java.nio.ByteBuffer

open class CustomContactViewModel(private val scfCustomContactViewModel: ICustomContactViewModel) : ViewModel(),
    ICustomContactViewModelCallback {

    val addContactId = MutableLiveData<String>()
    val customContactSaved = MutableLiveData<Boolean>()
    val emailExistOnCI = MutableLiveData<Boolean>()

    init {
        scfCustomContactViewModel.register(this)
    }

    override fun onCleared() {
        scfCustomContactViewModel.unregisterAndDestructor()
    }

    fun getCustomContact(contactId: String): CustomContact {
        return scfCustomContactViewModel.getCustomContact(contactId)
    }

    fun getDefaultSelectedGroup(): List<CustomGroup> {
        val groupList = scfCustomContactViewModel.groupList
        // Keeps only groups flagged as default-selected, and is empty when none are.
        return groupList.filter { it.isDefaultSelectedGroup }
    }

    fun isAllFieldEditable(contactId: String) = scfCustomContactViewModel.getEditableField(
        contactId) == CustomContactEditableField.All

    /**
     * An existing Image takes priority over a path; with neither, null is passed and the contact
     * is created without an avatar.
     */
    fun createCustomContact(customContact: CustomContact, avatar: AvatarData) {
        scfCustomContactViewModel.createCustomContact(customContact,
            when {
                avatar.image != null -> avatar.image
                avatar.path.isNotEmpty() -> getImageFromPath(avatar.path)
                else -> null
            })
    }

    /**
     * Unlike create, update ignores avatar.image: only a non-empty path sends a new image, and
     * deletion is passed separately through isDeleted.
     */
    fun updateCustomContact(contactId: String, customContact: CustomContact, avatar: AvatarData) {
        scfCustomContactViewModel.updateCustomContact(
            contactId,
            customContact,
            if (avatar.path.isNotEmpty()) getImageFromPath(avatar.path)else null,
            avatar.isDeleted()
        )
    }

    // Falls back to 300x200 when the image dimensions cannot be read
    private fun getImageFromPath(path: String) = FileUtils.getImageDimensions(path).let { imageDimensions ->
        File(path)
            .inputStream().use {
                Image().apply {
                    // The buffer is sized from the stream's available() count before readBytes
                    // consumes the whole file.
                    rawImageData = ByteBuffer.allocateDirect(it.available())
                    rawImageData.put(it.readBytes())
                    imgWidth = imageDimensions?.width() ?: 300
                    imgHeight = imageDimensions?.height() ?: 200
                    size = ImageSize.Original
                }
            }
    }

    override fun onCustomContactCreated(contactId: String, contact: CustomContact, success: Boolean) {
        // Success is posted before the id, and the id is posted even when success is false.
        customContactSaved.postValue(success)
        addContactId.postValue(contactId)
    }

    override fun onCustomContactUpdated(contactId: String, contact: CustomContact, success: Boolean, type: CustomContactFailureType) {
        // The failure type is not forwarded; observers see only the flag.
        customContactSaved.postValue(success)
    }

    override fun onCustomContactUserInfoChecked(infoType: CustomContactInfoType, infoString: String, exists: Boolean, CIContactId: String) {
        TeamsLogger.debug("Contact", "infoType : $infoType , exists : $exists")
        // Only the exists flag is posted, whatever infoType was checked.
        emailExistOnCI.postValue(exists)
    }

    fun checkUserInfoExistsOnCIOrBelongToCustomContact(customContactId: String,
        infoType: CustomContactInfoType, infoString: String) {
        scfCustomContactViewModel.checkUserInfoExistsOnCIOrBelongToCustomContact(customContactId, infoType, infoString)
    }

    /**
     * delete clears both avatar sources and sets clear, so both isEmpty and isDeleted return true.
     * Setting image or path afterwards does not reset clear.
     */
    class AvatarData {
        var image: Image? = null
        var path: String = ""
        var clear: Boolean = false

        /**
         * Ignores clear, so a deleted avatar and one that was never set look the same here.
         */
        fun isEmpty() = image == null && path.isEmpty()

        fun delete() {
            image = null
            path = ""
            clear = true
        }

        fun isDeleted() = clear
    }
}
