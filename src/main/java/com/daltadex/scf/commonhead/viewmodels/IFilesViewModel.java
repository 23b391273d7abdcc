package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.UcfViewModelBase;
import com.daltadex.scf.UcfViewModels;
import com.daltadex.scf.commonhead.models.ContentType;
import com.daltadex.scf.commonhead.models.ConversationFile;
import com.daltadex.scf.commonhead.models.ECMEasyShareFileShareSource;
import com.daltadex.scf.commonhead.models.ECMFolder;
import com.daltadex.scf.commonhead.models.ECMFolderFile;
import com.daltadex.scf.commonhead.models.FilesModel;
import com.daltadex.scf.commonhead.models.FilesViewMode;
import com.daltadex.scf.commonhead.models.Image;
import com.daltadex.scf.commonhead.models.MessageAlertWithAccessibility;
import java.util.UUID;

/**
 * Java wrapper over a native view model. m_handle is nonzero while the native object exists; every
 * call except register and unregister throws IllegalStateException once it is zero.
 */
public class IFilesViewModel extends UcfViewModelBase {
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

    public void register(final IFilesViewModelCallback callback) {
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

    public FilesViewMode getViewMode() {
        if (m_handle == 0) throw new IllegalStateException("The viewmodel IFilesViewModel is destroyed");
        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IFilesViewModel", "getViewMode", new String[] {  }, new Object[] {  });
        final FilesViewMode result = getViewModeNative();
        LogHelper.logFunctionReturn("IFilesViewModel", "getViewMode", System.currentTimeMillis() - startTime, result);
        return result;
    }

    public void setViewMode(final FilesViewMode viewMode) {
        if (m_handle == 0) throw new IllegalStateException("The viewmodel IFilesViewModel is destroyed");
        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IFilesViewModel", "setViewMode", new String[] { "viewMode" }, new Object[] { viewMode });
        setViewModeNative(viewMode);
        LogHelper.logFunctionReturn("IFilesViewModel", "setViewMode", System.currentTimeMillis() - startTime, "void");
    }

    public void initialize(final UUID conversationId, final boolean isOneOnOne) {
        if (m_handle == 0) throw new IllegalStateException("The viewmodel IFilesViewModel is destroyed");
        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IFilesViewModel", "initialize", new String[] { "conversationId", "isOneOnOne" }, new Object[] { conversationId, isOneOnOne });
        initializeNative(conversationId, isOneOnOne);
        LogHelper.logFunctionReturn("IFilesViewModel", "initialize", System.currentTimeMillis() - startTime, "void");
    }

    public void getInitialFiles() {
        if (m_handle == 0) throw new IllegalStateException("The viewmodel IFilesViewModel is destroyed");
        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IFilesViewModel", "getInitialFiles", new String[] {  }, new Object[] {  });
        getInitialFilesNative();
        LogHelper.logFunctionReturn("IFilesViewModel", "getInitialFiles", System.currentTimeMillis() - startTime, "void");
    }

    public void shutdown() {
        if (m_handle == 0) throw new IllegalStateException("The viewmodel IFilesViewModel is destroyed");
        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IFilesViewModel", "shutdown", new String[] {  }, new Object[] {  });
        shutdownNative();
        LogHelper.logFunctionReturn("IFilesViewModel", "shutdown", System.currentTimeMillis() - startTime, "void");
    }

    public void getECMFolderFiles(final ECMFolder folder, final boolean refresh) {
        if (m_handle == 0) throw new IllegalStateException("The viewmodel IFilesViewModel is destroyed");
        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IFilesViewModel", "getECMFolderFiles", new String[] { "folder", "refresh" }, new Object[] { folder, refresh });
        getECMFolderFilesNative(folder, refresh);
        LogHelper.logFunctionReturn("IFilesViewModel", "getECMFolderFiles", System.currentTimeMillis() - startTime, "void");
    }

    public FilesModel getFilesViewModel() {
        if (m_handle == 0) throw new IllegalStateException("The viewmodel IFilesViewModel is destroyed");
        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IFilesViewModel", "getFilesViewModel", new String[] {  }, new Object[] {  });
        final FilesModel result = getFilesViewModelNative();
        LogHelper.logFunctionReturn("IFilesViewModel", "getFilesViewModel", System.currentTimeMillis() - startTime, result);
        return result;
    }

    public void getNextFiles() {
        if (m_handle == 0) throw new IllegalStateException("The viewmodel IFilesViewModel is destroyed");
        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IFilesViewModel", "getNextFiles", new String[] {  }, new Object[] {  });
        getNextFilesNative();
        LogHelper.logFunctionReturn("IFilesViewModel", "getNextFiles", System.currentTimeMillis() - startTime, "void");
    }

    public Image getContentThumbnail(final UUID messageId, final long contentIndex) {
        if (m_handle == 0) throw new IllegalStateException("The viewmodel IFilesViewModel is destroyed");
        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IFilesViewModel", "getContentThumbnail", new String[] { "messageId", "contentIndex" }, new Object[] { messageId, contentIndex });
        final Image result = getContentThumbnailNative(messageId, contentIndex);
        LogHelper.logFunctionReturn("IFilesViewModel", "getContentThumbnail", System.currentTimeMillis() - startTime, result);
        return result;
    }

    public void getECMFilePreview(final ECMFolderFile file) {
        if (m_handle == 0) throw new IllegalStateException("The viewmodel IFilesViewModel is destroyed");
        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IFilesViewModel", "getECMFilePreview", new String[] { "file" }, new Object[] { file });
        getECMFilePreviewNative(file);
        LogHelper.logFunctionReturn("IFilesViewModel", "getECMFilePreview", System.currentTimeMillis() - startTime, "void");
    }

    public boolean hasEcmAccount(final ContentType contentType) {
        if (m_handle == 0) throw new IllegalStateException("The viewmodel IFilesViewModel is destroyed");
        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IFilesViewModel", "hasEcmAccount", new String[] { "contentType" }, new Object[] { contentType });
        final boolean result = hasEcmAccountNative(contentType);
        LogHelper.logFunctionReturn("IFilesViewModel", "hasEcmAccount", System.currentTimeMillis() - startTime, result);
        return result;
    }

    public void downloadFile(final UUID messageId, final int contentIndex, final String downloadDirectory, final boolean downloadUnscanned, final boolean preferTranscodedFormat) {
        if (m_handle == 0) throw new IllegalStateException("The viewmodel IFilesViewModel is destroyed");
        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IFilesViewModel", "downloadFile", new String[] { "messageId", "contentIndex", "downloadDirectory", "downloadUnscanned", "preferTranscodedFormat" }, new Object[] { messageId, contentIndex, downloadDirectory, downloadUnscanned, preferTranscodedFormat });
        downloadFileNative(messageId, contentIndex, downloadDirectory, downloadUnscanned, preferTranscodedFormat);
        LogHelper.logFunctionReturn("IFilesViewModel", "downloadFile", System.currentTimeMillis() - startTime, "void");
    }

    public boolean isFilesEnhancementsEnabled() {
        if (m_handle == 0) throw new IllegalStateException("The viewmodel IFilesViewModel is destroyed");
        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IFilesViewModel", "isFilesEnhancementsEnabled", new String[] {  }, new Object[] {  });
        final boolean result = isFilesEnhancementsEnabledNative();
        LogHelper.logFunctionReturn("IFilesViewModel", "isFilesEnhancementsEnabled", System.currentTimeMillis() - startTime, result);
        return result;
    }

    public void removeECMFolder(final ECMFolder folder) {
        if (m_handle == 0) throw new IllegalStateException("The viewmodel IFilesViewModel is destroyed");
        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IFilesViewModel", "removeECMFolder", new String[] { "folder" }, new Object[] { folder });
        removeECMFolderNative(folder);
        LogHelper.logFunctionReturn("IFilesViewModel", "removeECMFolder", System.currentTimeMillis() - startTime, "void");
    }

    public ConversationFile getConversationFile(final UUID messageId, final long contentIndex) {
        if (m_handle == 0) throw new IllegalStateException("The viewmodel IFilesViewModel is destroyed");
        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IFilesViewModel", "getConversationFile", new String[] { "messageId", "contentIndex" }, new Object[] { messageId, contentIndex });
        final ConversationFile result = getConversationFileNative(messageId, contentIndex);
        LogHelper.logFunctionReturn("IFilesViewModel", "getConversationFile", System.currentTimeMillis() - startTime, result);
        return result;
    }

    public void getContentPreview(final UUID messageId, final int contentIndex, final int pageNumber) {
        if (m_handle == 0) throw new IllegalStateException("The viewmodel IFilesViewModel is destroyed");
        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IFilesViewModel", "getContentPreview", new String[] { "messageId", "contentIndex", "pageNumber" }, new Object[] { messageId, contentIndex, pageNumber });
        getContentPreviewNative(messageId, contentIndex, pageNumber);
        LogHelper.logFunctionReturn("IFilesViewModel", "getContentPreview", System.currentTimeMillis() - startTime, "void");
    }

    public boolean isFileDownloadEnabled() {
        if (m_handle == 0) throw new IllegalStateException("The viewmodel IFilesViewModel is destroyed");
        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IFilesViewModel", "isFileDownloadEnabled", new String[] {  }, new Object[] {  });
        final boolean result = isFileDownloadEnabledNative();
        LogHelper.logFunctionReturn("IFilesViewModel", "isFileDownloadEnabled", System.currentTimeMillis() - startTime, result);
        return result;
    }

    public boolean isFileShareEnabled() {
        if (m_handle == 0) throw new IllegalStateException("The viewmodel IFilesViewModel is destroyed");
        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IFilesViewModel", "isFileShareEnabled", new String[] {  }, new Object[] {  });
        final boolean result = isFileShareEnabledNative();
        LogHelper.logFunctionReturn("IFilesViewModel", "isFileShareEnabled", System.currentTimeMillis() - startTime, result);
        return result;
    }

    public void resyncPermission(final UUID conversationId, final UUID messageId, final int contentIndex, final boolean isEdit, final ECMEasyShareFileShareSource source) {
        if (m_handle == 0) throw new IllegalStateException("The viewmodel IFilesViewModel is destroyed");
        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IFilesViewModel", "resyncPermission", new String[] { "conversationId", "messageId", "contentIndex", "isEdit", "source" }, new Object[] { conversationId, messageId, contentIndex, isEdit, source });
        resyncPermissionNative(conversationId, messageId, contentIndex, isEdit, source);
        LogHelper.logFunctionReturn("IFilesViewModel", "resyncPermission", System.currentTimeMillis() - startTime, "void");
    }

    public boolean isPeopleInSpacePermission(final UUID messageId, final int contentIndex) {
        if (m_handle == 0) throw new IllegalStateException("The viewmodel IFilesViewModel is destroyed");
        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IFilesViewModel", "isPeopleInSpacePermission", new String[] { "messageId", "contentIndex" }, new Object[] { messageId, contentIndex });
        final boolean result = isPeopleInSpacePermissionNative(messageId, contentIndex);
        LogHelper.logFunctionReturn("IFilesViewModel", "isPeopleInSpacePermission", System.currentTimeMillis() - startTime, result);
        return result;
    }

    public void verifyECMFolderDetails() {
        if (m_handle == 0) throw new IllegalStateException("The viewmodel IFilesViewModel is destroyed");
        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IFilesViewModel", "verifyECMFolderDetails", new String[] {  }, new Object[] {  });
        verifyECMFolderDetailsNative();
        LogHelper.logFunctionReturn("IFilesViewModel", "verifyECMFolderDetails", System.currentTimeMillis() - startTime, "void");
    }

    public MessageAlertWithAccessibility getUnlinkAlertDetails() {
        if (m_handle == 0) throw new IllegalStateException("The viewmodel IFilesViewModel is destroyed");
        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IFilesViewModel", "getUnlinkAlertDetails", new String[] {  }, new Object[] {  });
        final MessageAlertWithAccessibility result = getUnlinkAlertDetailsNative();
        LogHelper.logFunctionReturn("IFilesViewModel", "getUnlinkAlertDetails", System.currentTimeMillis() - startTime, result);
        return result;
    }

    private native FilesViewMode getViewModeNative();
    private native void setViewModeNative(final FilesViewMode viewMode);
    private native void initializeNative(final UUID conversationId, final boolean isOneOnOne);
    private native void getInitialFilesNative();
    private native void shutdownNative();
    private native void getECMFolderFilesNative(final ECMFolder folder, final boolean refresh);
    private native FilesModel getFilesViewModelNative();
    private native void getNextFilesNative();
    private native Image getContentThumbnailNative(final UUID messageId, final long contentIndex);
    private native void getECMFilePreviewNative(final ECMFolderFile file);
    private native boolean hasEcmAccountNative(final ContentType contentType);
    private native void downloadFileNative(final UUID messageId, final int contentIndex, final String downloadDirectory, final boolean downloadUnscanned, final boolean preferTranscodedFormat);
    private native boolean isFilesEnhancementsEnabledNative();
    private native void removeECMFolderNative(final ECMFolder folder);
    private native ConversationFile getConversationFileNative(final UUID messageId, final long contentIndex);
    private native void getContentPreviewNative(final UUID messageId, final int contentIndex, final int pageNumber);
    private native boolean isFileDownloadEnabledNative();
    private native boolean isFileShareEnabledNative();
    private native void resyncPermissionNative(final UUID conversationId, final UUID messageId, final int contentIndex, final boolean isEdit, final ECMEasyShareFileShareSource source);
    private native boolean isPeopleInSpacePermissionNative(final UUID messageId, final int contentIndex);
    private native void verifyECMFolderDetailsNative();
    private native MessageAlertWithAccessibility getUnlinkAlertDetailsNative();
    private native void destructorNative();
    private native void registerNative(final IFilesViewModelCallback callback);
    private native void unregisterNative();
}
