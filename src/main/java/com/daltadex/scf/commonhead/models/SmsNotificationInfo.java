/*
 * Bundles the identifiers and type strings for an SMS notification's chat and activity so they can
 * pass through a Parcel. The seven fields are written and read in one fixed sequence, and the
 * Parcel constructor must mirror writeToParcel exactly, or readValue hands back a value whose cast
 * fails or that lands in the wrong field. equals and hashCode fold in all seven fields, and
 * toString exposes only smsChatId.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.Objects;
import java.util.UUID;

public class SmsNotificationInfo implements Parcelable {
    public UUID smsChatId;
    public String smsChatUrl = "";
    public UUID activityId;
    public String activityObjectType = "";
    public String targetObjectType = "";
    public String verb = "";
    public UUID clientTempId;

    /**
     * With true, the three UUID fields get the ModelConstants.EMPTY_UUID placeholder; with false
     * they stay null while the four strings keep their empty initializers.
     */
    public SmsNotificationInfo(boolean initMembers) {
        if (initMembers) {
            this.smsChatId = ModelConstants.EMPTY_UUID;
            this.smsChatUrl = "";
            this.activityId = ModelConstants.EMPTY_UUID;
            this.activityObjectType = "";
            this.targetObjectType = "";
            this.verb = "";
            this.clientTempId = ModelConstants.EMPTY_UUID;
        }
    }

    public SmsNotificationInfo() {
        this(true);
    }
    /**
     * This class's loader is handed to every readValue call for values that need a class lookup;
     * the read order of chat id, chat URL, activity id, activity object type, target object type,
     * verb and client temp id matches writeToParcel one for one.
     */
    public SmsNotificationInfo(Parcel parcel) {
        ClassLoader cl = this.getClass().getClassLoader();
        this.smsChatId = (UUID)parcel.readValue(cl);
        this.smsChatUrl = (String)parcel.readValue(cl);
        this.activityId = (UUID)parcel.readValue(cl);
        this.activityObjectType = (String)parcel.readValue(cl);
        this.targetObjectType = (String)parcel.readValue(cl);
        this.verb = (String)parcel.readValue(cl);
        this.clientTempId = (UUID)parcel.readValue(cl);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (o == null || getClass() != o.getClass())
            return false;
        SmsNotificationInfo instance = (SmsNotificationInfo) o;
        // Objects.equals treats two nulls as equal and never matches a null against a non-null
        // value, so an instance built with initMembers false only equals another whose UUIDs are
        // also null.
        return Objects.equals(this.smsChatId, instance.smsChatId) &&
                Objects.equals(this.smsChatUrl, instance.smsChatUrl) &&
                Objects.equals(this.activityId, instance.activityId) &&
                Objects.equals(this.activityObjectType, instance.activityObjectType) &&
                Objects.equals(this.targetObjectType, instance.targetObjectType) &&
                Objects.equals(this.verb, instance.verb) &&
                Objects.equals(this.clientTempId, instance.clientTempId);
    }

    @Override
    public int hashCode() {
        // Each step multiplies by 31 and adds 31 plus the field's hash, so a null field and an
        // empty string both contribute 31 even though equals tells them apart; equal objects still
        // always get equal hashes.
        int result = 7;
        result = 31 * result + Objects.hash(this.smsChatId);
        result = 31 * result + Objects.hash(this.smsChatUrl);
        result = 31 * result + Objects.hash(this.activityId);
        result = 31 * result + Objects.hash(this.activityObjectType);
        result = 31 * result + Objects.hash(this.targetObjectType);
        result = 31 * result + Objects.hash(this.verb);
        result = 31 * result + Objects.hash(this.clientTempId);
        return result;
    }

    @Override
    public String toString() {
        // Only smsChatId, passed through LogHelper.debugStringValue, goes into the string; the URL
        // and the other fields are left out.
        return String.format("SmsNotificationInfo{smsChatId=%s}", LogHelper.debugStringValue("smsChatId", this.smsChatId));
    }
    
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.smsChatId);
        dest.writeValue(this.smsChatUrl);
        dest.writeValue(this.activityId);
        dest.writeValue(this.activityObjectType);
        dest.writeValue(this.targetObjectType);
        dest.writeValue(this.verb);
        dest.writeValue(this.clientTempId);
    }

    public static final Parcelable.Creator<SmsNotificationInfo> CREATOR = new Parcelable.Creator<SmsNotificationInfo>() {
        @Override
        public SmsNotificationInfo createFromParcel(Parcel source) {
            return new SmsNotificationInfo(source);
        }

        @Override
        public SmsNotificationInfo[] newArray(int size) {
            return new SmsNotificationInfo[size];
        }
    };
}
