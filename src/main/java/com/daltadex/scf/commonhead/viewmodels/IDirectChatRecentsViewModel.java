/*
 * Wraps a native viewmodel that supplies a user's recent direct chats, the strings to show when
 * there are none, and headers for participant groups. initialize passes the user's UUID to native
 * code, and the getters read from the native object. Each call is guarded by the nonzero m_handle
 * check and logged on entry and on return with the elapsed time. destructor releases the native
 * object once and zeroes the handle, and sign-out runs unregister before it. Change notifications
 * reach the IDirectChatRecentsViewModelCallback given to register.
 */
package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.UcfViewModelBase;
import com.daltadex.scf.UcfViewModels;
import com.daltadex.scf.commonhead.models.NoRecentsStrings;
import com.daltadex.scf.commonhead.models.ParticipantListGroupType;
import com.daltadex.scf.commonhead.models.RecentDirectChat;

import java.util.List;
import java.util.UUID;

public class IDirectChatRecentsViewModel extends UcfViewModelBase
{
    // Viewmodel pointer. JNI puts a jlong here when creating this.
    protected long m_handle;

    // Callback handle. JNI puts a jlong here when register is called.
    protected long m_callbackHandle;

    @Override
    protected void finalize()
    {
        destructor();     
    }

    public final void destructor()
    {
        // A zero handle means the object is already destroyed, so finalize after an explicit
        // destructor does not release the native object twice.
        if (m_handle != 0) {
            destructorNative();

            // Zero the viewmodel pointer so that later calls on this
            // viewmodel throw instead of reaching native code.
            m_handle = 0;
        }
        UcfViewModels.INSTANCE.removeViewModel(this);
    }

    private native void destructorNative();

    // Register viewmodel callbacks.
    public void register(IDirectChatRecentsViewModelCallback callback)
    {
        registerNative(callback);
    }

    // Unregister viewmodel callbacks.
    public void unregister()
    {
        unregisterNative();
    }

    public void unregisterAndDestructor() {
        unregister();
        destructor();
    }

    @Override
    public void ucfSignOut() {
        // Unregisters first, while m_handle is still set, then destroys.
        unregister();
        destructor();
    }

    private native void registerNative(IDirectChatRecentsViewModelCallback callback);
    private native void unregisterNative();

    
    

    

    //
    // Initialize this viewmodel for the given user.
    //
    public void initialize(UUID userId) 
    {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IDirectChatRecentsViewModel is destroyed");
        }

        long initialTime = System.currentTimeMillis();
        {
        LogHelper.logFunctionCall("IDirectChatRecentsViewModel", "initialize", 
            new String[0],
            new Object[0]); 

        // The UUID is forwarded unchanged and is not logged, since the argument arrays above are
        // empty.
        initializeNative(userId);

        }
        LogHelper.logFunctionReturn("IDirectChatRecentsViewModel", "initialize",
        (System.currentTimeMillis() - initialTime), "void");
    }
    private final native void initializeNative(UUID userId);

    public List<RecentDirectChat> getSortedRecentDirectChats() 
    {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IDirectChatRecentsViewModel is destroyed");
        }

        long initialTime = System.currentTimeMillis();
        List<RecentDirectChat> ret;
        {
        LogHelper.logFunctionCall("IDirectChatRecentsViewModel", "getSortedRecentDirectChats", 
            new String[0],
            new Object[0]); 

        // Java applies no sorting; any ordering of the list comes from the native side.
        ret = getSortedRecentDirectChatsNative();

        }
        // The whole list object is passed to the logger as the result.
        LogHelper.logFunctionReturn("IDirectChatRecentsViewModel", "getSortedRecentDirectChats",
        (System.currentTimeMillis() - initialTime), ret);
        return ret;
    }
    private final native List<RecentDirectChat> getSortedRecentDirectChatsNative ();

    public NoRecentsStrings getNoRecentsStrings() 
    {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IDirectChatRecentsViewModel is destroyed");
        }

        long initialTime = System.currentTimeMillis();
        NoRecentsStrings ret;
        {
        LogHelper.logFunctionCall("IDirectChatRecentsViewModel", "getNoRecentsStrings", 
            new String[0],
            new Object[0]); 

        // NoRecentsStrings is built natively and returned unchanged.
        ret = getNoRecentsStringsNative();

        }
        LogHelper.logFunctionReturn("IDirectChatRecentsViewModel", "getNoRecentsStrings",
        (System.currentTimeMillis() - initialTime), ret);
        return ret;
    }
    private final native NoRecentsStrings getNoRecentsStringsNative ();

    public String getGroupHeader(ParticipantListGroupType groupType) 
    {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IDirectChatRecentsViewModel is destroyed");
        }

        long initialTime = System.currentTimeMillis();
        String ret;
        String retLog;
        {
        LogHelper.logFunctionCall("IDirectChatRecentsViewModel", "getGroupHeader", 
            new String[0],
            new Object[0]); 

        // groupType selects which header string the native side returns.
        ret = getGroupHeaderNative(groupType);
        // Only the header's length is logged; for example, a five-character header logs as
        // returned string length: 5.
        retLog = "returned string length: " + ret.length();
        }
        LogHelper.logFunctionReturn("IDirectChatRecentsViewModel", "getGroupHeader",
        (System.currentTimeMillis() - initialTime), retLog);
        return ret;
    }
    private final native String getGroupHeaderNative (ParticipantListGroupType groupType);

}
