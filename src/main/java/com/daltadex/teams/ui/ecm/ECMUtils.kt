/*
 * Helpers for the content-management web flow. They supply provider display resources, recognize
 * staged files and download requests, rebuild deep-link intent data from a URL fragment, and parse
 * picker JSON into ECMFileMetaData. Picker results pass from getFirstSelectedFolder through
 * getSelectedFolders to addJsonFileToMetaData, which resolves the provider with
 * ECMTelemetryUtils.convertDriveTypeToECMProvider.
 */
package com.daltadex.teams.ui.ecm

import android.net.Uri
import android.webkit.WebResourceRequest
import com.daltadex.scf.commonhead.models.ECMConnectionSource
import com.daltadex.scf.commonhead.models.ECMFileMetaData
import com.daltadex.scf.commonhead.models.ECMProvider
import com.daltadex.scf.commonhead.models.StagedFile
import com.daltadex.scf.commonhead.models.StagedFileDataType
import com.daltadex.teams.R
import com.daltadex.teams.logging.TeamsLogger
import org.json.JSONObject

object ECMUtils {

    const val ECM_DOWNLOAD_AUTHORITY_ONEDRIVE = "public.am.files.1drv.com"
    const val ECM_DOWNLOAD_AUTHORITY_GOOGLE_DRIVE = "drive.google.com" // + param (&export=download)
    const val ECM_DOWNLOAD_AUTHORITY_BOX = "public.boxcloud.com"
    /**
     * The surrounding double quotes are part of the constant's value.
     */
    const val MS_ECM_PICKER_PAGE_LOADED = "\"page-loaded\""
    const val ECM_APP_LOG_TAG = "ECMAppContent"
    const val ECM_AUTH = "ECMAuth"
    const val QUERY_SCHEME = "scheme"
    const val SCHEME_HTTP = "http"
    const val SCHEME_HTTPS = "https"
    const val QUERY_FALLBACK_URL = "S.browser_fallback_url"

    /**
     * Returns a string resource ID. The three Microsoft providers share one label, and Unknown
     * returns 0, which is not a valid resource ID. The when has no else, so a new ECMProvider
     * value will not compile until it is handled here, as in getProviderIcon.
     */
    fun getProviderName(provider: ECMProvider): Int {
        return when (provider) {
            ECMProvider.OneDriveForBusiness,
            ECMProvider.OneDrivePersonal,
            ECMProvider.SharePoint -> R.string.content_type_onedrive_or_sharepoint
            ECMProvider.GoogleDrive -> R.string.title_google_drive
            ECMProvider.Box -> R.string.title_box
            ECMProvider.Unknown -> 0
        }
    }

    fun getProviderIcon(provider: ECMProvider): Int {
        return when (provider) {
            ECMProvider.OneDriveForBusiness,
            ECMProvider.OneDrivePersonal,
            ECMProvider.SharePoint -> R.drawable.ic_onedrive_logo
            ECMProvider.GoogleDrive -> R.drawable.ic_google_drive_logo
            ECMProvider.Box -> R.drawable.ic_box_logo
            ECMProvider.Unknown -> 0
        }
    }

    fun isEcmStagedFile(file: StagedFile): Boolean {
        return when (file.dataType) {
            StagedFileDataType.ECM_OneDriveForBusiness,
            StagedFileDataType.ECM_OneDrivePersonal,
            StagedFileDataType.ECM_SharePoint,
            StagedFileDataType.ECM_GoogleDrive,
            StagedFileDataType.ECM_Box -> {
                true
            }
            else -> {
                false
            }
        }
    }

    /**
     * Host comparison is exact, so a port or another subdomain does not match. Example:
     * drive.google.com/uc?id=x&export=download is true, but the same URL without export=download
     * is false.
     */
    fun isECMDownloadLink(request: WebResourceRequest?): Boolean {
        return request != null && request.url != null && (request.url.authority == ECM_DOWNLOAD_AUTHORITY_ONEDRIVE ||
            request.url.authority == ECM_DOWNLOAD_AUTHORITY_BOX ||
            (request.url.authority == ECM_DOWNLOAD_AUTHORITY_GOOGLE_DRIVE &&
                request.url.getQueryParameter("export") != null && request.url.getQueryParameter("export") == "download"))
    }

    /**
     * Splits on ";" and splits each piece only at its first "=". For example,
     * "scheme=app;pkg=a=b;end" gives {scheme=app, pkg=a=b, end=""}. A repeated key keeps its last
     * value, and an empty input gives one entry with an empty key and value.
     */
    fun parseUrlFragment(url: String): Map<String, String> {
        val isMap = LinkedHashMap<String, String>()
        val values = url.split(";").toTypedArray()
        for (value in values) {
            val keyValue =
                value.split("=", ignoreCase = true, limit = 2).toTypedArray()
            val key = keyValue[0] // First value of keyValuePair is Key
            val parameter = if (keyValue.size > 1) keyValue[1] else "" // rest of the pair values are Values
            isMap[key] = parameter
        }
        return isMap
    }

    fun createIntentDataFromUriFragment(url: Uri): String {
        val params = parseUrlFragment(url.fragment.toString()) // search deep link
        val scheme = params[QUERY_SCHEME].toString()
        return String.format("%s:%s", scheme, url.encodedSchemeSpecificPart)
    }

    fun getFirstSelectedFolder(jsonString: String): ECMFileMetaData {
        val list = getSelectedFolders(jsonString)
        // An empty "files" array yields a default ECMFileMetaData rather than null.
        return if (list.size > 0) list[0] else ECMFileMetaData()
    }

    fun getSelectedFolders(jsonString: String): ArrayList<ECMFileMetaData> {
        // Throws JSONException if the text is not a JSON object or has no "files" array.
        val jsonObject = JSONObject(jsonString)
        val jsonArray = jsonObject.getJSONArray("files")
        val result: ArrayList<ECMFileMetaData> = arrayListOf()
        // When the array length is 0, the range is 0..-1, which is empty, so no entries are added.
        for (i in 0..jsonArray.length().minus(1)) {
            addJsonFileToMetaData(result, jsonArray.getJSONObject(i))
        }
        return result
    }

    private fun addJsonFileToMetaData(folderList: ArrayList<ECMFileMetaData>, file: JSONObject) {
        val fileMetaData = ECMFileMetaData()
        // getString throws JSONException for any of the seven missing keys, so one incomplete
        // entry aborts the whole getSelectedFolders call.
        fileMetaData.ecmType = ECMTelemetryUtils.convertDriveTypeToECMProvider(file.getString("driveType"))
        fileMetaData.fileName = file.getString("name")
        fileMetaData.webUrl = file.getString("uri")
        fileMetaData.driveId = file.getString("driveId")
        fileMetaData.itemId = file.getString("fileId")
        fileMetaData.listId = file.getString("listId")
        fileMetaData.listItemId = file.getString("listItemId")

        folderList.add(fileMetaData)
    }

    /**
     * Maps the local enum to the shared model. FilePreview and AddAccount are logged at debug
     * level and return null, so callers must handle null. Because the when has no else, a new
     * EcmConnectionSource value will not compile until it is mapped.
     */
    fun getEcmConnectionSource(ecmConnectionSource: EcmConnectionSource): ECMConnectionSource? {
        return when (ecmConnectionSource) {
            EcmConnectionSource.AddFolder -> ECMConnectionSource.AddFolder
            EcmConnectionSource.PaperClip -> ECMConnectionSource.PaperClip
            EcmConnectionSource.MeetingShareContent -> ECMConnectionSource.MeetingShareContent
            EcmConnectionSource.FilePreview,
            EcmConnectionSource.AddAccount -> {
                TeamsLogger.debug("ECM", "ECMConnectionSource $ecmConnectionSource is not yet supported")
                null
            }
        }
    }
}
