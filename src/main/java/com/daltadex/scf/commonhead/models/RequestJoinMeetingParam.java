/*
 * Carries the inputs of a request to join a meeting: the raw input value, its origin and click
 * time, a conversation and a meeting UUID, and identifiers such as correlationId, mtid, joinTXId
 * and eventId. It travels between processes as an Android Parcelable, where writeToParcel and the
 * Parcel constructor must agree on one thirteen-field order. equals and hashCode include all
 * thirteen fields, while toString exposes only inputValue.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.Objects;

public class RequestJoinMeetingParam implements Parcelable {

    /**
     * Reads thirteen values in writeToParcel's order. The two UUIDs come back through readValue's
     * Serializable path using this class loader, and a null UUID written by writeValue is read
     * back as null.
     */
    public RequestJoinMeetingParam(Parcel in) {
        ClassLoader cl = getClass().getClassLoader();
        this.inputValue = (String)in.readValue(cl);
        this.origin = (String)in.readValue(cl);
        this.userClickTime = (String)in.readValue(cl);
        this.conversationID = (java.util.UUID)in.readValue(cl);
        this.isConversation = (boolean)in.readValue(cl);
        this.correlationId = (String)in.readValue(cl);
        this.mtid = (String)in.readValue(cl);
        this.joinTXId = (String)in.readValue(cl);
        this.en = (String)in.readValue(cl);
        this.convergedArch = (String)in.readValue(cl);
        this.meetingId = (java.util.UUID)in.readValue(cl);
        this.eventId = (String)in.readValue(cl);
        this.customizedName = (String)in.readValue(cl);
    }

    public RequestJoinMeetingParam() {
        this(true);
    }

    /**
     * Passing false leaves conversationID and meetingId null, since those fields have no
     * initializer. Every String is empty and isConversation is false either way.
     */
    public RequestJoinMeetingParam(boolean initialiseFields) {
        if (initialiseFields) {
            this.inputValue = "";
            this.origin = "";
            this.userClickTime = "";
            // Both UUID fields receive the shared ModelConstants.EMPTY_UUID reference rather than
            // a new object.
            this.conversationID = ModelConstants.EMPTY_UUID;
            this.correlationId = "";
            this.mtid = "";
            this.joinTXId = "";
            this.en = "";
            this.convergedArch = "";
            this.meetingId = ModelConstants.EMPTY_UUID;
            this.eventId = "";
            this.customizedName = "";
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        final RequestJoinMeetingParam other = (RequestJoinMeetingParam)o;

        // iter becomes 1 at the first differing field and blocks the rest. Objects.equals treats
        // two null UUIDs as equal, so instances built with false still compare without throwing.
        int iter = 0;

        if (iter == 0 && !Objects.equals(this.inputValue, other.inputValue)) iter = 1;
        if (iter == 0 && !Objects.equals(this.origin, other.origin)) iter = 1;
        if (iter == 0 && !Objects.equals(this.userClickTime, other.userClickTime)) iter = 1;
        if (iter == 0 && !Objects.equals(this.conversationID, other.conversationID)) iter = 1;
        if (iter == 0 && !Objects.equals(this.isConversation, other.isConversation)) iter = 1;
        if (iter == 0 && !Objects.equals(this.correlationId, other.correlationId)) iter = 1;
        if (iter == 0 && !Objects.equals(this.mtid, other.mtid)) iter = 1;
        if (iter == 0 && !Objects.equals(this.joinTXId, other.joinTXId)) iter = 1;
        if (iter == 0 && !Objects.equals(this.en, other.en)) iter = 1;
        if (iter == 0 && !Objects.equals(this.convergedArch, other.convergedArch)) iter = 1;
        if (iter == 0 && !Objects.equals(this.meetingId, other.meetingId)) iter = 1;
        if (iter == 0 && !Objects.equals(this.eventId, other.eventId)) iter = 1;
        if (iter == 0 && !Objects.equals(this.customizedName, other.customizedName)) iter = 1;
        return iter == 0;
    }

    @Override
    public int hashCode() {
        // Starts at 217 and folds each field in as hashcode*31 + Objects.hash(field), where
        // Objects.hash(x) is 31 plus x's hash, or 31 for null. With inputValue empty the first
        // step gives 217*31 + 31 = 6758; with origin also empty the next gives 6758*31 + 31 =
        // 209529. Later steps overflow and wrap silently under int arithmetic.
        int hashcode = 217;
        hashcode = hashcode * 31 + Objects.hash(this.inputValue);
        hashcode = hashcode * 31 + Objects.hash(this.origin);
        hashcode = hashcode * 31 + Objects.hash(this.userClickTime);
        hashcode = hashcode * 31 + Objects.hash(this.conversationID);
        hashcode = hashcode * 31 + Objects.hash(this.isConversation);
        hashcode = hashcode * 31 + Objects.hash(this.correlationId);
        hashcode = hashcode * 31 + Objects.hash(this.mtid);
        hashcode = hashcode * 31 + Objects.hash(this.joinTXId);
        hashcode = hashcode * 31 + Objects.hash(this.en);
        hashcode = hashcode * 31 + Objects.hash(this.convergedArch);
        hashcode = hashcode * 31 + Objects.hash(this.meetingId);
        hashcode = hashcode * 31 + Objects.hash(this.eventId);
        hashcode = hashcode * 31 + Objects.hash(this.customizedName);
        return hashcode;
    }

    @Override
    public String toString() {
        // Only inputValue is printed, via LogHelper.debugStringValue; identifiers such as
        // correlationId stay out of the output.
        final StringBuffer sb = new StringBuffer("RequestJoinMeetingParam{inputValue=");
        sb.append(LogHelper.debugStringValue("inputValue", this.inputValue));
        sb.append("}");
        return sb.toString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This write order is the contract the Parcel constructor reads back. Changing it here
        // without changing it there misaligns every later field.
        dest.writeValue(this.inputValue);
        dest.writeValue(this.origin);
        dest.writeValue(this.userClickTime);
        dest.writeValue(this.conversationID);
        dest.writeValue(this.isConversation);
        dest.writeValue(this.correlationId);
        dest.writeValue(this.mtid);
        dest.writeValue(this.joinTXId);
        dest.writeValue(this.en);
        dest.writeValue(this.convergedArch);
        dest.writeValue(this.meetingId);
        dest.writeValue(this.eventId);
        dest.writeValue(this.customizedName);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<RequestJoinMeetingParam> CREATOR = new Parcelable.Creator<RequestJoinMeetingParam>() {
        @Override
        public RequestJoinMeetingParam createFromParcel(Parcel in) {
            return new RequestJoinMeetingParam(in);
        }

        @Override
        public RequestJoinMeetingParam[] newArray(int size) {
            return new RequestJoinMeetingParam[size];
        }
    };

    public String inputValue = "";
    public String origin = "";
    public String userClickTime = "";
    /**
     * Has no initializer, so it is null unless the constructor ran with true or the parcel
     * supplied a value.
     */
    public java.util.UUID conversationID;
    public boolean isConversation = false;
    public String correlationId = "";
    public String mtid = "";
    public String joinTXId = "";
    public String en = "";
    public String convergedArch = "";
    public java.util.UUID meetingId;
    public String eventId = "";
    public String customizedName = "";
}
