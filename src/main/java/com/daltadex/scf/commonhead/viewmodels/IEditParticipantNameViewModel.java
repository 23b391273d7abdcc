package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.UcfViewModelBase;
import com.daltadex.scf.UcfViewModels;
import com.daltadex.scf.commonhead.models.DisplayItemType;
import java.util.UUID;

/**
 * Java wrapper over a native view model. m_handle is nonzero while the native object exists; every
 * call except register and unregister throws IllegalStateException once it is zero.
 */
public class IEditParticipantNameViewModel extends UcfViewModelBase {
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

    public void register(final IEditParticipantNameViewModelCallback callback) {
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

    public void initialize(final UUID callId, final UUID contactId) {
        if (m_handle == 0) throw new IllegalStateException("The viewmodel IEditParticipantNameViewModel is destroyed");
        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IEditParticipantNameViewModel", "initialize", new String[] { "callId", "contactId" }, new Object[] { callId, contactId });
        initializeNative(callId, contactId);
        LogHelper.logFunctionReturn("IEditParticipantNameViewModel", "initialize", System.currentTimeMillis() - startTime, "void");
    }

    public String getOriginalName() {
        if (m_handle == 0) throw new IllegalStateException("The viewmodel IEditParticipantNameViewModel is destroyed");
        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IEditParticipantNameViewModel", "getOriginalName", new String[] {  }, new Object[] {  });
        final String result = getOriginalNameNative();
        LogHelper.logFunctionReturn("IEditParticipantNameViewModel", "getOriginalName", System.currentTimeMillis() - startTime, result);
        return result;
    }

    public String getSuffix() {
        if (m_handle == 0) throw new IllegalStateException("The viewmodel IEditParticipantNameViewModel is destroyed");
        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IEditParticipantNameViewModel", "getSuffix", new String[] {  }, new Object[] {  });
        final String result = getSuffixNative();
        LogHelper.logFunctionReturn("IEditParticipantNameViewModel", "getSuffix", System.currentTimeMillis() - startTime, result);
        return result;
    }

    public String getDisplayItemString(final DisplayItemType itemType) {
        if (m_handle == 0) throw new IllegalStateException("The viewmodel IEditParticipantNameViewModel is destroyed");
        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IEditParticipantNameViewModel", "getDisplayItemString", new String[] { "itemType" }, new Object[] { itemType });
        final String result = getDisplayItemStringNative(itemType);
        LogHelper.logFunctionReturn("IEditParticipantNameViewModel", "getDisplayItemString", System.currentTimeMillis() - startTime, result);
        return result;
    }

    public void setAliasName(final String aliasName) {
        if (m_handle == 0) throw new IllegalStateException("The viewmodel IEditParticipantNameViewModel is destroyed");
        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IEditParticipantNameViewModel", "setAliasName", new String[] { "aliasName" }, new Object[] { aliasName });
        setAliasNameNative(aliasName);
        LogHelper.logFunctionReturn("IEditParticipantNameViewModel", "setAliasName", System.currentTimeMillis() - startTime, "void");
    }

    public boolean isNameValid(final String name) {
        if (m_handle == 0) throw new IllegalStateException("The viewmodel IEditParticipantNameViewModel is destroyed");
        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IEditParticipantNameViewModel", "isNameValid", new String[] { "name" }, new Object[] { name });
        final boolean result = isNameValidNative(name);
        LogHelper.logFunctionReturn("IEditParticipantNameViewModel", "isNameValid", System.currentTimeMillis() - startTime, result);
        return result;
    }

    private native void initializeNative(final UUID callId, final UUID contactId);
    private native String getOriginalNameNative();
    private native String getSuffixNative();
    private native String getDisplayItemStringNative(final DisplayItemType itemType);
    private native void setAliasNameNative(final String aliasName);
    private native boolean isNameValidNative(final String name);
    private native void destructorNative();
    private native void registerNative(final IEditParticipantNameViewModelCallback callback);
    private native void unregisterNative();
}
