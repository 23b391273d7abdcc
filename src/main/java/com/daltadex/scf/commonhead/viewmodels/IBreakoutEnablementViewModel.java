package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.UcfViewModelBase;
import com.daltadex.scf.UcfViewModels;
import com.daltadex.scf.commonhead.models.BreakoutEnablementActionButton;
import com.daltadex.scf.commonhead.models.BreakoutEnablementActionCheckBox;
import com.daltadex.scf.commonhead.models.BreakoutEnablementOptionButton;
import com.daltadex.scf.commonhead.models.BreakoutEnablementSettings;
import com.daltadex.scf.commonhead.models.BreakoutInitConfig;
import java.util.UUID;

/**
 * Java wrapper over a native view model. m_handle is nonzero while the native object exists; every
 * call except register and unregister throws IllegalStateException once it is zero.
 */
public class IBreakoutEnablementViewModel extends UcfViewModelBase {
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

    public void register(final IBreakoutEnablementViewModelCallback callback) {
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
        if (m_handle == 0) throw new IllegalStateException("The viewmodel IBreakoutEnablementViewModel is destroyed");
        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IBreakoutEnablementViewModel", "initialize", new String[] { "callId", "config" }, new Object[] { callId, config });
        initializeNative(callId, config);
        LogHelper.logFunctionReturn("IBreakoutEnablementViewModel", "initialize", System.currentTimeMillis() - startTime, "void");
    }

    public void setBreakoutSessionCount(final int count) {
        if (m_handle == 0) throw new IllegalStateException("The viewmodel IBreakoutEnablementViewModel is destroyed");
        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IBreakoutEnablementViewModel", "setBreakoutSessionCount", new String[] { "count" }, new Object[] { count });
        setBreakoutSessionCountNative(count);
        LogHelper.logFunctionReturn("IBreakoutEnablementViewModel", "setBreakoutSessionCount", System.currentTimeMillis() - startTime, "void");
    }

    public void handleOptionButtonClick(final BreakoutEnablementOptionButton optionButton) {
        if (m_handle == 0) throw new IllegalStateException("The viewmodel IBreakoutEnablementViewModel is destroyed");
        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IBreakoutEnablementViewModel", "handleOptionButtonClick", new String[] { "optionButton" }, new Object[] { optionButton });
        handleOptionButtonClickNative(optionButton);
        LogHelper.logFunctionReturn("IBreakoutEnablementViewModel", "handleOptionButtonClick", System.currentTimeMillis() - startTime, "void");
    }

    public void handleOptionCheckClick(final BreakoutEnablementActionCheckBox checkBox) {
        if (m_handle == 0) throw new IllegalStateException("The viewmodel IBreakoutEnablementViewModel is destroyed");
        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IBreakoutEnablementViewModel", "handleOptionCheckClick", new String[] { "checkBox" }, new Object[] { checkBox });
        handleOptionCheckClickNative(checkBox);
        LogHelper.logFunctionReturn("IBreakoutEnablementViewModel", "handleOptionCheckClick", System.currentTimeMillis() - startTime, "void");
    }

    public void handleActionButtonClick(final BreakoutEnablementActionButton actionButton) {
        if (m_handle == 0) throw new IllegalStateException("The viewmodel IBreakoutEnablementViewModel is destroyed");
        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IBreakoutEnablementViewModel", "handleActionButtonClick", new String[] { "actionButton" }, new Object[] { actionButton });
        handleActionButtonClickNative(actionButton);
        LogHelper.logFunctionReturn("IBreakoutEnablementViewModel", "handleActionButtonClick", System.currentTimeMillis() - startTime, "void");
    }

    public BreakoutEnablementSettings getEnablementSettings() {
        if (m_handle == 0) throw new IllegalStateException("The viewmodel IBreakoutEnablementViewModel is destroyed");
        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IBreakoutEnablementViewModel", "getEnablementSettings", new String[] {  }, new Object[] {  });
        final BreakoutEnablementSettings result = getEnablementSettingsNative();
        LogHelper.logFunctionReturn("IBreakoutEnablementViewModel", "getEnablementSettings", System.currentTimeMillis() - startTime, result);
        return result;
    }

    private native void initializeNative(final UUID callId, final BreakoutInitConfig config);
    private native void setBreakoutSessionCountNative(final int count);
    private native void handleOptionButtonClickNative(final BreakoutEnablementOptionButton optionButton);
    private native void handleOptionCheckClickNative(final BreakoutEnablementActionCheckBox checkBox);
    private native void handleActionButtonClickNative(final BreakoutEnablementActionButton actionButton);
    private native BreakoutEnablementSettings getEnablementSettingsNative();
    private native void destructorNative();
    private native void registerNative(final IBreakoutEnablementViewModelCallback callback);
    private native void unregisterNative();
}
