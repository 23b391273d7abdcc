/*
 * Holds the display and control state of one call as a flat set of public mutable fields, and
 * passes it between components as an Android Parcelable. The no-argument constructor delegates to
 * CallInfo(true), which gives every object-typed field a fresh instance, a shared ModelConstants
 * value or its enum's first constant, so none of them is null; CallInfo(false) leaves those fields
 * null. writeToParcel writes every field with Parcel.writeValue in one fixed order, and the Parcel
 * constructor reads them back in that same order, so together the two methods define the wire
 * format. equals and hashCode cover the same full field set, while toString reports only
 * lineModel.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.List;
import java.util.Objects;

/**
 * The fields are public and mutable, so any holder can change a CallInfo in place. Because equals
 * and hashCode read every field, a CallInfo stored as a HashMap key or in a HashSet must not be
 * changed while it is there, or lookups will miss it.
 */
public class CallInfo implements Parcelable {

    /**
     * Null only after CallInfo(false). It is the first value in the parcel and the only field that
     * toString prints.
     */
    public MultilineModel lineModel;
    /**
     * String fields start as empty strings from their initializers, so both constructors that do
     * not read a parcel leave them non-null. Only the Parcel constructor can make one null, and
     * only when a null was written for it.
     */
    public String title = "";
    public String associatedConversation = "";
    public String meetingId = "";
    public String eventId = "";
    /**
     * Booleans keep these initial values under both CallInfo(true) and CallInfo(false), because
     * the reset branch assigns only object-typed fields and strings.
     */
    public boolean isActiveCall = false;
    public boolean isPairedCall = false;
    public boolean isWirelessShare = false;
    public boolean showSecureConferenceIndicator = false;
    public boolean showCallingLabel = false;
    public String callingLabel = "";
    public String secureLabel = "";
    public String outgoingClidLabel = "";
    public String remoteParticipantName = "";
    public String phoneNumberType = "";
    public String phoneNumberTypeAndNumber = "";
    public String forwardedNumberLabel = "";
    /**
     * The reset branch does not assign this field, so it stays 0 until set. It travels through the
     * parcel as a boxed Integer.
     */
    public int lineId = 0;
    public String lineLabelAndNumber = "";
    /**
     * Reset sets this to PhoneNumberType's first declared constant; CallInfo(false) leaves it
     * null.
     */
    public PhoneNumberType phoneNumberIconType;
    public String mobileMultiLineIdAndLabel = "";
    /**
     * List fields are null after CallInfo(false) and point at the shared ModelConstants.EMPTY_LIST
     * after reset. equals compares them element by element, in order.
     */
    public List<CallControlButton> callControlButtons;
    public List<CallControlButton> audioControlButtons;
    public List<EndCallControlButton> endCallControlButtons;
    public List<MergeCallControlOption> mergeCallControlOptions;
    public List<CallViewControlButton> callViewControlButton;
    public MessageBoxAlertButton viewParticipantsButton;
    public MeetingChatButton chatButton;
    public MeetingContentButton contentButton;
    public CallDisplayState displayState;
    public PairedCallDisplayState pairedCallDisplayState;
    public AuxiliaryDevice selectedDevice;
    public Button showShareButtonForUsersPersonalDevice;
    public CallRecordingState recordingState;
    public LiveStreamingState liveStreamingState;
    public boolean showLockedIndicator = false;
    public boolean showSaveTranscriptIndicator = false;
    public boolean showMaxMeetingCapacityReachedIndicator = false;
    public boolean showMiniCallWindow = false;
    public boolean showSelfVideo = false;
    public boolean isSelfVideoPinned = false;
    public boolean shouldShowCallAvatar = false;
    /**
     * Travels through the parcel as a boxed Long, which the Parcel constructor's (long) cast
     * unboxes.
     */
    public long startTime = 0L;
    public boolean isBreakoutSession = false;
    public boolean isBreakoutSessionClosing = false;
    public boolean isBreakoutSessionCountdown = false;
    public boolean showBreakoutJoinedLaterIndicator = false;
    /**
     * Plain int counters with no range check anywhere in this class, so a negative value passes
     * through the parcel, equals and hashCode unchanged.
     */
    public int waitingParticipants = 0;
    public int joinedParticipants = 0;
    /**
     * One of three fields that start true, along with showDtmfDigits and isFrontCamera. Neither
     * non-parcel constructor changes them, so code that tests these flags sees true by default.
     */
    public boolean shouldFadeCallControls = true;
    public boolean isEccCall = false;
    public boolean isBroadWorksCall = false;
    public boolean isBroadworksXsiCall = false;
    public boolean isPSTNCall = false;
    public boolean showDtmfDigits = true;
    public Button transferButton;
    public Button resumeButton;
    public Button holdButton;
    public Button retrieveButton;
    public Button mirrorVideoButton;
    public CallAssociationButton callAssociationButton;
    /**
     * Reset gives each CallInfo its own CallingCallbackHandle. Like every object field, its type
     * must be one Parcel.writeValue can marshal, or writeToParcel fails.
     */
    public CallingCallbackHandle callbackHandle;
    public PSTNInfo pstnInfo;
    public MoveCallInfo moveCallInfo;
    public AudioConnectionType audioConnectionType;
    public boolean isConnectingAudio = false;
    public boolean isSharing = false;
    public boolean isSharingWhiteboard = false;
    public boolean isSharing3DFile = false;
    public boolean isPresentingAppExtension = false;
    public boolean isSecure = false;
    public boolean isOnHold = false;
    public boolean isOnRemoteHold = false;
    public boolean isDisallowUnmute = false;
    public boolean isMusicMode = false;
    public boolean isMyVoiceOnly = false;
    public boolean isPmr = false;
    public boolean isSelfOwner = false;
    public boolean isAudioOnlyMode = false;
    public boolean isAudioOnlyModeEnabled = false;
    public boolean isRemoteDesktopControlSessionEstablished = false;
    /**
     * Written and read as a boxed Long, in the same way as startTime.
     */
    public long callConnectedTime = 0L;
    public String moderatedUnmuteModeIndicator = "";
    public String viaMobileDialerCallInfo = "";
    public boolean spinnerShowCallingLabel = false;
    public DvorInfo dvorInfo;
    public ParkInfo parkInfo;
    public FeccCapability feccCapability;
    public String ctrlTitle = "";
    public boolean showSecureIcon = false;
    public boolean isOne2One = false;
    public boolean hideSpeakingBubble = false;
    public boolean isFrontCamera = true;
    public boolean isConference = false;
    public boolean isClosedCaptionOn = false;
    /**
     * Reset points this field and meetingOptions at the same shared empty list as the button
     * lists, so replace the list rather than adding to it.
     */
    public List<PredefinedTransferInfo> predefinedTransferInfos;
    public List<MeetingOption> meetingOptions;
    public CallViewHeadInfo headInfo;
    public boolean isSipCallOnSoftMode = false;
    public boolean canInviteGuestInWebexMeeting = false;
    public boolean couldShowMultitask = false;
    public boolean isStepAway = false;
    public boolean isAutoStepAway = false;
    public boolean shouldShowStepAwayBanner = false;
    public boolean showLocalSharingInMeeting = false;
    public boolean isDisallowUnmuteVideo = false;
    /**
     * This is the last declared field, and the last entry in writeToParcel, the Parcel
     * constructor, equals and hashCode. A new field needs a matching entry in all five places, at
     * the same relative position on both parcel sides. If it is an object, it also needs a default
     * in the reset branch.
     */
    public boolean isSignLanguageUser = false;

    /**
     * With reset true, every object-typed field gets a non-null default. With reset false, only
     * the field initializers run: object fields stay null, strings stay empty and primitives keep
     * their initial values. In both cases lineId, the booleans, the ints and the longs are left as
     * their initializers set them.
     */
    public CallInfo(boolean reset) {
        if (reset) {
            // Objects created with new here are separate for each CallInfo, unlike the shared
            // ModelConstants values assigned below, so changing one only affects this call.
            lineModel = new MultilineModel();
            title = "";
            associatedConversation = "";
            meetingId = "";
            eventId = "";
            callingLabel = "";
            secureLabel = "";
            outgoingClidLabel = "";
            remoteParticipantName = "";
            phoneNumberType = "";
            phoneNumberTypeAndNumber = "";
            forwardedNumberLabel = "";
            // values()[0] picks whichever constant PhoneNumberType declares first, so reordering
            // that enum changes this default. An enum with no constants would make this line throw
            // ArrayIndexOutOfBoundsException.
            phoneNumberIconType = PhoneNumberType.values()[0];
            lineLabelAndNumber = "";
            mobileMultiLineIdAndLabel = "";
            // This field and the six other list fields set in this branch all point at the single
            // ModelConstants.EMPTY_LIST. Assign a new list to the field instead of adding to it.
            // Adding would affect every CallInfo that shares the list, or fail if that list
            // rejects changes.
            callControlButtons = ModelConstants.EMPTY_LIST;
            audioControlButtons = ModelConstants.EMPTY_LIST;
            endCallControlButtons = ModelConstants.EMPTY_LIST;
            mergeCallControlOptions = ModelConstants.EMPTY_LIST;
            callViewControlButton = ModelConstants.EMPTY_LIST;
            viewParticipantsButton = new MessageBoxAlertButton();
            chatButton = new MeetingChatButton();
            contentButton = new MeetingContentButton();
            // The display, paired display, recording, live streaming and audio connection states
            // follow the same first-declared-constant rule as phoneNumberIconType.
            displayState = CallDisplayState.values()[0];
            pairedCallDisplayState = PairedCallDisplayState.values()[0];
            selectedDevice = new AuxiliaryDevice();
            // This field and the five action buttons set below all share the single
            // ModelConstants.EMPTY_BUTTON instance. To change a button, assign a new Button to the
            // field rather than changing this shared object in place.
            showShareButtonForUsersPersonalDevice = ModelConstants.EMPTY_BUTTON;
            recordingState = CallRecordingState.values()[0];
            liveStreamingState = LiveStreamingState.values()[0];
            transferButton = ModelConstants.EMPTY_BUTTON;
            resumeButton = ModelConstants.EMPTY_BUTTON;
            holdButton = ModelConstants.EMPTY_BUTTON;
            retrieveButton = ModelConstants.EMPTY_BUTTON;
            mirrorVideoButton = ModelConstants.EMPTY_BUTTON;
            callAssociationButton = new CallAssociationButton();
            callbackHandle = new CallingCallbackHandle();
            pstnInfo = new PSTNInfo();
            moveCallInfo = new MoveCallInfo();
            audioConnectionType = AudioConnectionType.values()[0];
            moderatedUnmuteModeIndicator = "";
            viaMobileDialerCallInfo = "";
            dvorInfo = new DvorInfo();
            parkInfo = new ParkInfo();
            feccCapability = new FeccCapability();
            ctrlTitle = "";
            predefinedTransferInfos = ModelConstants.EMPTY_LIST;
            meetingOptions = ModelConstants.EMPTY_LIST;
            headInfo = new CallViewHeadInfo();
        }
    }

    /**
     * Same as CallInfo(true), so a default-constructed CallInfo never has a null object field.
     */
    public CallInfo() {
        this(true);
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them. A Parcel carries no field
     * names, so each readValue takes the next tagged value. One added, skipped or reordered field
     * shifts every later read onto the wrong value, which usually shows up as a ClassCastException
     * or NullPointerException at a cast.
     */
    public CallInfo(Parcel in) {
        // readValue needs a class loader to rebuild app-defined Parcelable or Serializable values.
        // The class's own loader is passed so those classes can be found.
        ClassLoader cl = getClass().getClassLoader();
        lineModel = (MultilineModel) in.readValue(cl);
        title = (String) in.readValue(cl);
        associatedConversation = (String) in.readValue(cl);
        meetingId = (String) in.readValue(cl);
        eventId = (String) in.readValue(cl);
        // The value was written as a boxed Boolean, and the (boolean) cast unboxes it. A null or
        // non-Boolean in this slot therefore throws instead of defaulting to false.
        isActiveCall = (boolean) in.readValue(cl);
        isPairedCall = (boolean) in.readValue(cl);
        isWirelessShare = (boolean) in.readValue(cl);
        showSecureConferenceIndicator = (boolean) in.readValue(cl);
        showCallingLabel = (boolean) in.readValue(cl);
        callingLabel = (String) in.readValue(cl);
        secureLabel = (String) in.readValue(cl);
        outgoingClidLabel = (String) in.readValue(cl);
        remoteParticipantName = (String) in.readValue(cl);
        phoneNumberType = (String) in.readValue(cl);
        phoneNumberTypeAndNumber = (String) in.readValue(cl);
        forwardedNumberLabel = (String) in.readValue(cl);
        phoneNumberIconType = (PhoneNumberType) in.readValue(cl);
        // The (int) cast unboxes an Integer in the same way, so a mismatched slot throws here.
        lineId = (int) in.readValue(cl);
        lineLabelAndNumber = (String) in.readValue(cl);
        mobileMultiLineIdAndLabel = (String) in.readValue(cl);
        // The generic cast is unchecked: only the List itself is checked at runtime. An element of
        // an unexpected type passes here and fails later, at the point where it is used as a
        // CallControlButton.
        callControlButtons = (List<CallControlButton>) in.readValue(cl);
        audioControlButtons = (List<CallControlButton>) in.readValue(cl);
        endCallControlButtons = (List<EndCallControlButton>) in.readValue(cl);
        mergeCallControlOptions = (List<MergeCallControlOption>) in.readValue(cl);
        callViewControlButton = (List<CallViewControlButton>) in.readValue(cl);
        viewParticipantsButton = (MessageBoxAlertButton) in.readValue(cl);
        chatButton = (MeetingChatButton) in.readValue(cl);
        contentButton = (MeetingContentButton) in.readValue(cl);
        // Enum values come back through Parcel's generic value path. The cast throws if this slot
        // holds another type, as happens after a write-order mismatch.
        displayState = (CallDisplayState) in.readValue(cl);
        pairedCallDisplayState = (PairedCallDisplayState) in.readValue(cl);
        selectedDevice = (AuxiliaryDevice) in.readValue(cl);
        showShareButtonForUsersPersonalDevice = (Button) in.readValue(cl);
        recordingState = (CallRecordingState) in.readValue(cl);
        liveStreamingState = (LiveStreamingState) in.readValue(cl);
        showLockedIndicator = (boolean) in.readValue(cl);
        showSaveTranscriptIndicator = (boolean) in.readValue(cl);
        showMaxMeetingCapacityReachedIndicator = (boolean) in.readValue(cl);
        showMiniCallWindow = (boolean) in.readValue(cl);
        showSelfVideo = (boolean) in.readValue(cl);
        isSelfVideoPinned = (boolean) in.readValue(cl);
        shouldShowCallAvatar = (boolean) in.readValue(cl);
        startTime = (long) in.readValue(cl);
        isBreakoutSession = (boolean) in.readValue(cl);
        isBreakoutSessionClosing = (boolean) in.readValue(cl);
        isBreakoutSessionCountdown = (boolean) in.readValue(cl);
        showBreakoutJoinedLaterIndicator = (boolean) in.readValue(cl);
        waitingParticipants = (int) in.readValue(cl);
        joinedParticipants = (int) in.readValue(cl);
        shouldFadeCallControls = (boolean) in.readValue(cl);
        isEccCall = (boolean) in.readValue(cl);
        isBroadWorksCall = (boolean) in.readValue(cl);
        isBroadworksXsiCall = (boolean) in.readValue(cl);
        isPSTNCall = (boolean) in.readValue(cl);
        showDtmfDigits = (boolean) in.readValue(cl);
        transferButton = (Button) in.readValue(cl);
        resumeButton = (Button) in.readValue(cl);
        holdButton = (Button) in.readValue(cl);
        retrieveButton = (Button) in.readValue(cl);
        mirrorVideoButton = (Button) in.readValue(cl);
        callAssociationButton = (CallAssociationButton) in.readValue(cl);
        callbackHandle = (CallingCallbackHandle) in.readValue(cl);
        pstnInfo = (PSTNInfo) in.readValue(cl);
        moveCallInfo = (MoveCallInfo) in.readValue(cl);
        audioConnectionType = (AudioConnectionType) in.readValue(cl);
        isConnectingAudio = (boolean) in.readValue(cl);
        isSharing = (boolean) in.readValue(cl);
        isSharingWhiteboard = (boolean) in.readValue(cl);
        isSharing3DFile = (boolean) in.readValue(cl);
        isPresentingAppExtension = (boolean) in.readValue(cl);
        isSecure = (boolean) in.readValue(cl);
        isOnHold = (boolean) in.readValue(cl);
        isOnRemoteHold = (boolean) in.readValue(cl);
        isDisallowUnmute = (boolean) in.readValue(cl);
        isMusicMode = (boolean) in.readValue(cl);
        isMyVoiceOnly = (boolean) in.readValue(cl);
        isPmr = (boolean) in.readValue(cl);
        isSelfOwner = (boolean) in.readValue(cl);
        isAudioOnlyMode = (boolean) in.readValue(cl);
        isAudioOnlyModeEnabled = (boolean) in.readValue(cl);
        isRemoteDesktopControlSessionEstablished = (boolean) in.readValue(cl);
        callConnectedTime = (long) in.readValue(cl);
        moderatedUnmuteModeIndicator = (String) in.readValue(cl);
        viaMobileDialerCallInfo = (String) in.readValue(cl);
        spinnerShowCallingLabel = (boolean) in.readValue(cl);
        dvorInfo = (DvorInfo) in.readValue(cl);
        parkInfo = (ParkInfo) in.readValue(cl);
        feccCapability = (FeccCapability) in.readValue(cl);
        ctrlTitle = (String) in.readValue(cl);
        showSecureIcon = (boolean) in.readValue(cl);
        isOne2One = (boolean) in.readValue(cl);
        hideSpeakingBubble = (boolean) in.readValue(cl);
        isFrontCamera = (boolean) in.readValue(cl);
        isConference = (boolean) in.readValue(cl);
        isClosedCaptionOn = (boolean) in.readValue(cl);
        predefinedTransferInfos = (List<PredefinedTransferInfo>) in.readValue(cl);
        meetingOptions = (List<MeetingOption>) in.readValue(cl);
        headInfo = (CallViewHeadInfo) in.readValue(cl);
        isSipCallOnSoftMode = (boolean) in.readValue(cl);
        canInviteGuestInWebexMeeting = (boolean) in.readValue(cl);
        couldShowMultitask = (boolean) in.readValue(cl);
        isStepAway = (boolean) in.readValue(cl);
        isAutoStepAway = (boolean) in.readValue(cl);
        shouldShowStepAwayBanner = (boolean) in.readValue(cl);
        showLocalSharingInMeeting = (boolean) in.readValue(cl);
        isDisallowUnmuteVideo = (boolean) in.readValue(cl);
        // This last read must stay paired with the last writeValue in writeToParcel. After it, the
        // parcel position is where any data that follows this object begins.
        isSignLanguageUser = (boolean) in.readValue(cl);
    }

    /**
     * Defines the wire format. Every field goes through writeValue, which prefixes a type tag, in
     * the same order the Parcel constructor reads them. flags is not consulted, so the output does
     * not depend on it.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Every object written here must be a type writeValue can marshal, such as a String, a
        // boxed primitive, a List, a Parcelable or a Serializable. Any other type makes the write
        // throw.
        dest.writeValue(lineModel);
        dest.writeValue(title);
        dest.writeValue(associatedConversation);
        dest.writeValue(meetingId);
        dest.writeValue(eventId);
        // Primitive fields are autoboxed to their wrapper types for writeValue, which is why the
        // Parcel constructor unboxes them with casts.
        dest.writeValue(isActiveCall);
        dest.writeValue(isPairedCall);
        dest.writeValue(isWirelessShare);
        dest.writeValue(showSecureConferenceIndicator);
        dest.writeValue(showCallingLabel);
        dest.writeValue(callingLabel);
        dest.writeValue(secureLabel);
        dest.writeValue(outgoingClidLabel);
        dest.writeValue(remoteParticipantName);
        dest.writeValue(phoneNumberType);
        dest.writeValue(phoneNumberTypeAndNumber);
        dest.writeValue(forwardedNumberLabel);
        dest.writeValue(phoneNumberIconType);
        dest.writeValue(lineId);
        dest.writeValue(lineLabelAndNumber);
        dest.writeValue(mobileMultiLineIdAndLabel);
        // writeValue writes a List element by element, and each element again goes through
        // writeValue. Every button inside must therefore be marshallable too. The reader rebuilds
        // its list from the parcel rather than receiving this instance.
        dest.writeValue(callControlButtons);
        dest.writeValue(audioControlButtons);
        dest.writeValue(endCallControlButtons);
        dest.writeValue(mergeCallControlOptions);
        dest.writeValue(callViewControlButton);
        dest.writeValue(viewParticipantsButton);
        dest.writeValue(chatButton);
        dest.writeValue(contentButton);
        dest.writeValue(displayState);
        dest.writeValue(pairedCallDisplayState);
        dest.writeValue(selectedDevice);
        dest.writeValue(showShareButtonForUsersPersonalDevice);
        dest.writeValue(recordingState);
        dest.writeValue(liveStreamingState);
        dest.writeValue(showLockedIndicator);
        dest.writeValue(showSaveTranscriptIndicator);
        dest.writeValue(showMaxMeetingCapacityReachedIndicator);
        dest.writeValue(showMiniCallWindow);
        dest.writeValue(showSelfVideo);
        dest.writeValue(isSelfVideoPinned);
        dest.writeValue(shouldShowCallAvatar);
        dest.writeValue(startTime);
        dest.writeValue(isBreakoutSession);
        dest.writeValue(isBreakoutSessionClosing);
        dest.writeValue(isBreakoutSessionCountdown);
        dest.writeValue(showBreakoutJoinedLaterIndicator);
        dest.writeValue(waitingParticipants);
        dest.writeValue(joinedParticipants);
        dest.writeValue(shouldFadeCallControls);
        dest.writeValue(isEccCall);
        dest.writeValue(isBroadWorksCall);
        dest.writeValue(isBroadworksXsiCall);
        dest.writeValue(isPSTNCall);
        dest.writeValue(showDtmfDigits);
        dest.writeValue(transferButton);
        dest.writeValue(resumeButton);
        dest.writeValue(holdButton);
        dest.writeValue(retrieveButton);
        dest.writeValue(mirrorVideoButton);
        dest.writeValue(callAssociationButton);
        dest.writeValue(callbackHandle);
        dest.writeValue(pstnInfo);
        dest.writeValue(moveCallInfo);
        dest.writeValue(audioConnectionType);
        dest.writeValue(isConnectingAudio);
        dest.writeValue(isSharing);
        dest.writeValue(isSharingWhiteboard);
        dest.writeValue(isSharing3DFile);
        dest.writeValue(isPresentingAppExtension);
        dest.writeValue(isSecure);
        dest.writeValue(isOnHold);
        dest.writeValue(isOnRemoteHold);
        dest.writeValue(isDisallowUnmute);
        dest.writeValue(isMusicMode);
        dest.writeValue(isMyVoiceOnly);
        dest.writeValue(isPmr);
        dest.writeValue(isSelfOwner);
        dest.writeValue(isAudioOnlyMode);
        dest.writeValue(isAudioOnlyModeEnabled);
        dest.writeValue(isRemoteDesktopControlSessionEstablished);
        dest.writeValue(callConnectedTime);
        dest.writeValue(moderatedUnmuteModeIndicator);
        dest.writeValue(viaMobileDialerCallInfo);
        dest.writeValue(spinnerShowCallingLabel);
        dest.writeValue(dvorInfo);
        dest.writeValue(parkInfo);
        dest.writeValue(feccCapability);
        dest.writeValue(ctrlTitle);
        dest.writeValue(showSecureIcon);
        dest.writeValue(isOne2One);
        dest.writeValue(hideSpeakingBubble);
        dest.writeValue(isFrontCamera);
        dest.writeValue(isConference);
        dest.writeValue(isClosedCaptionOn);
        dest.writeValue(predefinedTransferInfos);
        dest.writeValue(meetingOptions);
        dest.writeValue(headInfo);
        dest.writeValue(isSipCallOnSoftMode);
        dest.writeValue(canInviteGuestInWebexMeeting);
        dest.writeValue(couldShowMultitask);
        dest.writeValue(isStepAway);
        dest.writeValue(isAutoStepAway);
        dest.writeValue(shouldShowStepAwayBanner);
        dest.writeValue(showLocalSharingInMeeting);
        dest.writeValue(isDisallowUnmuteVideo);
        // Final write. Append a new field after this line, and after the matching final read in
        // the Parcel constructor, so both sides keep the same order.
        dest.writeValue(isSignLanguageUser);
    }

    /**
     * Returning 0 reports that the flattened object contains no special contents such as file
     * descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android looks up this public static field by the exact name CREATOR when unparceling.
     * Renaming it or making it non-static breaks reading a CallInfo from a Parcel.
     */
    public static final Creator<CallInfo> CREATOR = new Creator<CallInfo>() {
        @Override
        public CallInfo createFromParcel(Parcel in) {
            // Delegates to the Parcel constructor, which consumes exactly the values writeToParcel
            // produced.
            return new CallInfo(in);
        }

        @Override
        public CallInfo[] newArray(int size) {
            // Returns an array of nulls of the requested size, which the caller fills.
            return new CallInfo[size];
        }
    };


    /**
     * Compares every field, the same set hashCode uses. Equal objects therefore always hash
     * equally, provided the nested model types keep their own equals and hashCode consistent.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            // Identity shortcut that skips the field-by-field comparison when both references are
            // the same object.
            return true;
        }
        // Using getClass rather than instanceof means an instance of any subclass never equals a
        // plain CallInfo, which keeps equals symmetric.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        CallInfo that = (CallInfo) o;
        // Objects.equals boxes primitive fields and compares them by value. Strings, enums and
        // lists use their own equals, so two lists match only when they hold equal elements in the
        // same order. The && chain stops at the first field that differs.
        return Objects.equals(lineModel, that.lineModel) &&
                Objects.equals(title, that.title) &&
                Objects.equals(associatedConversation, that.associatedConversation) &&
                Objects.equals(meetingId, that.meetingId) &&
                Objects.equals(eventId, that.eventId) &&
                Objects.equals(isActiveCall, that.isActiveCall) &&
                Objects.equals(isPairedCall, that.isPairedCall) &&
                Objects.equals(isWirelessShare, that.isWirelessShare) &&
                Objects.equals(showSecureConferenceIndicator, that.showSecureConferenceIndicator) &&
                Objects.equals(showCallingLabel, that.showCallingLabel) &&
                Objects.equals(callingLabel, that.callingLabel) &&
                Objects.equals(secureLabel, that.secureLabel) &&
                Objects.equals(outgoingClidLabel, that.outgoingClidLabel) &&
                Objects.equals(remoteParticipantName, that.remoteParticipantName) &&
                Objects.equals(phoneNumberType, that.phoneNumberType) &&
                Objects.equals(phoneNumberTypeAndNumber, that.phoneNumberTypeAndNumber) &&
                Objects.equals(forwardedNumberLabel, that.forwardedNumberLabel) &&
                Objects.equals(phoneNumberIconType, that.phoneNumberIconType) &&
                Objects.equals(lineId, that.lineId) &&
                Objects.equals(lineLabelAndNumber, that.lineLabelAndNumber) &&
                Objects.equals(mobileMultiLineIdAndLabel, that.mobileMultiLineIdAndLabel) &&
                Objects.equals(callControlButtons, that.callControlButtons) &&
                Objects.equals(audioControlButtons, that.audioControlButtons) &&
                Objects.equals(endCallControlButtons, that.endCallControlButtons) &&
                Objects.equals(mergeCallControlOptions, that.mergeCallControlOptions) &&
                Objects.equals(callViewControlButton, that.callViewControlButton) &&
                Objects.equals(viewParticipantsButton, that.viewParticipantsButton) &&
                Objects.equals(chatButton, that.chatButton) &&
                Objects.equals(contentButton, that.contentButton) &&
                Objects.equals(displayState, that.displayState) &&
                Objects.equals(pairedCallDisplayState, that.pairedCallDisplayState) &&
                Objects.equals(selectedDevice, that.selectedDevice) &&
                Objects.equals(showShareButtonForUsersPersonalDevice, that.showShareButtonForUsersPersonalDevice) &&
                Objects.equals(recordingState, that.recordingState) &&
                Objects.equals(liveStreamingState, that.liveStreamingState) &&
                Objects.equals(showLockedIndicator, that.showLockedIndicator) &&
                Objects.equals(showSaveTranscriptIndicator, that.showSaveTranscriptIndicator) &&
                Objects.equals(showMaxMeetingCapacityReachedIndicator, that.showMaxMeetingCapacityReachedIndicator) &&
                Objects.equals(showMiniCallWindow, that.showMiniCallWindow) &&
                Objects.equals(showSelfVideo, that.showSelfVideo) &&
                Objects.equals(isSelfVideoPinned, that.isSelfVideoPinned) &&
                Objects.equals(shouldShowCallAvatar, that.shouldShowCallAvatar) &&
                Objects.equals(startTime, that.startTime) &&
                Objects.equals(isBreakoutSession, that.isBreakoutSession) &&
                Objects.equals(isBreakoutSessionClosing, that.isBreakoutSessionClosing) &&
                Objects.equals(isBreakoutSessionCountdown, that.isBreakoutSessionCountdown) &&
                Objects.equals(showBreakoutJoinedLaterIndicator, that.showBreakoutJoinedLaterIndicator) &&
                Objects.equals(waitingParticipants, that.waitingParticipants) &&
                Objects.equals(joinedParticipants, that.joinedParticipants) &&
                Objects.equals(shouldFadeCallControls, that.shouldFadeCallControls) &&
                Objects.equals(isEccCall, that.isEccCall) &&
                Objects.equals(isBroadWorksCall, that.isBroadWorksCall) &&
                Objects.equals(isBroadworksXsiCall, that.isBroadworksXsiCall) &&
                Objects.equals(isPSTNCall, that.isPSTNCall) &&
                Objects.equals(showDtmfDigits, that.showDtmfDigits) &&
                Objects.equals(transferButton, that.transferButton) &&
                Objects.equals(resumeButton, that.resumeButton) &&
                Objects.equals(holdButton, that.holdButton) &&
                Objects.equals(retrieveButton, that.retrieveButton) &&
                Objects.equals(mirrorVideoButton, that.mirrorVideoButton) &&
                Objects.equals(callAssociationButton, that.callAssociationButton) &&
                Objects.equals(callbackHandle, that.callbackHandle) &&
                Objects.equals(pstnInfo, that.pstnInfo) &&
                Objects.equals(moveCallInfo, that.moveCallInfo) &&
                Objects.equals(audioConnectionType, that.audioConnectionType) &&
                Objects.equals(isConnectingAudio, that.isConnectingAudio) &&
                Objects.equals(isSharing, that.isSharing) &&
                Objects.equals(isSharingWhiteboard, that.isSharingWhiteboard) &&
                Objects.equals(isSharing3DFile, that.isSharing3DFile) &&
                Objects.equals(isPresentingAppExtension, that.isPresentingAppExtension) &&
                Objects.equals(isSecure, that.isSecure) &&
                Objects.equals(isOnHold, that.isOnHold) &&
                Objects.equals(isOnRemoteHold, that.isOnRemoteHold) &&
                Objects.equals(isDisallowUnmute, that.isDisallowUnmute) &&
                Objects.equals(isMusicMode, that.isMusicMode) &&
                Objects.equals(isMyVoiceOnly, that.isMyVoiceOnly) &&
                Objects.equals(isPmr, that.isPmr) &&
                Objects.equals(isSelfOwner, that.isSelfOwner) &&
                Objects.equals(isAudioOnlyMode, that.isAudioOnlyMode) &&
                Objects.equals(isAudioOnlyModeEnabled, that.isAudioOnlyModeEnabled) &&
                Objects.equals(isRemoteDesktopControlSessionEstablished, that.isRemoteDesktopControlSessionEstablished) &&
                Objects.equals(callConnectedTime, that.callConnectedTime) &&
                Objects.equals(moderatedUnmuteModeIndicator, that.moderatedUnmuteModeIndicator) &&
                Objects.equals(viaMobileDialerCallInfo, that.viaMobileDialerCallInfo) &&
                Objects.equals(spinnerShowCallingLabel, that.spinnerShowCallingLabel) &&
                Objects.equals(dvorInfo, that.dvorInfo) &&
                Objects.equals(parkInfo, that.parkInfo) &&
                Objects.equals(feccCapability, that.feccCapability) &&
                Objects.equals(ctrlTitle, that.ctrlTitle) &&
                Objects.equals(showSecureIcon, that.showSecureIcon) &&
                Objects.equals(isOne2One, that.isOne2One) &&
                Objects.equals(hideSpeakingBubble, that.hideSpeakingBubble) &&
                Objects.equals(isFrontCamera, that.isFrontCamera) &&
                Objects.equals(isConference, that.isConference) &&
                Objects.equals(isClosedCaptionOn, that.isClosedCaptionOn) &&
                Objects.equals(predefinedTransferInfos, that.predefinedTransferInfos) &&
                Objects.equals(meetingOptions, that.meetingOptions) &&
                Objects.equals(headInfo, that.headInfo) &&
                Objects.equals(isSipCallOnSoftMode, that.isSipCallOnSoftMode) &&
                Objects.equals(canInviteGuestInWebexMeeting, that.canInviteGuestInWebexMeeting) &&
                Objects.equals(couldShowMultitask, that.couldShowMultitask) &&
                Objects.equals(isStepAway, that.isStepAway) &&
                Objects.equals(isAutoStepAway, that.isAutoStepAway) &&
                Objects.equals(shouldShowStepAwayBanner, that.shouldShowStepAwayBanner) &&
                Objects.equals(showLocalSharingInMeeting, that.showLocalSharingInMeeting) &&
                Objects.equals(isDisallowUnmuteVideo, that.isDisallowUnmuteVideo) &&
                Objects.equals(isSignLanguageUser, that.isSignLanguageUser);
    }

    /**
     * Reads exactly the fields equals reads, which keeps it consistent with equals. Since the
     * fields are public and mutable, the result changes whenever any field does.
     */
    @Override
    public int hashCode() {
        // Each field is hashed on its own via Objects.hash and folded in with factor 31, starting from 7.
        int result = 7;
        // Objects.hash with one argument returns 31 plus that argument's hashCode, or 31 for null,
        // and each step adds that term. Starting from 7 with a null lineModel, as after
        // CallInfo(false), gives 31*7 + 31 = 248. An empty title, whose hashCode is 0, then gives
        // 31*248 + 31 = 7719.
        result = 31 * result + Objects.hash(lineModel);
        result = 31 * result + Objects.hash(title);
        result = 31 * result + Objects.hash(associatedConversation);
        result = 31 * result + Objects.hash(meetingId);
        result = 31 * result + Objects.hash(eventId);
        // The boolean is boxed, and Boolean.hashCode is 1231 for true and 1237 for false, so this
        // term is 1262 or 1268. Flipping isActiveCall alone changes the running value by 6 before
        // the later multiplications.
        result = 31 * result + Objects.hash(isActiveCall);
        result = 31 * result + Objects.hash(isPairedCall);
        result = 31 * result + Objects.hash(isWirelessShare);
        result = 31 * result + Objects.hash(showSecureConferenceIndicator);
        result = 31 * result + Objects.hash(showCallingLabel);
        result = 31 * result + Objects.hash(callingLabel);
        result = 31 * result + Objects.hash(secureLabel);
        result = 31 * result + Objects.hash(outgoingClidLabel);
        result = 31 * result + Objects.hash(remoteParticipantName);
        result = 31 * result + Objects.hash(phoneNumberType);
        result = 31 * result + Objects.hash(phoneNumberTypeAndNumber);
        result = 31 * result + Objects.hash(forwardedNumberLabel);
        result = 31 * result + Objects.hash(phoneNumberIconType);
        // Integer.hashCode is the value itself, so a lineId of 5 contributes 31 + 5 = 36.
        result = 31 * result + Objects.hash(lineId);
        result = 31 * result + Objects.hash(lineLabelAndNumber);
        result = 31 * result + Objects.hash(mobileMultiLineIdAndLabel);
        result = 31 * result + Objects.hash(callControlButtons);
        result = 31 * result + Objects.hash(audioControlButtons);
        result = 31 * result + Objects.hash(endCallControlButtons);
        result = 31 * result + Objects.hash(mergeCallControlOptions);
        result = 31 * result + Objects.hash(callViewControlButton);
        result = 31 * result + Objects.hash(viewParticipantsButton);
        result = 31 * result + Objects.hash(chatButton);
        result = 31 * result + Objects.hash(contentButton);
        result = 31 * result + Objects.hash(displayState);
        result = 31 * result + Objects.hash(pairedCallDisplayState);
        result = 31 * result + Objects.hash(selectedDevice);
        result = 31 * result + Objects.hash(showShareButtonForUsersPersonalDevice);
        result = 31 * result + Objects.hash(recordingState);
        result = 31 * result + Objects.hash(liveStreamingState);
        result = 31 * result + Objects.hash(showLockedIndicator);
        result = 31 * result + Objects.hash(showSaveTranscriptIndicator);
        result = 31 * result + Objects.hash(showMaxMeetingCapacityReachedIndicator);
        result = 31 * result + Objects.hash(showMiniCallWindow);
        result = 31 * result + Objects.hash(showSelfVideo);
        result = 31 * result + Objects.hash(isSelfVideoPinned);
        result = 31 * result + Objects.hash(shouldShowCallAvatar);
        // Long.hashCode combines the high and low 32 bits with XOR, so a startTime of 0
        // contributes 31, the same as a null object field.
        result = 31 * result + Objects.hash(startTime);
        result = 31 * result + Objects.hash(isBreakoutSession);
        result = 31 * result + Objects.hash(isBreakoutSessionClosing);
        result = 31 * result + Objects.hash(isBreakoutSessionCountdown);
        result = 31 * result + Objects.hash(showBreakoutJoinedLaterIndicator);
        result = 31 * result + Objects.hash(waitingParticipants);
        result = 31 * result + Objects.hash(joinedParticipants);
        result = 31 * result + Objects.hash(shouldFadeCallControls);
        result = 31 * result + Objects.hash(isEccCall);
        result = 31 * result + Objects.hash(isBroadWorksCall);
        result = 31 * result + Objects.hash(isBroadworksXsiCall);
        result = 31 * result + Objects.hash(isPSTNCall);
        result = 31 * result + Objects.hash(showDtmfDigits);
        result = 31 * result + Objects.hash(transferButton);
        result = 31 * result + Objects.hash(resumeButton);
        result = 31 * result + Objects.hash(holdButton);
        result = 31 * result + Objects.hash(retrieveButton);
        result = 31 * result + Objects.hash(mirrorVideoButton);
        result = 31 * result + Objects.hash(callAssociationButton);
        result = 31 * result + Objects.hash(callbackHandle);
        result = 31 * result + Objects.hash(pstnInfo);
        result = 31 * result + Objects.hash(moveCallInfo);
        result = 31 * result + Objects.hash(audioConnectionType);
        result = 31 * result + Objects.hash(isConnectingAudio);
        result = 31 * result + Objects.hash(isSharing);
        result = 31 * result + Objects.hash(isSharingWhiteboard);
        result = 31 * result + Objects.hash(isSharing3DFile);
        result = 31 * result + Objects.hash(isPresentingAppExtension);
        result = 31 * result + Objects.hash(isSecure);
        result = 31 * result + Objects.hash(isOnHold);
        result = 31 * result + Objects.hash(isOnRemoteHold);
        result = 31 * result + Objects.hash(isDisallowUnmute);
        result = 31 * result + Objects.hash(isMusicMode);
        result = 31 * result + Objects.hash(isMyVoiceOnly);
        result = 31 * result + Objects.hash(isPmr);
        result = 31 * result + Objects.hash(isSelfOwner);
        result = 31 * result + Objects.hash(isAudioOnlyMode);
        result = 31 * result + Objects.hash(isAudioOnlyModeEnabled);
        result = 31 * result + Objects.hash(isRemoteDesktopControlSessionEstablished);
        result = 31 * result + Objects.hash(callConnectedTime);
        result = 31 * result + Objects.hash(moderatedUnmuteModeIndicator);
        result = 31 * result + Objects.hash(viaMobileDialerCallInfo);
        result = 31 * result + Objects.hash(spinnerShowCallingLabel);
        result = 31 * result + Objects.hash(dvorInfo);
        result = 31 * result + Objects.hash(parkInfo);
        result = 31 * result + Objects.hash(feccCapability);
        result = 31 * result + Objects.hash(ctrlTitle);
        result = 31 * result + Objects.hash(showSecureIcon);
        result = 31 * result + Objects.hash(isOne2One);
        result = 31 * result + Objects.hash(hideSpeakingBubble);
        result = 31 * result + Objects.hash(isFrontCamera);
        result = 31 * result + Objects.hash(isConference);
        result = 31 * result + Objects.hash(isClosedCaptionOn);
        result = 31 * result + Objects.hash(predefinedTransferInfos);
        result = 31 * result + Objects.hash(meetingOptions);
        result = 31 * result + Objects.hash(headInfo);
        result = 31 * result + Objects.hash(isSipCallOnSoftMode);
        result = 31 * result + Objects.hash(canInviteGuestInWebexMeeting);
        result = 31 * result + Objects.hash(couldShowMultitask);
        result = 31 * result + Objects.hash(isStepAway);
        result = 31 * result + Objects.hash(isAutoStepAway);
        result = 31 * result + Objects.hash(shouldShowStepAwayBanner);
        result = 31 * result + Objects.hash(showLocalSharingInMeeting);
        result = 31 * result + Objects.hash(isDisallowUnmuteVideo);
        result = 31 * result + Objects.hash(isSignLanguageUser);
        // Repeated multiplication by 31 overflows int many times over this many fields. The
        // wraparound is silent, and the result only needs to be consistent with equals.
        return result;
    }

    /**
     * Reports only lineModel, as rendered by LogHelper.debugStringValue. No other field appears,
     * so two calls with equal lineModel values print the same string.
     */
    @Override
    public String toString() {
        // The two literals join into the single pattern CallInfo{lineModel=%s}, whose one %s takes
        // the one argument passed.
        return String.format("CallInfo{" +
                "lineModel=%s}",
                LogHelper.debugStringValue("lineModel", lineModel));
    }

}
