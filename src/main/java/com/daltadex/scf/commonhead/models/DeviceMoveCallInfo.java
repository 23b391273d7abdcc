/*
 * Groups three buttons and a message label for a move-call view and sends them between Android
 * components as a Parcelable. The Parcel constructor reads the four values in the same order
 * writeToParcel writes them, CREATOR hands unparceling to that constructor, and equals and
 * hashCode both use all four fields.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.Objects;

/**
 * Data model of the device move call info
 */
public class DeviceMoveCallInfo implements Parcelable {
    /** Connected button */
    public Button connectedButton;
    /** Disconnect button */
    public Button disconnectButton;
    /** Move call button */
    public Button moveCallButton;
    /** Message text */
    public Label msgText;

    /** Default constructor with default values initialized */
    public DeviceMoveCallInfo() {
        this(true);
    }
    /**
     * Constructor
     * @param init Mark whether init property value once constructed.
     *             If this parameter value is false, most properties will be null unless you assign value explicitly.
     */
    public DeviceMoveCallInfo(boolean init) {
        // With init true, the three buttons start as the same ModelConstants.EMPTY_BUTTON
        // reference and msgText gets its own Label. With init false, all four fields stay null.
        if (init) {
            connectedButton = ModelConstants.EMPTY_BUTTON;
            disconnectButton = ModelConstants.EMPTY_BUTTON;
            moveCallButton = ModelConstants.EMPTY_BUTTON;
            msgText = new Label();
        }
    }

    /**
     * No primitives are read, so any field comes back null if it was null when written. The order
     * must match writeToParcel.
     */
    public DeviceMoveCallInfo(Parcel parcel) {
        ClassLoader cl = getClass().getClassLoader();
        connectedButton = (Button) parcel.readValue(cl);
        disconnectButton = (Button) parcel.readValue(cl);
        moveCallButton = (Button) parcel.readValue(cl);
        msgText = (Label) parcel.readValue(cl);
    }

    /**
     * Unparceling goes through the Parcel constructor, and newArray yields an array of nulls for
     * Android to fill.
     */
    public static final Creator<DeviceMoveCallInfo> CREATOR = new Creator<DeviceMoveCallInfo>() {
        @Override
        public DeviceMoveCallInfo createFromParcel(Parcel in) {
            return new DeviceMoveCallInfo(in);
        }

        @Override
        public DeviceMoveCallInfo[] newArray(int size) {
            return new DeviceMoveCallInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        DeviceMoveCallInfo that = (DeviceMoveCallInfo) o;
        return Objects.equals(connectedButton, that.connectedButton) && Objects.equals(disconnectButton, that.disconnectButton) && Objects.equals(moveCallButton, that.moveCallButton) && Objects.equals(msgText, that.msgText);
    }

    @Override
    public int hashCode() {
        // A null field still shifts the hash, contributing Objects.hash(null) = 31 after the
        // running value is multiplied by 31.
        int hashCode = 7;
        hashCode = 31 * hashCode + Objects.hash(connectedButton);
        hashCode = 31 * hashCode + Objects.hash(disconnectButton);
        hashCode = 31 * hashCode + Objects.hash(moveCallButton);
        hashCode = 31 * hashCode + Objects.hash(msgText);
        return hashCode;
    }

    /**
     * Only connectedButton is included, passed with its name to LogHelper.debugStringValue.
     */
    @Override
    public String toString() {
        return String.format("DeviceMoveCallInfo{connectedButton=%s}", LogHelper.debugStringValue("connectedButton", connectedButton));
    }

    /**
     * The four values are written in the order the Parcel constructor reads them, so add or
     * reorder fields in both places together.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeValue(connectedButton);
        parcel.writeValue(disconnectButton);
        parcel.writeValue(moveCallButton);
        parcel.writeValue(msgText);
    }
}
