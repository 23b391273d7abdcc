package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.UcfViewModelBase;
import com.daltadex.scf.UcfViewModels;
import com.daltadex.scf.commonhead.models.Activity;
import com.daltadex.scf.commonhead.models.ActivityConfig;
import com.daltadex.scf.commonhead.models.CallButtonExport;
import com.daltadex.scf.commonhead.models.RenderedEntity;
import java.util.List;

/**
 * Java wrapper over a native view model. m_handle is nonzero while the native object exists; every
 * call except register and unregister throws IllegalStateException once it is zero.
 */
public class IActivitiesViewModel extends UcfViewModelBase {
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

    public void register(final IActivitiesViewModelCallback callback) {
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

    public void initialize(final String conversationId, final String callId) {
        if (m_handle == 0) throw new IllegalStateException("The viewmodel IActivitiesViewModel is destroyed");
        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IActivitiesViewModel", "initialize", new String[] { "conversationId", "callId" }, new Object[] { conversationId, callId });
        initializeNative(conversationId, callId);
        LogHelper.logFunctionReturn("IActivitiesViewModel", "initialize", System.currentTimeMillis() - startTime, "void");
    }

    public void initialize(final RenderedEntity entity, final String callId, final ActivityConfig config) {
        if (m_handle == 0) throw new IllegalStateException("The viewmodel IActivitiesViewModel is destroyed");
        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IActivitiesViewModel", "initialize", new String[] { "entity", "callId", "config" }, new Object[] { entity, callId, config });
        initializeNative(entity, callId, config);
        LogHelper.logFunctionReturn("IActivitiesViewModel", "initialize", System.currentTimeMillis() - startTime, "void");
    }

    public String getConversationIdForCallId(final String callId) {
        if (m_handle == 0) throw new IllegalStateException("The viewmodel IActivitiesViewModel is destroyed");
        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IActivitiesViewModel", "getConversationIdForCallId", new String[] { "callId" }, new Object[] { callId });
        final String result = getConversationIdForCallIdNative(callId);
        LogHelper.logFunctionReturn("IActivitiesViewModel", "getConversationIdForCallId", System.currentTimeMillis() - startTime, result);
        return result;
    }

    public CallButtonExport joinCallButtonExport(final String callId, final String conversationId) {
        if (m_handle == 0) throw new IllegalStateException("The viewmodel IActivitiesViewModel is destroyed");
        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IActivitiesViewModel", "joinCallButtonExport", new String[] { "callId", "conversationId" }, new Object[] { callId, conversationId });
        final CallButtonExport result = joinCallButtonExportNative(callId, conversationId);
        LogHelper.logFunctionReturn("IActivitiesViewModel", "joinCallButtonExport", System.currentTimeMillis() - startTime, result);
        return result;
    }

    public List<Activity> getActivities() {
        if (m_handle == 0) throw new IllegalStateException("The viewmodel IActivitiesViewModel is destroyed");
        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IActivitiesViewModel", "getActivities", new String[] {  }, new Object[] {  });
        final List<Activity> result = getActivitiesNative();
        LogHelper.logFunctionReturn("IActivitiesViewModel", "getActivities", System.currentTimeMillis() - startTime, result);
        return result;
    }

    public List<Activity> getAudioVideoCallActivities() {
        if (m_handle == 0) throw new IllegalStateException("The viewmodel IActivitiesViewModel is destroyed");
        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IActivitiesViewModel", "getAudioVideoCallActivities", new String[] {  }, new Object[] {  });
        final List<Activity> result = getAudioVideoCallActivitiesNative();
        LogHelper.logFunctionReturn("IActivitiesViewModel", "getAudioVideoCallActivities", System.currentTimeMillis() - startTime, result);
        return result;
    }

    private native void initializeNative(final String conversationId, final String callId);
    private native void initializeNative(final RenderedEntity entity, final String callId, final ActivityConfig config);
    private native String getConversationIdForCallIdNative(final String callId);
    private native CallButtonExport joinCallButtonExportNative(final String callId, final String conversationId);
    private native List<Activity> getActivitiesNative();
    private native List<Activity> getAudioVideoCallActivitiesNative();
    private native void destructorNative();
    private native void registerNative(final IActivitiesViewModelCallback callback);
    private native void unregisterNative();
}
