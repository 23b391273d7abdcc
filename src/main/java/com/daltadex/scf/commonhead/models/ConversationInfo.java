package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.Objects;
import java.util.UUID;

/**
 * PRIVATE: `ConversationInfo`
 *
 * Provides all `Conversation` details
 */
public class ConversationInfo implements Parcelable {
    /**
     * Conversation ID, Type = `UUID`, Required = `true`, <b>Default:</b> {@link ModelConstants#EMPTY_UUID}
     */
    public UUID conversationId;
    /**
     * TRUE - Conversation is a 1-on-1 Space, Type = `Boolean`, Required = `true`, <b>Default:</b> `false`
     */
    public boolean isOneToOne = false;
    /**
     * Contains `OneToOne` Space-specific properties such as the initials for the other space participant.
     * For 1-on-1 Spaces, these are mutually exclusive to the `OTM` properties.
     * `OneToOne` Space-specific properties will be `undefined` or empty for `OTM` Spaces.
     * For non-`OneToOne` Spaces (including OTM Spaces), set the text to an empty string, Type = `com.daltadex.scf.commonhead.models.OneToOneInfo`, Required = `false`, <b>Default:</b> `new OneToOneInfo()`
     */
    public OneToOneInfo oneToOneInfo;
    /**
     * Contains the `OTM` or disposable email model if available, Type = `com.daltadex.scf.commonhead.models.RoomInfo`, Required = `false`, <b>Default:</b> `new RoomInfo()`
     */
    public RoomInfo roomInfo;
    /**
     * Subtitle text object for the Conversation, Type = `String`, Required = `true`, <b>Default:</b> `""`
     */
    public String subtitle = "";
    /**
     * TRUE - Conversation is favorited, Type = `Boolean`, Required = `true`, <b>Default:</b> `false`
     */
    public boolean isFavorited = false;
    /**
     * TRUE - Show team label on Space, Type = `Boolean`, Required = `true`, <b>Default:</b> `false`
     */
    public boolean showSpaceBelongsToTeamLabel = false;
    /**
     * URL link for Conversation Integration, Type = `String`, Required = `true`, <b>Default:</b> `""`
     */
    public String integrationsUrl = "";
    /**
     * TRUE - Integration info exists, Type = `Boolean`, Required = `true`, <b>Default:</b> `false`
     */
    public boolean integrationsEnabled = false;
    /**
     * URL link for Space Policy, Type = `String`, Required = `true`, <b>Default:</b> `""`
     */
    public String spacePolicy = "";
    /**
     * TRUE - Show Space Policy link on Space, Type = `Boolean`, Required = `true`, <b>Default:</b> `false`
     */
    public boolean showSpacePolicy = false;
    /**
     * Space Policy information, Type = `com.daltadex.scf.commonhead.models.SpacePolicyInfo`, Required = `false`, <b>Default:</b> `new SpacePolicyInfo()`
     */
    public SpacePolicyInfo policyInfo;
    /**
     * True - Space has been removed / left by the user, Type = `Boolean`, Required = `true`, <b>Default:</b> `false`
     */
    public boolean isRemoved = false;
    /**
     * Maximum size of avatar image, Type = `long`, Required = `true`, <b>Default:</b> `0`
     */
    public long maximumAvatarSize = 0;
    /**
     * Date the space was last seen, Type = `long`, Required = `true`, <b>Default:</b> `0`
     */
    public long lastSeenDate = 0;
    /**
     * Show space meeting capabilities button, Type = `Boolean`, Required = `true`, <b>Default:</b> `false`
     */
    public boolean showMeetingCapabilities = false;
    /**
     * Meeting information, Type = `com.daltadex.scf.commonhead.models.MeetingInfo`, Required = `false`, <b>Default:</b> `new MeetingInfo()`
     */
    public MeetingInfo meetingInfo;
    /**
     * Contains the `BackingGroup` Space-specific properties if available.
     * For non-`BackingGroup` Spaces, set the text to an empty string, Type = `com.daltadex.scf.commonhead.models.BackingGroupInfo`, Required = `false`, <b>Default:</b> `new BackingGroupInfo()`
     */
    public BackingGroupInfo backingGroupInfo;
    /**
     * The conversation is created by conversation XMPP or not.
     */
    public boolean isXMPP = false;

    //region Defaults Interface
    /**
     * Default Constructor
     */
    public ConversationInfo(){
        // Delegating gives the no-argument form the filled-in defaults. The string and boolean
        // field initializers run in every constructor regardless.
        this(true);
    }

    /**
     * Parcelable Constructor
     */
    public ConversationInfo(Parcel in) {
        // Obtain class loader for readValue() calls
        ClassLoader classLoader = getClass().getClassLoader();

        // Fields are read in exactly the order writeToParcel writes them. Each readValue consumes
        // one tagged value, so adding, dropping or swapping a field on only one side shifts every
        // later read onto the wrong type and fails with a ClassCastException. The class loader
        // lets readValue resolve the nested model classes.
        conversationId = (UUID)in.readValue(classLoader);
        // This cast unboxes, so a null here would throw NullPointerException. Values written by
        // writeToParcel are never null at this position, because the primitive is boxed on write.
        isOneToOne = (Boolean)in.readValue(classLoader);
        // This is null whenever the writer's field was null, for example on an instance built with
        // useDefaults set to false.
        oneToOneInfo = (OneToOneInfo)in.readValue(classLoader);
        roomInfo = (RoomInfo)in.readValue(classLoader);
        subtitle = (String)in.readValue(classLoader);
        isFavorited = (Boolean)in.readValue(classLoader);
        showSpaceBelongsToTeamLabel = (Boolean)in.readValue(classLoader);
        integrationsUrl = (String)in.readValue(classLoader);
        integrationsEnabled = (Boolean)in.readValue(classLoader);
        spacePolicy = (String)in.readValue(classLoader);
        showSpacePolicy = (Boolean)in.readValue(classLoader);
        policyInfo = (SpacePolicyInfo)in.readValue(classLoader);
        isRemoved = (Boolean)in.readValue(classLoader);
        // The (long) cast unboxes a Long. A value of any other boxed type, such as Integer, throws
        // ClassCastException instead of widening.
        maximumAvatarSize = (long)in.readValue(classLoader);
        lastSeenDate = (long)in.readValue(classLoader);
        showMeetingCapabilities = (Boolean)in.readValue(classLoader);
        meetingInfo = (MeetingInfo)in.readValue(classLoader);
        backingGroupInfo = (BackingGroupInfo)in.readValue(classLoader);
        // This is the last value in the stream. New fields must be appended at the same position
        // here and in writeToParcel.
        isXMPP = (Boolean)in.readValue(classLoader);

    }

    /**
     * Constructor
     *
     * @param useDefaults Optional parameter set to true to use the default values.  False skips assigning the defaults.
     */
    public ConversationInfo(boolean useDefaults){
        // The initializers for subtitle, integrationsUrl, spacePolicy and the primitives have
        // already run before this body. With false, only conversationId and the five nested info
        // objects stay null.
        if (useDefaults) {
            // All default instances share this constant, which is harmless because UUID is
            // immutable.
            conversationId = ModelConstants.EMPTY_UUID;
            oneToOneInfo = new OneToOneInfo();
            roomInfo = new RoomInfo();
            subtitle = "";
            integrationsUrl = "";
            spacePolicy = "";
            policyInfo = new SpacePolicyInfo();
            meetingInfo = new MeetingInfo();
            backingGroupInfo = new BackingGroupInfo();
        }
    }

    //endregion

    //region Standard Overrides

    /**
     * Checks if an object is equal to another object.
     *
     * @param obj Object to compare
     * @return <b>true</b> if the object are equal, otherwise <b>false</b>.
     */
    @Override
    public boolean equals(Object obj) {
        if(this == obj) {
            return true;
        }

        // Using getClass() rather than instanceof keeps equals symmetric: an instance of a
        // subclass never equals a plain ConversationInfo.
        if(obj == null || getClass() != obj.getClass()) {
            return false;
        }

        ConversationInfo that = (ConversationInfo)obj;

        // Objects.equals boxes the primitive fields but still compares them by value. Nested
        // models compare through their own equals, and two nulls count as equal.
        return  Objects.equals(conversationId, that.conversationId) &&
                Objects.equals(isOneToOne, that.isOneToOne) &&
                Objects.equals(oneToOneInfo, that.oneToOneInfo) &&
                Objects.equals(roomInfo, that.roomInfo) &&
                Objects.equals(subtitle, that.subtitle) &&
                Objects.equals(isFavorited, that.isFavorited) &&
                Objects.equals(showSpaceBelongsToTeamLabel, that.showSpaceBelongsToTeamLabel) &&
                Objects.equals(integrationsUrl, that.integrationsUrl) &&
                Objects.equals(integrationsEnabled, that.integrationsEnabled) &&
                Objects.equals(spacePolicy, that.spacePolicy) &&
                Objects.equals(showSpacePolicy, that.showSpacePolicy) &&
                Objects.equals(policyInfo, that.policyInfo) &&
                Objects.equals(isRemoved, that.isRemoved) &&
                Objects.equals(maximumAvatarSize, that.maximumAvatarSize) &&
                Objects.equals(lastSeenDate, that.lastSeenDate) &&
                Objects.equals(showMeetingCapabilities, that.showMeetingCapabilities) &&
                Objects.equals(meetingInfo, that.meetingInfo) &&
                Objects.equals(backingGroupInfo, that.backingGroupInfo) &&
                Objects.equals(isXMPP, that.isXMPP);
    }

    /**
     * Calculates the hashcode for the object.
     *
     * @return Hashcode
     */
    @Override
    public int hashCode() {
        // This must cover the same fields as equals so that equal objects hash alike.
        // Objects.hash(x) of one value is 31 + x.hashCode(), or 31 for null; a false flag adds 31
        // + 1237 = 1268. Int overflow wraps silently.
        int result = 7;
        result = 31 * result + Objects.hash(conversationId);
        result = 31 * result + Objects.hash(isOneToOne);
        result = 31 * result + Objects.hash(oneToOneInfo);
        result = 31 * result + Objects.hash(roomInfo);
        result = 31 * result + Objects.hash(subtitle);
        result = 31 * result + Objects.hash(isFavorited);
        result = 31 * result + Objects.hash(showSpaceBelongsToTeamLabel);
        result = 31 * result + Objects.hash(integrationsUrl);
        result = 31 * result + Objects.hash(integrationsEnabled);
        result = 31 * result + Objects.hash(spacePolicy);
        result = 31 * result + Objects.hash(showSpacePolicy);
        result = 31 * result + Objects.hash(policyInfo);
        result = 31 * result + Objects.hash(isRemoved);
        result = 31 * result + Objects.hash(maximumAvatarSize);
        result = 31 * result + Objects.hash(lastSeenDate);
        result = 31 * result + Objects.hash(showMeetingCapabilities);
        result = 31 * result + Objects.hash(meetingInfo);
        result = 31 * result + Objects.hash(backingGroupInfo);
        result = 31 * result + Objects.hash(isXMPP);
        return result;
    }

    /**
     * String represenation of the object.
     *
     * @return String representation of the object.
     */
    @Override
    public String toString() {
        // Only the conversation ID is printed, passed through LogHelper, not the whole model.
        return String.format("ConversationInfo{conversationId=%s}", LogHelper.debugStringValue("conversationId", conversationId));
    }

    //endregion

    //region Parcelable

    /**
     * Describe the kinds of special objects contained in this Parcelable's marshaled representation.
     *
     * @return A bitmask indicating the set of special object types marshaled by the Parcelable.
     */
    @Override
    public int describeContents() {
        // Zero means none of the written values are file descriptors.
        return 0;
    }

    /**
     * Flatten this object in to a Parcel.
     *
     * @param dest The Parcel in which the object should be written.
     * @param flags Additional flags about how the object should be written.
     *              May be 0 or {@link Parcelable#PARCELABLE_WRITE_RETURN_VALUE}.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order is the wire format that the Parcel constructor reads back, so keep both lists
        // identical. UUID is not Parcelable, so writeValue stores it as a Serializable.
        dest.writeValue(conversationId);
        dest.writeValue(isOneToOne);
        dest.writeValue(oneToOneInfo);
        dest.writeValue(roomInfo);
        dest.writeValue(subtitle);
        dest.writeValue(isFavorited);
        dest.writeValue(showSpaceBelongsToTeamLabel);
        dest.writeValue(integrationsUrl);
        dest.writeValue(integrationsEnabled);
        dest.writeValue(spacePolicy);
        dest.writeValue(showSpacePolicy);
        dest.writeValue(policyInfo);
        dest.writeValue(isRemoved);
        dest.writeValue(maximumAvatarSize);
        dest.writeValue(lastSeenDate);
        dest.writeValue(showMeetingCapabilities);
        dest.writeValue(meetingInfo);
        dest.writeValue(backingGroupInfo);
        dest.writeValue(isXMPP);

    }

    /**
     * Parcelable Creator
     */
    public static final Creator<ConversationInfo> CREATOR = new Creator<ConversationInfo>() {
        @Override
        public ConversationInfo createFromParcel(Parcel source) {
            // Android finds this public static field by the name CREATOR when unparceling, so
            // renaming it breaks reading.
            return new ConversationInfo(source);
        }

        @Override
        public ConversationInfo[] newArray(int size) {
            // The elements start as null.
            return new ConversationInfo[size];
        }
    };

    //endregion
}
