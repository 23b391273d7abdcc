package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.UcfViewModelBase;
import com.daltadex.scf.UcfViewModels;
import com.daltadex.scf.commonhead.models.CustomStatusDurationCustomTime;
import com.daltadex.scf.commonhead.models.CustomStatusDurationPreset;
import com.daltadex.scf.commonhead.models.DndOption;
import com.daltadex.scf.commonhead.models.Profile;
import com.daltadex.scf.commonhead.models.ProfileConfig;

/**
 * Java wrapper over a native view model. m_handle is nonzero while the native object exists; every
 * call except register and unregister throws IllegalStateException once it is zero.
 */
public class IProfileViewModel extends UcfViewModelBase {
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

    public void register ( final IProfileViewModelCallback callback ) {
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

    public Profile getProfile (  ) {
        if (0 == m_handle) throw new IllegalStateException("The viewmodel IProfileViewModel is destroyed");

        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IProfileViewModel", "getProfile", new String[] { }, new Object[] {  });
        Profile logValue = getProfileNative();
        LogHelper.logFunctionReturn("IProfileViewModel", "getProfile", System.currentTimeMillis() - startTime, logValue);

        return logValue;
    }

    public void initialize ( final ProfileConfig p0 ) {
        if (0 == m_handle) throw new IllegalStateException("The viewmodel IProfileViewModel is destroyed");

        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IProfileViewModel", "initialize", new String[] { }, new Object[] {  });
        initializeNative(p0);
        LogHelper.logFunctionReturn("IProfileViewModel", "initialize", System.currentTimeMillis() - startTime, "void");
    }

    public void setDndStatusCustom ( final long p0 ) {
        if (0 == m_handle) throw new IllegalStateException("The viewmodel IProfileViewModel is destroyed");

        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IProfileViewModel", "setDndStatusCustom", new String[] { }, new Object[] {  });
        setDndStatusCustomNative(p0);
        LogHelper.logFunctionReturn("IProfileViewModel", "setDndStatusCustom", System.currentTimeMillis() - startTime, "void");
    }

    public void setDndStatus ( final DndOption p0 ) {
        if (0 == m_handle) throw new IllegalStateException("The viewmodel IProfileViewModel is destroyed");

        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IProfileViewModel", "setDndStatus", new String[] { }, new Object[] {  });
        setDndStatusNative(p0);
        LogHelper.logFunctionReturn("IProfileViewModel", "setDndStatus", System.currentTimeMillis() - startTime, "void");
    }

    public void setBusyStatusCustom ( final long p0 ) {
        if (0 == m_handle) throw new IllegalStateException("The viewmodel IProfileViewModel is destroyed");

        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IProfileViewModel", "setBusyStatusCustom", new String[] { }, new Object[] {  });
        setBusyStatusCustomNative(p0);
        LogHelper.logFunctionReturn("IProfileViewModel", "setBusyStatusCustom", System.currentTimeMillis() - startTime, "void");
    }

    public void setBusyStatus ( final DndOption p0 ) {
        if (0 == m_handle) throw new IllegalStateException("The viewmodel IProfileViewModel is destroyed");

        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IProfileViewModel", "setBusyStatus", new String[] { }, new Object[] {  });
        setBusyStatusNative(p0);
        LogHelper.logFunctionReturn("IProfileViewModel", "setBusyStatus", System.currentTimeMillis() - startTime, "void");
    }

    public void setSelfDisplayName ( final String p0 ) {
        if (0 == m_handle) throw new IllegalStateException("The viewmodel IProfileViewModel is destroyed");

        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IProfileViewModel", "setSelfDisplayName", new String[] { }, new Object[] {  });
        setSelfDisplayNameNative(p0);
        LogHelper.logFunctionReturn("IProfileViewModel", "setSelfDisplayName", System.currentTimeMillis() - startTime, "void");
    }

    public boolean isConsumerUser (  ) {
        if (0 == m_handle) throw new IllegalStateException("The viewmodel IProfileViewModel is destroyed");

        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IProfileViewModel", "isConsumerUser", new String[] { }, new Object[] {  });
        boolean logValue = isConsumerUserNative();
        LogHelper.logFunctionReturn("IProfileViewModel", "isConsumerUser", System.currentTimeMillis() - startTime, logValue);

        return logValue;
    }

    public void signOut (  ) {
        if (0 == m_handle) throw new IllegalStateException("The viewmodel IProfileViewModel is destroyed");

        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IProfileViewModel", "signOut", new String[] { }, new Object[] {  });
        signOutNative();
        LogHelper.logFunctionReturn("IProfileViewModel", "signOut", System.currentTimeMillis() - startTime, "void");
    }

    public void logout (  ) {
        if (0 == m_handle) throw new IllegalStateException("The viewmodel IProfileViewModel is destroyed");

        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IProfileViewModel", "logout", new String[] { }, new Object[] {  });
        logoutNative();
        LogHelper.logFunctionReturn("IProfileViewModel", "logout", System.currentTimeMillis() - startTime, "void");
    }

    public void uploadSelfAvatar ( final String p0 ) {
        if (0 == m_handle) throw new IllegalStateException("The viewmodel IProfileViewModel is destroyed");

        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IProfileViewModel", "uploadSelfAvatar", new String[] { }, new Object[] {  });
        uploadSelfAvatarNative(p0);
        LogHelper.logFunctionReturn("IProfileViewModel", "uploadSelfAvatar", System.currentTimeMillis() - startTime, "void");
    }

    public void removeAvatar (  ) {
        if (0 == m_handle) throw new IllegalStateException("The viewmodel IProfileViewModel is destroyed");

        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IProfileViewModel", "removeAvatar", new String[] { }, new Object[] {  });
        removeAvatarNative();
        LogHelper.logFunctionReturn("IProfileViewModel", "removeAvatar", System.currentTimeMillis() - startTime, "void");
    }

    public void setCustomStatus ( final String p0, final long p1 ) {
        if (0 == m_handle) throw new IllegalStateException("The viewmodel IProfileViewModel is destroyed");

        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IProfileViewModel", "setCustomStatus", new String[] { }, new Object[] {  });
        setCustomStatusNative(p0, p1);
        LogHelper.logFunctionReturn("IProfileViewModel", "setCustomStatus", System.currentTimeMillis() - startTime, "void");
    }

    public void setCustomStatus ( final String p0, final CustomStatusDurationPreset p1, final CustomStatusDurationCustomTime p2 ) {
        if (0 == m_handle) throw new IllegalStateException("The viewmodel IProfileViewModel is destroyed");

        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IProfileViewModel", "setCustomStatus", new String[] { }, new Object[] {  });
        setCustomStatusNative(p0, p1, p2);
        LogHelper.logFunctionReturn("IProfileViewModel", "setCustomStatus", System.currentTimeMillis() - startTime, "void");
    }

    public void clearCustomStatus (  ) {
        if (0 == m_handle) throw new IllegalStateException("The viewmodel IProfileViewModel is destroyed");

        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IProfileViewModel", "clearCustomStatus", new String[] { }, new Object[] {  });
        clearCustomStatusNative();
        LogHelper.logFunctionReturn("IProfileViewModel", "clearCustomStatus", System.currentTimeMillis() - startTime, "void");
    }

    private final native Profile getProfileNative (  );

    private final native boolean isConsumerUserNative (  );

    private final native void clearCustomStatusNative (  );

    private final native void initializeNative ( final ProfileConfig p0 );

    private final native void logoutNative (  );

    private final native void removeAvatarNative (  );

    private final native void setBusyStatusCustomNative ( final long p0 );

    private final native void setBusyStatusNative ( final DndOption p0 );

    private final native void setCustomStatusNative ( final String p0, final CustomStatusDurationPreset p1, final CustomStatusDurationCustomTime p2 );

    private final native void setCustomStatusNative ( final String p0, final long p1 );

    private final native void setDndStatusCustomNative ( final long p0 );

    private final native void setDndStatusNative ( final DndOption p0 );

    private final native void setSelfDisplayNameNative ( final String p0 );

    private final native void signOutNative (  );

    private final native void uploadSelfAvatarNative ( final String p0 );

    private native void destructorNative ( );

    private native void registerNative ( final IProfileViewModelCallback callback );

    private native void unregisterNative ( );

}
