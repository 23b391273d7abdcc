package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

/**
 * PRIVATE: `ConversationNotificationInfo`
 */
public class ConversationNotificationInfo implements Parcelable {
    /**
     * Post for a particular Conversation
     * Conversation Id.<br>Type = `String`, Required = `true`, <b>Default:</b> `""`
     */
    public String conversationId = "";
    /**
     * URI to the Conversation.<br>Type = `String`, Required = `true`, <b>Default:</b> `""`
     */
    public String conversationUrl = "";
    /**
     * ID of the source Activity.<br>Type = `String`, Required = `true`, <b>Default:</b> `""`
     */
    public String activityId = "";
    /**
     * Refers to the `objectType` of the source activity.<br>Type = `String`, Required = `true`, <b>Default:</b> `""`
     */
    public String activityObjectType = "";
    /**
     * Refers to the `target` object type of the source activity.<br>Type = `String`, Required = `true`, <b>Default:</b> `""`
     */
    public String targetObjectType = "";
    /**
     * Refers to the `verb` of the source activity.<br>Type = `String`, Required = `true`, <b>Default:</b> `""`
     */
    public String verb = "";
    /**
     * Temporary client ID of the activity.<br>Type = `String`, Required = `true`, <b>Default:</b> `""`
     */
    public String clientTempId = "";

    //region Defaults Interface
    /**
     * Default Constructor
     */
    public ConversationNotificationInfo(){
        // Delegates to the defaulting constructor. Here that changes nothing beyond the field
        // initializers.
        this(true);
    }

    /**
     * Parcelable Constructor
     */
    public ConversationNotificationInfo(Parcel in) {
        // Obtain class loader for readValue() calls
        ClassLoader classLoader = getClass().getClassLoader();

        // Read order matches writeToParcel exactly. A string written as null comes back as null
        // and replaces the initializer value.
        conversationId = (String)in.readValue(classLoader);
        conversationUrl = (String)in.readValue(classLoader);
        activityId = (String)in.readValue(classLoader);
        activityObjectType = (String)in.readValue(classLoader);
        targetObjectType = (String)in.readValue(classLoader);
        verb = (String)in.readValue(classLoader);
        clientTempId = (String)in.readValue(classLoader);

    }

    /**
     * Constructor
     *
     * @param useDefaults Optional parameter set to true to use the default values.  False skips assigning the defaults.
     */
    public ConversationNotificationInfo(boolean useDefaults){
        // Every field already has a "" initializer, so true and false produce the same object, and
        // these assignments only repeat those values.
        if (useDefaults) {
            conversationId = "";
            conversationUrl = "";
            activityId = "";
            activityObjectType = "";
            targetObjectType = "";
            verb = "";
            clientTempId = "";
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

        if(obj == null || getClass() != obj.getClass()) {
            return false;
        }

        ConversationNotificationInfo that = (ConversationNotificationInfo)obj;

        // Objects.equals treats null and a non-null string as different. An instance read from a
        // parcel that carried nulls therefore does not equal a default one.
        return  Objects.equals(conversationId, that.conversationId) &&
                Objects.equals(conversationUrl, that.conversationUrl) &&
                Objects.equals(activityId, that.activityId) &&
                Objects.equals(activityObjectType, that.activityObjectType) &&
                Objects.equals(targetObjectType, that.targetObjectType) &&
                Objects.equals(verb, that.verb) &&
                Objects.equals(clientTempId, that.clientTempId);
    }

    /**
     * Calculates the hashcode for the object.
     *
     * @return Hashcode
     */
    @Override
    public int hashCode() {
        // This uses the same seven fields as equals, in the same order. A null field contributes
        // Objects.hash(null) = 31, so nulls still change the result through the running multiply.
        int result = 7;
        result = 31 * result + Objects.hash(conversationId);
        result = 31 * result + Objects.hash(conversationUrl);
        result = 31 * result + Objects.hash(activityId);
        result = 31 * result + Objects.hash(activityObjectType);
        result = 31 * result + Objects.hash(targetObjectType);
        result = 31 * result + Objects.hash(verb);
        result = 31 * result + Objects.hash(clientTempId);
        return result;
    }

    /**
     * String represenation of the object.
     *
     * @return String representation of the object.
     */
    @Override
    public String toString() {
        // Only conversationId is printed, passed through LogHelper.
        return String.format("ConversationNotificationInfo{conversationId=%s}", LogHelper.debugStringValue("conversationId", conversationId));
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
        // This is the wire order; keep it identical to the Parcel constructor. Each string is
        // tagged, so a null survives the round trip as null.
        dest.writeValue(conversationId);
        dest.writeValue(conversationUrl);
        dest.writeValue(activityId);
        dest.writeValue(activityObjectType);
        dest.writeValue(targetObjectType);
        dest.writeValue(verb);
        dest.writeValue(clientTempId);

    }

    /**
     * Parcelable Creator
     */
    public static final Creator<ConversationNotificationInfo> CREATOR = new Creator<ConversationNotificationInfo>() {
        @Override
        public ConversationNotificationInfo createFromParcel(Parcel source) {
            return new ConversationNotificationInfo(source);
        }

        @Override
        public ConversationNotificationInfo[] newArray(int size) {
            return new ConversationNotificationInfo[size];
        }
    };

    //endregion
}
