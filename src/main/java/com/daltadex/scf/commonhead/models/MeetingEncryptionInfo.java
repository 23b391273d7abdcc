/*
 * Holds the text, values and show flags for a meeting's encryption details and carries them
 * between Android components through a Parcel. writeToParcel writes all twelve fields in one fixed
 * order, and the Parcel constructor, reached through CREATOR, reads them back in that same order,
 * so the two must always be edited together. equals and hashCode cover every field, while toString
 * reports only highlightText.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class MeetingEncryptionInfo implements Parcelable {
    public String highlightText = "";
    public boolean showSecurityCodeInfo = false;
    /**
     * Has no initializer, so it stays null unless the boolean constructor gets true or a parcel
     * supplies it; the same holds for encryptedConnections.
     */
    public MeetingSecurityCodeInfo securityCodeInfo;
    public String serverConnectionLabel = "";
    public String serverConnection = "";
    public String mediaConnectionLabel = "";
    public String mediaConnection = "";
    public boolean showEncryptedConnections = false;
    public EncryptedConnections encryptedConnections;
    public boolean showMeetingPlatformInfo = false;
    public String meetingPlatformLabel = "";
    public String meetingPlatform = "";

    /**
     * Delegates with true, so a plain new instance has both nested objects created rather than
     * null.
     */
    public MeetingEncryptionInfo() {
        this(true);
    }

    /**
     * Strings already start as "" and flags as false from the field initializers, so false differs
     * from true only in leaving securityCodeInfo and encryptedConnections null.
     */
    public MeetingEncryptionInfo(boolean assignDefaults) {
        if (assignDefaults) {
            this.highlightText = "";
            this.securityCodeInfo = new MeetingSecurityCodeInfo();
            this.serverConnectionLabel = "";
            this.serverConnection = "";
            this.mediaConnectionLabel = "";
            this.mediaConnection = "";
            this.encryptedConnections = new EncryptedConnections();
            this.meetingPlatformLabel = "";
            this.meetingPlatform = "";
        }
    }

    /**
     * Each readValue overwrites an initialized field in the order writeToParcel used; reading out
     * of order would hand a value to the wrong field or fail a cast. The class's own loader is
     * what readValue uses to resolve the nested types.
     */
    public MeetingEncryptionInfo(Parcel in) {
        ClassLoader classLoader = getClass().getClassLoader();
        this.highlightText = (String) in.readValue(classLoader);
        // The Boolean is unboxed into a primitive, so a null at this position would throw
        // NullPointerException; writeToParcel boxes a primitive flag, so its own output never
        // holds null here.
        this.showSecurityCodeInfo = (Boolean) in.readValue(classLoader);
        this.securityCodeInfo = (MeetingSecurityCodeInfo) in.readValue(classLoader);
        this.serverConnectionLabel = (String) in.readValue(classLoader);
        this.serverConnection = (String) in.readValue(classLoader);
        this.mediaConnectionLabel = (String) in.readValue(classLoader);
        this.mediaConnection = (String) in.readValue(classLoader);
        this.showEncryptedConnections = (Boolean) in.readValue(classLoader);
        this.encryptedConnections = (EncryptedConnections) in.readValue(classLoader);
        this.showMeetingPlatformInfo = (Boolean) in.readValue(classLoader);
        this.meetingPlatformLabel = (String) in.readValue(classLoader);
        this.meetingPlatform = (String) in.readValue(classLoader);
    }

    /**
     * Demands the exact runtime class, so a subclass instance never equals a plain one;
     * Objects.equals accepts null strings and nested objects on either side.
     */
    @Override
    public boolean equals(Object second) {
        if (this == second) return true;

        if (second == null || getClass() != second.getClass()) return false;

        MeetingEncryptionInfo typedSecond = (MeetingEncryptionInfo) second;

        return Objects.equals(this.highlightText, typedSecond.highlightText)
                && Objects.equals(this.showSecurityCodeInfo, typedSecond.showSecurityCodeInfo)
                && Objects.equals(this.securityCodeInfo, typedSecond.securityCodeInfo)
                && Objects.equals(this.serverConnectionLabel, typedSecond.serverConnectionLabel)
                && Objects.equals(this.serverConnection, typedSecond.serverConnection)
                && Objects.equals(this.mediaConnectionLabel, typedSecond.mediaConnectionLabel)
                && Objects.equals(this.mediaConnection, typedSecond.mediaConnection)
                && Objects.equals(this.showEncryptedConnections, typedSecond.showEncryptedConnections)
                && Objects.equals(this.encryptedConnections, typedSecond.encryptedConnections)
                && Objects.equals(this.showMeetingPlatformInfo, typedSecond.showMeetingPlatformInfo)
                && Objects.equals(this.meetingPlatformLabel, typedSecond.meetingPlatformLabel)
                && Objects.equals(this.meetingPlatform, typedSecond.meetingPlatform);
    }

    /**
     * Starts from 7 and folds each field in with multiplier 31; Objects.hash of one value is 31
     * plus its hash, or 31 for null, so an empty highlightText contributes 31 at the first step.
     * It walks the same fields as equals, which keeps equal objects on equal hashes.
     */
    @Override
    public int hashCode() {
        int hash = 7;
        hash = 31 * hash + Objects.hash(this.highlightText);
        hash = 31 * hash + Objects.hash(this.showSecurityCodeInfo);
        hash = 31 * hash + Objects.hash(this.securityCodeInfo);
        hash = 31 * hash + Objects.hash(this.serverConnectionLabel);
        hash = 31 * hash + Objects.hash(this.serverConnection);
        hash = 31 * hash + Objects.hash(this.mediaConnectionLabel);
        hash = 31 * hash + Objects.hash(this.mediaConnection);
        hash = 31 * hash + Objects.hash(this.showEncryptedConnections);
        hash = 31 * hash + Objects.hash(this.encryptedConnections);
        hash = 31 * hash + Objects.hash(this.showMeetingPlatformInfo);
        hash = 31 * hash + Objects.hash(this.meetingPlatformLabel);
        hash = 31 * hash + Objects.hash(this.meetingPlatform);
        return hash;
    }

    /**
     * Only highlightText is shown, so two instances that differ in any other field print the same.
     */
    @Override
    public String toString() {
        return String.format("MeetingEncryptionInfo{highlightText=%s}",
                LogHelper.debugStringValue("highlightText", this.highlightText)
        );
    }

    /**
     * The sequence of writes is the parcel layout the Parcel constructor depends on; writeValue
     * tags each value with its type so readValue can rebuild it.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.highlightText);
        dest.writeValue(this.showSecurityCodeInfo);
        dest.writeValue(this.securityCodeInfo);
        dest.writeValue(this.serverConnectionLabel);
        dest.writeValue(this.serverConnection);
        dest.writeValue(this.mediaConnectionLabel);
        dest.writeValue(this.mediaConnection);
        dest.writeValue(this.showEncryptedConnections);
        dest.writeValue(this.encryptedConnections);
        dest.writeValue(this.showMeetingPlatformInfo);
        dest.writeValue(this.meetingPlatformLabel);
        dest.writeValue(this.meetingPlatform);
    }

    /**
     * 0 reports no special contents such as file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android calls createFromParcel to rebuild an instance and newArray to allocate a typed array
     * whose slots start null.
     */
    public static final Parcelable.Creator<MeetingEncryptionInfo> CREATOR = new Parcelable.Creator<MeetingEncryptionInfo>() {
        @Override
        public MeetingEncryptionInfo createFromParcel(Parcel in) {
            return new MeetingEncryptionInfo(in);
        }

        @Override
        public MeetingEncryptionInfo[] newArray(int size) {
            return new MeetingEncryptionInfo[size];
        }
    };
}
