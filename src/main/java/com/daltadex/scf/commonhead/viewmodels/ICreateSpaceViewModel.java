/*
 * Wraps a native create-space view model in a Java object that holds the native handle in
 * m_handle. Each forwarding method checks that handle, logs the call through LogHelper, calls its
 * private native counterpart, logs the elapsed time and the result, and returns it. String results
 * are logged only by their length. The lifecycle runs as register a callback, make calls, then
 * unregister and destructor, either directly, through unregisterAndDestructor, or on ucfSignOut.
 * Once destructor has cleared the handle, every forwarding method throws IllegalStateException.
 */
package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.UcfViewModelBase;
import com.daltadex.scf.UcfViewModels;
import com.daltadex.scf.commonhead.models.CreateSpaceInfo;
import com.daltadex.scf.commonhead.models.CreateSpaceType;
import com.daltadex.scf.commonhead.models.CreatorOrigin;
import com.daltadex.scf.commonhead.models.QuoteMessage;
import com.daltadex.scf.commonhead.models.ReadOnlyAnnouncementSpaceInfo;

import java.util.List;

/**
 * Extends UcfViewModelBase and overrides ucfSignOut so that signing out tears this object down.
 * Instances are removed from UcfViewModels.INSTANCE when destroyed.
 */
public class ICreateSpaceViewModel
        extends UcfViewModelBase
{
	/**
	 * Native handle for this view model, where 0 means there is none or it has been released. This
	 * class only tests it and resets it to 0, and every forwarding method tests it before crossing
	 * into native code.
	 */
	protected long m_handle = 0;
	protected long m_callbackHandle = 0;
	/**
	 * Runs destructor when the garbage collector finalizes the object, so the native side is
	 * released even without an explicit teardown. The zero check in destructor keeps that release
	 * to at most once.
	 */
	protected void finalize(){
		destructor();
	}
	
	/**
	 * Releases the native side only while m_handle is nonzero, then clears it, so repeated calls
	 * skip destructorNative. The removal from UcfViewModels still runs on every call, including
	 * repeated ones.
	 */
	public final void destructor(){
		if (m_handle != 0) {
			// Called while m_handle is still nonzero. Clearing the handle only afterwards keeps
			// the order release-then-mark.
			destructorNative();
			// From here on, each forwarding method fails fast with IllegalStateException instead
			// of reaching native code.
			m_handle = 0;
		}
		// Runs outside the if, so an already destroyed object is still removed from the registry.
		UcfViewModels.INSTANCE.removeViewModel(this);
	}
	
	private native void destructorNative();
	
	/**
	 * Hands the callback object to native code. There is no handle check here, unlike the
	 * forwarding methods below.
	 */
	public void register(ICreateSpaceViewModelCallback cb)
	{
		registerNative(cb);
	}
	
	private native void registerNative(ICreateSpaceViewModelCallback cb);
	
	/**
	 * Also unchecked, so it runs even after destructor has cleared m_handle.
	 */
	public void unregister()
	{
		unregisterNative();
	}
	
	/**
	 * Unregisters the callback before the native release, the same order ucfSignOut uses.
	 */
	public void unregisterAndDestructor() {
		unregister();
		destructor();
	}
	
	private native void unregisterNative();

	/**
	 * Tears this view model down on sign-out: the callback is unregistered first, then the native
	 * side is released and the object is removed from the registry. Any later forwarding call
	 * throws.
	 */
	@Override
    public void ucfSignOut() {
    	unregister();
        destructor();
    }
	
	/**
	 * One-argument lookup of CreateSpaceInfo for the given type, backed by
	 * getCreateSpaceInfo1Native. The returned object is passed to the return log as is, not
	 * reduced to a length.
	 */
	public CreateSpaceInfo getCreateSpaceInfo(CreateSpaceType aCreateSpaceType /*in*/) {
		// The guard every forwarding method repeats; a zero handle means destructor already ran.
		if (m_handle == 0) {
			throw new java.lang.IllegalStateException("The viewmodel ICreateSpaceViewModel is destroyed");
		}
		// Wall-clock start. The return log gets the difference in milliseconds, so a call entered
		// at 1000 and returning at 1012 logs 12.
		long startTime = System.currentTimeMillis();
		// The argument name and value arrays are empty, so the call log records only the class and
		// method names, never the argument values.
		LogHelper.logFunctionCall("ICreateSpaceViewModel", "getCreateSpaceInfo", new String[]{}, new Object[]{});
		CreateSpaceInfo localRes = getCreateSpaceInfo1Native( aCreateSpaceType);
		LogHelper.logFunctionReturn("ICreateSpaceViewModel", "getCreateSpaceInfo", System.currentTimeMillis() - startTime, localRes);
        return localRes;
    }
    
	/**
	 * Three-argument overload routed to getCreateSpaceInfo2Native. Both overloads log under the
	 * same method name, so the log does not tell them apart.
	 */
	public CreateSpaceInfo getCreateSpaceInfo(CreateSpaceType aCreateSpaceType /*in*/, String aOneToOneSpaceId /*in*/, String aContactId /*in*/) {
		if (m_handle == 0) {
			throw new java.lang.IllegalStateException("The viewmodel ICreateSpaceViewModel is destroyed");
		}
		long startTime = System.currentTimeMillis();
		LogHelper.logFunctionCall("ICreateSpaceViewModel", "getCreateSpaceInfo", new String[]{}, new Object[]{});
		CreateSpaceInfo localRes = getCreateSpaceInfo2Native( aCreateSpaceType, aOneToOneSpaceId, aContactId);
		LogHelper.logFunctionReturn("ICreateSpaceViewModel", "getCreateSpaceInfo", System.currentTimeMillis() - startTime, localRes);
        return localRes;
    }
    
	/**
	 * Native entry for the one-argument overload; the 2 variant below serves the three-argument
	 * one.
	 */
	private final native CreateSpaceInfo getCreateSpaceInfo1Native(CreateSpaceType aCreateSpaceType /*in*/);
	
	private final native CreateSpaceInfo getCreateSpaceInfo2Native(CreateSpaceType aCreateSpaceType /*in*/, String aOneToOneSpaceId /*in*/, String aContactId /*in*/);
	
	

	/**
	 * Forwards the title, the two address lists, the team id and the lock flag unchanged, and
	 * returns the native String. The return log calls localRes.length(), so a null result would
	 * throw NullPointerException after the native call has already run.
	 */
	public String createSpace(String aSpaceTitle /*in*/, List<String> aEmailAddresses /*in*/, List<String> aCohostEmailAddresses /*in*/, String aTeamId /*in*/, boolean aLock /*in*/) {
		if (m_handle == 0) {
			throw new java.lang.IllegalStateException("The viewmodel ICreateSpaceViewModel is destroyed");
		}
		long startTime = System.currentTimeMillis();
		LogHelper.logFunctionCall("ICreateSpaceViewModel", "createSpace", new String[]{}, new Object[]{});
		String localRes = createSpaceNative( aSpaceTitle, aEmailAddresses, aCohostEmailAddresses, aTeamId, aLock);
		// Logs only the size of the result, for example "returned string length: 36" for a
		// 36-character string, so the returned text itself never reaches the log.
		LogHelper.logFunctionReturn("ICreateSpaceViewModel", "createSpace", System.currentTimeMillis() - startTime, "returned string length: " + localRes.length());
        return localRes;
    }
    
	private final native String createSpaceNative(String aSpaceTitle /*in*/, List<String> aEmailAddresses /*in*/, List<String> aCohostEmailAddresses /*in*/, String aTeamId /*in*/, boolean aLock /*in*/);
	
	/**
	 * Takes the team id second and the two lists third and fourth, and passes them to native code
	 * in exactly that order. The parameter order differs from createSpace, so callers must not
	 * reuse its argument order.
	 */
	public String createTeamSpace(String aSpaceTitle /*in*/, String aTeamId /*in*/, List<String> aExternalEmails /*in*/, List<String> aModerators /*in*/, String aDescription /*in*/) {
		if (m_handle == 0) {
			throw new java.lang.IllegalStateException("The viewmodel ICreateSpaceViewModel is destroyed");
		}
		long startTime = System.currentTimeMillis();
		LogHelper.logFunctionCall("ICreateSpaceViewModel", "createTeamSpace", new String[]{}, new Object[]{});
		String localRes = createTeamSpaceNative( aSpaceTitle, aTeamId, aExternalEmails, aModerators, aDescription);
		LogHelper.logFunctionReturn("ICreateSpaceViewModel", "createTeamSpace", System.currentTimeMillis() - startTime, "returned string length: " + localRes.length());
        return localRes;
    }
    
	private final native String createTeamSpaceNative(String aSpaceTitle /*in*/, String aTeamId /*in*/, List<String> aExternalEmails /*in*/, List<String> aModerators /*in*/, String aDescription /*in*/);
	
	/**
	 * Like createSpace but with an extra aInitialText placed before the lock flag. The result is
	 * logged by length only.
	 */
	public String createSpaceAndSendMessage(String aSpaceTitle /*in*/, List<String> aEmailIds /*in*/, List<String> aCohostEmailIds /*in*/, String aTeamId /*in*/, String aInitialText /*in*/, boolean aLock /*in*/) {
		if (m_handle == 0) {
			throw new java.lang.IllegalStateException("The viewmodel ICreateSpaceViewModel is destroyed");
		}
		long startTime = System.currentTimeMillis();
		LogHelper.logFunctionCall("ICreateSpaceViewModel", "createSpaceAndSendMessage", new String[]{}, new Object[]{});
		String localRes = createSpaceAndSendMessageNative( aSpaceTitle, aEmailIds, aCohostEmailIds, aTeamId, aInitialText, aLock);
		LogHelper.logFunctionReturn("ICreateSpaceViewModel", "createSpaceAndSendMessage", System.currentTimeMillis() - startTime, "returned string length: " + localRes.length());
        return localRes;
    }
    
	private final native String createSpaceAndSendMessageNative(String aSpaceTitle /*in*/, List<String> aEmailIds /*in*/, List<String> aCohostEmailIds /*in*/, String aTeamId /*in*/, String aInitialText /*in*/, boolean aLock  /*in*/);
	
	/**
	 * Like createSpaceAndSendMessage but carries a QuoteMessage object in place of text. The same
	 * null-result rule applies because of the length() call in the return log.
	 */
	public String createSpaceWithQuotedMessage(String aSpaceTitle /*in*/, List<String> aEmailAddresses /*in*/, List<String> aCohostEmailAddresses /*in*/, String aTeamId /*in*/, QuoteMessage aQuotedMessage /*in*/, boolean aLock /*in*/) {
		if (m_handle == 0) {
			throw new java.lang.IllegalStateException("The viewmodel ICreateSpaceViewModel is destroyed");
		}
		long startTime = System.currentTimeMillis();
		LogHelper.logFunctionCall("ICreateSpaceViewModel", "createSpaceWithQuotedMessage", new String[]{}, new Object[]{});
		String localRes = createSpaceWithQuotedMessageNative( aSpaceTitle, aEmailAddresses, aCohostEmailAddresses, aTeamId, aQuotedMessage, aLock);
		LogHelper.logFunctionReturn("ICreateSpaceViewModel", "createSpaceWithQuotedMessage", System.currentTimeMillis() - startTime, "returned string length: " + localRes.length());
        return localRes;
    }
    
	private final native String createSpaceWithQuotedMessageNative(String aSpaceTitle /*in*/, List<String> aEmailAddresses /*in*/, List<String> aCohostEmailAddresses /*in*/, String aTeamId /*in*/, QuoteMessage aQuotedMessage /*in*/, boolean aLock  /*in*/);
	
	/**
	 * Takes a display name where the other create methods take a title. Otherwise it follows the
	 * same check, log, call and length-log sequence.
	 */
	public String createOneToOneOrGroupSpace(String aDisplayName /*in*/, List<String> aEmailAddresses /*in*/, List<String> aCohostEmailAddresses /*in*/, String aTeamId /*in*/, boolean aLock /*in*/) {
		if (m_handle == 0) {
			throw new java.lang.IllegalStateException("The viewmodel ICreateSpaceViewModel is destroyed");
		}
		long startTime = System.currentTimeMillis();
		LogHelper.logFunctionCall("ICreateSpaceViewModel", "createOneToOneOrGroupSpace", new String[]{}, new Object[]{});
		String localRes = createOneToOneOrGroupSpaceNative( aDisplayName, aEmailAddresses, aCohostEmailAddresses, aTeamId, aLock);
		LogHelper.logFunctionReturn("ICreateSpaceViewModel", "createOneToOneOrGroupSpace", System.currentTimeMillis() - startTime, "returned string length: " + localRes.length());
        return localRes;
    }
    
	private final native String createOneToOneOrGroupSpaceNative(String aDisplayName /*in*/, List<String> aEmailAddresses /*in*/, List<String> aCohostEmailAddresses /*in*/, String aTeamId /*in*/, boolean aLock /*in*/);
	
	/**
	 * Single-argument variant taking a contact id and returning the native String, logged by
	 * length.
	 */
	public String createOneToOneWithContact(String aContactId /*in*/) {
		if (m_handle == 0) {
			throw new java.lang.IllegalStateException("The viewmodel ICreateSpaceViewModel is destroyed");
		}
		long startTime = System.currentTimeMillis();
		LogHelper.logFunctionCall("ICreateSpaceViewModel", "createOneToOneWithContact", new String[]{}, new Object[]{});
		String localRes = createOneToOneWithContactNative( aContactId);
		LogHelper.logFunctionReturn("ICreateSpaceViewModel", "createOneToOneWithContact", System.currentTimeMillis() - startTime, "returned string length: " + localRes.length());
        return localRes;
    }
    
	private final native String createOneToOneWithContactNative(String aContactId /*in*/);
	
	/**
	 * Returns nothing. The elapsed time logged covers only the return of the native call, and the
	 * return log records the literal "void".
	 */
	public void getOrCreateOneToOneSpaceAsync(String aParticipantId /*in*/) {
		if (m_handle == 0) {
			throw new java.lang.IllegalStateException("The viewmodel ICreateSpaceViewModel is destroyed");
		}
		long startTime = System.currentTimeMillis();
		LogHelper.logFunctionCall("ICreateSpaceViewModel", "getOrCreateOneToOneSpaceAsync", new String[]{}, new Object[]{});
		getOrCreateOneToOneSpaceAsyncNative( aParticipantId);
		LogHelper.logFunctionReturn("ICreateSpaceViewModel", "getOrCreateOneToOneSpaceAsync", System.currentTimeMillis() - startTime, "void");
    }
    
	private final native void getOrCreateOneToOneSpaceAsyncNative(String aParticipantId /*in*/);
	
	/**
	 * Synchronous variant that returns a String, logged by length. The boolean aIsCSE is passed
	 * through untouched.
	 */
	public String createOneToOneWithEmail(String aEmail /*in*/, boolean aIsCSE /*in*/) {
		if (m_handle == 0) {
			throw new java.lang.IllegalStateException("The viewmodel ICreateSpaceViewModel is destroyed");
		}
		long startTime = System.currentTimeMillis();
		LogHelper.logFunctionCall("ICreateSpaceViewModel", "createOneToOneWithEmail", new String[]{}, new Object[]{});
		String localRes = createOneToOneWithEmailNative( aEmail, aIsCSE);
		LogHelper.logFunctionReturn("ICreateSpaceViewModel", "createOneToOneWithEmail", System.currentTimeMillis() - startTime, "returned string length: " + localRes.length());
        return localRes;
    }
    
	private final native String createOneToOneWithEmailNative(String aEmail /*in*/, boolean aIsCSE /*in*/);
	
	/**
	 * Same arguments as createOneToOneWithEmail but returns nothing, so no result is available to
	 * the caller from this call.
	 */
	public void createOneToOneWithEmailAsync(String aEmail /*in*/, boolean aIsCSE /*in*/) {
		if (m_handle == 0) {
			throw new java.lang.IllegalStateException("The viewmodel ICreateSpaceViewModel is destroyed");
		}
		long startTime = System.currentTimeMillis();
		LogHelper.logFunctionCall("ICreateSpaceViewModel", "createOneToOneWithEmailAsync", new String[]{}, new Object[]{});
		createOneToOneWithEmailAsyncNative( aEmail, aIsCSE);
		LogHelper.logFunctionReturn("ICreateSpaceViewModel", "createOneToOneWithEmailAsync", System.currentTimeMillis() - startTime, "void");
    }
    
	private final native void createOneToOneWithEmailAsyncNative(String aEmail /*in*/, boolean aIsCSE /*in*/);
	
	/**
	 * Takes no arguments and is still guarded by the handle check, so it throws after destructor
	 * just like the others.
	 */
	public String getPublicSpacesInfoPopupText() {
		if (m_handle == 0) {
			throw new java.lang.IllegalStateException("The viewmodel ICreateSpaceViewModel is destroyed");
		}
		long startTime = System.currentTimeMillis();
		LogHelper.logFunctionCall("ICreateSpaceViewModel", "getPublicSpacesInfoPopupText", new String[]{}, new Object[]{});
		String localRes = getPublicSpacesInfoPopupTextNative();
		LogHelper.logFunctionReturn("ICreateSpaceViewModel", "getPublicSpacesInfoPopupText", System.currentTimeMillis() - startTime, "returned string length: " + localRes.length());
        return localRes;
    }
    
	private final native String getPublicSpacesInfoPopupTextNative();
	
	/**
	 * Looks up by space id and returns the native String. As elsewhere, a null result would fail
	 * at the length() call in the return log.
	 */
	public String getPaticipantIdForOtherParticipantInOneToOneConversation(String aSpaceId /*in*/) {
		if (m_handle == 0) {
			throw new java.lang.IllegalStateException("The viewmodel ICreateSpaceViewModel is destroyed");
		}
		long startTime = System.currentTimeMillis();
		LogHelper.logFunctionCall("ICreateSpaceViewModel", "getPaticipantIdForOtherParticipantInOneToOneConversation", new String[]{}, new Object[]{});
		String localRes = getPaticipantIdForOtherParticipantInOneToOneConversationNative( aSpaceId);
		LogHelper.logFunctionReturn("ICreateSpaceViewModel", "getPaticipantIdForOtherParticipantInOneToOneConversation", System.currentTimeMillis() - startTime, "returned string length: " + localRes.length());
        return localRes;
    }
    
	private final native String getPaticipantIdForOtherParticipantInOneToOneConversationNative(String aSpaceId /*in*/);
	
	/**
	 * The boolean result is logged as is, so true or false appears in the return log.
	 */
	public boolean isValidEmail(String aEmail /*in*/) {
		if (m_handle == 0) {
			throw new java.lang.IllegalStateException("The viewmodel ICreateSpaceViewModel is destroyed");
		}
		long startTime = System.currentTimeMillis();
		LogHelper.logFunctionCall("ICreateSpaceViewModel", "isValidEmail", new String[]{}, new Object[]{});
		boolean localRes = isValidEmailNative( aEmail);
		LogHelper.logFunctionReturn("ICreateSpaceViewModel", "isValidEmail", System.currentTimeMillis() - startTime, localRes);
        return localRes;
    }
    
	private final native boolean isValidEmailNative(String aEmail /*in*/);
	
	/**
	 * Passes the list of already-entered addresses to native code and returns its hint String,
	 * logged by length.
	 */
	public String getAddParticipantErrorHint(List<String> aExistingEmails /*in*/) {
		if (m_handle == 0) {
			throw new java.lang.IllegalStateException("The viewmodel ICreateSpaceViewModel is destroyed");
		}
		long startTime = System.currentTimeMillis();
		LogHelper.logFunctionCall("ICreateSpaceViewModel", "getAddParticipantErrorHint", new String[]{}, new Object[]{});
		String localRes = getAddParticipantErrorHintNative( aExistingEmails);
		LogHelper.logFunctionReturn("ICreateSpaceViewModel", "getAddParticipantErrorHint", System.currentTimeMillis() - startTime, "returned string length: " + localRes.length());
        return localRes;
    }
    
	private final native String getAddParticipantErrorHintNative(List<String> aExistingEmails /*in*/);
	
	/**
	 * Void forwarder taking a space id and a container id; the return log records "void".
	 */
	public void shareMeetingContainer(String aSpaceId /*in*/, String aMtgContainerId /*in*/) {
		if (m_handle == 0) {
			throw new java.lang.IllegalStateException("The viewmodel ICreateSpaceViewModel is destroyed");
		}
		long startTime = System.currentTimeMillis();
		LogHelper.logFunctionCall("ICreateSpaceViewModel", "shareMeetingContainer", new String[]{}, new Object[]{});
		shareMeetingContainerNative( aSpaceId, aMtgContainerId);
		LogHelper.logFunctionReturn("ICreateSpaceViewModel", "shareMeetingContainer", System.currentTimeMillis() - startTime, "void");
    }
    
	private final native void shareMeetingContainerNative(String aSpaceId /*in*/, String aMtgContainerId /*in*/);
	
	/**
	 * The result object goes to the return log directly, with no length() call, so a null result
	 * passes through without throwing here.
	 */
	public ReadOnlyAnnouncementSpaceInfo getReadOnlyAnnouncementSpaceInfo(String aSpaceId /*in*/) {
		if (m_handle == 0) {
			throw new java.lang.IllegalStateException("The viewmodel ICreateSpaceViewModel is destroyed");
		}
		long startTime = System.currentTimeMillis();
		LogHelper.logFunctionCall("ICreateSpaceViewModel", "getReadOnlyAnnouncementSpaceInfo", new String[]{}, new Object[]{});
		ReadOnlyAnnouncementSpaceInfo localRes = getReadOnlyAnnouncementSpaceInfoNative( aSpaceId);
		LogHelper.logFunctionReturn("ICreateSpaceViewModel", "getReadOnlyAnnouncementSpaceInfo", System.currentTimeMillis() - startTime, localRes);
        return localRes;
    }
    
	private final native ReadOnlyAnnouncementSpaceInfo getReadOnlyAnnouncementSpaceInfoNative(String aSpaceId /*in*/);
	
	/**
	 * Parameter order is title, team id, the two lists, then the container id, matching the native
	 * signature below. The misspelled parameter name is used as it stands.
	 */
	public String createSpaceAndShareMeetingContainer(String aSpaceTitle /*in*/, String aTeamId /*in*/, List<String> aIntitialGuests /*in*/, List<String> aCoHosts /*in*/, String aMtgContainerId /*in*/) {
		if (m_handle == 0) {
			throw new java.lang.IllegalStateException("The viewmodel ICreateSpaceViewModel is destroyed");
		}
		long startTime = System.currentTimeMillis();
		LogHelper.logFunctionCall("ICreateSpaceViewModel", "createSpaceAndShareMeetingContainer", new String[]{}, new Object[]{});
		String localRes = createSpaceAndShareMeetingContainerNative( aSpaceTitle, aTeamId, aIntitialGuests, aCoHosts, aMtgContainerId);
		LogHelper.logFunctionReturn("ICreateSpaceViewModel", "createSpaceAndShareMeetingContainer", System.currentTimeMillis() - startTime, "returned string length: " + localRes.length());
        return localRes;
    }
    
	private final native String createSpaceAndShareMeetingContainerNative(String aSpaceTitle /*in*/, String aTeamId /*in*/, List<String> aIntitialGuests /*in*/, List<String> aCoHosts /*in*/, String aMtgContainerId /*in*/);
	
	/**
	 * Same order as createSpaceAndShareMeetingContainer but with a meeting id in place of the
	 * container id and a trailing lock flag.
	 */
	public String createSpaceAndAssociateWithMeeting(String aSpaceTitle /*in*/, String aTeamId /*in*/, List<String> aGuests /*in*/, List<String> aCoHosts /*in*/, String aMeetingUuid /*in*/, boolean aLock /*in*/) {
		if (m_handle == 0) {
			throw new java.lang.IllegalStateException("The viewmodel ICreateSpaceViewModel is destroyed");
		}
		long startTime = System.currentTimeMillis();
		LogHelper.logFunctionCall("ICreateSpaceViewModel", "createSpaceAndAssociateWithMeeting", new String[]{}, new Object[]{});
		String localRes = createSpaceAndAssociateWithMeetingNative( aSpaceTitle, aTeamId, aGuests, aCoHosts, aMeetingUuid, aLock);
		LogHelper.logFunctionReturn("ICreateSpaceViewModel", "createSpaceAndAssociateWithMeeting", System.currentTimeMillis() - startTime, "returned string length: " + localRes.length());
        return localRes;
    }
    
	private final native String createSpaceAndAssociateWithMeetingNative(String aSpaceTitle /*in*/, String aTeamId /*in*/, List<String> aGuests /*in*/, List<String> aCoHosts /*in*/, String aMeetingUuid /*in*/, boolean aLock  /*in*/);
	
	/**
	 * Passes the number and country code through unchanged and returns the native String, logged
	 * by length.
	 */
	public String createSmsChat(String aE164PhoneNumber /*in*/, String aCountryCode /*in*/) {
		if (m_handle == 0) {
			throw new java.lang.IllegalStateException("The viewmodel ICreateSpaceViewModel is destroyed");
		}
		long startTime = System.currentTimeMillis();
		LogHelper.logFunctionCall("ICreateSpaceViewModel", "createSmsChat", new String[]{}, new Object[]{});
		String localRes = createSmsChatNative( aE164PhoneNumber, aCountryCode);
		LogHelper.logFunctionReturn("ICreateSpaceViewModel", "createSmsChat", System.currentTimeMillis() - startTime, "returned string length: " + localRes.length());
        return localRes;
    }
    
	private final native String createSmsChatNative(String aE164PhoneNumber /*in*/, String aCountryCode /*in*/);
	
	/**
	 * Returns nothing to the caller, so any validation result is not delivered through this
	 * method's return value.
	 */
	public void validateSmsPhoneNumber(String aE164PhoneNumber /*in*/, String aCountryCode /*in*/) {
		if (m_handle == 0) {
			throw new java.lang.IllegalStateException("The viewmodel ICreateSpaceViewModel is destroyed");
		}
		long startTime = System.currentTimeMillis();
		LogHelper.logFunctionCall("ICreateSpaceViewModel", "validateSmsPhoneNumber", new String[]{}, new Object[]{});
		validateSmsPhoneNumberNative( aE164PhoneNumber, aCountryCode);
		LogHelper.logFunctionReturn("ICreateSpaceViewModel", "validateSmsPhoneNumber", System.currentTimeMillis() - startTime, "void");
    }
    
	private final native void validateSmsPhoneNumberNative(String aE164PhoneNumber /*in*/, String aCountryCode /*in*/);
	
	/**
	 * Void setter forwarded to native code. It is still refused with IllegalStateException once
	 * the handle is cleared.
	 */
	public void setCreatorOrigin(CreatorOrigin aOrigin /*in*/) {
		if (m_handle == 0) {
			throw new java.lang.IllegalStateException("The viewmodel ICreateSpaceViewModel is destroyed");
		}
		long startTime = System.currentTimeMillis();
		LogHelper.logFunctionCall("ICreateSpaceViewModel", "setCreatorOrigin", new String[]{}, new Object[]{});
		setCreatorOriginNative( aOrigin);
		LogHelper.logFunctionReturn("ICreateSpaceViewModel", "setCreatorOrigin", System.currentTimeMillis() - startTime, "void");
    }
    
	private final native void setCreatorOriginNative(CreatorOrigin aOrigin /*in*/);
	
	/**
	 * Boolean query with no arguments; its result appears in the return log.
	 */
	public boolean publicSpacesEnabled() {
		if (m_handle == 0) {
			throw new java.lang.IllegalStateException("The viewmodel ICreateSpaceViewModel is destroyed");
		}
		long startTime = System.currentTimeMillis();
		LogHelper.logFunctionCall("ICreateSpaceViewModel", "publicSpacesEnabled", new String[]{}, new Object[]{});
		boolean localRes = publicSpacesEnabledNative();
		LogHelper.logFunctionReturn("ICreateSpaceViewModel", "publicSpacesEnabled", System.currentTimeMillis() - startTime, localRes);
        return localRes;
    }
    
	private final native boolean publicSpacesEnabledNative();
	
	/**
	 * Void counterpart to createSmsChat with the same two arguments; no String result is produced
	 * or logged.
	 */
	public void getOrCreateSmsChat(String aE164PhoneNumber /*in*/, String aCountryCode /*in*/) {
		if (m_handle == 0) {
			throw new java.lang.IllegalStateException("The viewmodel ICreateSpaceViewModel is destroyed");
		}
		long startTime = System.currentTimeMillis();
		LogHelper.logFunctionCall("ICreateSpaceViewModel", "getOrCreateSmsChat", new String[]{}, new Object[]{});
		getOrCreateSmsChatNative( aE164PhoneNumber, aCountryCode);
		LogHelper.logFunctionReturn("ICreateSpaceViewModel", "getOrCreateSmsChat", System.currentTimeMillis() - startTime, "void");
    }
    
	private final native void getOrCreateSmsChatNative(String aE164PhoneNumber /*in*/, String aCountryCode /*in*/);
	
	/**
	 * Passes both lists, the title and the lock flag to native code and returns nothing.
	 */
	public void searchConversationFromParticipants(List<String> aEmails /*in*/, List<String> aParticipantIds /*in*/, String aSpaceTitle /*in*/, boolean aLock /*in*/) {
		if (m_handle == 0) {
			throw new java.lang.IllegalStateException("The viewmodel ICreateSpaceViewModel is destroyed");
		}
		long startTime = System.currentTimeMillis();
		LogHelper.logFunctionCall("ICreateSpaceViewModel", "searchConversationFromParticipants", new String[]{}, new Object[]{});
		searchConversationFromParticipantsNative( aEmails, aParticipantIds, aSpaceTitle, aLock);
		LogHelper.logFunctionReturn("ICreateSpaceViewModel", "searchConversationFromParticipants", System.currentTimeMillis() - startTime, "void");
    }
    
	private final native void searchConversationFromParticipantsNative(List<String> aEmails /*in*/, List<String> aParticipantIds /*in*/, String aSpaceTitle /*in*/, boolean aLock /*in*/);
	
	/**
	 * Returns the native String for the given id, logged by length. A null result would throw at
	 * length().
	 */
	public String getDisplayNameFromGuid(String aId /*in*/) {
		if (m_handle == 0) {
			throw new java.lang.IllegalStateException("The viewmodel ICreateSpaceViewModel is destroyed");
		}
		long startTime = System.currentTimeMillis();
		LogHelper.logFunctionCall("ICreateSpaceViewModel", "getDisplayNameFromGuid", new String[]{}, new Object[]{});
		String localRes = getDisplayNameFromGuidNative( aId);
		LogHelper.logFunctionReturn("ICreateSpaceViewModel", "getDisplayNameFromGuid", System.currentTimeMillis() - startTime, "returned string length: " + localRes.length());
        return localRes;
    }
    
	private final native String getDisplayNameFromGuidNative(String aId /*in*/);
	
	/**
	 * Email-keyed counterpart to getDisplayNameFromGuid with the same logging and null behaviour.
	 */
	public String getDisplayNameFromEmail(String aEmail /*in*/) {
		if (m_handle == 0) {
			throw new java.lang.IllegalStateException("The viewmodel ICreateSpaceViewModel is destroyed");
		}
		long startTime = System.currentTimeMillis();
		LogHelper.logFunctionCall("ICreateSpaceViewModel", "getDisplayNameFromEmail", new String[]{}, new Object[]{});
		String localRes = getDisplayNameFromEmailNative( aEmail);
		LogHelper.logFunctionReturn("ICreateSpaceViewModel", "getDisplayNameFromEmail", System.currentTimeMillis() - startTime, "returned string length: " + localRes.length());
        return localRes;
    }
    
	private final native String getDisplayNameFromEmailNative(String aEmail /*in*/);
	
	/**
	 * Void forwarder taking the same CreateSpaceType used by getCreateSpaceInfo. Like every
	 * forwarding method, it throws once destructor has run.
	 */
	public void sendTelemetry(CreateSpaceType aSpaceType /*in*/) {
		if (m_handle == 0) {
			throw new java.lang.IllegalStateException("The viewmodel ICreateSpaceViewModel is destroyed");
		}
		long startTime = System.currentTimeMillis();
		LogHelper.logFunctionCall("ICreateSpaceViewModel", "sendTelemetry", new String[]{}, new Object[]{});
		sendTelemetryNative( aSpaceType);
		LogHelper.logFunctionReturn("ICreateSpaceViewModel", "sendTelemetry", System.currentTimeMillis() - startTime, "void");
    }
    
	private final native void sendTelemetryNative(CreateSpaceType aSpaceType /*in*/);
}
