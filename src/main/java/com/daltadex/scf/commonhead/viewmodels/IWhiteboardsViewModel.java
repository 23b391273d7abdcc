/*
 * Wraps a native whiteboard view model that Java reaches only through the long handle m_handle.
 * Each public operation follows the same steps: it throws if the handle is 0, logs the call by
 * name, forwards its arguments unchanged to a matching private native method, and then logs the
 * elapsed milliseconds and a short return description. The lifecycle methods release the native
 * side once, reset the handle to 0 and remove the instance from UcfViewModels; they are reached
 * directly, through unregisterAndDestructor or ucfSignOut, or through finalize during garbage
 * collection. After that, every operation fails with IllegalStateException.
 */
package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.UcfViewModelBase;
import com.daltadex.scf.UcfViewModels;
import com.daltadex.scf.commonhead.models.Image;
import com.daltadex.scf.commonhead.models.WhiteboardFilter;
import com.daltadex.scf.commonhead.models.WhiteboardSortOrder;

import java.util.List;

public class IWhiteboardsViewModel extends UcfViewModelBase {

    /**
     * The native object is live while this is nonzero. Every operation method checks it first, and
     * destructor resets it to 0 after releasing the native side. This class only reads it or
     * resets it to 0, so a new instance cannot run operations until something else assigns a
     * nonzero value.
     */
    protected long m_handle;
    protected long m_callbackHandle;

    public IWhiteboardsViewModel() {}

    // release native memory if it is still holding it when this object is gc-ed
    @Override
    protected void finalize() {
        // Lets garbage collection release the native side when neither destructor nor ucfSignOut
        // ran first. If an explicit call already zeroed m_handle, this call skips destructorNative
        // and only repeats the UcfViewModels removal.
        destructor();
    }

    public final void destructor() {
        // The zero check means destructorNative runs at most once per live handle. Zeroing the
        // handle right after it makes every later operation throw instead of reaching the released
        // native object.
        if (m_handle != 0)
        {
            destructorNative();
            m_handle = 0;
        }

        // This runs whether or not the handle was already 0, so each call, including the one from
        // finalize, asks UcfViewModels to drop this instance.
        UcfViewModels.INSTANCE.removeViewModel(this);
    }

    public void register(IWhiteboardsCallback callback) {
        // Unlike the operation methods, register and unregister neither check m_handle nor log, so
        // they still reach native code after the handle is zeroed.
        registerNative(callback);
    }

    public void unregister() {
        unregisterNative();
    }

    public void unregisterAndDestructor() {
        // The callback is unregistered while the handle is still live, and only then is the native
        // object released.
        unregister();
        destructor();
    }

    @Override
    public void ucfSignOut() {
        // Same order as unregisterAndDestructor: unregister first, then release and remove from
        // UcfViewModels.
        unregister();
        destructor();
    }

    private native void registerNative(IWhiteboardsCallback callback);
    private native void unregisterNative();
    private native void destructorNative();


    public void initialize(String convoId) {
        // This guard is repeated in every operation below. A destroyed view model, or one whose
        // handle was never set, throws IllegalStateException before anything is logged or sent to
        // native code.
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IWhiteboardsViewModel is destroyed");
        }
        
        
        // Elapsed time is wall-clock milliseconds from here until the native call returns. If the
        // native call throws, logFunctionReturn is skipped, so only the entry line appears in the
        // log.
        long startTime = System.currentTimeMillis();
        
        String functionName = "initialize";
        // Argument names and values go to the logger as empty arrays, so convoId and every other
        // input stay out of the log. Only the class and function name are recorded.
        LogHelper.logFunctionCall("IWhiteboardsViewModel", functionName, new String[] {}, new Object[] {});
        initializeNative(convoId);
                            
        String returnToString = "void";
        LogHelper.logFunctionReturn("IWhiteboardsViewModel", functionName, System.currentTimeMillis() - startTime, returnToString);
    }
    private final native void initializeNative(String convoId);

    public void deleteWhiteboard(String whiteboardId) {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IWhiteboardsViewModel is destroyed");
        }
        
        
        long startTime = System.currentTimeMillis();
        
        String functionName = "deleteWhiteboard";
        LogHelper.logFunctionCall("IWhiteboardsViewModel", functionName, new String[] {}, new Object[] {});
        deleteWhiteboardNative(whiteboardId);
                            
        String returnToString = "void";
        LogHelper.logFunctionReturn("IWhiteboardsViewModel", functionName, System.currentTimeMillis() - startTime, returnToString);
    }
    private final native void deleteWhiteboardNative(String whiteboardId);

    public void createWhiteboard(String convoId, String modelData, Image previewImage) {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IWhiteboardsViewModel is destroyed");
        }
        
        
        long startTime = System.currentTimeMillis();
        
        String functionName = "createWhiteboard";
        LogHelper.logFunctionCall("IWhiteboardsViewModel", functionName, new String[] {}, new Object[] {});
        // The three-argument overload calls createWhiteboard1Native and the four-argument overload
        // with spaceId calls createWhiteboard2Native. Both log under the same name
        // "createWhiteboard", so log lines do not show which overload ran.
        createWhiteboard1Native(convoId, modelData, previewImage);
                            
        String returnToString = "void";
        LogHelper.logFunctionReturn("IWhiteboardsViewModel", functionName, System.currentTimeMillis() - startTime, returnToString);
    }
    private final native void createWhiteboard1Native(String convoId, String modelData, Image previewImage);

    public void createWhiteboard(String convoId, String spaceId, String modelData, Image previewImage) {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IWhiteboardsViewModel is destroyed");
        }
        
        
        long startTime = System.currentTimeMillis();
        
        String functionName = "createWhiteboard";
        LogHelper.logFunctionCall("IWhiteboardsViewModel", functionName, new String[] {}, new Object[] {});
        createWhiteboard2Native(convoId, spaceId, modelData, previewImage);
                            
        String returnToString = "void";
        LogHelper.logFunctionReturn("IWhiteboardsViewModel", functionName, System.currentTimeMillis() - startTime, returnToString);
    }
    private final native void createWhiteboard2Native(String convoId, String spaceId, String modelData, Image previewImage);

    public void openWhiteboard(String convoId, String whiteboardId, String title, boolean readOnly, String modelData) {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IWhiteboardsViewModel is destroyed");
        }
        
        
        long startTime = System.currentTimeMillis();
        
        String functionName = "openWhiteboard";
        LogHelper.logFunctionCall("IWhiteboardsViewModel", functionName, new String[] {}, new Object[] {});
        // Uses the same numbering as createWhiteboard. This five-argument form without spaceId
        // calls openWhiteboard1Native, and the six-argument form below calls
        // openWhiteboard2Native. Both log as "openWhiteboard".
        openWhiteboard1Native(convoId, whiteboardId, title, readOnly, modelData);
                            
        String returnToString = "void";
        LogHelper.logFunctionReturn("IWhiteboardsViewModel", functionName, System.currentTimeMillis() - startTime, returnToString);
    }
    private final native void openWhiteboard1Native(String convoId, String whiteboardId, String title, boolean readOnly, String modelData);

    public void openWhiteboard(String convoId, String spaceId, String whiteboardId, String title, boolean readOnly, String modelData) {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IWhiteboardsViewModel is destroyed");
        }
        
        
        long startTime = System.currentTimeMillis();
        
        String functionName = "openWhiteboard";
        LogHelper.logFunctionCall("IWhiteboardsViewModel", functionName, new String[] {}, new Object[] {});
        openWhiteboard2Native(convoId, spaceId, whiteboardId, title, readOnly, modelData);
                            
        String returnToString = "void";
        LogHelper.logFunctionReturn("IWhiteboardsViewModel", functionName, System.currentTimeMillis() - startTime, returnToString);
    }
    private final native void openWhiteboard2Native(String convoId, String spaceId, String whiteboardId, String title, boolean readOnly, String modelData);

    public void getWhiteboardListForConversation() {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IWhiteboardsViewModel is destroyed");
        }
        
        
        long startTime = System.currentTimeMillis();
        
        String functionName = "getWhiteboardListForConversation";
        LogHelper.logFunctionCall("IWhiteboardsViewModel", functionName, new String[] {}, new Object[] {});
        // Takes no arguments and returns nothing, so nothing selects a conversation from the Java
        // side at this point.
        getWhiteboardListForConversationNative();
                            
        String returnToString = "void";
        LogHelper.logFunctionReturn("IWhiteboardsViewModel", functionName, System.currentTimeMillis() - startTime, returnToString);
    }
    private final native void getWhiteboardListForConversationNative();

    public void getWhiteboards() {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IWhiteboardsViewModel is destroyed");
        }
        
        
        long startTime = System.currentTimeMillis();
        
        String functionName = "getWhiteboards";
        LogHelper.logFunctionCall("IWhiteboardsViewModel", functionName, new String[] {}, new Object[] {});
        // The no-argument form passes no filter or sort order and calls getWhiteboards1Native. The
        // two-argument form below forwards both objects as given to getWhiteboards2Native. Both
        // log as "getWhiteboards".
        getWhiteboards1Native();
                            
        String returnToString = "void";
        LogHelper.logFunctionReturn("IWhiteboardsViewModel", functionName, System.currentTimeMillis() - startTime, returnToString);
    }
    private final native void getWhiteboards1Native();

    public void getWhiteboards(WhiteboardFilter whiteboardFilter, WhiteboardSortOrder sortOrder) {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IWhiteboardsViewModel is destroyed");
        }
        
        
        long startTime = System.currentTimeMillis();
        
        String functionName = "getWhiteboards";
        LogHelper.logFunctionCall("IWhiteboardsViewModel", functionName, new String[] {}, new Object[] {});
        getWhiteboards2Native(whiteboardFilter, sortOrder);
                            
        String returnToString = "void";
        LogHelper.logFunctionReturn("IWhiteboardsViewModel", functionName, System.currentTimeMillis() - startTime, returnToString);
    }
    private final native void getWhiteboards2Native(WhiteboardFilter whiteboardFilter, WhiteboardSortOrder sortOrder);

    public void getWhiteboardListImage(String convoId, String spaceId, String sourceURL, String modelData) {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IWhiteboardsViewModel is destroyed");
        }
        
        
        long startTime = System.currentTimeMillis();
        
        String functionName = "getWhiteboardListImage";
        LogHelper.logFunctionCall("IWhiteboardsViewModel", functionName, new String[] {}, new Object[] {});
        // All four strings, including sourceURL and modelData, are passed through unchecked.
        // Nothing is returned, so the Java caller receives no image from this call.
        getWhiteboardListImageNative(convoId, spaceId, sourceURL, modelData);
                            
        String returnToString = "void";
        LogHelper.logFunctionReturn("IWhiteboardsViewModel", functionName, System.currentTimeMillis() - startTime, returnToString);
    }
    private final native void getWhiteboardListImageNative(String convoId, String spaceId, String sourceURL, String modelData);

    public void postWhiteboardPdfSnapshotToConversation(String convoId, List<Integer> indices, int totalPages, int pdfVersion) {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IWhiteboardsViewModel is destroyed");
        }
        
        
        long startTime = System.currentTimeMillis();
        
        String functionName = "postWhiteboardPdfSnapshotToConversation";
        LogHelper.logFunctionCall("IWhiteboardsViewModel", functionName, new String[] {}, new Object[] {});
        // The indices list is forwarded as given. This method does not check it for null or
        // compare its entries with totalPages or pdfVersion.
        postWhiteboardPdfSnapshotToConversationNative(convoId, indices, totalPages, pdfVersion);
                            
        String returnToString = "void";
        LogHelper.logFunctionReturn("IWhiteboardsViewModel", functionName, System.currentTimeMillis() - startTime, returnToString);
    }
    private final native void postWhiteboardPdfSnapshotToConversationNative(String convoId, List<Integer> indices, int totalPages, int pdfVersion);

    public String getFilePathForPdfSnapshotDownload(String key, int pageNumber) {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IWhiteboardsViewModel is destroyed");
        }
        
        
        long startTime = System.currentTimeMillis();
        
        String functionName = "getFilePathForPdfSnapshotDownload";
        LogHelper.logFunctionCall("IWhiteboardsViewModel", functionName, new String[] {}, new Object[] {});
        // This is the only operation in the class that returns a value; the others are void and
        // log the fixed text "void".
        String retval = getFilePathForPdfSnapshotDownloadNative(key, pageNumber);
                            
        // Only the length of the path is logged, not the path itself. If the native call returns
        // null, retval.length() throws NullPointerException here, so the return is neither logged
        // nor passed back.
        String returnToString = "returned string length: " + retval.length();
        LogHelper.logFunctionReturn("IWhiteboardsViewModel", functionName, System.currentTimeMillis() - startTime, returnToString);
        return retval;
    }
    private final native String getFilePathForPdfSnapshotDownloadNative(String key, int pageNumber);

    public void submitVersioningSupportMetric(String spaceId, String key) {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IWhiteboardsViewModel is destroyed");
        }
        
        
        long startTime = System.currentTimeMillis();
        
        String functionName = "submitVersioningSupportMetric";
        LogHelper.logFunctionCall("IWhiteboardsViewModel", functionName, new String[] {}, new Object[] {});
        // Uses the same guard, log, native call and log sequence as every other operation, with
        // spaceId and key passed through unchanged.
        submitVersioningSupportMetricNative(spaceId, key);
                            
        String returnToString = "void";
        LogHelper.logFunctionReturn("IWhiteboardsViewModel", functionName, System.currentTimeMillis() - startTime, returnToString);
    }
    private final native void submitVersioningSupportMetricNative(String spaceId, String key);

}
