/*
 * Turns the `files` array in an ECM share policy's JSON payload into StagedFile objects.
 * `getStagedFilesFromExistingLinks` stages every file in the array.
 * `getStagedFilesFromSharedLinks` stages only the files that match a returned shared link, and
 * writes a non-empty link into that file's `uri` first. Both paths build each StagedFile through
 * `addJsonFileToStagedFiles`, which derives the link scope from the policy's editing flag and
 * share scope. The JSON edits touch only the locally parsed object, not the policy's payload
 * string.
 */
package com.daltadex.teams.ui.ecm

import com.daltadex.scf.commonhead.models.ECMFileSharePermission
import com.daltadex.scf.commonhead.models.ECMFileShareScope
import com.daltadex.scf.commonhead.models.ECMFileSharedLink
import com.daltadex.scf.commonhead.models.ECMProvider
import com.daltadex.scf.commonhead.models.StagedECMLinkScope
import com.daltadex.scf.commonhead.models.StagedFile
import com.daltadex.teams.appshared.utils.getStagedFileId
import com.daltadex.teams.appshared.utils.isDriveContent
import com.daltadex.teams.logging.TeamsLogger
import org.json.JSONObject

fun getECMFileSharePermission(canEdit: Boolean): ECMFileSharePermission {
    return if (canEdit) ECMFileSharePermission.Edit else ECMFileSharePermission.View
}

fun getStagedFilesFromExistingLinks(
    ecmSharePolicy: ECMSharePolicy
): ArrayList<StagedFile> {
    // JSONObject and getJSONArray throw JSONException if the payload is not valid JSON or has no
    // `files` array, and nothing here catches it.
    val ecmFilesJsonArray = JSONObject(ecmSharePolicy.ecmPayload).getJSONArray("files")
    val stagedFiles = arrayListOf<StagedFile>()

    for (index in 0 until ecmFilesJsonArray.length()) {
        val file = ecmFilesJsonArray.getJSONObject(index)
        addJsonFileToStagedFiles(ecmSharePolicy, file, stagedFiles)
    }

    return stagedFiles
}

fun getStagedFilesFromSharedLinks(
    ecmSharePolicy: ECMSharePolicy,
    sharedLinks: List<ECMFileSharedLink>
): ArrayList<StagedFile> {
    // Get the files data which registered to ECM Service
    val ecmFilesJsonArray = JSONObject(ecmSharePolicy.ecmPayload).getJSONArray("files")
    val stagedFiles = arrayListOf<StagedFile>()

    // Links form the outer loop and files the inner one, so the work is links times files. A file
    // matched by two links is staged twice, and a file matched by no link is not staged at all.
    sharedLinks.forEach { sharedLink ->
        for (index in 0 until ecmFilesJsonArray.length()) {
            val file = ecmFilesJsonArray.getJSONObject(index)

            if (areMatched(sharedLink, file)) {
                if (sharedLink.sharedLink.isNotEmpty()) {
                    // When ECM-APP returned SharedLink, it will update at file.uri value
                    file.put("uri", sharedLink.sharedLink)
                } else {
                    val driveType = file.optString("driveType", "DriveTypeNotAvailable")
                    val uri = file.optString("uri", "UriNotAvailable")
                    TeamsLogger.info("ECMAppContent", "Shared link is empty for drive $driveType and uri is $uri")
                }
                // The file is still staged when the link is empty, keeping the `uri` it had in the
                // payload.
                addJsonFileToStagedFiles(ecmSharePolicy, file, stagedFiles)
            }
        }
    }

    return stagedFiles
}

fun addJsonFileToStagedFiles(
    ecmSharePolicy: ECMSharePolicy,
    file: JSONObject,
    stagedFiles: ArrayList<StagedFile>
) {
    // getString and getLong throw if driveType, name, uri, size or mimeType is missing, which
    // aborts the whole conversion. fileId and driveId are optional and fall back to empty strings.
    val stagedFile = StagedFile().apply {
        dataType = ECMTelemetryUtils.convertToStagedFileDataType(file.getString("driveType"))
        fileName = file.getString("name")
        fileFullPath = file.getString("uri")
        fileSize = file.getLong("size")
        ecmMimeType = file.getString("mimeType")
        ecmFileId = if (file.has("fileId")) {
            file.getString("fileId")
        } else {
            ""
        }
        ecmDriveId = if (file.has("driveId")) {
            file.getString("driveId")
        } else {
            ""
        }
        ecmLinkScope = resolveECMLinkScope(ecmSharePolicy)
        canShareExternal = ecmSharePolicy.isExternalShareAllowed
        isDriveContent = isDriveContent()
        // This runs last in the block, on the StagedFile being built, after every other field is
        // assigned. A null conversationId is passed as an empty string.
        stagedFileId = this.getStagedFileId(ecmSharePolicy.conversationId ?: "")
    }
    stagedFiles.add(stagedFile)
}

/**
 * The editing flag picks the table. For example, Organization maps to SharedLinkOrganisationEdit
 * when editing is allowed and to SharedLinkOrganisationView when it is not. ExistingAccess and
 * None map to DirectLinkExistingUsers either way.
 */
private fun resolveECMLinkScope(ecmSharePolicy: ECMSharePolicy): StagedECMLinkScope = if (ecmSharePolicy
    .isEditingAllowed
) {
    resolveEditableECMLinkScope(ecmSharePolicy)
} else {
    resolveReadOnlyECMLinkScope(ecmSharePolicy)
}

private fun resolveEditableECMLinkScope(ecmSharePolicy: ECMSharePolicy) = when (ecmSharePolicy.shareScope) {
    ECMFileShareScope.PeopleInSpace -> StagedECMLinkScope.PeopleInSpaceUsersEdit
    ECMFileShareScope.Organization -> StagedECMLinkScope.SharedLinkOrganisationEdit
    ECMFileShareScope.Anonymous -> StagedECMLinkScope.SharedLinkAnonymousEdit
    ECMFileShareScope.ExistingAccess, ECMFileShareScope.None -> StagedECMLinkScope.DirectLinkExistingUsers
}

private fun resolveReadOnlyECMLinkScope(ecmSharePolicy: ECMSharePolicy) = when (ecmSharePolicy.shareScope) {
    ECMFileShareScope.PeopleInSpace -> StagedECMLinkScope.PeopleInSpaceUsersView
    ECMFileShareScope.Organization -> StagedECMLinkScope.SharedLinkOrganisationView
    ECMFileShareScope.Anonymous -> StagedECMLinkScope.SharedLinkAnonymousView
    ECMFileShareScope.ExistingAccess, ECMFileShareScope.None -> StagedECMLinkScope.DirectLinkExistingUsers
}

private fun areMatched(
    sharedLink: ECMFileSharedLink,
    file: JSONObject
): Boolean {
    // The match rule depends on the provider derived from driveType. Google Drive compares drive
    // id only, OneDrive and SharePoint compare both drive id and item id, and Box compares item id
    // only; any other provider never matches. getString throws JSONException when the compared id
    // field is absent from the file.
    val provider = ECMTelemetryUtils.convertDriveTypeToECMProvider(file.getString("driveType"))
    return when (provider) {
        ECMProvider.GoogleDrive -> {
            file.getString("driveId") == sharedLink.driveId
        }
        ECMProvider.OneDrivePersonal, ECMProvider.OneDriveForBusiness, ECMProvider.SharePoint -> {
            file.getString("driveId") == sharedLink.driveId && file.getString("fileId") == sharedLink.itemId
        }
        ECMProvider.Box -> {
            file.getString("fileId") == sharedLink.itemId
        }
        else -> false
    }
}
