package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.UcfViewModelBase;
import com.daltadex.scf.UcfViewModels;
import com.daltadex.scf.commonhead.models.CommonStringEnum;
import com.daltadex.scf.commonhead.models.MeetingInfoCaptchaInfo;
import com.daltadex.scf.commonhead.models.MeetingInfoInitialType;
import com.daltadex.scf.commonhead.models.MeetingInfoInputParam;
import com.daltadex.scf.commonhead.models.MeetingInfoQueryState;

/**
 * Java wrapper over a native view model. m_handle is nonzero while the native object exists; every
 * call except register and unregister throws IllegalStateException once it is zero.
 */
public class IWebexMeetingInfoPasswordViewModel extends UcfViewModelBase {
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

    public void register ( final IWebexMeetingInfoPasswordViewModelCallback callback ) {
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

    public void initialize ( final MeetingInfoInitialType p0, final MeetingInfoInputParam p1, final MeetingInfoCaptchaInfo p2 ) {
        if (0 == m_handle) throw new IllegalStateException("The viewmodel IWebexMeetingInfoPasswordViewModel is destroyed");

        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IWebexMeetingInfoPasswordViewModel", "initialize", new String[] { }, new Object[] {  });
        initializeNative(p0, p1, p2);
        LogHelper.logFunctionReturn("IWebexMeetingInfoPasswordViewModel", "initialize", System.currentTimeMillis() - startTime, "void");
    }

    public void refreshCaptcha (  ) {
        if (0 == m_handle) throw new IllegalStateException("The viewmodel IWebexMeetingInfoPasswordViewModel is destroyed");

        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IWebexMeetingInfoPasswordViewModel", "refreshCaptcha", new String[] { }, new Object[] {  });
        refreshCaptchaNative();
        LogHelper.logFunctionReturn("IWebexMeetingInfoPasswordViewModel", "refreshCaptcha", System.currentTimeMillis() - startTime, "void");
    }

    public void queryMeetingInfo ( final String p0, final String p1 ) {
        if (0 == m_handle) throw new IllegalStateException("The viewmodel IWebexMeetingInfoPasswordViewModel is destroyed");

        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IWebexMeetingInfoPasswordViewModel", "queryMeetingInfo", new String[] { }, new Object[] {  });
        queryMeetingInfoNative(p0, p1);
        LogHelper.logFunctionReturn("IWebexMeetingInfoPasswordViewModel", "queryMeetingInfo", System.currentTimeMillis() - startTime, "void");
    }

    public MeetingInfoInitialType getCurrentInitialType (  ) {
        if (0 == m_handle) throw new IllegalStateException("The viewmodel IWebexMeetingInfoPasswordViewModel is destroyed");

        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IWebexMeetingInfoPasswordViewModel", "getCurrentInitialType", new String[] { }, new Object[] {  });
        MeetingInfoInitialType logValue = getCurrentInitialTypeNative();
        LogHelper.logFunctionReturn("IWebexMeetingInfoPasswordViewModel", "getCurrentInitialType", System.currentTimeMillis() - startTime, logValue);

        return logValue;
    }

    public String getErrorString ( final MeetingInfoQueryState p0 ) {
        if (0 == m_handle) throw new IllegalStateException("The viewmodel IWebexMeetingInfoPasswordViewModel is destroyed");

        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IWebexMeetingInfoPasswordViewModel", "getErrorString", new String[] { }, new Object[] {  });
        String logValue = getErrorStringNative(p0);
        LogHelper.logFunctionReturn("IWebexMeetingInfoPasswordViewModel", "getErrorString", System.currentTimeMillis() - startTime, logValue);

        return logValue;
    }

    public String getCommonString ( final CommonStringEnum p0 ) {
        if (0 == m_handle) throw new IllegalStateException("The viewmodel IWebexMeetingInfoPasswordViewModel is destroyed");

        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IWebexMeetingInfoPasswordViewModel", "getCommonString", new String[] { }, new Object[] {  });
        String logValue = getCommonStringNative(p0);
        LogHelper.logFunctionReturn("IWebexMeetingInfoPasswordViewModel", "getCommonString", System.currentTimeMillis() - startTime, logValue);

        return logValue;
    }

    public MeetingInfoInputParam getMeetingInfoInputParam (  ) {
        if (0 == m_handle) throw new IllegalStateException("The viewmodel IWebexMeetingInfoPasswordViewModel is destroyed");

        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IWebexMeetingInfoPasswordViewModel", "getMeetingInfoInputParam", new String[] { }, new Object[] {  });
        MeetingInfoInputParam logValue = getMeetingInfoInputParamNative();
        LogHelper.logFunctionReturn("IWebexMeetingInfoPasswordViewModel", "getMeetingInfoInputParam", System.currentTimeMillis() - startTime, logValue);

        return logValue;
    }

    public void fetchCaptchaImage (  ) {
        if (0 == m_handle) throw new IllegalStateException("The viewmodel IWebexMeetingInfoPasswordViewModel is destroyed");

        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IWebexMeetingInfoPasswordViewModel", "fetchCaptchaImage", new String[] { }, new Object[] {  });
        fetchCaptchaImageNative();
        LogHelper.logFunctionReturn("IWebexMeetingInfoPasswordViewModel", "fetchCaptchaImage", System.currentTimeMillis() - startTime, "void");
    }

    public void fetchCaptchaAudio (  ) {
        if (0 == m_handle) throw new IllegalStateException("The viewmodel IWebexMeetingInfoPasswordViewModel is destroyed");

        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IWebexMeetingInfoPasswordViewModel", "fetchCaptchaAudio", new String[] { }, new Object[] {  });
        fetchCaptchaAudioNative();
        LogHelper.logFunctionReturn("IWebexMeetingInfoPasswordViewModel", "fetchCaptchaAudio", System.currentTimeMillis() - startTime, "void");
    }

    private final native MeetingInfoInitialType getCurrentInitialTypeNative (  );

    private final native MeetingInfoInputParam getMeetingInfoInputParamNative (  );

    private final native String getCommonStringNative ( final CommonStringEnum p0 );

    private final native String getErrorStringNative ( final MeetingInfoQueryState p0 );

    private final native void fetchCaptchaAudioNative (  );

    private final native void fetchCaptchaImageNative (  );

    private final native void initializeNative ( final MeetingInfoInitialType p0, final MeetingInfoInputParam p1, final MeetingInfoCaptchaInfo p2 );

    private final native void queryMeetingInfoNative ( final String p0, final String p1 );

    private final native void refreshCaptchaNative (  );

    private native void destructorNative ( );

    private native void registerNative ( final IWebexMeetingInfoPasswordViewModelCallback callback );

    private native void unregisterNative ( );

}
