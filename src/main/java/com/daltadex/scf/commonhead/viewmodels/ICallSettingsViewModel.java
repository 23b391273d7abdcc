package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.UcfViewModelBase;
import com.daltadex.scf.UcfViewModels;
import com.daltadex.scf.commonhead.models.CallSettingsHealthInfo;
import com.daltadex.scf.commonhead.models.UCConnectionAlertType;

/**
 * Java wrapper over a native view model. m_handle is nonzero while the native object exists; every
 * call except register and unregister throws IllegalStateException once it is zero.
 */
public class ICallSettingsViewModel extends UcfViewModelBase {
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

    public void register(final ICallSettingsViewModelCallback callback) {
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

    public CallSettingsHealthInfo getCallSettingsHealthInfo() {
        if (m_handle == 0) throw new IllegalStateException("The viewmodel ICallSettingsViewModel is destroyed");
        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallSettingsViewModel", "getCallSettingsHealthInfo", new String[] {  }, new Object[] {  });
        final CallSettingsHealthInfo result = getCallSettingsHealthInfoNative();
        LogHelper.logFunctionReturn("ICallSettingsViewModel", "getCallSettingsHealthInfo", System.currentTimeMillis() - startTime, result);
        return result;
    }

    public void checkInitialForceRegistrationRequired() {
        if (m_handle == 0) throw new IllegalStateException("The viewmodel ICallSettingsViewModel is destroyed");
        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallSettingsViewModel", "checkInitialForceRegistrationRequired", new String[] {  }, new Object[] {  });
        checkInitialForceRegistrationRequiredNative();
        LogHelper.logFunctionReturn("ICallSettingsViewModel", "checkInitialForceRegistrationRequired", System.currentTimeMillis() - startTime, "void");
    }

    /**
     * True when the core handled the recovery itself; false leaves it to the caller (the phone
     * service settings).
     */
    public boolean performGeneralRecoveryAction() {
        if (m_handle == 0) throw new IllegalStateException("The viewmodel ICallSettingsViewModel is destroyed");
        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallSettingsViewModel", "performGeneralRecoveryAction", new String[] {  }, new Object[] {  });
        boolean ret = performGeneralRecoveryActionNative();
        LogHelper.logFunctionReturn("ICallSettingsViewModel", "performGeneralRecoveryAction", System.currentTimeMillis() - startTime, ret);
        return ret;
    }

    public void performConnectionAlertAction(final UCConnectionAlertType alertType) {
        if (m_handle == 0) throw new IllegalStateException("The viewmodel ICallSettingsViewModel is destroyed");
        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallSettingsViewModel", "performConnectionAlertAction", new String[] { "alertType" }, new Object[] { alertType });
        performConnectionAlertActionNative(alertType);
        LogHelper.logFunctionReturn("ICallSettingsViewModel", "performConnectionAlertAction", System.currentTimeMillis() - startTime, "void");
    }

    public void disableShowPhoneServiceError() {
        if (m_handle == 0) throw new IllegalStateException("The viewmodel ICallSettingsViewModel is destroyed");
        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallSettingsViewModel", "disableShowPhoneServiceError", new String[] {  }, new Object[] {  });
        disableShowPhoneServiceErrorNative();
        LogHelper.logFunctionReturn("ICallSettingsViewModel", "disableShowPhoneServiceError", System.currentTimeMillis() - startTime, "void");
    }

    public boolean isShowPhoneServiceErrorDisabled() {
        if (m_handle == 0) throw new IllegalStateException("The viewmodel ICallSettingsViewModel is destroyed");
        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallSettingsViewModel", "isShowPhoneServiceErrorDisabled", new String[] {  }, new Object[] {  });
        final boolean result = isShowPhoneServiceErrorDisabledNative();
        LogHelper.logFunctionReturn("ICallSettingsViewModel", "isShowPhoneServiceErrorDisabled", System.currentTimeMillis() - startTime, result);
        return result;
    }

    public boolean isE911LocationMonitorEnabled() {
        if (m_handle == 0) throw new IllegalStateException("The viewmodel ICallSettingsViewModel is destroyed");
        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallSettingsViewModel", "isE911LocationMonitorEnabled", new String[] {  }, new Object[] {  });
        final boolean result = isE911LocationMonitorEnabledNative();
        LogHelper.logFunctionReturn("ICallSettingsViewModel", "isE911LocationMonitorEnabled", System.currentTimeMillis() - startTime, result);
        return result;
    }

    private native CallSettingsHealthInfo getCallSettingsHealthInfoNative();
    private native void checkInitialForceRegistrationRequiredNative();
    private native boolean performGeneralRecoveryActionNative();
    private native void performConnectionAlertActionNative(final UCConnectionAlertType alertType);
    private native void disableShowPhoneServiceErrorNative();
    private native boolean isShowPhoneServiceErrorDisabledNative();
    private native boolean isE911LocationMonitorEnabledNative();
    private native void destructorNative();
    private native void registerNative(final ICallSettingsViewModelCallback callback);
    private native void unregisterNative();
}
