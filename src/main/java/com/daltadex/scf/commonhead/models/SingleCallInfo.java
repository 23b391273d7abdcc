/*
 * Carries the data for one call as public fields: eight strings, five object-typed fields, a long
 * start time and twenty-two boolean flags. Android rebuilds an instance through CREATOR, which
 * calls the Parcel constructor, and that constructor must read the 36 values in exactly the order
 * writeToParcel writes them. Any added, removed or reordered field therefore has to change both
 * lists, and equals and hashCode, together. The no-argument constructor delegates to the boolean
 * one with true, which fills the object-typed fields so a fresh instance holds no nulls.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class SingleCallInfo implements Parcelable {

    /**
     * Value equality over all 36 fields. The getClass check, rather than instanceof, makes a
     * subclass instance unequal to a SingleCallInfo even when every field matches. Primitive
     * fields are boxed for Objects.equals, so they compare by value, and object-typed fields rely
     * on their own equals.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        final SingleCallInfo other = (SingleCallInfo)obj;
        return Objects.equals(callId, other.callId) && Objects.equals(pushId, other.pushId) && Objects.equals(conversationId, other.conversationId) && Objects.equals(title, other.title) && Objects.equals(subTitle, other.subTitle) && Objects.equals(contentText, other.contentText) && Objects.equals(huntGroupInfo, other.huntGroupInfo) && Objects.equals(forwardedFromName, other.forwardedFromName) && Objects.equals(callState, other.callState) && Objects.equals(remoteHandle, other.remoteHandle) && Objects.equals(cardState, other.cardState) && Objects.equals(capability, other.capability) && Objects.equals(startTime, other.startTime) && Objects.equals(selectedAudioOption, other.selectedAudioOption) && Objects.equals(showTitle, other.showTitle) && Objects.equals(isResumeButtonEnabled, other.isResumeButtonEnabled) && Objects.equals(isRetrieveButtonEnabled, other.isRetrieveButtonEnabled) && Objects.equals(isAudioCallOnly, other.isAudioCallOnly) && Objects.equals(isAudioOnly, other.isAudioOnly) && Objects.equals(isAudioOnlyMode, other.isAudioOnlyMode) && Objects.equals(isAudioMuted, other.isAudioMuted) && Objects.equals(isVideoMuted, other.isVideoMuted) && Objects.equals(isEccCall, other.isEccCall) && Objects.equals(isSecure, other.isSecure) && Objects.equals(isBroadWorksCall, other.isBroadWorksCall) && Objects.equals(isBroadWorksXsiCall, other.isBroadWorksXsiCall) && Objects.equals(isPSTNCall, other.isPSTNCall) && Objects.equals(isIncomingCall, other.isIncomingCall) && Objects.equals(isOne2One, other.isOne2One) && Objects.equals(isAudioEnabled, other.isAudioEnabled) && Objects.equals(shouldMutePairedDevice, other.shouldMutePairedDevice) && Objects.equals(isSharing, other.isSharing) && Objects.equals(isDVOCall, other.isDVOCall) && Objects.equals(isCallback, other.isCallback) && Objects.equals(isMeeting, other.isMeeting) && Objects.equals(isCallMeInProgress, other.isCallMeInProgress);
    }
    
    /**
     * Folds each field's Objects.hash into a running value seeded with 7, in the same field order
     * as equals, so equal objects get equal hashes. Objects.hash(x) is 31 + x.hashCode(), or 31
     * for null, so with callId "" the first step gives 31 * 7 + 31 = 248. A boolean contributes
     * 1231 for true or 1237 for false before the +31, and the multiplications wrap silently on int
     * overflow.
     */
    public int hashCode() {
        int hash = 7;
        hash = 31 * hash + Objects.hash(callId);
        hash = 31 * hash + Objects.hash(pushId);
        hash = 31 * hash + Objects.hash(conversationId);
        hash = 31 * hash + Objects.hash(title);
        hash = 31 * hash + Objects.hash(subTitle);
        hash = 31 * hash + Objects.hash(contentText);
        hash = 31 * hash + Objects.hash(huntGroupInfo);
        hash = 31 * hash + Objects.hash(forwardedFromName);
        hash = 31 * hash + Objects.hash(callState);
        hash = 31 * hash + Objects.hash(remoteHandle);
        hash = 31 * hash + Objects.hash(cardState);
        hash = 31 * hash + Objects.hash(capability);
        hash = 31 * hash + Objects.hash(startTime);
        hash = 31 * hash + Objects.hash(selectedAudioOption);
        hash = 31 * hash + Objects.hash(showTitle);
        hash = 31 * hash + Objects.hash(isResumeButtonEnabled);
        hash = 31 * hash + Objects.hash(isRetrieveButtonEnabled);
        hash = 31 * hash + Objects.hash(isAudioCallOnly);
        hash = 31 * hash + Objects.hash(isAudioOnly);
        hash = 31 * hash + Objects.hash(isAudioOnlyMode);
        hash = 31 * hash + Objects.hash(isAudioMuted);
        hash = 31 * hash + Objects.hash(isVideoMuted);
        hash = 31 * hash + Objects.hash(isEccCall);
        hash = 31 * hash + Objects.hash(isSecure);
        hash = 31 * hash + Objects.hash(isBroadWorksCall);
        hash = 31 * hash + Objects.hash(isBroadWorksXsiCall);
        hash = 31 * hash + Objects.hash(isPSTNCall);
        hash = 31 * hash + Objects.hash(isIncomingCall);
        hash = 31 * hash + Objects.hash(isOne2One);
        hash = 31 * hash + Objects.hash(isAudioEnabled);
        hash = 31 * hash + Objects.hash(shouldMutePairedDevice);
        hash = 31 * hash + Objects.hash(isSharing);
        hash = 31 * hash + Objects.hash(isDVOCall);
        hash = 31 * hash + Objects.hash(isCallback);
        hash = 31 * hash + Objects.hash(isMeeting);
        hash = 31 * hash + Objects.hash(isCallMeInProgress);
        return hash;
    }

    @Override
    public String toString() {
        // Only callId goes into the text, passed through LogHelper.debugStringValue; every other
        // field is left out of the output.
        return String.format(
            "SingleCallInfo{callId=%s}",
            LogHelper.debugStringValue("callId", callId)
        );
    }

    @Override
    public int describeContents() {
        // Zero declares that the written values include no special contents such as file
        // descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // Each writeValue records a type tag along with the value, so primitives go in boxed and
        // the Parcel constructor can read them back with readValue; the flags argument is not
        // used.
        out.writeValue(callId);
        out.writeValue(pushId);
        out.writeValue(conversationId);
        out.writeValue(title);
        out.writeValue(subTitle);
        out.writeValue(contentText);
        out.writeValue(huntGroupInfo);
        out.writeValue(forwardedFromName);
        out.writeValue(callState);
        out.writeValue(remoteHandle);
        out.writeValue(cardState);
        out.writeValue(capability);
        out.writeValue(startTime);
        out.writeValue(selectedAudioOption);
        out.writeValue(showTitle);
        out.writeValue(isResumeButtonEnabled);
        out.writeValue(isRetrieveButtonEnabled);
        out.writeValue(isAudioCallOnly);
        out.writeValue(isAudioOnly);
        out.writeValue(isAudioOnlyMode);
        out.writeValue(isAudioMuted);
        out.writeValue(isVideoMuted);
        out.writeValue(isEccCall);
        out.writeValue(isSecure);
        out.writeValue(isBroadWorksCall);
        out.writeValue(isBroadWorksXsiCall);
        out.writeValue(isPSTNCall);
        out.writeValue(isIncomingCall);
        out.writeValue(isOne2One);
        out.writeValue(isAudioEnabled);
        out.writeValue(shouldMutePairedDevice);
        out.writeValue(isSharing);
        out.writeValue(isDVOCall);
        out.writeValue(isCallback);
        out.writeValue(isMeeting);
        out.writeValue(isCallMeInProgress);
    }

    /**
     * Required by Parcelable: Android uses it to rebuild instances from a Parcel and to allocate
     * typed arrays of them.
     */
    public static final Creator<SingleCallInfo> CREATOR = new Creator<SingleCallInfo>() {

        @Override
        public SingleCallInfo createFromParcel(Parcel in) {
            return new SingleCallInfo(in);
        }

        @Override
        public SingleCallInfo[] newArray(int size) {
            return new SingleCallInfo[size];
        }

    };

    /**
     * Field initializers run first and are then overwritten here, one readValue per field in
     * writeToParcel's order. The class's own loader lets readValue resolve model types such as
     * SingleCallState. A value read at the wrong position fails at its cast with
     * ClassCastException, or, if both fields are Boolean, lands silently in the wrong flag.
     */
    public SingleCallInfo(Parcel in) {
        final ClassLoader loader = getClass().getClassLoader();
        this.callId = (String)in.readValue(loader);
        this.pushId = (String)in.readValue(loader);
        this.conversationId = (String)in.readValue(loader);
        this.title = (String)in.readValue(loader);
        this.subTitle = (String)in.readValue(loader);
        this.contentText = (String)in.readValue(loader);
        this.huntGroupInfo = (String)in.readValue(loader);
        this.forwardedFromName = (String)in.readValue(loader);
        this.callState = (SingleCallState)in.readValue(loader);
        this.remoteHandle = (CallingCallbackHandle)in.readValue(loader);
        this.cardState = (CardState)in.readValue(loader);
        this.capability = (SingleCallCapability)in.readValue(loader);
        this.startTime = (Long)in.readValue(loader);
        this.selectedAudioOption = (AudioConnectionType)in.readValue(loader);
        this.showTitle = (Boolean)in.readValue(loader);
        this.isResumeButtonEnabled = (Boolean)in.readValue(loader);
        this.isRetrieveButtonEnabled = (Boolean)in.readValue(loader);
        this.isAudioCallOnly = (Boolean)in.readValue(loader);
        this.isAudioOnly = (Boolean)in.readValue(loader);
        this.isAudioOnlyMode = (Boolean)in.readValue(loader);
        this.isAudioMuted = (Boolean)in.readValue(loader);
        this.isVideoMuted = (Boolean)in.readValue(loader);
        this.isEccCall = (Boolean)in.readValue(loader);
        this.isSecure = (Boolean)in.readValue(loader);
        this.isBroadWorksCall = (Boolean)in.readValue(loader);
        this.isBroadWorksXsiCall = (Boolean)in.readValue(loader);
        this.isPSTNCall = (Boolean)in.readValue(loader);
        this.isIncomingCall = (Boolean)in.readValue(loader);
        this.isOne2One = (Boolean)in.readValue(loader);
        this.isAudioEnabled = (Boolean)in.readValue(loader);
        this.shouldMutePairedDevice = (Boolean)in.readValue(loader);
        this.isSharing = (Boolean)in.readValue(loader);
        this.isDVOCall = (Boolean)in.readValue(loader);
        this.isCallback = (Boolean)in.readValue(loader);
        this.isMeeting = (Boolean)in.readValue(loader);
        this.isCallMeInProgress = (Boolean)in.readValue(loader);
    }

    /**
     * With true, the strings are set to "" again and each object-typed field gets a default.
     * callState, cardState and selectedAudioOption take the first constant from values(), which
     * for callState is None. remoteHandle and capability get new CallingCallbackHandle and
     * SingleCallCapability instances. With false, those five fields stay null while the strings,
     * startTime and the flags keep their initializer values, so such an instance differs from a
     * default one under equals.
     */
    public SingleCallInfo(boolean __FOR_FRAMEWORK__) {
        if (__FOR_FRAMEWORK__) {
            this.callId = "";
            this.pushId = "";
            this.conversationId = "";
            this.title = "";
            this.subTitle = "";
            this.contentText = "";
            this.huntGroupInfo = "";
            this.forwardedFromName = "";
            this.callState = SingleCallState.values()[0];
            this.remoteHandle = new CallingCallbackHandle();
            this.cardState = CardState.values()[0];
            this.capability = new SingleCallCapability();
            this.selectedAudioOption = AudioConnectionType.values()[0];
        }
    }

    /**
     * Same as passing true, so every instance built this way starts with non-null object-typed
     * fields.
     */
    public SingleCallInfo() {
        this(true);
    }

    /**
     * Strings start as "" rather than null, so even the false constructor leaves them non-null.
     */
    public String callId = "";
    public String pushId = "";
    public String conversationId = "";
    public String title = "";
    public String subTitle = "";
    public String contentText = "";
    public String huntGroupInfo = "";
    public String forwardedFromName = "";
    /**
     * These four, and selectedAudioOption below, have no initializer; only the boolean constructor
     * with true or the Parcel constructor gives them values.
     */
    public SingleCallState callState;
    public CallingCallbackHandle remoteHandle;
    public CardState cardState;
    public SingleCallCapability capability;
    /**
     * Defaults to 0 until set; being a long, it is written boxed and read back as a Long.
     */
    public long startTime = 0L;
    public AudioConnectionType selectedAudioOption;
    public boolean showTitle = false;
    /**
     * The two button flags are the only booleans that default to true; every other flag starts
     * false.
     */
    public boolean isResumeButtonEnabled = true;
    public boolean isRetrieveButtonEnabled = true;
    public boolean isAudioCallOnly = false;
    public boolean isAudioOnly = false;
    public boolean isAudioOnlyMode = false;
    public boolean isAudioMuted = false;
    public boolean isVideoMuted = false;
    public boolean isEccCall = false;
    public boolean isSecure = false;
    public boolean isBroadWorksCall = false;
    public boolean isBroadWorksXsiCall = false;
    public boolean isPSTNCall = false;
    public boolean isIncomingCall = false;
    public boolean isOne2One = false;
    public boolean isAudioEnabled = false;
    public boolean shouldMutePairedDevice = false;
    public boolean isSharing = false;
    public boolean isDVOCall = false;
    public boolean isCallback = false;
    public boolean isMeeting = false;
    public boolean isCallMeInProgress = false;
}
