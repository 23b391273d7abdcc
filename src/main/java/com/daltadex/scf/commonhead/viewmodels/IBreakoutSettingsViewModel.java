package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.UcfViewModelBase;
import com.daltadex.scf.UcfViewModels;
import com.daltadex.scf.commonhead.models.BreakoutInitConfig;
import com.daltadex.scf.commonhead.models.BreakoutSessionSettingCheckBox;
import com.daltadex.scf.commonhead.models.BreakoutSessionSettings;
import java.util.UUID;

/**
 * Java wrapper over a native view model. m_handle is nonzero while the native object exists; every
 * call except register and unregister throws IllegalStateException once it is zero.
 */
public class IBreakoutSettingsViewModel extends UcfViewModelBase {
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

    public void register(final IBreakoutSettingsViewModelCallback callback) {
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

    public void initialize(final UUID callId, final BreakoutInitConfig config) {
        if (m_handle == 0) throw new IllegalStateException("The viewmodel IBreakoutSettingsViewModel is destroyed");
        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IBreakoutSettingsViewModel", "initialize", new String[] { "callId", "config" }, new Object[] { callId, config });
        initializeNative(callId, config);
        LogHelper.logFunctionReturn("IBreakoutSettingsViewModel", "initialize", System.currentTimeMillis() - startTime, "void");
    }

    public void setDelayCloseTime(final int seconds) {
        if (m_handle == 0) throw new IllegalStateException("The viewmodel IBreakoutSettingsViewModel is destroyed");
        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IBreakoutSettingsViewModel", "setDelayCloseTime", new String[] { "seconds" }, new Object[] { seconds });
        setDelayCloseTimeNative(seconds);
        LogHelper.logFunctionReturn("IBreakoutSettingsViewModel", "setDelayCloseTime", System.currentTimeMillis() - startTime, "void");
    }

    public void setDuration(final int minutes) {
        if (m_handle == 0) throw new IllegalStateException("The viewmodel IBreakoutSettingsViewModel is destroyed");
        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IBreakoutSettingsViewModel", "setDuration", new String[] { "minutes" }, new Object[] { minutes });
        setDurationNative(minutes);
        LogHelper.logFunctionReturn("IBreakoutSettingsViewModel", "setDuration", System.currentTimeMillis() - startTime, "void");
    }

    public BreakoutSessionSettings getBreakoutSessionSettings() {
        if (m_handle == 0) throw new IllegalStateException("The viewmodel IBreakoutSettingsViewModel is destroyed");
        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IBreakoutSettingsViewModel", "getBreakoutSessionSettings", new String[] {  }, new Object[] {  });
        final BreakoutSessionSettings result = getBreakoutSessionSettingsNative();
        LogHelper.logFunctionReturn("IBreakoutSettingsViewModel", "getBreakoutSessionSettings", System.currentTimeMillis() - startTime, result);
        return result;
    }

    public void handleCheckBoxClick(final BreakoutSessionSettingCheckBox checkBox) {
        if (m_handle == 0) throw new IllegalStateException("The viewmodel IBreakoutSettingsViewModel is destroyed");
        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IBreakoutSettingsViewModel", "handleCheckBoxClick", new String[] { "checkBox" }, new Object[] { checkBox });
        handleCheckBoxClickNative(checkBox);
        LogHelper.logFunctionReturn("IBreakoutSettingsViewModel", "handleCheckBoxClick", System.currentTimeMillis() - startTime, "void");
    }

    private native void initializeNative(final UUID callId, final BreakoutInitConfig config);
    private native void setDelayCloseTimeNative(final int seconds);
    private native void setDurationNative(final int minutes);
    private native BreakoutSessionSettings getBreakoutSessionSettingsNative();
    private native void handleCheckBoxClickNative(final BreakoutSessionSettingCheckBox checkBox);
    private native void destructorNative();
    private native void registerNative(final IBreakoutSettingsViewModelCallback callback);
    private native void unregisterNative();
}
