package com.daltadex.teams.ui.ecm

import android.os.Bundle
import androidx.navigation.NavDirections
import com.daltadex.scf.commonhead.models.ContentType
import com.daltadex.teams.R

/**
 * Where the account connection screen leads, one action per provider. The required values are
 * constructor parameters (callers name them); the optional ones are set with the setters, which
 * return the action so they can be chained.
 */
public object ECMAddAccountFragmentDirections {

    /** Values every action to a file store screen may carry besides its required ones. */
    public abstract class EcmAction : NavDirections {
        protected var sharedLink: String? = null
        protected var previewFilename: String? = null
        protected var conversationId: String? = null
        protected var messageId: String? = null
        protected var rackSpaceEnabled: Boolean = false
        protected var pickFileFromMeeting: Boolean = false
        protected var pickFileFromInMeeting3DShare: Boolean = false
        protected var filesTab: ConversationFilesTab = ConversationFilesTab.Unknown

        protected fun putCommon(result: Bundle) {
            result.putString("sharedLink", sharedLink)
            result.putString("previewFilename", previewFilename)
            result.putString("conversationId", conversationId)
            result.putString("messageId", messageId)
            result.putBoolean("rackSpaceEnabled", rackSpaceEnabled)
            result.putBoolean("pickFileFromMeeting", pickFileFromMeeting)
            result.putBoolean("pickFileFromInMeeting3DShare", pickFileFromInMeeting3DShare)
            result.putSerializable("filesTab", filesTab)
        }

        public fun setSharedLink(sharedLink: String?): EcmAction = apply { this.sharedLink = sharedLink }
        public fun setPreviewFilename(previewFilename: String?): EcmAction = apply { this.previewFilename = previewFilename }
        public fun setConversationId(conversationId: String?): EcmAction = apply { this.conversationId = conversationId }
        public fun setMessageId(messageId: String?): EcmAction = apply { this.messageId = messageId }
        public fun setRackSpaceEnabled(rackSpaceEnabled: Boolean): EcmAction = apply { this.rackSpaceEnabled = rackSpaceEnabled }
        public fun setPickFileFromMeeting(pickFileFromMeeting: Boolean): EcmAction = apply { this.pickFileFromMeeting = pickFileFromMeeting }
        public fun setPickFileFromInMeeting3DShare(pickFileFromInMeeting3DShare: Boolean): EcmAction =
            apply { this.pickFileFromInMeeting3DShare = pickFileFromInMeeting3DShare }
        public fun setFilesTab(filesTab: ConversationFilesTab): EcmAction = apply { this.filesTab = filesTab }
    }

    /** To the file store content, for providers whose picker opens without a separate sign-in. */
    public class ActionEcmAddAccountFragmentToEcmContent(
        public val ecmProvider: ContentType,
        public val source: EcmConnectionSource,
    ) : EcmAction() {
        private var folderPickermode: Boolean = false

        public fun setFolderPickermode(folderPickermode: Boolean): ActionEcmAddAccountFragmentToEcmContent =
            apply { this.folderPickermode = folderPickermode }

        override val actionId: Int = R.id.action_ecmAddAccountFragment_to_ecmContent

        override val arguments: Bundle
            get() = Bundle().also {
                it.putSerializable("contentType", ecmProvider)
                it.putSerializable("ecmConnectionSource", source)
                it.putBoolean("folderPickermode", folderPickermode)
                putCommon(it)
            }
    }

    /** To the OneDrive and SharePoint sign-in. */
    public class ActionEcmAddAccountFragmentToOneDriveAuthenticationFragment(
        public val ecmProvider: ContentType,
        public val shouldShare: Boolean,
        public val source: EcmConnectionSource,
    ) : EcmAction() {
        private var folderPickerMode: Boolean = false

        public fun setFolderPickerMode(folderPickerMode: Boolean): ActionEcmAddAccountFragmentToOneDriveAuthenticationFragment =
            apply { this.folderPickerMode = folderPickerMode }

        override val actionId: Int = R.id.action_ecmAddAccountFragment_to_oneDriveAuthenticationFragment

        override val arguments: Bundle
            get() = Bundle().also {
                it.putSerializable("contentType", ecmProvider)
                it.putBoolean("shouldShare", shouldShare)
                it.putSerializable("ecmConnectionSource", source)
                it.putBoolean("folderPickerMode", folderPickerMode)
                putCommon(it)
            }
    }

    /** To the Google Drive or Box sign-in, told apart by the action id. */
    public class ActionToAuthenticationFragment(
        override val actionId: Int,
        sharedLink: String?,
        previewFilename: String?,
        public val shouldShare: Boolean,
        public val connectionSource: EcmConnectionSource,
    ) : EcmAction() {
        init {
            this.sharedLink = sharedLink
            this.previewFilename = previewFilename
        }

        override val arguments: Bundle
            get() = Bundle().also {
                it.putBoolean("shouldShare", shouldShare)
                it.putSerializable("ecmConnectionSource", connectionSource)
                putCommon(it)
            }
    }

    public fun actionEcmAddAccountFragmentToEcmContent(
        ecmProvider: ContentType,
        source: EcmConnectionSource,
    ): ActionEcmAddAccountFragmentToEcmContent = ActionEcmAddAccountFragmentToEcmContent(ecmProvider, source)

    public fun actionEcmAddAccountFragmentToOneDriveAuthenticationFragment(
        ecmProvider: ContentType,
        shouldShare: Boolean,
        source: EcmConnectionSource,
    ): ActionEcmAddAccountFragmentToOneDriveAuthenticationFragment =
        ActionEcmAddAccountFragmentToOneDriveAuthenticationFragment(ecmProvider, shouldShare, source)

    public fun actionEcmAddAccountFragmentToGoogleDriveAuthenticationFragment(
        sharedLink: String?,
        previewFilename: String?,
        shouldShare: Boolean,
        connectionSource: EcmConnectionSource,
    ): ActionToAuthenticationFragment = ActionToAuthenticationFragment(
        R.id.action_ecmAddAccountFragment_to_googleDriveAuthenticationFragment,
        sharedLink, previewFilename, shouldShare, connectionSource
    )

    public fun actionEcmAddAccountFragmentToBoxAuthenticationFragment(
        sharedLink: String?,
        previewFilename: String?,
        shouldShare: Boolean,
        connectionSource: EcmConnectionSource,
    ): ActionToAuthenticationFragment = ActionToAuthenticationFragment(
        R.id.action_ecmAddAccountFragment_to_boxAuthenticationFragment,
        sharedLink, previewFilename, shouldShare, connectionSource
    )
}
