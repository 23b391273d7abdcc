/*
 * Holds every value a calling pre-join screen shows or acts on, as public mutable fields: text
 * labels and numbers, meeting times, visibility and state flags, enum selections, lists of
 * buttons, phone numbers and participants, and nested models. The constructors either fill each
 * object-typed field with a non-null default or leave those fields null, and the Parcel
 * constructor rebuilds an instance by reading values in exactly the order writeToParcel writes
 * them. equals and hashCode both cover the same full set of fields, while toString prints only
 * callId. Any new field must be added in the same position to the default constructor, the Parcel
 * constructor, writeToParcel, equals and hashCode, or round trips and comparisons silently
 * diverge.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.List;
import java.util.Objects;

/**
 * Implementing Parcelable lets an instance be placed in an Android Bundle or Intent and rebuilt on
 * the other side through CREATOR and the Parcel constructor.
 */
public class CallingInterstitialData implements Parcelable{

    /**
     * Android finds this public static field by name when unparcelling, so it must keep the name
     * CREATOR and stay public and static.
     */
    public static final Creator<CallingInterstitialData> CREATOR = new Creator<CallingInterstitialData>() {
        // Delegates the whole read to the Parcel constructor, which consumes values in
        // writeToParcel order.
        @Override
        public CallingInterstitialData createFromParcel(Parcel in) {
            return new CallingInterstitialData(in);
        }

        // Used by the framework to allocate typed arrays; the slots start out null and are filled
        // afterwards.
        @Override
        public CallingInterstitialData[] newArray(int size) {
            return new CallingInterstitialData[size];
        }
    };

    /**
     * String fields start as the empty string, so even an instance built with setDefaultValues
     * false has non-null text until a parcel read assigns whatever was written, which may be null
     * if a null was stored.
     */
    public String callId = "";
    public String conversationTitle = "";
    public String meetingTitle = "";
    public String meetingTimeLabel = "";
    public String startMeetingWithVideoButtonLabel = "";
    public String startMeetingWithAudioButtonLabel = "";
    public String location = "";
    public String sipMeetingUri = "";
    public String crossLaunchUrl = "";
    public String globalCallInNumberUrl = "";
    public String attendeeId = "";
    public String callInTollFreeLabel = "";
    public String callInTollLabel = "";
    public String callInTollNumber = "";
    public String callInTollFreeNumber = "";
    public String meetingNumber = "";
    public String headerTitle = "";
    public String moderatedUnmuteModeIndicator = "";
    public String selfContactId = "";
    public String readyToJoinTooltip = "";
    public String joinMeetingWithCustomizedNameText = "";
    public String meetingId = "";
    public String eventId = "";
    /**
     * Both times default to zero, and the code never checks that the end time is after the start
     * time.
     */
    public long meetingStartTime = 0L;
    public long meetingEndTime = 0L;
    public boolean isScheduledMeeting = false;
    public boolean showSparkPSTN = false;
    public boolean showCallback = false;
    public boolean showInternalCallback = false;

    public boolean showCallIn = false;
    public boolean showJoinWithAudio = false;
    /**
     * Unlike most flags, showJoinWithVideo, showDeviceSelection, useDefaultInterstitialType and
     * isFrontCamera start as true, so a fresh instance offers video join, device selection and the
     * front camera unless a caller changes them.
     */
    public boolean showJoinWithVideo = true;
    public boolean showSelfVideo = false;
    public boolean shouldCrossLaunchBrowser = false;
    public boolean showDeviceSelection = true;

    public boolean isOneToOne = false;
    public boolean isOne2OneSelfOrg = false;
    public boolean isCallActivated = false;
    public boolean isPreviousCallActive = false;
    public boolean useDefaultInterstitialType = true;
    public boolean isReadyToMakeCall = false;
    public boolean isCrossLaunch = false;
    public boolean showNotConnectedLabel = false;

    public boolean isVirtualizedEnv = false;
    public boolean isFrontCamera = true;
    public boolean isDevicePaired = false;
    public boolean isDevicePairedConnecting = false;
    public boolean isGuestMode = false;

    /**
     * The fields from here down have no initializer, so they are null unless the constructor is
     * called with setDefaultValues true or a parcel supplies them.
     */
    public InterpreterType isSelfInterpreter;
    public String interpreterLabel = "";
    public BackgroundType backgroundType;
    public LastUsedDeviceType lastUsedDeviceType;
    public InterstitialAudioMenuOption selectedType;
    public List<InterstitialCallControlButton> interstitialCallControlButtons;
    public List<InterstitialAudioMenuItem> interstitialAudioMenuItems;

    public List<InterstitialDeviceButton> interstitialDeviceButtons;
    public Button mirrorVideoButton;
    public Button interpretationButton;
    public AuxiliaryDevice selectedDevice;
    public CallMePhoneNumber lastUsedCallMePhoneNumber;
    public List<CallMePhoneNumber> validCallbackPhoneNumbers;
    public List<CallMePhoneNumber> internalExtensionNumbers;
    public List<String> joinedParticipants;
    public List<CallParticipant> joinedCallParticipants;
    public List<CallbackCountryInfo> callbackCountryInfoArray;
    public List<CallInNumber> callInNumbers;
    public List<PhoneNumber> phoneNumbersForOutgoingCall;
    public PhoneNumber selectedPhoneNumberAsOutgoingCall;
    public PSTNInfo pstnInfo;
    public CallingCallbackHandle callbackHandle;
    public InterstitialDeviceVolumeControl deviceVolumeControl;

    /**
     * The no-argument form always requests full defaults, so every enum, list and nested-object
     * field ends up non-null.
     */
    public CallingInterstitialData() {
        this(true);
    }

    /**
     * With false, the strings keep their field-initializer empty values and the primitives keep
     * their declared defaults, but every enum, list, Button and nested model stays null; for
     * example, new CallingInterstitialData(false).pstnInfo is null, while callId is the empty
     * string.
     */
    public CallingInterstitialData(boolean setDefaultValues) {
        if (setDefaultValues) {
            // These reassignments repeat the field initializers, so the string results are
            // identical whether or not this branch runs.
            this.callId = "";
            this.conversationTitle = "";
            this.meetingTitle = "";
            this.meetingTimeLabel = "";
            this.startMeetingWithVideoButtonLabel = "";
            this.startMeetingWithAudioButtonLabel = "";
            this.location = "";
            this.sipMeetingUri = "";
            this.crossLaunchUrl = "";
            this.globalCallInNumberUrl = "";
            this.attendeeId = "";
            this.callInTollFreeLabel = "";
            this.callInTollLabel = "";
            this.callInTollNumber = "";
            this.callInTollFreeNumber = "";
            this.meetingNumber = "";
            this.headerTitle = "";
            this.moderatedUnmuteModeIndicator = "";
            this.selfContactId = "";
            this.readyToJoinTooltip = "";
            this.joinMeetingWithCustomizedNameText = "";
            this.meetingId = "";
            this.eventId = "";
            // values()[0] takes the first declared constant of each enum. Reordering an enum's
            // constants therefore changes the default here, and an enum with no constants would
            // throw ArrayIndexOutOfBoundsException.
            this.isSelfInterpreter = InterpreterType.values()[0];
            this.interpreterLabel = "";
            this.backgroundType = BackgroundType.values()[0];
            this.lastUsedDeviceType = LastUsedDeviceType.values()[0];
            this.selectedType = InterstitialAudioMenuOption.values()[0];
            // Every list field set in this branch points at the same ModelConstants.EMPTY_LIST
            // object, shared with all other default instances. Callers should assign a new list
            // rather than add to this one.
            this.interstitialCallControlButtons = ModelConstants.EMPTY_LIST;
            this.interstitialAudioMenuItems = ModelConstants.EMPTY_LIST;
            this.interstitialDeviceButtons = ModelConstants.EMPTY_LIST;
            // Both buttons share the single ModelConstants.EMPTY_BUTTON object, just as the lists
            // share one empty list.
            this.mirrorVideoButton = ModelConstants.EMPTY_BUTTON;
            this.interpretationButton = ModelConstants.EMPTY_BUTTON;
            // The nested models, unlike the lists and buttons, are fresh objects for each
            // instance, so changing one does not affect other instances.
            this.selectedDevice = new AuxiliaryDevice();
            this.lastUsedCallMePhoneNumber = new CallMePhoneNumber();
            this.validCallbackPhoneNumbers = ModelConstants.EMPTY_LIST;
            this.internalExtensionNumbers = ModelConstants.EMPTY_LIST;
            this.joinedParticipants = ModelConstants.EMPTY_LIST;
            this.joinedCallParticipants = ModelConstants.EMPTY_LIST;
            this.callbackCountryInfoArray = ModelConstants.EMPTY_LIST;
            this.callInNumbers = ModelConstants.EMPTY_LIST;
            this.phoneNumbersForOutgoingCall = ModelConstants.EMPTY_LIST;
            this.selectedPhoneNumberAsOutgoingCall = new PhoneNumber();
            this.pstnInfo = new PSTNInfo();
            this.callbackHandle = new CallingCallbackHandle();
            this.deviceVolumeControl = new InterstitialDeviceVolumeControl();
        }
    }

    public CallingInterstitialData(Parcel in) {
        // readValue uses this loader to resolve the classes of Parcelable and other non-primitive
        // values written by writeToParcel.
        ClassLoader loader = this.getClass().getClassLoader();
        // Each read must match the write at the same position in writeToParcel. readValue first
        // reads a type tag, then the value, and the cast is checked only at runtime, so a shifted
        // order shows up as a ClassCastException or as wrong data in the wrong field.
        callId = (String) in.readValue(loader);
        conversationTitle = (String) in.readValue(loader);
        meetingTitle = (String) in.readValue(loader);
        meetingTimeLabel = (String) in.readValue(loader);
        startMeetingWithVideoButtonLabel = (String) in.readValue(loader);
        startMeetingWithAudioButtonLabel = (String) in.readValue(loader);
        location = (String) in.readValue(loader);
        sipMeetingUri = (String) in.readValue(loader);
        crossLaunchUrl = (String) in.readValue(loader);
        globalCallInNumberUrl = (String) in.readValue(loader);
        attendeeId = (String) in.readValue(loader);
        callInTollFreeLabel = (String) in.readValue(loader);
        callInTollLabel = (String) in.readValue(loader);
        callInTollNumber = (String) in.readValue(loader);
        callInTollFreeNumber = (String) in.readValue(loader);
        meetingNumber = (String) in.readValue(loader);
        headerTitle = (String) in.readValue(loader);
        moderatedUnmuteModeIndicator = (String) in.readValue(loader);
        selfContactId = (String) in.readValue(loader);
        readyToJoinTooltip = (String) in.readValue(loader);
        joinMeetingWithCustomizedNameText = (String) in.readValue(loader);
        meetingId = (String) in.readValue(loader);
        eventId = (String) in.readValue(loader);
        // The cast yields a Long that is auto-unboxed into the primitive field. Because
        // writeToParcel boxes a primitive here, a null would only come from reading a different
        // slot, and that would throw NullPointerException.
        meetingStartTime = (Long) in.readValue(loader);
        meetingEndTime = (Long) in.readValue(loader);
        // Boolean flags are read back the same way as the longs: boxed, cast and unboxed, in the
        // same order they are written.
        isScheduledMeeting = (Boolean) in.readValue(loader);
        showSparkPSTN = (Boolean) in.readValue(loader);
        showCallback = (Boolean) in.readValue(loader);
        showInternalCallback = (Boolean) in.readValue(loader);
        showCallIn = (Boolean) in.readValue(loader);
        showJoinWithAudio = (Boolean) in.readValue(loader);
        showJoinWithVideo = (Boolean) in.readValue(loader);
        showSelfVideo = (Boolean) in.readValue(loader);
        shouldCrossLaunchBrowser = (Boolean) in.readValue(loader);
        showDeviceSelection = (Boolean) in.readValue(loader);
        isOneToOne = (Boolean) in.readValue(loader);
        isOne2OneSelfOrg = (Boolean) in.readValue(loader);
        isCallActivated = (Boolean) in.readValue(loader);
        isPreviousCallActive = (Boolean) in.readValue(loader);
        useDefaultInterstitialType = (Boolean) in.readValue(loader);
        isReadyToMakeCall = (Boolean) in.readValue(loader);
        isCrossLaunch = (Boolean) in.readValue(loader);
        showNotConnectedLabel = (Boolean) in.readValue(loader);
        isVirtualizedEnv = (Boolean) in.readValue(loader);
        isFrontCamera = (Boolean) in.readValue(loader);
        isDevicePaired = (Boolean) in.readValue(loader);
        isDevicePairedConnecting = (Boolean) in.readValue(loader);
        isGuestMode = (Boolean) in.readValue(loader);
        // Enum values come back through readValue's generic handling, so each enum field must keep
        // its position between interpreterLabel's neighbours exactly as written.
        isSelfInterpreter = (InterpreterType) in.readValue(loader);
        interpreterLabel = (String) in.readValue(loader);
        backgroundType = (BackgroundType) in.readValue(loader);
        lastUsedDeviceType = (LastUsedDeviceType) in.readValue(loader);
        selectedType = (InterstitialAudioMenuOption) in.readValue(loader);
        // The list casts are unchecked. Parcel.readValue rebuilds a List as a new ArrayList, so
        // after a round trip a default field no longer refers to the shared
        // ModelConstants.EMPTY_LIST, though it still compares equal because List equality is
        // element-wise.
        interstitialCallControlButtons = (List<InterstitialCallControlButton>) in.readValue(loader);
        interstitialAudioMenuItems = (List<InterstitialAudioMenuItem>) in.readValue(loader);
        interstitialDeviceButtons = (List<InterstitialDeviceButton>) in.readValue(loader);
        // Single nested objects are restored with the same loader, so their classes must be
        // reachable from this class's loader.
        mirrorVideoButton = (Button) in.readValue(loader);
        interpretationButton = (Button) in.readValue(loader);
        selectedDevice = (AuxiliaryDevice) in.readValue(loader);
        lastUsedCallMePhoneNumber = (CallMePhoneNumber) in.readValue(loader);
        validCallbackPhoneNumbers = (List<CallMePhoneNumber>) in.readValue(loader);
        internalExtensionNumbers = (List<CallMePhoneNumber>) in.readValue(loader);
        joinedParticipants = (List<String>) in.readValue(loader);
        joinedCallParticipants = (List<CallParticipant>) in.readValue(loader);
        callbackCountryInfoArray = (List<CallbackCountryInfo>) in.readValue(loader);
        callInNumbers = (List<CallInNumber>) in.readValue(loader);
        phoneNumbersForOutgoingCall = (List<PhoneNumber>) in.readValue(loader);
        selectedPhoneNumberAsOutgoingCall = (PhoneNumber) in.readValue(loader);
        pstnInfo = (PSTNInfo) in.readValue(loader);
        callbackHandle = (CallingCallbackHandle) in.readValue(loader);
        // This is the last value read and must stay aligned with the last value written in
        // writeToParcel; extra trailing data in the parcel is simply left unread.
        deviceVolumeControl = (InterstitialDeviceVolumeControl) in.readValue(loader);
    }

    @Override
    public boolean equals(Object o) {
        // Identity is checked first so comparing an instance with itself skips the long
        // field-by-field chain.
        if (this == o) {
            return true;
        }
        // Comparing getClass rather than using instanceof means a subclass instance never equals a
        // plain instance, which keeps equals symmetric.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        CallingInterstitialData that = (CallingInterstitialData) o;
        // Objects.equals is null-safe for every field and auto-boxes primitives before comparing,
        // so two booleans compare by value. Lists compare element by element, and nested models
        // use their own equals. The && chain stops at the first differing field, and the fields
        // compared here must match those hashed in hashCode.
        return Objects.equals(callId, that.callId) && Objects.equals(conversationTitle, that.conversationTitle) && Objects.equals(meetingTitle, that.meetingTitle) && Objects.equals(meetingTimeLabel, that.meetingTimeLabel) && Objects.equals(startMeetingWithVideoButtonLabel, that.startMeetingWithVideoButtonLabel) && Objects.equals(startMeetingWithAudioButtonLabel, that.startMeetingWithAudioButtonLabel) && Objects.equals(location, that.location) && Objects.equals(sipMeetingUri, that.sipMeetingUri) && Objects.equals(crossLaunchUrl, that.crossLaunchUrl) && Objects.equals(globalCallInNumberUrl, that.globalCallInNumberUrl) && Objects.equals(attendeeId, that.attendeeId) && Objects.equals(callInTollFreeLabel, that.callInTollFreeLabel) && Objects.equals(callInTollLabel, that.callInTollLabel) && Objects.equals(callInTollNumber, that.callInTollNumber) && Objects.equals(callInTollFreeNumber, that.callInTollFreeNumber) && Objects.equals(meetingNumber, that.meetingNumber) && Objects.equals(headerTitle, that.headerTitle) && Objects.equals(moderatedUnmuteModeIndicator, that.moderatedUnmuteModeIndicator) && Objects.equals(selfContactId, that.selfContactId) && Objects.equals(readyToJoinTooltip, that.readyToJoinTooltip) && Objects.equals(joinMeetingWithCustomizedNameText, that.joinMeetingWithCustomizedNameText) && Objects.equals(meetingId, that.meetingId) && Objects.equals(eventId, that.eventId) && Objects.equals(meetingStartTime, that.meetingStartTime) && Objects.equals(meetingEndTime, that.meetingEndTime) && Objects.equals(isScheduledMeeting, that.isScheduledMeeting) && Objects.equals(showSparkPSTN, that.showSparkPSTN) && Objects.equals(showCallback, that.showCallback) && Objects.equals(showInternalCallback, that.showInternalCallback) && Objects.equals(showCallIn, that.showCallIn) && Objects.equals(showJoinWithAudio, that.showJoinWithAudio) && Objects.equals(showJoinWithVideo, that.showJoinWithVideo) && Objects.equals(showSelfVideo, that.showSelfVideo) && Objects.equals(shouldCrossLaunchBrowser, that.shouldCrossLaunchBrowser) && Objects.equals(showDeviceSelection, that.showDeviceSelection) && Objects.equals(isOneToOne, that.isOneToOne) && Objects.equals(isOne2OneSelfOrg, that.isOne2OneSelfOrg) && Objects.equals(isCallActivated, that.isCallActivated) && Objects.equals(isPreviousCallActive, that.isPreviousCallActive) && Objects.equals(useDefaultInterstitialType, that.useDefaultInterstitialType) && Objects.equals(isReadyToMakeCall, that.isReadyToMakeCall) && Objects.equals(isCrossLaunch, that.isCrossLaunch) && Objects.equals(showNotConnectedLabel, that.showNotConnectedLabel) && Objects.equals(isVirtualizedEnv, that.isVirtualizedEnv) && Objects.equals(isFrontCamera, that.isFrontCamera) && Objects.equals(isDevicePaired, that.isDevicePaired) && Objects.equals(isDevicePairedConnecting, that.isDevicePairedConnecting) && Objects.equals(isGuestMode, that.isGuestMode) && Objects.equals(isSelfInterpreter, that.isSelfInterpreter) && Objects.equals(interpreterLabel, that.interpreterLabel) && Objects.equals(backgroundType, that.backgroundType) && Objects.equals(lastUsedDeviceType, that.lastUsedDeviceType) && Objects.equals(selectedType, that.selectedType) && Objects.equals(interstitialCallControlButtons, that.interstitialCallControlButtons) && Objects.equals(interstitialAudioMenuItems, that.interstitialAudioMenuItems) && Objects.equals(interstitialDeviceButtons, that.interstitialDeviceButtons) && Objects.equals(mirrorVideoButton, that.mirrorVideoButton) && Objects.equals(interpretationButton, that.interpretationButton) && Objects.equals(selectedDevice, that.selectedDevice) && Objects.equals(lastUsedCallMePhoneNumber, that.lastUsedCallMePhoneNumber) && Objects.equals(validCallbackPhoneNumbers, that.validCallbackPhoneNumbers) && Objects.equals(internalExtensionNumbers, that.internalExtensionNumbers) && Objects.equals(joinedParticipants, that.joinedParticipants) && Objects.equals(joinedCallParticipants, that.joinedCallParticipants) && Objects.equals(callbackCountryInfoArray, that.callbackCountryInfoArray) && Objects.equals(callInNumbers, that.callInNumbers) && Objects.equals(phoneNumbersForOutgoingCall, that.phoneNumbersForOutgoingCall) && Objects.equals(selectedPhoneNumberAsOutgoingCall, that.selectedPhoneNumberAsOutgoingCall) && Objects.equals(pstnInfo, that.pstnInfo) && Objects.equals(callbackHandle, that.callbackHandle) && Objects.equals(deviceVolumeControl, that.deviceVolumeControl);
    }

    @Override
    public int hashCode() {
        // Each field is hashed on its own and folded in with factor 31, starting from 7.
        int result = 7;
        // Objects.hash wraps its single argument in an array, giving 31 plus the value's hash, or
        // 31 for null. With callId equal to the empty string, whose hashCode is 0, Objects.hash
        // returns 31 and result becomes 31 * 7 + 31 = 248.
        result = 31 * result + Objects.hash(callId);
        result = 31 * result + Objects.hash(conversationTitle);
        result = 31 * result + Objects.hash(meetingTitle);
        result = 31 * result + Objects.hash(meetingTimeLabel);
        result = 31 * result + Objects.hash(startMeetingWithVideoButtonLabel);
        result = 31 * result + Objects.hash(startMeetingWithAudioButtonLabel);
        result = 31 * result + Objects.hash(location);
        result = 31 * result + Objects.hash(sipMeetingUri);
        result = 31 * result + Objects.hash(crossLaunchUrl);
        result = 31 * result + Objects.hash(globalCallInNumberUrl);
        result = 31 * result + Objects.hash(attendeeId);
        result = 31 * result + Objects.hash(callInTollFreeLabel);
        result = 31 * result + Objects.hash(callInTollLabel);
        result = 31 * result + Objects.hash(callInTollNumber);
        result = 31 * result + Objects.hash(callInTollFreeNumber);
        result = 31 * result + Objects.hash(meetingNumber);
        result = 31 * result + Objects.hash(headerTitle);
        result = 31 * result + Objects.hash(moderatedUnmuteModeIndicator);
        result = 31 * result + Objects.hash(selfContactId);
        result = 31 * result + Objects.hash(readyToJoinTooltip);
        result = 31 * result + Objects.hash(joinMeetingWithCustomizedNameText);
        result = 31 * result + Objects.hash(meetingId);
        result = 31 * result + Objects.hash(eventId);
        // Primitives are boxed before hashing. A meetingStartTime of 0 gives Long.hashCode 0, so
        // this step adds 31 after multiplying the running result by 31.
        result = 31 * result + Objects.hash(meetingStartTime);
        result = 31 * result + Objects.hash(meetingEndTime);
        // Boolean.hashCode is 1231 for true and 1237 for false, so a false flag contributes 31 +
        // 1237 = 1268 at this step.
        result = 31 * result + Objects.hash(isScheduledMeeting);
        result = 31 * result + Objects.hash(showSparkPSTN);
        result = 31 * result + Objects.hash(showCallback);
        result = 31 * result + Objects.hash(showInternalCallback);
        result = 31 * result + Objects.hash(showCallIn);
        result = 31 * result + Objects.hash(showJoinWithAudio);
        result = 31 * result + Objects.hash(showJoinWithVideo);
        result = 31 * result + Objects.hash(showSelfVideo);
        result = 31 * result + Objects.hash(shouldCrossLaunchBrowser);
        result = 31 * result + Objects.hash(showDeviceSelection);
        result = 31 * result + Objects.hash(isOneToOne);
        result = 31 * result + Objects.hash(isOne2OneSelfOrg);
        result = 31 * result + Objects.hash(isCallActivated);
        result = 31 * result + Objects.hash(isPreviousCallActive);
        result = 31 * result + Objects.hash(useDefaultInterstitialType);
        result = 31 * result + Objects.hash(isReadyToMakeCall);
        result = 31 * result + Objects.hash(isCrossLaunch);
        result = 31 * result + Objects.hash(showNotConnectedLabel);
        result = 31 * result + Objects.hash(isVirtualizedEnv);
        result = 31 * result + Objects.hash(isFrontCamera);
        result = 31 * result + Objects.hash(isDevicePaired);
        result = 31 * result + Objects.hash(isDevicePairedConnecting);
        result = 31 * result + Objects.hash(isGuestMode);
        // Enum hashes come from Object.hashCode on the constant, so this value can differ between
        // processes even when the field is equal. Only the equals and hashCode contract within one
        // run matters.
        result = 31 * result + Objects.hash(isSelfInterpreter);
        result = 31 * result + Objects.hash(interpreterLabel);
        result = 31 * result + Objects.hash(backgroundType);
        result = 31 * result + Objects.hash(lastUsedDeviceType);
        result = 31 * result + Objects.hash(selectedType);
        // List hashes follow List.hashCode, which combines element hashes. Two lists with the same
        // elements in the same order add the same amount, regardless of list class.
        result = 31 * result + Objects.hash(interstitialCallControlButtons);
        result = 31 * result + Objects.hash(interstitialAudioMenuItems);
        result = 31 * result + Objects.hash(interstitialDeviceButtons);
        result = 31 * result + Objects.hash(mirrorVideoButton);
        result = 31 * result + Objects.hash(interpretationButton);
        result = 31 * result + Objects.hash(selectedDevice);
        result = 31 * result + Objects.hash(lastUsedCallMePhoneNumber);
        result = 31 * result + Objects.hash(validCallbackPhoneNumbers);
        result = 31 * result + Objects.hash(internalExtensionNumbers);
        result = 31 * result + Objects.hash(joinedParticipants);
        result = 31 * result + Objects.hash(joinedCallParticipants);
        result = 31 * result + Objects.hash(callbackCountryInfoArray);
        result = 31 * result + Objects.hash(callInNumbers);
        result = 31 * result + Objects.hash(phoneNumbersForOutgoingCall);
        result = 31 * result + Objects.hash(selectedPhoneNumberAsOutgoingCall);
        result = 31 * result + Objects.hash(pstnInfo);
        result = 31 * result + Objects.hash(callbackHandle);
        result = 31 * result + Objects.hash(deviceVolumeControl);
        // Repeated multiplication overflows and wraps around in int arithmetic, which Java defines
        // and which is acceptable for a hash code. Equal objects still get equal results because
        // the same fields are combined in the same order.
        return result;
    }

    @Override
    public String toString() {
        // Only callId appears, and it is passed through LogHelper.debugStringValue along with its
        // name. Every other field, including titles, phone numbers and participants, is left out
        // of the string.
        return String.format("CallingInterstitialData{callId=%s}", LogHelper.debugStringValue("callId", callId));
    }

    @Override
    public int describeContents() {
        // Returning 0 declares that the parcel holds no special objects, such as file descriptors,
        // for the framework to handle.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes go in the same order the Parcel constructor reads them. writeValue stores a type
        // tag before each value, which is why the reader can use the generic readValue and then
        // cast.
        dest.writeValue(callId);
        dest.writeValue(conversationTitle);
        dest.writeValue(meetingTitle);
        dest.writeValue(meetingTimeLabel);
        dest.writeValue(startMeetingWithVideoButtonLabel);
        dest.writeValue(startMeetingWithAudioButtonLabel);
        dest.writeValue(location);
        dest.writeValue(sipMeetingUri);
        dest.writeValue(crossLaunchUrl);
        dest.writeValue(globalCallInNumberUrl);
        dest.writeValue(attendeeId);
        dest.writeValue(callInTollFreeLabel);
        dest.writeValue(callInTollLabel);
        dest.writeValue(callInTollNumber);
        dest.writeValue(callInTollFreeNumber);
        dest.writeValue(meetingNumber);
        dest.writeValue(headerTitle);
        dest.writeValue(moderatedUnmuteModeIndicator);
        dest.writeValue(selfContactId);
        dest.writeValue(readyToJoinTooltip);
        dest.writeValue(joinMeetingWithCustomizedNameText);
        dest.writeValue(meetingId);
        dest.writeValue(eventId);
        // The long and boolean primitives are auto-boxed here so writeValue can tag them as Long
        // and Boolean. That tagging is what lets the Parcel constructor cast them back.
        dest.writeValue(meetingStartTime);
        dest.writeValue(meetingEndTime);
        dest.writeValue(isScheduledMeeting);
        dest.writeValue(showSparkPSTN);
        dest.writeValue(showCallback);
        dest.writeValue(showInternalCallback);
        dest.writeValue(showCallIn);
        dest.writeValue(showJoinWithAudio);
        dest.writeValue(showJoinWithVideo);
        dest.writeValue(showSelfVideo);
        dest.writeValue(shouldCrossLaunchBrowser);
        dest.writeValue(showDeviceSelection);
        dest.writeValue(isOneToOne);
        dest.writeValue(isOne2OneSelfOrg);
        dest.writeValue(isCallActivated);
        dest.writeValue(isPreviousCallActive);
        dest.writeValue(useDefaultInterstitialType);
        dest.writeValue(isReadyToMakeCall);
        dest.writeValue(isCrossLaunch);
        dest.writeValue(showNotConnectedLabel);
        dest.writeValue(isVirtualizedEnv);
        dest.writeValue(isFrontCamera);
        dest.writeValue(isDevicePaired);
        dest.writeValue(isDevicePairedConnecting);
        dest.writeValue(isGuestMode);
        // Enum and nested-model fields go through writeValue as well. A null in any of them is
        // written as a null tag and read back as null, which matters for instances built with
        // setDefaultValues false.
        dest.writeValue(isSelfInterpreter);
        dest.writeValue(interpreterLabel);
        dest.writeValue(backgroundType);
        dest.writeValue(lastUsedDeviceType);
        dest.writeValue(selectedType);
        // writeValue writes each list element by element, so every element must itself be a type
        // that writeValue can handle.
        dest.writeValue(interstitialCallControlButtons);
        dest.writeValue(interstitialAudioMenuItems);
        dest.writeValue(interstitialDeviceButtons);
        dest.writeValue(mirrorVideoButton);
        dest.writeValue(interpretationButton);
        dest.writeValue(selectedDevice);
        dest.writeValue(lastUsedCallMePhoneNumber);
        dest.writeValue(validCallbackPhoneNumbers);
        dest.writeValue(internalExtensionNumbers);
        dest.writeValue(joinedParticipants);
        dest.writeValue(joinedCallParticipants);
        dest.writeValue(callbackCountryInfoArray);
        dest.writeValue(callInNumbers);
        dest.writeValue(phoneNumbersForOutgoingCall);
        dest.writeValue(selectedPhoneNumberAsOutgoingCall);
        dest.writeValue(pstnInfo);
        dest.writeValue(callbackHandle);
        // This write must stay last to match the final read of deviceVolumeControl in the Parcel
        // constructor.
        dest.writeValue(deviceVolumeControl);
    }
}
