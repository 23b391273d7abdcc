package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.UcfViewModelBase;
import com.daltadex.scf.UcfViewModels;
import com.daltadex.scf.commonhead.models.Avatar;
import com.daltadex.scf.commonhead.models.ImageSize;
import java.util.UUID;

/**
 * Java wrapper over a native view model. m_handle is nonzero while the native object exists; every
 * call except register and unregister throws IllegalStateException once it is zero.
 */
public class IAvatarViewModel extends UcfViewModelBase {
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

    public void register(final IAvatarViewModelCallback callback) {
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

    public UUID getSelfId() {
        if (m_handle == 0) throw new IllegalStateException("The viewmodel IAvatarViewModel is destroyed");
        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IAvatarViewModel", "getSelfId", new String[] {  }, new Object[] {  });
        final UUID result = getSelfIdNative();
        LogHelper.logFunctionReturn("IAvatarViewModel", "getSelfId", System.currentTimeMillis() - startTime, result);
        return result;
    }

    public Avatar getAvatarWithDisplayName(final String displayName) {
        if (m_handle == 0) throw new IllegalStateException("The viewmodel IAvatarViewModel is destroyed");
        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IAvatarViewModel", "getAvatarWithDisplayName", new String[] { "displayName" }, new Object[] { displayName });
        final Avatar result = getAvatarWithDisplayNameNative(displayName);
        LogHelper.logFunctionReturn("IAvatarViewModel", "getAvatarWithDisplayName", System.currentTimeMillis() - startTime, result);
        return result;
    }

    public Avatar getContactAvatar(final UUID id, final ImageSize size, final UUID callId) {
        if (m_handle == 0) throw new IllegalStateException("The viewmodel IAvatarViewModel is destroyed");
        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IAvatarViewModel", "getContactAvatar", new String[] { "id", "size", "callId" }, new Object[] { id, size, callId });
        final Avatar result = getContactAvatarNative(id, size, callId);
        LogHelper.logFunctionReturn("IAvatarViewModel", "getContactAvatar", System.currentTimeMillis() - startTime, result);
        return result;
    }

    public Avatar getConversationAvatar(final UUID id, final ImageSize size) {
        if (m_handle == 0) throw new IllegalStateException("The viewmodel IAvatarViewModel is destroyed");
        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IAvatarViewModel", "getConversationAvatar", new String[] { "id", "size" }, new Object[] { id, size });
        final Avatar result = getConversationAvatarNative(id, size);
        LogHelper.logFunctionReturn("IAvatarViewModel", "getConversationAvatar", System.currentTimeMillis() - startTime, result);
        return result;
    }

    public Avatar getConversationAvatar(final UUID id) {
        if (m_handle == 0) throw new IllegalStateException("The viewmodel IAvatarViewModel is destroyed");
        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IAvatarViewModel", "getConversationAvatar", new String[] { "id" }, new Object[] { id });
        final Avatar result = getConversationAvatarNative(id);
        LogHelper.logFunctionReturn("IAvatarViewModel", "getConversationAvatar", System.currentTimeMillis() - startTime, result);
        return result;
    }

    public Avatar getMeetingAvatar(final UUID id) {
        if (m_handle == 0) throw new IllegalStateException("The viewmodel IAvatarViewModel is destroyed");
        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IAvatarViewModel", "getMeetingAvatar", new String[] { "id" }, new Object[] { id });
        final Avatar result = getMeetingAvatarNative(id);
        LogHelper.logFunctionReturn("IAvatarViewModel", "getMeetingAvatar", System.currentTimeMillis() - startTime, result);
        return result;
    }

    public Avatar getDeviceAvatar(final UUID id) {
        if (m_handle == 0) throw new IllegalStateException("The viewmodel IAvatarViewModel is destroyed");
        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IAvatarViewModel", "getDeviceAvatar", new String[] { "id" }, new Object[] { id });
        final Avatar result = getDeviceAvatarNative(id);
        LogHelper.logFunctionReturn("IAvatarViewModel", "getDeviceAvatar", System.currentTimeMillis() - startTime, result);
        return result;
    }

    public Avatar getSmsChatAvatar(final UUID id) {
        if (m_handle == 0) throw new IllegalStateException("The viewmodel IAvatarViewModel is destroyed");
        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IAvatarViewModel", "getSmsChatAvatar", new String[] { "id" }, new Object[] { id });
        final Avatar result = getSmsChatAvatarNative(id);
        LogHelper.logFunctionReturn("IAvatarViewModel", "getSmsChatAvatar", System.currentTimeMillis() - startTime, result);
        return result;
    }

    public Avatar getSelfAvatar(final ImageSize size, final UUID callId) {
        if (m_handle == 0) throw new IllegalStateException("The viewmodel IAvatarViewModel is destroyed");
        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IAvatarViewModel", "getSelfAvatar", new String[] { "size", "callId" }, new Object[] { size, callId });
        final Avatar result = getSelfAvatarNative(size, callId);
        LogHelper.logFunctionReturn("IAvatarViewModel", "getSelfAvatar", System.currentTimeMillis() - startTime, result);
        return result;
    }

    private native UUID getSelfIdNative();
    private native Avatar getAvatarWithDisplayNameNative(final String displayName);
    private native Avatar getContactAvatarNative(final UUID id, final ImageSize size, final UUID callId);
    private native Avatar getConversationAvatarNative(final UUID id, final ImageSize size);
    private native Avatar getConversationAvatarNative(final UUID id);
    private native Avatar getMeetingAvatarNative(final UUID id);
    private native Avatar getDeviceAvatarNative(final UUID id);
    private native Avatar getSmsChatAvatarNative(final UUID id);
    private native Avatar getSelfAvatarNative(final ImageSize size, final UUID callId);
    private native void destructorNative();
    private native void registerNative(final IAvatarViewModelCallback callback);
    private native void unregisterNative();
}
