/*
 * Holds a call id, a self id, two flags (being controlled and self sharing), a list of
 * RemoteControlContactInfo participants, a message string and an end-control Button as one
 * Parcelable value. The seven fields travel through a Parcel in a single fixed order shared by
 * writeToParcel and the Parcel constructor. equals compares the same seven fields, and hashCode
 * folds them in that order from a seed of 7.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.List;
import java.util.Objects;

public class RdcInfo implements Parcelable {
    public String callId = "";
    public boolean isBeingControlled = false;
    public String selfId = "";
    public boolean isSelfSharing = false;
    public List<RemoteControlContactInfo> participants;
    public String controlleeMessage = "";
    public Button endControlButton;

    public RdcInfo(Parcel in) {
        ClassLoader cl = getClass().getClassLoader();
        callId = (String) in.readValue(cl);
        isBeingControlled = (boolean) in.readValue(cl);
        selfId = (String) in.readValue(cl);
        isSelfSharing = (boolean) in.readValue(cl);
        // The cast to List<RemoteControlContactInfo> is unchecked, so the list's element types are
        // whatever the Parcel held; its elements are resolved through the same class loader.
        participants = (List<RemoteControlContactInfo>) in.readValue(cl);
        controlleeMessage = (String) in.readValue(cl);
        endControlButton = (Button) in.readValue(cl);
    }

    public RdcInfo(boolean setDefaults) {
        // With true, participants and endControlButton point at the ModelConstants values instead
        // of new objects; with false they stay null. The two booleans are never set here and keep
        // false from their initializers.
        if (!setDefaults) return;

        callId = "";
        selfId = "";
        participants = ModelConstants.EMPTY_LIST;
        controlleeMessage = "";
        endControlButton = ModelConstants.EMPTY_BUTTON;
    }

    public RdcInfo() {
        this(true);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        RdcInfo that = (RdcInfo) o;

        // participants is compared with the list's own equals, which for standard List types means
        // the same elements in the same order.
        return Objects.equals(this.callId, that.callId)
            && Objects.equals(this.isBeingControlled, that.isBeingControlled)
            && Objects.equals(this.selfId, that.selfId)
            && Objects.equals(this.isSelfSharing, that.isSelfSharing)
            && Objects.equals(this.participants, that.participants)
            && Objects.equals(this.controlleeMessage, that.controlleeMessage)
            && Objects.equals(this.endControlButton, that.endControlButton)
        ;
    }

    @Override
    public int hashCode() {
        int result = 7;

        result = 31 * result + Objects.hash(callId);
        // Booleans are boxed before hashing; Boolean hashes true as 1231 and false as 1237.
        result = 31 * result + Objects.hash(isBeingControlled);
        result = 31 * result + Objects.hash(selfId);
        result = 31 * result + Objects.hash(isSelfSharing);
        result = 31 * result + Objects.hash(participants);
        result = 31 * result + Objects.hash(controlleeMessage);
        result = 31 * result + Objects.hash(endControlButton);

        return result;
    }

    @Override
    public String toString() {
        // Only callId is included; the participants and button are left out of the string.
        return String.format("RdcInfo{"
            + "callId=%s"
            + "}",
            LogHelper.debugStringValue("callId", callId));
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(callId);
        dest.writeValue(isBeingControlled);
        dest.writeValue(selfId);
        dest.writeValue(isSelfSharing);
        // writeValue writes the list with each element in turn; it must stay fifth to match the
        // constructor.
        dest.writeValue(participants);
        dest.writeValue(controlleeMessage);
        dest.writeValue(endControlButton);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<RdcInfo> CREATOR = new Parcelable.Creator<RdcInfo>() {
        @Override
        public RdcInfo createFromParcel(Parcel in) {
            return new RdcInfo(in);
        }

        @Override
        public RdcInfo[] newArray(int size) {
            return new RdcInfo[size];
        }
    };

}
