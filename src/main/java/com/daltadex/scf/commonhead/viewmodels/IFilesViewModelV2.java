package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.UcfViewModelBase;
import com.daltadex.scf.UcfViewModels;
import com.daltadex.scf.commonhead.models.MessageAlert;
import java.util.UUID;

/**
 * Java wrapper over a native view model. m_handle is nonzero while the native object exists; every
 * call except register and unregister throws IllegalStateException once it is zero.
 */
public class IFilesViewModelV2 extends UcfViewModelBase {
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

    public void register(final IFilesViewModelV2Callback callback) {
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

    public void initializeForFileExtension(final UUID callId) {
        if (m_handle == 0) throw new IllegalStateException("The viewmodel IFilesViewModelV2 is destroyed");
        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IFilesViewModelV2", "initializeForFileExtension", new String[] { "callId" }, new Object[] { callId });
        initializeForFileExtensionNative(callId);
        LogHelper.logFunctionReturn("IFilesViewModelV2", "initializeForFileExtension", System.currentTimeMillis() - startTime, "void");
    }

    public void getNextFiles(final UUID cursor) {
        if (m_handle == 0) throw new IllegalStateException("The viewmodel IFilesViewModelV2 is destroyed");
        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IFilesViewModelV2", "getNextFiles", new String[] { "cursor" }, new Object[] { cursor });
        getNextFilesNative(cursor);
        LogHelper.logFunctionReturn("IFilesViewModelV2", "getNextFiles", System.currentTimeMillis() - startTime, "void");
    }

    public void showFileInFolder(final String fileKey) {
        if (m_handle == 0) throw new IllegalStateException("The viewmodel IFilesViewModelV2 is destroyed");
        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IFilesViewModelV2", "showFileInFolder", new String[] { "fileKey" }, new Object[] { fileKey });
        showFileInFolderNative(fileKey);
        LogHelper.logFunctionReturn("IFilesViewModelV2", "showFileInFolder", System.currentTimeMillis() - startTime, "void");
    }

    public void downloadFile(final String fileKey) {
        if (m_handle == 0) throw new IllegalStateException("The viewmodel IFilesViewModelV2 is destroyed");
        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IFilesViewModelV2", "downloadFile", new String[] { "fileKey" }, new Object[] { fileKey });
        downloadFileNative(fileKey);
        LogHelper.logFunctionReturn("IFilesViewModelV2", "downloadFile", System.currentTimeMillis() - startTime, "void");
    }

    public void deleteFile(final String fileKey) {
        if (m_handle == 0) throw new IllegalStateException("The viewmodel IFilesViewModelV2 is destroyed");
        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IFilesViewModelV2", "deleteFile", new String[] { "fileKey" }, new Object[] { fileKey });
        deleteFileNative(fileKey);
        LogHelper.logFunctionReturn("IFilesViewModelV2", "deleteFile", System.currentTimeMillis() - startTime, "void");
    }

    public MessageAlert getDeleteFileConfirmationAlert() {
        if (m_handle == 0) throw new IllegalStateException("The viewmodel IFilesViewModelV2 is destroyed");
        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IFilesViewModelV2", "getDeleteFileConfirmationAlert", new String[] {  }, new Object[] {  });
        final MessageAlert result = getDeleteFileConfirmationAlertNative();
        LogHelper.logFunctionReturn("IFilesViewModelV2", "getDeleteFileConfirmationAlert", System.currentTimeMillis() - startTime, result);
        return result;
    }

    public void uploadFile(final String filePath) {
        if (m_handle == 0) throw new IllegalStateException("The viewmodel IFilesViewModelV2 is destroyed");
        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IFilesViewModelV2", "uploadFile", new String[] { "filePath" }, new Object[] { filePath });
        uploadFileNative(filePath);
        LogHelper.logFunctionReturn("IFilesViewModelV2", "uploadFile", System.currentTimeMillis() - startTime, "void");
    }

    private native void initializeForFileExtensionNative(final UUID callId);
    private native void getNextFilesNative(final UUID cursor);
    private native void showFileInFolderNative(final String fileKey);
    private native void downloadFileNative(final String fileKey);
    private native void deleteFileNative(final String fileKey);
    private native MessageAlert getDeleteFileConfirmationAlertNative();
    private native void uploadFileNative(final String filePath);
    private native void destructorNative();
    private native void registerNative(final IFilesViewModelV2Callback callback);
    private native void unregisterNative();
}
