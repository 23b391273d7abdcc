package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.UcfViewModelBase;
import com.daltadex.scf.UcfViewModels;
import java.util.UUID;

/**
 * Java wrapper over a native view model. m_handle is nonzero while the native object exists; every
 * call except register and unregister throws IllegalStateException once it is zero.
 */
public class IMobileDebugViewModel extends UcfViewModelBase {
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

    public void register ( final IMobileDebugViewModelCallback callback ) {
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

    public void initialize ( final UUID p0 ) {
        if (0 == m_handle) throw new IllegalStateException("The viewmodel IMobileDebugViewModel is destroyed");

        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMobileDebugViewModel", "initialize", new String[] { }, new Object[] {  });
        initializeNative(p0);
        LogHelper.logFunctionReturn("IMobileDebugViewModel", "initialize", System.currentTimeMillis() - startTime, "void");
    }

    public void enableDebugMode ( final boolean p0 ) {
        if (0 == m_handle) throw new IllegalStateException("The viewmodel IMobileDebugViewModel is destroyed");

        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMobileDebugViewModel", "enableDebugMode", new String[] { }, new Object[] {  });
        enableDebugModeNative(p0);
        LogHelper.logFunctionReturn("IMobileDebugViewModel", "enableDebugMode", System.currentTimeMillis() - startTime, "void");
    }

    public boolean isDebugModeEnabled (  ) {
        if (0 == m_handle) throw new IllegalStateException("The viewmodel IMobileDebugViewModel is destroyed");

        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMobileDebugViewModel", "isDebugModeEnabled", new String[] { }, new Object[] {  });
        boolean logValue = isDebugModeEnabledNative();
        LogHelper.logFunctionReturn("IMobileDebugViewModel", "isDebugModeEnabled", System.currentTimeMillis() - startTime, logValue);

        return logValue;
    }

    public boolean canStartAudioDump (  ) {
        if (0 == m_handle) throw new IllegalStateException("The viewmodel IMobileDebugViewModel is destroyed");

        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMobileDebugViewModel", "canStartAudioDump", new String[] { }, new Object[] {  });
        boolean logValue = canStartAudioDumpNative();
        LogHelper.logFunctionReturn("IMobileDebugViewModel", "canStartAudioDump", System.currentTimeMillis() - startTime, logValue);

        return logValue;
    }

    public boolean isDebugModeSupported (  ) {
        if (0 == m_handle) throw new IllegalStateException("The viewmodel IMobileDebugViewModel is destroyed");

        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMobileDebugViewModel", "isDebugModeSupported", new String[] { }, new Object[] {  });
        boolean logValue = isDebugModeSupportedNative();
        LogHelper.logFunctionReturn("IMobileDebugViewModel", "isDebugModeSupported", System.currentTimeMillis() - startTime, logValue);

        return logValue;
    }

    public void startAudioDump ( final String p0 ) {
        if (0 == m_handle) throw new IllegalStateException("The viewmodel IMobileDebugViewModel is destroyed");

        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMobileDebugViewModel", "startAudioDump", new String[] { }, new Object[] {  });
        startAudioDumpNative(p0);
        LogHelper.logFunctionReturn("IMobileDebugViewModel", "startAudioDump", System.currentTimeMillis() - startTime, "void");
    }

    public void stopAudioDump (  ) {
        if (0 == m_handle) throw new IllegalStateException("The viewmodel IMobileDebugViewModel is destroyed");

        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMobileDebugViewModel", "stopAudioDump", new String[] { }, new Object[] {  });
        stopAudioDumpNative();
        LogHelper.logFunctionReturn("IMobileDebugViewModel", "stopAudioDump", System.currentTimeMillis() - startTime, "void");
    }

    public boolean isRecordingStarted (  ) {
        if (0 == m_handle) throw new IllegalStateException("The viewmodel IMobileDebugViewModel is destroyed");

        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMobileDebugViewModel", "isRecordingStarted", new String[] { }, new Object[] {  });
        boolean logValue = isRecordingStartedNative();
        LogHelper.logFunctionReturn("IMobileDebugViewModel", "isRecordingStarted", System.currentTimeMillis() - startTime, logValue);

        return logValue;
    }

    private final native boolean canStartAudioDumpNative (  );

    private final native boolean isDebugModeEnabledNative (  );

    private final native boolean isDebugModeSupportedNative (  );

    private final native boolean isRecordingStartedNative (  );

    private final native void enableDebugModeNative ( final boolean p0 );

    private final native void initializeNative ( final UUID p0 );

    private final native void startAudioDumpNative ( final String p0 );

    private final native void stopAudioDumpNative (  );

    private native void destructorNative ( );

    private native void registerNative ( final IMobileDebugViewModelCallback callback );

    private native void unregisterNative ( );

}
