package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.UcfViewModelBase;
import com.daltadex.scf.UcfViewModels;
import com.daltadex.scf.commonhead.models.PSTNGuestPhoneNumber;
import com.daltadex.scf.commonhead.models.ParticipantListInvitedGuestsInfo;

import java.util.UUID;

/**
 * Object representing a stream of data (GET list: to display one to many objects), binding to the UI is available.
 * 
 * - <b>Inheritance</b>
 *    - UcfViewModelBase => IInvitePeopleViewModel
 * 
 * - <b>Delegate types to be used</b>
 *    - IInvitePeopleViewModelCallback
 * 
 * - <b>Available control types</b>
 *    - N/A
 * 
 */
public class IInvitePeopleViewModel extends UcfViewModelBase
{
    /**
     * \~chinese
     * \~english This will be called while signout.
     */
    public void ucfSignOut()
    {
        // Callbacks are detached first, while the native object still exists. Destructor then
        // zeroes m_handle, and after that every guarded method throws IllegalStateException.
        this.unregister();
        this.destructor();
    }

    /**
     * \~chinese
     * \~english Registers a callback object to receive callback messages.
     */
    public void register(IInvitePeopleViewModelCallback callback)
    {
        // This is not guarded by m_handle like the other public calls, so it reaches native code
        // even after destructor has run.
        registerNative(callback);
    }

    /**
     * \~chinese
     * \~english Unregisters callback object to stop receiving callback messages.
     */
    public void unregister()
    {
        // This is also unguarded. ucfSignOut and unregisterAndDestructor call it before
        // destructor, never after.
        unregisterNative();
    }

    /**
     * \~chinese
     * \~english Unregister callback object to stop receiving callback messages and destructs the backend obj.
     */
    public void unregisterAndDestructor()
    {
        this.unregister();
        this.destructor();
    }

    /**
     * \~chinese
     * \~english Destroy the native object if its handle is not 0, and remove this view model from the registry.
     */
    public final void destructor()
    {
        // The zero check makes destructor idempotent. A second call, including the one from
        // finalize, skips destructorNative, so the native object is not destroyed twice.
        if (m_handle != 0) {
            destructorNative();
            // Zeroing the handle is what marks the view model as destroyed for every later guard.
            m_handle = 0;
        }
        // This runs on every call, even when the handle was already 0, so each repeated destructor
        // call reaches removeViewModel again.
        UcfViewModels.INSTANCE.removeViewModel(this);
    }

    /**
     * \~chinese
     * \~english Initialize the invite people view model.
     * @param meetingInstanceId The meeting instance id.
     */
    public void initialize(UUID meetingInstanceId)
    {
        // A zero handle means destructor has run and the native object is gone. The call is
        // refused here instead of being passed to native code with no object behind it.
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IInvitePeopleViewModel is destroyed");
        }
        // Start time for the elapsed milliseconds given to logFunctionReturn. It is taken before
        // the call log, so the logger's own time is counted too.
        long pt = System.currentTimeMillis();
        // The name and value arrays are empty, so the meeting instance id is not passed to the
        // logger.
        LogHelper.logFunctionCall("IInvitePeopleViewModel", "initialize", new String[] {}, new Object[] {});
        initializeNative(meetingInstanceId);
        // Void methods log the literal "void" as their result.
        LogHelper.logFunctionReturn("IInvitePeopleViewModel", "initialize",
                (System.currentTimeMillis() - pt), "void");
    }

    /**
     * \~chinese
     * \~english Get the participant list invited guests info.
     *
     * @return The participant list invited guests info.
     */
    public ParticipantListInvitedGuestsInfo getInvitedGuestsInfo()
    {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IInvitePeopleViewModel is destroyed");
        }
        long pt = System.currentTimeMillis();
        LogHelper.logFunctionCall("IInvitePeopleViewModel", "getInvitedGuestsInfo", new String[] {},
                new Object[] {});
        // The returned object is passed to the logger whole.
        ParticipantListInvitedGuestsInfo res = getInvitedGuestsInfoNative();
        LogHelper.logFunctionReturn("IInvitePeopleViewModel", "getInvitedGuestsInfo",
                (System.currentTimeMillis() - pt), res);
        return res;
    }

    /**
     * \~chinese
     * \~english Add guest to invitation by guest contact id.
     *
     * @param contactId The guest contact id.
     */
    public void addGuestToInvitationByContactId(UUID contactId)
    {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IInvitePeopleViewModel is destroyed");
        }
        long pt = System.currentTimeMillis();
        LogHelper.logFunctionCall("IInvitePeopleViewModel", "addGuestToInvitationByContactId", new String[] {},
                new Object[] {});
        addGuestToInvitationByContactIdNative(contactId);
        LogHelper.logFunctionReturn("IInvitePeopleViewModel", "addGuestToInvitationByContactId",
                (System.currentTimeMillis() - pt), "void");
    }

    /**
     * \~chinese
     * \~english Add guest to invitation by guest email.
     *
     * @param email The guest email.
     */
    public void addGuestToInvitationByEmail(String email)
    {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IInvitePeopleViewModel is destroyed");
        }
        long pt = System.currentTimeMillis();
        // As in every method here, only the method name and timing are logged. The email address
        // is never passed to the logger.
        LogHelper.logFunctionCall("IInvitePeopleViewModel", "addGuestToInvitationByEmail", new String[] {},
                new Object[] {});
        addGuestToInvitationByEmailNative(email);
        LogHelper.logFunctionReturn("IInvitePeopleViewModel", "addGuestToInvitationByEmail",
                (System.currentTimeMillis() - pt), "void");
    }

    /**
     * \~chinese
     * \~english Add guest to invitation by guest phone number, which is used in global phone number format.
     *
     * @param globalPhoneNumberInput The guest global phone number.
     */
    public void addGuestToInvitationByPhoneNumber(String globalPhoneNumberInput)
    {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IInvitePeopleViewModel is destroyed");
        }
        long pt = System.currentTimeMillis();
        LogHelper.logFunctionCall("IInvitePeopleViewModel", "addGuestToInvitationByPhoneNumber", new String[] {},
                new Object[] {});
        // The method comment asks for global phone number format. No check or formatting happens
        // on the Java side; formatPSTNGuestPhoneNumberInput is the separate call that returns a
        // formatted number.
        addGuestToInvitationByPhoneNumberNative(globalPhoneNumberInput);
        LogHelper.logFunctionReturn("IInvitePeopleViewModel", "addGuestToInvitationByPhoneNumber",
                (System.currentTimeMillis() - pt), "void");
    }

    /**
     * \~chinese
     * \~english Edit a PSTN guest phone number.
     *
     * @param originalPhoneNumber The original PSTN guest phone number.
     * @param newPhoneNumber The new PSTN guest phone number.
     */
    public void editPSTNGuestPhoneNumber(PSTNGuestPhoneNumber originalPhoneNumber,
                                         PSTNGuestPhoneNumber newPhoneNumber)
    {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IInvitePeopleViewModel is destroyed");
        }
        long pt = System.currentTimeMillis();
        LogHelper.logFunctionCall("IInvitePeopleViewModel", "editPSTNGuestPhoneNumber", new String[] {},
                new Object[] {});
        // Both numbers are passed straight through, with no check here that they differ or are
        // non-null.
        editPSTNGuestPhoneNumberNative(originalPhoneNumber, newPhoneNumber);
        LogHelper.logFunctionReturn("IInvitePeopleViewModel", "editPSTNGuestPhoneNumber",
                (System.currentTimeMillis() - pt), "void");
    }

    /**
     * \~chinese
     * \~english Remove the existing invitation by contact id.
     *
     * @param contactId The contact id.
     */
    public void removeInvitationByContactId(UUID contactId)
    {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IInvitePeopleViewModel is destroyed");
        }
        long pt = System.currentTimeMillis();
        LogHelper.logFunctionCall("IInvitePeopleViewModel", "removeInvitationByContactId", new String[] {},
                new Object[] {});
        removeInvitationByContactIdNative(contactId);
        LogHelper.logFunctionReturn("IInvitePeopleViewModel", "removeInvitationByContactId",
                (System.currentTimeMillis() - pt), "void");
    }

    /**
     * \~chinese
     * \~english Remove the existing invitation by email.
     *
     * @param email The email.
     */
    public void removeInvitationByEmail(String email)
    {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IInvitePeopleViewModel is destroyed");
        }
        long pt = System.currentTimeMillis();
        LogHelper.logFunctionCall("IInvitePeopleViewModel", "removeInvitationByEmail", new String[] {},
                new Object[] {});
        removeInvitationByEmailNative(email);
        LogHelper.logFunctionReturn("IInvitePeopleViewModel", "removeInvitationByEmail",
                (System.currentTimeMillis() - pt), "void");
    }

    /**
     * \~chinese
     * \~english Remove the existing invitation by PSTN guest phone number.
     *
     * @param phoneNumber The PSTN guest phone number.
     */
    public void removeInvitationByPhoneNumber(PSTNGuestPhoneNumber phoneNumber)
    {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IInvitePeopleViewModel is destroyed");
        }
        long pt = System.currentTimeMillis();
        LogHelper.logFunctionCall("IInvitePeopleViewModel", "removeInvitationByPhoneNumber", new String[] {},
                new Object[] {});
        removeInvitationByPhoneNumberNative(phoneNumber);
        LogHelper.logFunctionReturn("IInvitePeopleViewModel", "removeInvitationByPhoneNumber",
                (System.currentTimeMillis() - pt), "void");
    }

    /**
     * \~chinese
     * \~english Add guests to the meeting that user has invited.
     */
    public void addGuests()
    {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IInvitePeopleViewModel is destroyed");
        }
        long pt = System.currentTimeMillis();
        LogHelper.logFunctionCall("IInvitePeopleViewModel", "addGuests", new String[] {}, new Object[] {});
        addGuestsNative();
        LogHelper.logFunctionReturn("IInvitePeopleViewModel", "addGuests",
                (System.currentTimeMillis() - pt), "void");
    }

    /**
     * \~chinese
     * \~english Remove the PSTN guest from invited guest list by phone number.
     */
    public void removePSTNGuest(String phoneNumber)
    {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IInvitePeopleViewModel is destroyed");
        }
        long pt = System.currentTimeMillis();
        LogHelper.logFunctionCall("IInvitePeopleViewModel", "removePSTNGuest", new String[] {}, new Object[] {});
        // This takes a raw String, while removeInvitationByPhoneNumber takes a
        // PSTNGuestPhoneNumber. Each goes to its own native method.
        removePSTNGuestNative(phoneNumber);
        LogHelper.logFunctionReturn("IInvitePeopleViewModel", "removePSTNGuest",
                (System.currentTimeMillis() - pt), "void");
    }

    /**
     * \~chinese
     * \~english Clear all existing invitation.
     */
    public void clearAllInvitation()
    {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IInvitePeopleViewModel is destroyed");
        }
        long pt = System.currentTimeMillis();
        LogHelper.logFunctionCall("IInvitePeopleViewModel", "clearAllInvitation", new String[] {}, new Object[] {});
        clearAllInvitationNative();
        LogHelper.logFunctionReturn("IInvitePeopleViewModel", "clearAllInvitation",
                (System.currentTimeMillis() - pt), "void");
    }

    /**
     * \~chinese
     * \~english Judge if inviting guests by email is enabled.
     *
     * @return True if inviting guests by email is enabled, otherwise false.
     */
    public boolean isInviteGuestByEmailEnabled()
    {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IInvitePeopleViewModel is destroyed");
        }
        long pt = System.currentTimeMillis();
        LogHelper.logFunctionCall("IInvitePeopleViewModel", "isInviteGuestByEmailEnabled", new String[] {},
                new Object[] {});
        boolean res = isInviteGuestByEmailEnabledNative();
        LogHelper.logFunctionReturn("IInvitePeopleViewModel", "isInviteGuestByEmailEnabled",
                (System.currentTimeMillis() - pt), res);
        return res;
    }

    /**
     * \~chinese
     * \~english Is remote control session established in one to one call.
     *
     * @return True if remote control session is established in one to one call, otherwise false.
     */
    public boolean isRemoteControlSessionEstablishedInOneToOneCall()
    {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IInvitePeopleViewModel is destroyed");
        }
        long pt = System.currentTimeMillis();
        LogHelper.logFunctionCall("IInvitePeopleViewModel", "isRemoteControlSessionEstablishedInOneToOneCall",
                new String[] {}, new Object[] {});
        boolean res = isRemoteControlSessionEstablishedInOneToOneCallNative();
        LogHelper.logFunctionReturn("IInvitePeopleViewModel", "isRemoteControlSessionEstablishedInOneToOneCall",
                (System.currentTimeMillis() - pt), res);
        return res;
    }

    /**
     * \~chinese
     * \~english Is webex linked on meeting site.
     *
     * @return True if webex is linked on meeting site, otherwise false.
     */
    public boolean isWebexLinkedOnMeetingSite()
    {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IInvitePeopleViewModel is destroyed");
        }
        long pt = System.currentTimeMillis();
        LogHelper.logFunctionCall("IInvitePeopleViewModel", "isWebexLinkedOnMeetingSite", new String[] {},
                new Object[] {});
        boolean res = isWebexLinkedOnMeetingSiteNative();
        LogHelper.logFunctionReturn("IInvitePeopleViewModel", "isWebexLinkedOnMeetingSite",
                (System.currentTimeMillis() - pt), res);
        return res;
    }

    /**
     * \~chinese
     * \~english Format the PSTN guest phone number input.
     *
     * @param phoneNumberInputStr The phone number input string.
     * @return The formatted PSTN guest phone number.
     */
    public PSTNGuestPhoneNumber formatPSTNGuestPhoneNumberInput(String phoneNumberInputStr)
    {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IInvitePeopleViewModel is destroyed");
        }
        long pt = System.currentTimeMillis();
        LogHelper.logFunctionCall("IInvitePeopleViewModel", "formatPSTNGuestPhoneNumberInput", new String[] {},
                new Object[] {});
        // The formatted result is logged whole, unlike the input string.
        PSTNGuestPhoneNumber res = formatPSTNGuestPhoneNumberInputNative(phoneNumberInputStr);
        LogHelper.logFunctionReturn("IInvitePeopleViewModel", "formatPSTNGuestPhoneNumberInput",
                (System.currentTimeMillis() - pt), res);
        return res;
    }

    /**
     * \~chinese
     * \~english Get the no result string for the input prompt.
     *
     * @param inputPrompt The input prompt.
     * @return The no result string.
     */
    public String getNoResultString(String inputPrompt)
    {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IInvitePeopleViewModel is destroyed");
        }
        long pt = System.currentTimeMillis();
        LogHelper.logFunctionCall("IInvitePeopleViewModel", "getNoResultString", new String[] {},
                new Object[] {});
        String res = getNoResultStringNative(inputPrompt);
        // Only the length is logged, not the text. If native code returned null, length() would
        // throw NullPointerException and nothing would be returned.
        LogHelper.logFunctionReturn("IInvitePeopleViewModel", "getNoResultString",
                (System.currentTimeMillis() - pt), "returned string length: " + res.length());
        return res;
    }

    @Override
    protected void finalize()
    {
        // This releases the native object if nothing destroyed it explicitly. After an earlier
        // destructor, the handle check skips destructorNative, but removeViewModel still runs.
        this.destructor();
    }

    // native methods.
    private native void destructorNative();
    /**
     * JNI binds these by class and method name. Renaming, moving or re-typing one needs the
     * matching change on the native side.
     */
    private final native void initializeNative(java.util.UUID meetingInstanceId);
    private final native ParticipantListInvitedGuestsInfo getInvitedGuestsInfoNative();
    private final native void addGuestToInvitationByContactIdNative(java.util.UUID contactId);
    private final native void addGuestToInvitationByEmailNative(String email);
    private final native void addGuestToInvitationByPhoneNumberNative(String globalPhoneNumberInput);
    private final native void editPSTNGuestPhoneNumberNative(PSTNGuestPhoneNumber originalPhoneNumber,
                                                             PSTNGuestPhoneNumber newPhoneNumber);
    private final native void removeInvitationByContactIdNative(java.util.UUID contactId);
    private final native void removeInvitationByEmailNative(String email);
    private final native void removeInvitationByPhoneNumberNative(PSTNGuestPhoneNumber phoneNumber);
    private final native void addGuestsNative();
    private final native void removePSTNGuestNative(String phoneNumber);
    private final native void clearAllInvitationNative();
    private final native boolean isInviteGuestByEmailEnabledNative();
    private final native boolean isRemoteControlSessionEstablishedInOneToOneCallNative();
    private final native boolean isWebexLinkedOnMeetingSiteNative();
    private final native PSTNGuestPhoneNumber formatPSTNGuestPhoneNumberInputNative(String phoneNumberInputStr);
    private final native String getNoResultStringNative(String inputPrompt);
    private native void registerNative(IInvitePeopleViewModelCallback callback);
    private native void unregisterNative();

    // members.
    protected long m_handle; // The handle to the native object.
    protected long m_callbackHandle; // The handle to the native callback object.
}
