package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.UcfViewModelBase;
import com.daltadex.scf.UcfViewModels;
import com.daltadex.scf.commonhead.models.Caption;
import java.util.List;

/**
 * Java wrapper over a native view model. m_handle is nonzero while the native object exists; every
 * call except register and unregister throws IllegalStateException once it is zero.
 */
public class IRecordingViewModel extends UcfViewModelBase {
    protected long m_handle;
    protected long m_callbackHandle;

    @Override
    protected void finalize() {
        destructor();
    }

    final public void destructor ( ) {
        if (0 != m_handle) {
            destructorNative();
            m_handle = 0;
        }
        UcfViewModels.INSTANCE.removeViewModel(this);
    }

    public void register ( final IRecordingViewModelCallback callback ) {
        registerNative(callback);
    }

    public void unregister ( ) {
        unregisterNative();
    }

    public void unregisterAndDestructor ( ) {
        unregister();
        destructor();
    }

    public void ucfSignOut ( ) {
        unregister();
        destructor();
    }

    public void initialize ( final String p0, final String p1 ) {
        if (0 == m_handle) throw new IllegalStateException("The viewmodel IRecordingViewModel is destroyed");

        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IRecordingViewModel", "initialize", new String[] { }, new Object[] {  });
        initializeNative(p0, p1);
        LogHelper.logFunctionReturn("IRecordingViewModel", "initialize", System.currentTimeMillis() - startTime, "void");
    }

    public void fetchAllRecordingInfo (  ) {
        if (0 == m_handle) throw new IllegalStateException("The viewmodel IRecordingViewModel is destroyed");

        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IRecordingViewModel", "fetchAllRecordingInfo", new String[] { }, new Object[] {  });
        fetchAllRecordingInfoNative();
        LogHelper.logFunctionReturn("IRecordingViewModel", "fetchAllRecordingInfo", System.currentTimeMillis() - startTime, "void");
    }

    public String getCaption ( final List<Caption> p0, final long p1 ) {
        if (0 == m_handle) throw new IllegalStateException("The viewmodel IRecordingViewModel is destroyed");

        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IRecordingViewModel", "getCaption", new String[] { }, new Object[] {  });
        String logValue = getCaptionNative(p0, p1);
        LogHelper.logFunctionReturn("IRecordingViewModel", "getCaption", System.currentTimeMillis() - startTime, logValue);

        return logValue;
    }

    public List<Caption> searchTranscript ( final List<Caption> p0, final String p1 ) {
        if (0 == m_handle) throw new IllegalStateException("The viewmodel IRecordingViewModel is destroyed");

        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IRecordingViewModel", "searchTranscript", new String[] { }, new Object[] {  });
        List<Caption> logValue = searchTranscriptNative(p0, p1);
        LogHelper.logFunctionReturn("IRecordingViewModel", "searchTranscript", System.currentTimeMillis() - startTime, logValue);

        return logValue;
    }

    private final native String getCaptionNative ( final List<Caption> p0, final long p1 );

    private final native void fetchAllRecordingInfoNative (  );

    private final native void initializeNative ( final String p0, final String p1 );

    private final native List<Caption> searchTranscriptNative ( final List<Caption> p0, final String p1 );

    private native void destructorNative ( );

    private native void registerNative ( final IRecordingViewModelCallback callback );

    private native void unregisterNative ( );

}
