package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.UcfViewModelBase;
import com.daltadex.scf.UcfViewModels;
import com.daltadex.scf.commonhead.models.MeetingOption;
import com.daltadex.scf.commonhead.models.MeetingOptionItem;
import com.daltadex.scf.commonhead.models.MeetingOptionType;
import com.daltadex.scf.commonhead.models.ModifiedMeetingOption;
import java.util.List;

/**
 * Java wrapper over a native view model. m_handle is nonzero while the native object exists; every
 * call except register and unregister throws IllegalStateException once it is zero.
 */
public class IMeetingOptionsViewModel extends UcfViewModelBase {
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

    public void register ( final IMeetingOptionsViewModelCallback callback ) {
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

    public void initialize ( final String p0 ) {
        if (0 == m_handle) throw new IllegalStateException("The viewmodel IMeetingOptionsViewModel is destroyed");

        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMeetingOptionsViewModel", "initialize", new String[] { }, new Object[] {  });
        initializeNative(p0);
        LogHelper.logFunctionReturn("IMeetingOptionsViewModel", "initialize", System.currentTimeMillis() - startTime, "void");
    }

    public List<MeetingOption> getMeetingOptions (  ) {
        if (0 == m_handle) throw new IllegalStateException("The viewmodel IMeetingOptionsViewModel is destroyed");

        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMeetingOptionsViewModel", "getMeetingOptions", new String[] { }, new Object[] {  });
        List<MeetingOption> logValue = getMeetingOptionsNative();
        LogHelper.logFunctionReturn("IMeetingOptionsViewModel", "getMeetingOptions", System.currentTimeMillis() - startTime, logValue);

        return logValue;
    }

    public void toggleMeetingOption ( final MeetingOptionType p0, final boolean p1 ) {
        if (0 == m_handle) throw new IllegalStateException("The viewmodel IMeetingOptionsViewModel is destroyed");

        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMeetingOptionsViewModel", "toggleMeetingOption", new String[] { }, new Object[] {  });
        toggleMeetingOptionNative(p0, p1);
        LogHelper.logFunctionReturn("IMeetingOptionsViewModel", "toggleMeetingOption", System.currentTimeMillis() - startTime, "void");
    }

    public void setAdvancedMeetingOptions ( final List<ModifiedMeetingOption> p0 ) {
        if (0 == m_handle) throw new IllegalStateException("The viewmodel IMeetingOptionsViewModel is destroyed");

        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMeetingOptionsViewModel", "setAdvancedMeetingOptions", new String[] { }, new Object[] {  });
        setAdvancedMeetingOptionsNative(p0);
        LogHelper.logFunctionReturn("IMeetingOptionsViewModel", "setAdvancedMeetingOptions", System.currentTimeMillis() - startTime, "void");
    }

    public List<MeetingOptionItem> getAdvancedMeetingOptions (  ) {
        if (0 == m_handle) throw new IllegalStateException("The viewmodel IMeetingOptionsViewModel is destroyed");

        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMeetingOptionsViewModel", "getAdvancedMeetingOptions", new String[] { }, new Object[] {  });
        List<MeetingOptionItem> logValue = getAdvancedMeetingOptionsNative();
        LogHelper.logFunctionReturn("IMeetingOptionsViewModel", "getAdvancedMeetingOptions", System.currentTimeMillis() - startTime, logValue);

        return logValue;
    }

    private final native List<MeetingOption> getMeetingOptionsNative (  );

    private final native List<MeetingOptionItem> getAdvancedMeetingOptionsNative (  );

    private final native void initializeNative ( final String p0 );

    private final native void setAdvancedMeetingOptionsNative ( final List<ModifiedMeetingOption> p0 );

    private final native void toggleMeetingOptionNative ( final MeetingOptionType p0, final boolean p1 );

    private native void destructorNative ( );

    private native void registerNative ( final IMeetingOptionsViewModelCallback callback );

    private native void unregisterNative ( );

}
