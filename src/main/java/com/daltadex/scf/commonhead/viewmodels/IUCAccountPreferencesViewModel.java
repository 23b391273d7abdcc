package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.UcfViewModelBase;
import com.daltadex.scf.UcfViewModels;
import com.daltadex.scf.commonhead.models.UCAccountInformationModel;
import com.daltadex.scf.commonhead.models.UCAccountLoginModel;
import com.daltadex.scf.commonhead.models.UCAccountLoginPreferencesToShow;
import com.daltadex.scf.commonhead.models.UCAccountServiceDiscoveryModel;
import com.daltadex.scf.commonhead.models.UCConnectionRecoveryAction;

/**
 * Java wrapper over a native view model. m_handle is nonzero while the native object exists; every
 * call except register and unregister throws IllegalStateException once it is zero.
 */
public class IUCAccountPreferencesViewModel extends UcfViewModelBase {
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

    public void register(IUCAccountPreferencesViewModelCallback callback) {
        registerNative(callback);
    }

    private native void registerNative(final IUCAccountPreferencesViewModelCallback callback);

    public void unregister() {
        unregisterNative();
    }

    private native void unregisterNative();

    public void unregisterAndDestructor ( ) {
        unregister();
        destructor();
    }

    public void ucfSignOut ( ) {
        unregister();
        destructor();
    }

    /**
     * signature definition, return type: UCAccountLoginPreferencesToShow, arguments: {}
     */
    public UCAccountLoginPreferencesToShow getUCAccountLoginPreferencesToShow() {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IUCAccountPreferencesViewModel is destroyed");
        }
        long totalProcessTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IUCAccountPreferencesViewModel", "getUCAccountLoginPreferencesToShow", new String[]{}, new Object[]{});
        
        UCAccountLoginPreferencesToShow result = getUCAccountLoginPreferencesToShowNative();

        long totalTime = System.currentTimeMillis() - totalProcessTime;
        LogHelper.logFunctionReturn("IUCAccountPreferencesViewModel", "getUCAccountLoginPreferencesToShow", totalTime, result);
        return result;
    }
    private native UCAccountLoginPreferencesToShow getUCAccountLoginPreferencesToShowNative();

    /**
     * signature definition, return type: UCAccountServiceDiscoveryModel, arguments: {}
     */
    public UCAccountServiceDiscoveryModel getUCAccountServiceDiscoveryModel() {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IUCAccountPreferencesViewModel is destroyed");
        }
        long totalProcessTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IUCAccountPreferencesViewModel", "getUCAccountServiceDiscoveryModel", new String[]{}, new Object[]{});
        
        UCAccountServiceDiscoveryModel result = getUCAccountServiceDiscoveryModelNative();

        long totalTime = System.currentTimeMillis() - totalProcessTime;
        LogHelper.logFunctionReturn("IUCAccountPreferencesViewModel", "getUCAccountServiceDiscoveryModel", totalTime, result);
        return result;
    }
    private native UCAccountServiceDiscoveryModel getUCAccountServiceDiscoveryModelNative();

    /**
     * signature definition, return type: UCAccountLoginModel, arguments: {}
     */
    public UCAccountLoginModel getUCAccountLoginModel() {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IUCAccountPreferencesViewModel is destroyed");
        }
        long totalProcessTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IUCAccountPreferencesViewModel", "getUCAccountLoginModel", new String[]{}, new Object[]{});
        
        UCAccountLoginModel result = getUCAccountLoginModelNative();

        long totalTime = System.currentTimeMillis() - totalProcessTime;
        LogHelper.logFunctionReturn("IUCAccountPreferencesViewModel", "getUCAccountLoginModel", totalTime, result);
        return result;
    }
    private native UCAccountLoginModel getUCAccountLoginModelNative();

    /**
     * signature definition, return type: UCAccountInformationModel, arguments: {}
     */
    public UCAccountInformationModel getUCAccountInformationModel() {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IUCAccountPreferencesViewModel is destroyed");
        }
        long totalProcessTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IUCAccountPreferencesViewModel", "getUCAccountInformationModel", new String[]{}, new Object[]{});
        
        UCAccountInformationModel result = getUCAccountInformationModelNative();

        long totalTime = System.currentTimeMillis() - totalProcessTime;
        LogHelper.logFunctionReturn("IUCAccountPreferencesViewModel", "getUCAccountInformationModel", totalTime, result);
        return result;
    }
    private native UCAccountInformationModel getUCAccountInformationModelNative();

    /**
     * signature definition, return type: boolean, arguments: {}
     */
    public boolean isMobileCucmMdmConfigEnabled() {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IUCAccountPreferencesViewModel is destroyed");
        }
        long totalProcessTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IUCAccountPreferencesViewModel", "isMobileCucmMdmConfigEnabled", new String[]{}, new Object[]{});
        
        boolean result = isMobileCucmMdmConfigEnabledNative();

        long totalTime = System.currentTimeMillis() - totalProcessTime;
        LogHelper.logFunctionReturn("IUCAccountPreferencesViewModel", "isMobileCucmMdmConfigEnabled", totalTime, result);
        return result;
    }
    private native boolean isMobileCucmMdmConfigEnabledNative();

    /**
     * signature definition, return type: void, arguments: {String serverAddress, String domain}
     */
    public void setManualUDSServerAndUCDomain(String serverAddress, String domain) {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IUCAccountPreferencesViewModel is destroyed");
        }
        long totalProcessTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IUCAccountPreferencesViewModel", "setManualUDSServerAndUCDomain", new String[]{"serverAddress", "domain"}, new Object[]{serverAddress, domain});
        
        setManualUDSServerAndUCDomainNative(serverAddress, domain);

        long totalTime = System.currentTimeMillis() - totalProcessTime;
        LogHelper.logFunctionReturn("IUCAccountPreferencesViewModel", "setManualUDSServerAndUCDomain", totalTime, null);
    }
    private native void setManualUDSServerAndUCDomainNative(String serverAddress, String domain);

    /**
     * signature definition, return type: void, arguments: {String username, String password}
     */
    public void loginWithUserNamePassword(String username, String password) {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IUCAccountPreferencesViewModel is destroyed");
        }
        long totalProcessTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IUCAccountPreferencesViewModel", "loginWithUserNamePassword", new String[]{"username", "password"}, new Object[]{username, "********"});
        
        loginWithUserNamePasswordNative(username, password);

        long totalTime = System.currentTimeMillis() - totalProcessTime;
        LogHelper.logFunctionReturn("IUCAccountPreferencesViewModel", "loginWithUserNamePassword", totalTime, null);
    }
    private native void loginWithUserNamePasswordNative(String username, String password);

    /**
     * signature definition, return type: void, arguments: {UCConnectionRecoveryAction action}
     */
    public void performRecovery(UCConnectionRecoveryAction action) {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IUCAccountPreferencesViewModel is destroyed");
        }
        long totalProcessTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IUCAccountPreferencesViewModel", "performRecovery", new String[]{"action"}, new Object[]{action});
        
        performRecoveryNative(action);

        long totalTime = System.currentTimeMillis() - totalProcessTime;
        LogHelper.logFunctionReturn("IUCAccountPreferencesViewModel", "performRecovery", totalTime, null);
    }
    private native void performRecoveryNative(UCConnectionRecoveryAction action);


    private native void destructorNative ( );

}
