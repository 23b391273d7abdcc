/*
 * Converts between the content-type, provider, shared-message type, drive-type string, staged-file
 * type and files-tab enums used for telemetry. Each mapper falls back to Unknown, ECMUnknown or
 * None, so unrecognized input never throws. For the five providers, getEcmProvider and
 * getContentType are inverses. It also holds readable names for WebView SSL error codes.
 */
package com.daltadex.teams.ui.ecm

import android.net.http.SslError
import com.daltadex.scf.commonhead.models.ContentType
import com.daltadex.scf.commonhead.models.ECMFunnelSource
import com.daltadex.scf.commonhead.models.ECMProvider
import com.daltadex.scf.commonhead.models.MessageSharedContentType
import com.daltadex.scf.commonhead.models.StagedFileDataType

object ECMTelemetryUtils {
    /**
     * Kept outside sslErrorMap, which is keyed only by SslError codes.
     */
    const val ERROR_CLIENT_CERT = "ERROR_CLIENT_CERTIFICATE"

    fun getEcmProvider(contentType: ContentType): ECMProvider {
        return when (contentType) {
            ContentType.ECMOneDrivePersonal -> ECMProvider.OneDrivePersonal
            ContentType.ECMOneDriveForBusiness -> ECMProvider.OneDriveForBusiness
            ContentType.ECMSharepoint -> ECMProvider.SharePoint
            ContentType.ECMGoogleDrive -> ECMProvider.GoogleDrive
            ContentType.ECMBox -> ECMProvider.Box
            else -> ECMProvider.Unknown
        }
    }

    fun getContentType(ecmProvider: ECMProvider): ContentType {
        return when (ecmProvider) {
            ECMProvider.OneDrivePersonal -> ContentType.ECMOneDrivePersonal
            ECMProvider.OneDriveForBusiness -> ContentType.ECMOneDriveForBusiness
            ECMProvider.GoogleDrive -> ContentType.ECMGoogleDrive
            ECMProvider.SharePoint -> ContentType.ECMSharepoint
            ECMProvider.Box -> ContentType.ECMBox
            else -> ContentType.ECMUnknown
        }
    }

    /**
     * This overload takes MessageSharedContentType and is chosen by argument type at compile time;
     * it yields the same five providers as the ContentType version.
     */
    fun getEcmProvider(contentType: MessageSharedContentType): ECMProvider {
        return when (contentType) {
            MessageSharedContentType.EcmOneDriveForBusiness -> ECMProvider.OneDriveForBusiness
            MessageSharedContentType.EcmOneDrivePersonal -> ECMProvider.OneDrivePersonal
            MessageSharedContentType.EcmSharepoint -> ECMProvider.SharePoint
            MessageSharedContentType.EcmGoogleDrive -> ECMProvider.GoogleDrive
            MessageSharedContentType.EcmBox -> ECMProvider.Box
            else -> ECMProvider.Unknown
        }
    }

    /**
     * Drive-type strings are matched exactly and case-sensitively, so "Business" yields Unknown.
     * Keep these keys in step with convertToStagedFileDataType.
     */
    fun convertDriveTypeToECMProvider(driveType: String): ECMProvider {
        return when (driveType) {
            "business" -> ECMProvider.OneDriveForBusiness
            "documentLibrary" -> ECMProvider.SharePoint
            "googleDrive" -> ECMProvider.GoogleDrive
            "box" -> ECMProvider.Box
            "personal" -> ECMProvider.OneDrivePersonal
            else -> ECMProvider.Unknown
        }
    }

    /**
     * The keys are the same five as above; any other string gives None, which
     * ECMUtils.isEcmStagedFile reports as not an ECM file.
     */
    fun convertToStagedFileDataType(driveType: String): StagedFileDataType {
        return when (driveType) {
            "business" -> StagedFileDataType.ECM_OneDriveForBusiness
            "documentLibrary" -> StagedFileDataType.ECM_SharePoint
            "googleDrive" -> StagedFileDataType.ECM_GoogleDrive
            "box" -> StagedFileDataType.ECM_Box
            "personal" -> StagedFileDataType.ECM_OneDrivePersonal
            else -> StagedFileDataType.None
        }
    }

    /**
     * Only SharedTab and LinkedTab have a tab; every other funnel source maps to Unknown.
     */
    fun getFilesTabFromECMFunnelSource(source: ECMFunnelSource): ConversationFilesTab {
        return when (source) {
            ECMFunnelSource.SharedTab -> ConversationFilesTab.SharedTab
            ECMFunnelSource.LinkedTab -> ConversationFilesTab.LinkedTab
            else -> ConversationFilesTab.Unknown
        }
    }

    /**
     * Keys are SslError primary-error codes. A code not listed here returns null from the map, so
     * callers need their own fallback.
     */
    val sslErrorMap = hashMapOf(
        SslError.SSL_NOTYETVALID to "ERROR_SSL_NOT_YET_VALID",
        SslError.SSL_EXPIRED to "ERROR_SSL_EXPIRED",
        SslError.SSL_IDMISMATCH to "ERROR_SSL_ID_MISMATCH",
        SslError.SSL_DATE_INVALID to "ERROR_SSL_DATE_INVALID",
        SslError.SSL_UNTRUSTED to "ERROR_SSL_UNTRUSTED",
        SslError.SSL_INVALID to "ERROR_SSL_INVALID"
    )
}
