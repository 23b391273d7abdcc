/*
 * Wraps a native voicemail-details view model in a Java object that refuses any work once its
 * native handle has been released. Each public operation except register, unregister and the
 * teardown methods checks that m_handle is non-zero, then delegates to a same-named native method.
 * Each delegated call is logged on entry and on return, together with its elapsed wall-clock
 * milliseconds. Events reach callers through an IVoicemailDetailsViewModelCallback passed to
 * register. Teardown runs through destructor, which frees the native side at most once and always
 * removes the object from UcfViewModels. finalize, ucfSignOut and unregisterAndDestructor all end
 * in destructor.
 */
package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.UcfViewModelBase;
import com.daltadex.scf.UcfViewModels;
import com.daltadex.scf.commonhead.models.VoicemailConnectionState;
import com.daltadex.scf.commonhead.models.VoicemailDetails;
import com.daltadex.scf.commonhead.models.VoicemailRecord;

public class IVoicemailDetailsViewModel extends UcfViewModelBase
{
    /**
     * A fallback for objects that were dropped without an explicit destructor call; because
     * destructor is guarded by m_handle, running it here after a manual call does not release the
     * native side twice.
     */
    @Override
    protected void finalize()
    {
        destructor();
    }

    public final void destructor()
    {
        // Zeroing m_handle right after destructorNative is what makes every later checked call
        // throw IllegalStateException instead of touching a released native object.
        if(m_handle != 0)
        {
            destructorNative();
            m_handle = 0;
        }
        // Runs even when m_handle was already zero, so each destructor call asks UcfViewModels to
        // remove this instance again.
        UcfViewModels.INSTANCE.removeViewModel(this);
    }

    public void register(IVoicemailDetailsViewModelCallback callback)
    {
        registerNative(callback);
    }

    /**
     * No m_handle check here, unlike the other operations, so unregister is still forwarded to
     * native code after destructor has run.
     */
    public void unregister()
    {
        unregisterNative();
    }

    public void unregisterAndDestructor()
    {
        unregister();
        destructor();
    }

    @Override
    public void ucfSignOut()
    {
        // unregister comes first so that unregisterNative runs before destructorNative, while
        // m_handle is still non-zero.
        unregister();
        destructor();
    }

    public void initialize(String id)
    {
        // This guard, repeated in every checked method, turns use after destructor into an
        // IllegalStateException naming this view model.
        if(m_handle == 0)
        {
            throw new IllegalStateException("The viewmodel IVoicemailDetailsViewModel is destroyed");
        }
        // deltaMs starts as the current time and is reused for the duration; for example, a start
        // of 5000 and an end of 5030 log 30 ms.
        long deltaMs = System.currentTimeMillis();
        // Empty name and value arrays mean the voicemail id is not written to the log; only the
        // method name and timing are.
        LogHelper.logFunctionCall("IVoicemailDetailsViewModel", "initialize", new String[]{}, new Object[]{});
        initializeNative(id);
        deltaMs = System.currentTimeMillis() - deltaMs;
        LogHelper.logFunctionReturn("IVoicemailDetailsViewModel", "initialize", deltaMs, "void");
    }

    public VoicemailDetails getDetails()
    {
        if(m_handle == 0)
        {
            throw new IllegalStateException("The viewmodel IVoicemailDetailsViewModel is destroyed");
        }
        long deltaMs = System.currentTimeMillis();
        LogHelper.logFunctionCall("IVoicemailDetailsViewModel", "getDetails", new String[]{}, new Object[]{});
        // The returned VoicemailDetails object is passed to logFunctionReturn as is, so the log
        // gets whatever text the logger derives from it.
        VoicemailDetails ret = getDetailsNative();
        deltaMs = System.currentTimeMillis() - deltaMs;
        LogHelper.logFunctionReturn("IVoicemailDetailsViewModel", "getDetails", deltaMs, ret);
        return ret;
    }

    public void fetch()
    {
        if(m_handle == 0)
        {
            throw new IllegalStateException("The viewmodel IVoicemailDetailsViewModel is destroyed");
        }
        long deltaMs = System.currentTimeMillis();
        LogHelper.logFunctionCall("IVoicemailDetailsViewModel", "fetch", new String[]{}, new Object[]{});
        fetchNative();
        deltaMs = System.currentTimeMillis() - deltaMs;
        LogHelper.logFunctionReturn("IVoicemailDetailsViewModel", "fetch", deltaMs, "void");
    }

    public void remove()
    {
        if(m_handle == 0)
        {
            throw new IllegalStateException("The viewmodel IVoicemailDetailsViewModel is destroyed");
        }
        long deltaMs = System.currentTimeMillis();
        LogHelper.logFunctionCall("IVoicemailDetailsViewModel", "remove", new String[]{}, new Object[]{});
        removeNative();
        deltaMs = System.currentTimeMillis() - deltaMs;
        LogHelper.logFunctionReturn("IVoicemailDetailsViewModel", "remove", deltaMs, "void");
    }

    public void restore()
    {
        if(m_handle == 0)
        {
            throw new IllegalStateException("The viewmodel IVoicemailDetailsViewModel is destroyed");
        }
        long deltaMs = System.currentTimeMillis();
        LogHelper.logFunctionCall("IVoicemailDetailsViewModel", "restore", new String[]{}, new Object[]{});
        restoreNative();
        deltaMs = System.currentTimeMillis() - deltaMs;
        LogHelper.logFunctionReturn("IVoicemailDetailsViewModel", "restore", deltaMs, "void");
    }

    public void markRead(boolean isManual)
    {
        if(m_handle == 0)
        {
            throw new IllegalStateException("The viewmodel IVoicemailDetailsViewModel is destroyed");
        }
        long deltaMs = System.currentTimeMillis();
        LogHelper.logFunctionCall("IVoicemailDetailsViewModel", "markRead", new String[]{}, new Object[]{});
        markReadNative(isManual);
        deltaMs = System.currentTimeMillis() - deltaMs;
        LogHelper.logFunctionReturn("IVoicemailDetailsViewModel", "markRead", deltaMs, "void");
    }

    public String requestCall()
    {
        if(m_handle == 0)
        {
            throw new IllegalStateException("The viewmodel IVoicemailDetailsViewModel is destroyed");
        }
        long deltaMs = System.currentTimeMillis();
        LogHelper.logFunctionCall("IVoicemailDetailsViewModel", "requestCall", new String[]{}, new Object[]{});
        String ret = requestCall1Native();
        deltaMs = System.currentTimeMillis() - deltaMs;
        // Only the length of the returned string is logged, not its text; a result of "abc" logs
        // "returned string length: 3".
        LogHelper.logFunctionReturn("IVoicemailDetailsViewModel", "requestCall", deltaMs, "returned string length: "+ret.length());
        return ret;
    }

    public String requestCall(String dialString)
    {
        if(m_handle == 0)
        {
            throw new IllegalStateException("The viewmodel IVoicemailDetailsViewModel is destroyed");
        }
        long deltaMs = System.currentTimeMillis();
        LogHelper.logFunctionCall("IVoicemailDetailsViewModel", "requestCall", new String[]{}, new Object[]{});
        // dialString goes to the native method unchanged, with no Java-side check for null or
        // empty input.
        String ret = requestCall2Native(dialString);
        deltaMs = System.currentTimeMillis() - deltaMs;
        LogHelper.logFunctionReturn("IVoicemailDetailsViewModel", "requestCall", deltaMs, "returned string length: "+ret.length());
        return ret;
    }

    public void joinVideoCall(String address)
    {
        if(m_handle == 0)
        {
            throw new IllegalStateException("The viewmodel IVoicemailDetailsViewModel is destroyed");
        }
        long deltaMs = System.currentTimeMillis();
        LogHelper.logFunctionCall("IVoicemailDetailsViewModel", "joinVideoCall", new String[]{}, new Object[]{});
        joinVideoCallNative(address);
        deltaMs = System.currentTimeMillis() - deltaMs;
        LogHelper.logFunctionReturn("IVoicemailDetailsViewModel", "joinVideoCall", deltaMs, "void");
    }

    public void joinAudioCall(String address)
    {
        if(m_handle == 0)
        {
            throw new IllegalStateException("The viewmodel IVoicemailDetailsViewModel is destroyed");
        }
        long deltaMs = System.currentTimeMillis();
        LogHelper.logFunctionCall("IVoicemailDetailsViewModel", "joinAudioCall", new String[]{}, new Object[]{});
        joinAudioCallNative(address);
        deltaMs = System.currentTimeMillis() - deltaMs;
        LogHelper.logFunctionReturn("IVoicemailDetailsViewModel", "joinAudioCall", deltaMs, "void");
    }

    public VoicemailConnectionState getVoicemailConnectionState()
    {
        if(m_handle == 0)
        {
            throw new IllegalStateException("The viewmodel IVoicemailDetailsViewModel is destroyed");
        }
        long deltaMs = System.currentTimeMillis();
        LogHelper.logFunctionCall("IVoicemailDetailsViewModel", "getVoicemailConnectionState", new String[]{}, new Object[]{});
        VoicemailConnectionState ret = getVoicemailConnectionStateNative();
        deltaMs = System.currentTimeMillis() - deltaMs;
        LogHelper.logFunctionReturn("IVoicemailDetailsViewModel", "getVoicemailConnectionState", deltaMs, ret);
        return ret;
    }

    public void getOrCreateSmsChat(String phoneNumber, String displayName)
    {
        if(m_handle == 0)
        {
            throw new IllegalStateException("The viewmodel IVoicemailDetailsViewModel is destroyed");
        }
        long deltaMs = System.currentTimeMillis();
        LogHelper.logFunctionCall("IVoicemailDetailsViewModel", "getOrCreateSmsChat", new String[]{}, new Object[]{});
        // Returns nothing; the outcome is reported later through onGetOrCreateSmsChatRequest on
        // the registered callback.
        getOrCreateSmsChatNative(phoneNumber, displayName);
        deltaMs = System.currentTimeMillis() - deltaMs;
        LogHelper.logFunctionReturn("IVoicemailDetailsViewModel", "getOrCreateSmsChat", deltaMs, "void");
    }

    public boolean isUCMVoicemailSendForwardReplyEnabled()
    {
        if(m_handle == 0)
        {
            throw new IllegalStateException("The viewmodel IVoicemailDetailsViewModel is destroyed");
        }
        long deltaMs = System.currentTimeMillis();
        LogHelper.logFunctionCall("IVoicemailDetailsViewModel", "isUCMVoicemailSendForwardReplyEnabled", new String[]{}, new Object[]{});
        boolean ret = isUCMVoicemailSendForwardReplyEnabledNative();
        deltaMs = System.currentTimeMillis() - deltaMs;
        LogHelper.logFunctionReturn("IVoicemailDetailsViewModel", "isUCMVoicemailSendForwardReplyEnabled", deltaMs, ret);
        return ret;
    }

    public boolean shouldShowVideoMenuItem(VoicemailRecord vmrecord)
    {
        if(m_handle == 0)
        {
            throw new IllegalStateException("The viewmodel IVoicemailDetailsViewModel is destroyed");
        }
        long deltaMs = System.currentTimeMillis();
        LogHelper.logFunctionCall("IVoicemailDetailsViewModel", "shouldShowVideoMenuItem", new String[]{}, new Object[]{});
        // The VoicemailRecord is handed straight to native code; the answer depends on that record
        // as well as on this view model's state.
        boolean ret = shouldShowVideoMenuItemNative(vmrecord);
        deltaMs = System.currentTimeMillis() - deltaMs;
        LogHelper.logFunctionReturn("IVoicemailDetailsViewModel", "shouldShowVideoMenuItem", deltaMs, ret);
        return ret;
    }

    public boolean shouldEnableVideoMenuItem()
    {
        if(m_handle == 0)
        {
            throw new IllegalStateException("The viewmodel IVoicemailDetailsViewModel is destroyed");
        }
        long deltaMs = System.currentTimeMillis();
        LogHelper.logFunctionCall("IVoicemailDetailsViewModel", "shouldEnableVideoMenuItem", new String[]{}, new Object[]{});
        boolean ret = shouldEnableVideoMenuItemNative();
        deltaMs = System.currentTimeMillis() - deltaMs;
        LogHelper.logFunctionReturn("IVoicemailDetailsViewModel", "shouldEnableVideoMenuItem", deltaMs, ret);
        return ret;
    }

    public boolean isPairedWithDevice()
    {
        if(m_handle == 0)
        {
            throw new IllegalStateException("The viewmodel IVoicemailDetailsViewModel is destroyed");
        }
        long deltaMs = System.currentTimeMillis();
        LogHelper.logFunctionCall("IVoicemailDetailsViewModel", "isPairedWithDevice", new String[]{}, new Object[]{});
        boolean ret = isPairedWithDeviceNative();
        deltaMs = System.currentTimeMillis() - deltaMs;
        LogHelper.logFunctionReturn("IVoicemailDetailsViewModel", "isPairedWithDevice", deltaMs, ret);
        return ret;
    }

    public String chat()
    {
        if(m_handle == 0)
        {
            throw new IllegalStateException("The viewmodel IVoicemailDetailsViewModel is destroyed");
        }
        long deltaMs = System.currentTimeMillis();
        LogHelper.logFunctionCall("IVoicemailDetailsViewModel", "chat", new String[]{}, new Object[]{});
        String ret = chatNative();
        deltaMs = System.currentTimeMillis() - deltaMs;
        // As with requestCall, only the length of the returned string reaches the log.
        LogHelper.logFunctionReturn("IVoicemailDetailsViewModel", "chat", deltaMs, "returned string length: "+ret.length());
        return ret;
    }


    /**
     * These three native methods back register, unregister and destructor, which skip the m_handle
     * check that guards the others.
     */
    private native void destructorNative();

    private native void registerNative(IVoicemailDetailsViewModelCallback callback);

    private native void unregisterNative();

    private final native void initializeNative(String voicemailId);

    private final native VoicemailDetails getDetailsNative();

    private final native void fetchNative();

    private final native void removeNative();

    private final native void restoreNative();

    private final native void markReadNative(boolean isManual);

    private final native String requestCall1Native();

    private final native String requestCall2Native(String dialString);

    private final native void joinVideoCallNative(String address);

    private final native void joinAudioCallNative(String address);

    private final native VoicemailConnectionState getVoicemailConnectionStateNative();

    private final native void getOrCreateSmsChatNative(String phoneNumber, String displayName);

    private final native boolean isUCMVoicemailSendForwardReplyEnabledNative();

    private final native boolean shouldShowVideoMenuItemNative(VoicemailRecord vmRecord);

    private final native boolean shouldEnableVideoMenuItemNative();

    private final native boolean isPairedWithDeviceNative();

    private final native String chatNative();

    /**
     * Zero means the native side has been released by destructor; every checked method compares it
     * to zero before doing any work.
     */
    protected long m_handle;
    protected long m_callbackHandle;
}
