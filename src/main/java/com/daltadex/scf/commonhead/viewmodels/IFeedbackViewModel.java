package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.UcfViewModelBase;
import com.daltadex.scf.UcfViewModels;
import com.daltadex.scf.commonhead.models.AttachmentFailedReason;
import com.daltadex.scf.commonhead.models.BrandingInfo;
import com.daltadex.scf.commonhead.models.FeedbackUploadFileDetail;
import com.daltadex.scf.commonhead.models.FeedbackUserAction;
import com.daltadex.scf.commonhead.models.IssueAreaType;
import com.daltadex.scf.commonhead.models.ProductAreaType;
import java.util.ArrayList;

/**
 * Java wrapper over a native view model. m_handle is nonzero while the native object exists; every
 * call except register and unregister throws IllegalStateException once it is zero.
 */
public class IFeedbackViewModel extends UcfViewModelBase {
    protected long m_handle;
    protected long m_callbackHandle;

    @Override
    protected void finalize() {
        destructor();
    }

    public final void destructor() {
        if (m_handle != 0) {
            destructorNative();
            m_handle = 0;
        }
        UcfViewModels.INSTANCE.removeViewModel(this);
    }

    public void register(final IFeedbackViewModelCallback callback) {
        registerNative(callback);
    }

    public void unregister() {
        unregisterNative();
    }

    public void unregisterAndDestructor() {
        unregister();
        destructor();
    }

    @Override
    public void ucfSignOut() {
        unregister();
        destructor();
    }

    public void setStartFromCrash(final boolean startFromCrash) {
        if (m_handle == 0) throw new IllegalStateException("The viewmodel IFeedbackViewModel is destroyed");
        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IFeedbackViewModel", "setStartFromCrash", new String[] { "startFromCrash" }, new Object[] { startFromCrash });
        setStartFromCrashNative(startFromCrash);
        LogHelper.logFunctionReturn("IFeedbackViewModel", "setStartFromCrash", System.currentTimeMillis() - startTime, "void");
    }

    public void getDeskFeedbackUrl(final String feedbackId, final String languageCode) {
        if (m_handle == 0) throw new IllegalStateException("The viewmodel IFeedbackViewModel is destroyed");
        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IFeedbackViewModel", "getDeskFeedbackUrl", new String[] { "feedbackId", "languageCode" }, new Object[] { feedbackId, languageCode });
        getDeskFeedbackUrlNative(feedbackId, languageCode);
        LogHelper.logFunctionReturn("IFeedbackViewModel", "getDeskFeedbackUrl", System.currentTimeMillis() - startTime, "void");
    }

    public void uploadUserLogs(final String feedbackId) {
        if (m_handle == 0) throw new IllegalStateException("The viewmodel IFeedbackViewModel is destroyed");
        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IFeedbackViewModel", "uploadUserLogs", new String[] { "feedbackId" }, new Object[] { feedbackId });
        uploadUserLogsNative(feedbackId);
        LogHelper.logFunctionReturn("IFeedbackViewModel", "uploadUserLogs", System.currentTimeMillis() - startTime, "void");
    }

    public void uploadUserLogForFeedback(final String feedbackId) {
        if (m_handle == 0) throw new IllegalStateException("The viewmodel IFeedbackViewModel is destroyed");
        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IFeedbackViewModel", "uploadUserLogForFeedback", new String[] { "feedbackId" }, new Object[] { feedbackId });
        uploadUserLogForFeedbackNative(feedbackId);
        LogHelper.logFunctionReturn("IFeedbackViewModel", "uploadUserLogForFeedback", System.currentTimeMillis() - startTime, "void");
    }

    public AttachmentFailedReason exceedsAttachmentSizeLimit(final String filePath, final String attachmentDirectory) {
        if (m_handle == 0) throw new IllegalStateException("The viewmodel IFeedbackViewModel is destroyed");
        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IFeedbackViewModel", "exceedsAttachmentSizeLimit", new String[] { "filePath", "attachmentDirectory" }, new Object[] { filePath, attachmentDirectory });
        final AttachmentFailedReason result = exceedsAttachmentSizeLimitNative(filePath, attachmentDirectory);
        LogHelper.logFunctionReturn("IFeedbackViewModel", "exceedsAttachmentSizeLimit", System.currentTimeMillis() - startTime, result);
        return result;
    }

    private native AttachmentFailedReason exceedsAttachmentSizeLimitNative(final String filePath, final String attachmentDirectory);

    public void generateLogReplacementFile(final String filePath) {
        if (m_handle == 0) throw new IllegalStateException("The viewmodel IFeedbackViewModel is destroyed");
        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IFeedbackViewModel", "generateLogReplacementFile", new String[] { "filePath" }, new Object[] { filePath });
        generateLogReplacementFileNative(filePath);
        LogHelper.logFunctionReturn("IFeedbackViewModel", "generateLogReplacementFile", System.currentTimeMillis() - startTime, "void");
    }

    public boolean isDynamicLoggingEnabled() {
        if (m_handle == 0) throw new IllegalStateException("The viewmodel IFeedbackViewModel is destroyed");
        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IFeedbackViewModel", "isDynamicLoggingEnabled", new String[] {  }, new Object[] {  });
        final boolean result = isDynamicLoggingEnabledNative();
        LogHelper.logFunctionReturn("IFeedbackViewModel", "isDynamicLoggingEnabled", System.currentTimeMillis() - startTime, result);
        return result;
    }

    public void disableDynamicLogging() {
        if (m_handle == 0) throw new IllegalStateException("The viewmodel IFeedbackViewModel is destroyed");
        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IFeedbackViewModel", "disableDynamicLogging", new String[] {  }, new Object[] {  });
        disableDynamicLoggingNative();
        LogHelper.logFunctionReturn("IFeedbackViewModel", "disableDynamicLogging", System.currentTimeMillis() - startTime, "void");
    }

    public void enableDynamicLogging(final int duration) {
        if (m_handle == 0) throw new IllegalStateException("The viewmodel IFeedbackViewModel is destroyed");
        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IFeedbackViewModel", "enableDynamicLogging", new String[] { "duration" }, new Object[] { duration });
        enableDynamicLoggingNative(duration);
        LogHelper.logFunctionReturn("IFeedbackViewModel", "enableDynamicLogging", System.currentTimeMillis() - startTime, "void");
    }

    public String getClientLogsUrl() {
        if (m_handle == 0) throw new IllegalStateException("The viewmodel IFeedbackViewModel is destroyed");
        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IFeedbackViewModel", "getClientLogsUrl", new String[] {  }, new Object[] {  });
        final String result = getClientLogsUrlNative();
        LogHelper.logFunctionReturn("IFeedbackViewModel", "getClientLogsUrl", System.currentTimeMillis() - startTime, result);
        return result;
    }

    public String getDeviceUrl() {
        if (m_handle == 0) throw new IllegalStateException("The viewmodel IFeedbackViewModel is destroyed");
        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IFeedbackViewModel", "getDeviceUrl", new String[] {  }, new Object[] {  });
        final String result = getDeviceUrlNative();
        LogHelper.logFunctionReturn("IFeedbackViewModel", "getDeviceUrl", System.currentTimeMillis() - startTime, result);
        return result;
    }

    public String getContactId() {
        if (m_handle == 0) throw new IllegalStateException("The viewmodel IFeedbackViewModel is destroyed");
        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IFeedbackViewModel", "getContactId", new String[] {  }, new Object[] {  });
        final String result = getContactIdNative();
        LogHelper.logFunctionReturn("IFeedbackViewModel", "getContactId", System.currentTimeMillis() - startTime, result);
        return result;
    }

    public BrandingInfo getBrandingInfo() {
        if (m_handle == 0) throw new IllegalStateException("The viewmodel IFeedbackViewModel is destroyed");
        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IFeedbackViewModel", "getBrandingInfo", new String[] {  }, new Object[] {  });
        final BrandingInfo result = getBrandingInfoNative();
        LogHelper.logFunctionReturn("IFeedbackViewModel", "getBrandingInfo", System.currentTimeMillis() - startTime, result);
        return result;
    }

    public String getWmeVersion() {
        if (m_handle == 0) throw new IllegalStateException("The viewmodel IFeedbackViewModel is destroyed");
        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IFeedbackViewModel", "getWmeVersion", new String[] {  }, new Object[] {  });
        final String result = getWmeVersionNative();
        LogHelper.logFunctionReturn("IFeedbackViewModel", "getWmeVersion", System.currentTimeMillis() - startTime, result);
        return result;
    }

    public void initiateDeepLinkFeedbackFlow(final String deepLinkUrl) {
        if (m_handle == 0) throw new IllegalStateException("The viewmodel IFeedbackViewModel is destroyed");
        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IFeedbackViewModel", "initiateDeepLinkFeedbackFlow", new String[] { "deepLinkUrl" }, new Object[] { deepLinkUrl });
        initiateDeepLinkFeedbackFlowNative(deepLinkUrl);
        LogHelper.logFunctionReturn("IFeedbackViewModel", "initiateDeepLinkFeedbackFlow", System.currentTimeMillis() - startTime, "void");
    }

    public void addAdditionalFiles(final ArrayList<FeedbackUploadFileDetail> files) {
        if (m_handle == 0) throw new IllegalStateException("The viewmodel IFeedbackViewModel is destroyed");
        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IFeedbackViewModel", "addAdditionalFiles", new String[] { "files" }, new Object[] { files });
        addAdditionalFilesNative(files);
        LogHelper.logFunctionReturn("IFeedbackViewModel", "addAdditionalFiles", System.currentTimeMillis() - startTime, "void");
    }

    public void startFeedbackDetails(final boolean isGuestLogin) {
        if (m_handle == 0) throw new IllegalStateException("The viewmodel IFeedbackViewModel is destroyed");
        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IFeedbackViewModel", "startFeedbackDetails", new String[] { "isGuestLogin" }, new Object[] { isGuestLogin });
        startFeedbackDetailsNative(isGuestLogin);
        LogHelper.logFunctionReturn("IFeedbackViewModel", "startFeedbackDetails", System.currentTimeMillis() - startTime, "void");
    }

    public void setAudioReportType() {
        if (m_handle == 0) throw new IllegalStateException("The viewmodel IFeedbackViewModel is destroyed");
        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IFeedbackViewModel", "setAudioReportType", new String[] {  }, new Object[] {  });
        setAudioReportTypeNative();
        LogHelper.logFunctionReturn("IFeedbackViewModel", "setAudioReportType", System.currentTimeMillis() - startTime, "void");
    }

    public void updateSelectedProductArea(final ProductAreaType productArea) {
        if (m_handle == 0) throw new IllegalStateException("The viewmodel IFeedbackViewModel is destroyed");
        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IFeedbackViewModel", "updateSelectedProductArea", new String[] { "productArea" }, new Object[] { productArea });
        updateSelectedProductAreaNative(productArea);
        LogHelper.logFunctionReturn("IFeedbackViewModel", "updateSelectedProductArea", System.currentTimeMillis() - startTime, "void");
    }

    public void updateSelectedIssueType(final IssueAreaType issueType) {
        if (m_handle == 0) throw new IllegalStateException("The viewmodel IFeedbackViewModel is destroyed");
        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IFeedbackViewModel", "updateSelectedIssueType", new String[] { "issueType" }, new Object[] { issueType });
        updateSelectedIssueTypeNative(issueType);
        LogHelper.logFunctionReturn("IFeedbackViewModel", "updateSelectedIssueType", System.currentTimeMillis() - startTime, "void");
    }

    public void reportAnIssue(final String detail) {
        if (m_handle == 0) throw new IllegalStateException("The viewmodel IFeedbackViewModel is destroyed");
        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IFeedbackViewModel", "reportAnIssue", new String[] { "detail" }, new Object[] { detail });
        reportAnIssueNative(detail);
        LogHelper.logFunctionReturn("IFeedbackViewModel", "reportAnIssue", System.currentTimeMillis() - startTime, "void");
    }

    public void removeAdditionalFile(final FeedbackUploadFileDetail file) {
        if (m_handle == 0) throw new IllegalStateException("The viewmodel IFeedbackViewModel is destroyed");
        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IFeedbackViewModel", "removeAdditionalFile", new String[] { "file" }, new Object[] { file });
        removeAdditionalFileNative(file);
        LogHelper.logFunctionReturn("IFeedbackViewModel", "removeAdditionalFile", System.currentTimeMillis() - startTime, "void");
    }

    public void handleScreenAction(final FeedbackUserAction action) {
        if (m_handle == 0) throw new IllegalStateException("The viewmodel IFeedbackViewModel is destroyed");
        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IFeedbackViewModel", "handleScreenAction", new String[] { "action" }, new Object[] { action });
        handleScreenActionNative(action);
        LogHelper.logFunctionReturn("IFeedbackViewModel", "handleScreenAction", System.currentTimeMillis() - startTime, "void");
    }

    private native void setStartFromCrashNative(final boolean startFromCrash);
    private native void getDeskFeedbackUrlNative(final String feedbackId, final String languageCode);
    private native void uploadUserLogsNative(final String feedbackId);
    private native void uploadUserLogForFeedbackNative(final String feedbackId);
    private native void generateLogReplacementFileNative(final String filePath);
    private native boolean isDynamicLoggingEnabledNative();
    private native void disableDynamicLoggingNative();
    private native void enableDynamicLoggingNative(final int duration);
    private native String getClientLogsUrlNative();
    private native String getDeviceUrlNative();
    private native String getContactIdNative();
    private native BrandingInfo getBrandingInfoNative();
    private native String getWmeVersionNative();
    private native void initiateDeepLinkFeedbackFlowNative(final String deepLinkUrl);
    private native void addAdditionalFilesNative(final ArrayList<FeedbackUploadFileDetail> files);
    private native void startFeedbackDetailsNative(final boolean isGuestLogin);
    private native void setAudioReportTypeNative();
    private native void updateSelectedProductAreaNative(final ProductAreaType productArea);
    private native void updateSelectedIssueTypeNative(final IssueAreaType issueType);
    private native void reportAnIssueNative(final String detail);
    private native void removeAdditionalFileNative(final FeedbackUploadFileDetail file);
    private native void handleScreenActionNative(final FeedbackUserAction action);
    private native void destructorNative();
    private native void registerNative(final IFeedbackViewModelCallback callback);
    private native void unregisterNative();
}
