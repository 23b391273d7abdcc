package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.List;
import java.util.Objects;

/**
 * Represents a single item in the call history list.
 */
public class CallHistoryRecord implements Parcelable
{
    /**
     * Identifier based on the on premises database row number.
     * Only available on premises.
     */
    public String callHistoryRecordId = "";

    /**
     * SCF session identifier.
     * Only available on premises.
     */
    public String sessionId = "";

    /**
     * Unique identifier for the conversation associated
     * with the call history record.
     * */
    public String conversationId = "";

    /**
     * Contact identifier associated with the call
     * history record if contact information is known. Only available
     * in the cloud.
     */
    public String contactId = "";

    /**
     * Call start time.
     */
    public long startTime = 0;

    /**
     * Call duration in seconds. Zero seconds represents an unanswered call.
     */
    public int durationInSeconds = 0;

    /**
     * Name, phone number or 'unknown' representing the communication recipient.
     * For an outgoing call, this is the remote party's name.
     */
    public String primaryDisplayString = "";

    /**
     * Caller's name or phone number or 'unknown'.
     * For an incoming call, this is the callee's name.
     */
    public String secondaryListDisplayString = "";

    /**
     * Remote party's phone number.
     * If the remote party phone number is unknown, this is blank.
     */
    public String secondaryDetailDisplayString = "";

    /**
     * Locally defined label of the answering number.
     * Examples: "Personal", "My Place".
     */
    public String tertiaryDetailDisplayString = "";

    /**
     * Whether the contact associated with the call history record item is callable.
     * Only available in the cloud.
     */
    public boolean isCallable = false;

    /**
     *  Call style that indicates how the call behaves.  If undefined,
     *  call style is unknown and the call is assumed to not support
     *  any of the optional call actions (mute, hold, video).
     */
    public CallStyle callStyle;

    /**
     * If multiple, consecutive entries were found in the call history, this value
     * represents how many entries were consecutive. If 0 or 1, only this
     * call history record was found.
     */
    public int numberOfConsecutiveCalls = 0;

    /**
     * Avatar type.
     */
    public CallHistoryAvatarType avatarType;

    /**
     * Callback phone number associated with the call history record.
     * Only available in the cloud.
     */
    public String callbackNumber = "";

    /**
     * {@link CallHistoryDisposition} of the call.
     */
    public CallHistoryDisposition disposition;

    /**
     * {@link CallHistoryDirection} of the call.
     */
    public CallHistoryDirection direction;

    /**
     * Indicates which {@link CallHistoryFilterType}s that
     * this record should be included.
     */
    public List<CallHistoryFilterType> filterMembership;

    /**
     * Indicates whether the missed call is new or has been read.
     */
    public boolean missedCallRead = false;

    /**
     * {@link CallHistoryMode} of the call.
     */
    public CallHistoryMode callMode;

    /**
     * These enum fields are left null when built with initializeDefaults false, and otherwise get
     * their enum's first declared constant.
     */
    public CallHistoryCallbackType callbackType;

    public int lineId = 0;

    public String lineLabel = "";

    public PhoneNumberType callbackPhoneNumberType;

    public CallHistoryCallerIdDisposition callerIdDisposition;

    /**
     * If the call is on behalf, specifies the assistantId that took the call
     */
    public String callingSpecificsAssistantContactId = "";

    /**
     * If the call is on behalf, specifies the assistant name that took the call
     */
    public String assistantName = "";

    /**
     * If the call is on behalf, specifies the executiveId of the executive this call was made
     */
    public String callingSpecificsExecutiveContactId = "";

    /**
     *  Identifier for the contact whose phone number redirected your call.
     *  Empty if no contact matched the phone number.
     */
    public String redirectionDetailsContactId = "";

    /**
     *  Phone number of the caller
     */
    public String redirectionDetailsPhoneNumber = "";

    /**
     *  SIP URI of the caller
     */
    public String redirectionDetailsSipUrl = "";

    /**
     * Reason of the redirection.
     */
    public String redirectionDetailsReason = "";

    /**
     *  When the caller is a non-Webex contact,
     *  and it appears in another Webex contact's ecc list,
     *  this field will hold the Webex contact's Id.
     */
    public String resolvedContactId = "";


    /**
     * Create a CallHistoryRecord populating default values
     */
    public CallHistoryRecord() {
        // Delegates with defaults on, so the enum fields and filterMembership start out non-null.
        this(true);
    }

    /**
     * Create a CallHistoryRecord populating or not default values
     */
    public CallHistoryRecord(boolean initializeDefaults) {

        // The string and number fields already hold their initializer values. Passing false only
        // leaves the enum fields and filterMembership null, which equals, hashCode and the Parcel
        // writer all accept.
        if (initializeDefaults) {
            callHistoryRecordId = "";
            sessionId = "";
            // values()[0] is the first declared constant. Reordering an enum's constants changes
            // this default. An enum with no constants would throw here.
            avatarType = CallHistoryAvatarType.values()[0];
            conversationId = "";
            contactId = "";
            disposition = CallHistoryDisposition.values()[0];
            direction = CallHistoryDirection.values()[0];
            primaryDisplayString = "";
            secondaryListDisplayString = "";
            secondaryDetailDisplayString = "";
            tertiaryDetailDisplayString = "";
            callStyle = CallStyle.values()[0];
            callbackNumber = "";
            // Every defaulted record refers to the same list object from ModelConstants. Mutating
            // it in place would show up in every such record.
            filterMembership = ModelConstants.EMPTY_LIST;
            callMode = CallHistoryMode.values()[0];
            callbackType = CallHistoryCallbackType.values()[0];
            lineLabel = "";
            callbackPhoneNumberType = PhoneNumberType.values()[0];
            callerIdDisposition = CallHistoryCallerIdDisposition.values()[0];
            callingSpecificsAssistantContactId = "";
            assistantName = "";
            callingSpecificsExecutiveContactId = "";
            redirectionDetailsContactId = "";
            redirectionDetailsPhoneNumber = "";
            redirectionDetailsSipUrl = "";
            redirectionDetailsReason = "";
            resolvedContactId = "";
        }
    }

    /**
     * Because of the getClass check, a subclass instance is never equal to a plain
     * CallHistoryRecord, even with the same field values.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        CallHistoryRecord that = (CallHistoryRecord) o;

        // Compares every field. A new field must be added here, in hashCode, in writeToParcel and
        // in the Parcel constructor, keeping equal records with equal hashes.
        return Objects.equals(callHistoryRecordId, that.callHistoryRecordId)
            && Objects.equals(sessionId, that.sessionId)
            && Objects.equals(avatarType, that.avatarType)
            && Objects.equals(conversationId, that.conversationId)
            && Objects.equals(contactId, that.contactId)
            && Objects.equals(startTime, that.startTime)
            && Objects.equals(durationInSeconds, that.durationInSeconds)
            && Objects.equals(disposition, that.disposition)
            && Objects.equals(direction, that.direction)
            && Objects.equals(numberOfConsecutiveCalls, that.numberOfConsecutiveCalls)
            && Objects.equals(primaryDisplayString, that.primaryDisplayString)
            && Objects.equals(secondaryListDisplayString, that.secondaryListDisplayString)
            && Objects.equals(secondaryDetailDisplayString, that.secondaryDetailDisplayString)
            && Objects.equals(tertiaryDetailDisplayString, that.tertiaryDetailDisplayString)
            && Objects.equals(isCallable, that.isCallable)
            && Objects.equals(callStyle, that.callStyle)
            && Objects.equals(callbackNumber, that.callbackNumber)
            && Objects.equals(filterMembership, that.filterMembership)
            && Objects.equals(missedCallRead, that.missedCallRead)
            && Objects.equals(callMode, that.callMode)
            && Objects.equals(callbackType, that.callbackType)
            && Objects.equals(lineId, that.lineId)
            && Objects.equals(lineLabel, that.lineLabel)
            && Objects.equals(callbackPhoneNumberType, that.callbackPhoneNumberType)
            && Objects.equals(callerIdDisposition, that.callerIdDisposition)
            && Objects.equals(callingSpecificsAssistantContactId, that.callingSpecificsAssistantContactId)
            && Objects.equals(assistantName, that.assistantName)
            && Objects.equals(callingSpecificsExecutiveContactId, that.callingSpecificsExecutiveContactId)
            && Objects.equals(redirectionDetailsContactId, that.redirectionDetailsContactId)
            && Objects.equals(redirectionDetailsPhoneNumber, that.redirectionDetailsPhoneNumber)
            && Objects.equals(redirectionDetailsSipUrl, that.redirectionDetailsSipUrl)
            && Objects.equals(redirectionDetailsReason, that.redirectionDetailsReason)
            && Objects.equals(resolvedContactId, that.resolvedContactId);
    }

    @Override
    public int hashCode() {
        // Starts from 217 (7 * 31), and each step multiplies by 31 then adds Objects.hash of one
        // field, which is 31 plus that field's hash. A null field contributes 31. Overflow wraps
        // silently, which is harmless for a hash.
        int result = 217 + Objects.hash(callHistoryRecordId);
        result = 31 * result + Objects.hash(sessionId);
        result = 31 * result + Objects.hash(avatarType);
        result = 31 * result + Objects.hash(conversationId);
        result = 31 * result + Objects.hash(contactId);
        result = 31 * result + Objects.hash(startTime);
        result = 31 * result + Objects.hash(durationInSeconds);
        result = 31 * result + Objects.hash(disposition);
        result = 31 * result + Objects.hash(direction);
        result = 31 * result + Objects.hash(numberOfConsecutiveCalls);
        result = 31 * result + Objects.hash(primaryDisplayString);
        result = 31 * result + Objects.hash(secondaryListDisplayString);
        result = 31 * result + Objects.hash(secondaryDetailDisplayString);
        result = 31 * result + Objects.hash(tertiaryDetailDisplayString);
        result = 31 * result + Objects.hash(isCallable);
        result = 31 * result + Objects.hash(callStyle);
        result = 31 * result + Objects.hash(callbackNumber);
        result = 31 * result + Objects.hash(filterMembership);
        result = 31 * result + Objects.hash(missedCallRead);
        result = 31 * result + Objects.hash(callMode);
        result = 31 * result + Objects.hash(callbackType);
        result = 31 * result + Objects.hash(lineId);
        result = 31 * result + Objects.hash(lineLabel);
        result = 31 * result + Objects.hash(callbackPhoneNumberType);
        result = 31 * result + Objects.hash(callerIdDisposition);
        result = 31 * result + Objects.hash(callingSpecificsAssistantContactId);
        result = 31 * result + Objects.hash(assistantName);
        result = 31 * result + Objects.hash(callingSpecificsExecutiveContactId);
        result = 31 * result + Objects.hash(redirectionDetailsContactId);
        result = 31 * result + Objects.hash(redirectionDetailsPhoneNumber);
        result = 31 * result + Objects.hash(redirectionDetailsSipUrl);
        result = 31 * result + Objects.hash(redirectionDetailsReason);
        result = 31 * result + Objects.hash(resolvedContactId);
        return result;
    }

    /**
     * Note that this doesn't print whole contents.
     * */
    @Override
    public String toString() {
        // Only callHistoryRecordId goes into the text, through LogHelper.debugStringValue. The
        // other fields stay out of logs.
        return String.format(
            "CallHistoryRecord{callHistoryRecordId=%s}",
                LogHelper.debugStringValue("callHistoryRecordId", callHistoryRecordId)
                          );
    }

    /**
     * None of the written values carry file descriptors, so no content flags are reported.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // writeValue tags each value with its type. The Parcel constructor must read the same
        // fields in exactly this order, or the casts there fail or fields get swapped.
        out.writeValue(callHistoryRecordId);
        out.writeValue(sessionId);
        out.writeValue(avatarType);
        out.writeValue(conversationId);
        out.writeValue(contactId);
        out.writeValue(startTime);
        out.writeValue(durationInSeconds);
        out.writeValue(disposition);
        out.writeValue(direction);
        out.writeValue(numberOfConsecutiveCalls);
        out.writeValue(primaryDisplayString);
        out.writeValue(secondaryListDisplayString);
        out.writeValue(secondaryDetailDisplayString);
        out.writeValue(tertiaryDetailDisplayString);
        out.writeValue(isCallable);
        out.writeValue(callStyle);
        out.writeValue(callbackNumber);
        out.writeValue(filterMembership);
        out.writeValue(missedCallRead);
        out.writeValue(callMode);
        out.writeValue(callbackType);
        out.writeValue(lineId);
        out.writeValue(lineLabel);
        out.writeValue(callbackPhoneNumberType);
        out.writeValue(callerIdDisposition);
        out.writeValue(callingSpecificsAssistantContactId);
        out.writeValue(assistantName);
        out.writeValue(callingSpecificsExecutiveContactId);
        out.writeValue(redirectionDetailsContactId);
        out.writeValue(redirectionDetailsPhoneNumber);
        out.writeValue(redirectionDetailsSipUrl);
        out.writeValue(redirectionDetailsReason);
        out.writeValue(resolvedContactId);
    }

    /**
     * Reads back in the order writeToParcel wrote. This class's loader is passed so the enum and
     * list element types can be resolved.
     */
    public CallHistoryRecord(Parcel in) {
        ClassLoader loader = getClass().getClassLoader();
        this.callHistoryRecordId = (String) in.readValue(loader);
        this.sessionId = (String) in.readValue(loader);
        this.avatarType = (CallHistoryAvatarType) in.readValue(loader);
        this.conversationId = (String) in.readValue(loader);
        this.contactId = (String) in.readValue(loader);
        // Unboxing casts throw NullPointerException if the parcel holds null here. The primitive
        // fields always write a non-null boxed value.
        this.startTime = (Long) in.readValue(loader);
        this.durationInSeconds = (Integer) in.readValue(loader);
        this.disposition = (CallHistoryDisposition) in.readValue(loader);
        this.direction = (CallHistoryDirection) in.readValue(loader);
        this.numberOfConsecutiveCalls = (Integer) in.readValue(loader);
        this.primaryDisplayString = (String) in.readValue(loader);
        this.secondaryListDisplayString = (String) in.readValue(loader);
        this.secondaryDetailDisplayString = (String) in.readValue(loader);
        this.tertiaryDetailDisplayString = (String) in.readValue(loader);
        this.isCallable = (Boolean) in.readValue(loader);
        this.callStyle = (CallStyle) in.readValue(loader);
        this.callbackNumber = (String) in.readValue(loader);
        // Unchecked cast: element types are not verified here, and readValue hands back a newly
        // built list rather than the sender's object.
        this.filterMembership = (List<CallHistoryFilterType>) in.readValue(loader);
        this.missedCallRead = (Boolean) in.readValue(loader);
        this.callMode = (CallHistoryMode) in.readValue(loader);
        this.callbackType = (CallHistoryCallbackType) in.readValue(loader);
        this.lineId = (Integer) in.readValue(loader);
        this.lineLabel = (String) in.readValue(loader);
        this.callbackPhoneNumberType = (PhoneNumberType) in.readValue(loader);
        this.callerIdDisposition = (CallHistoryCallerIdDisposition) in.readValue(loader);
        this.callingSpecificsAssistantContactId = (String) in.readValue(loader);
        this.assistantName = (String) in.readValue(loader);
        this.callingSpecificsExecutiveContactId = (String) in.readValue(loader);
        this.redirectionDetailsContactId = (String) in.readValue(loader);
        this.redirectionDetailsPhoneNumber = (String) in.readValue(loader);
        this.redirectionDetailsSipUrl = (String) in.readValue(loader);
        this.redirectionDetailsReason = (String) in.readValue(loader);
        this.resolvedContactId = (String) in.readValue(loader);
    }

    /**
     * The Parcelable framework locates this field by the name CREATOR.
     */
    public static final Parcelable.Creator<CallHistoryRecord> CREATOR =
        new Parcelable.Creator<CallHistoryRecord>() {
            @Override
            public CallHistoryRecord createFromParcel(Parcel in) {
                return new CallHistoryRecord(in);
            }

            @Override
            public CallHistoryRecord[] newArray(int size) {
                return new CallHistoryRecord[size];
            }
        };
}
