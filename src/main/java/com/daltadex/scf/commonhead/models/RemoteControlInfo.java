/*
 * The state of remote control within a call. It bundles the call ID, an action-owner contact, a
 * contact record, a list of contacts, an info type, mouse, keyboard and clipboard event details,
 * and three flags. All eleven fields go through one parcel in a fixed order, with the nested
 * objects and the contact list written in place by writeValue. equals and hashCode cover every
 * field, so a difference in any nested contact or event detail makes two instances unequal.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.List;
import java.util.Objects;

@SuppressWarnings("unused")
public class RemoteControlInfo implements Parcelable {
    public String callId = "";
    public RemoteControlContactInfo remoteControlActionOwner;
    public RemoteControlContactInfo remoteControlContactInfo;
    public List<RemoteControlContactInfo> remoteControlContacts;
    public RemoteControlInfoType InfoType;
    public RemoteControlMouseEventInfo mouseEventInfo;
    public RemoteControlKeyboardEventInfo keyboardEventInfo;
    public RemoteControlClipboardEventInfo clipBoardEventInfo;
    public boolean isSessionEstablished = false;
    public boolean isSelfSharing = false;
    public boolean isUsingStandaloneModifier = false;

    @SuppressWarnings("RedundantSuppression")
    public RemoteControlInfo() {
        this(true);
    }

    @SuppressWarnings("WeakerAccess")
    public RemoteControlInfo(boolean initializeProperties) {
        // With true, each nested object is a fresh default instance, so two default infos never
        // share one, and the contact list is ModelConstants.EMPTY_LIST assigned without copying.
        // With false, only callId (empty) and the three flags (false) have values, and every other
        // field stays null.
        if (initializeProperties) {
            this.callId = "";
            this.remoteControlActionOwner = new RemoteControlContactInfo();
            this.remoteControlContactInfo = new RemoteControlContactInfo();
            this.remoteControlContacts = ModelConstants.EMPTY_LIST;
            // The first declared constant of RemoteControlInfoType serves as the default type.
            this.InfoType = com.daltadex.scf.commonhead.models.RemoteControlInfoType.values()[0];
            this.mouseEventInfo = new RemoteControlMouseEventInfo();
            this.keyboardEventInfo = new RemoteControlKeyboardEventInfo();
            this.clipBoardEventInfo = new RemoteControlClipboardEventInfo();
        }
    }

    @SuppressWarnings({"WeakerAccess", "unchecked"})
    public RemoteControlInfo(Parcel in) {
        ClassLoader cl = this.getClass().getClassLoader();
        // These are eleven reads in exactly the order of writeToParcel; nested Parcelable values
        // are rebuilt through their CREATOR, which is found through this class's loader.
        this.callId = (String) in.readValue(cl);
        this.remoteControlActionOwner = (RemoteControlContactInfo) in.readValue(cl);
        this.remoteControlContactInfo = (RemoteControlContactInfo) in.readValue(cl);
        // Unchecked cast: the list comes back as a generic list whose elements were rebuilt from
        // the parcel as they were written.
        this.remoteControlContacts = (List<RemoteControlContactInfo>) in.readValue(cl);
        this.InfoType = (RemoteControlInfoType) in.readValue(cl);
        this.mouseEventInfo = (RemoteControlMouseEventInfo) in.readValue(cl);
        this.keyboardEventInfo = (RemoteControlKeyboardEventInfo) in.readValue(cl);
        this.clipBoardEventInfo = (RemoteControlClipboardEventInfo) in.readValue(cl);
        // These three casts unbox, which relies on writeToParcel storing each primitive flag as a
        // non-null Boolean.
        this.isSessionEstablished = (Boolean) in.readValue(cl);
        this.isSelfSharing = (Boolean) in.readValue(cl);
        this.isUsingStandaloneModifier = (Boolean) in.readValue(cl);
    }

    public static final Creator<RemoteControlInfo> CREATOR = new Creator<RemoteControlInfo>() {
        @Override
        public RemoteControlInfo createFromParcel(Parcel source) {
            return new RemoteControlInfo(source);
        }

        @Override
        public RemoteControlInfo[] newArray(int size) {
            return new RemoteControlInfo[size];
        }
    };

    @SuppressWarnings("EqualsWhichDoesntCheckParameterClass")
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null || getClass() != other.getClass()) {
            return false;
        }

        RemoteControlInfo that = (RemoteControlInfo) other;

        // Nested objects compare through their own equals, and remoteControlContacts compares
        // element by element in order, so every contact and event detail must match for two infos
        // to be equal.
        return Objects.equals(this.callId, that.callId)
                && Objects.equals(this.remoteControlActionOwner, that.remoteControlActionOwner)
                && Objects.equals(this.remoteControlContactInfo, that.remoteControlContactInfo)
                && Objects.equals(this.remoteControlContacts, that.remoteControlContacts)
                && Objects.equals(this.InfoType, that.InfoType)
                && Objects.equals(this.mouseEventInfo, that.mouseEventInfo)
                && Objects.equals(this.keyboardEventInfo, that.keyboardEventInfo)
                && Objects.equals(this.clipBoardEventInfo, that.clipBoardEventInfo)
                && Objects.equals(this.isSessionEstablished, that.isSessionEstablished)
                && Objects.equals(this.isSelfSharing, that.isSelfSharing)
                && Objects.equals(this.isUsingStandaloneModifier, that.isUsingStandaloneModifier);
    }

    @Override
    public int hashCode() {
        // This uses the same fold as the other models: start at 217, then for each field multiply
        // by 31 and add its Objects.hash. For example, a true isUsingStandaloneModifier adds 31 +
        // 1231 = 1262 at the last step.
        return ((((((((((217 + Objects.hash(this.callId)) * 31 + Objects.hash(this.remoteControlActionOwner)) * 31
                + Objects.hash(this.remoteControlContactInfo)) * 31 + Objects.hash(this.remoteControlContacts)) * 31
                + Objects.hash(this.InfoType)) * 31 + Objects.hash(this.mouseEventInfo)) * 31
                + Objects.hash(this.keyboardEventInfo)) * 31 + Objects.hash(this.clipBoardEventInfo)) * 31
                + Objects.hash(this.isSessionEstablished)) * 31 + Objects.hash(this.isSelfSharing)) * 31
                + Objects.hash(this.isUsingStandaloneModifier);
    }

    @NonNull
    @Override
    public String toString() {
        // Only callId is shown; the contact and event details stay out of the string.
        return String.format("RemoteControlInfo{callId=%s}",
                LogHelper.debugStringValue("callId", this.callId));
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.callId);
        dest.writeValue(this.remoteControlActionOwner);
        dest.writeValue(this.remoteControlContactInfo);
        dest.writeValue(this.remoteControlContacts);
        dest.writeValue(this.InfoType);
        dest.writeValue(this.mouseEventInfo);
        dest.writeValue(this.keyboardEventInfo);
        dest.writeValue(this.clipBoardEventInfo);
        dest.writeValue(this.isSessionEstablished);
        dest.writeValue(this.isSelfSharing);
        dest.writeValue(this.isUsingStandaloneModifier);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
