/*
 * Describes one selectable caller ID line: its CallerIdLineType, title, details, UUID and
 * accessibility text. It is Parcelable: the Parcel constructor and writeToParcel handle the five
 * fields in one fixed order. equals and hashCode compare and hash all five.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.Objects;
import java.util.UUID;

/**
 * Contains information to display the various line options for Caller ID.
 */
public class CallerIdLineInfo implements Parcelable {

    /**
     * Type of caller ID line this option describes.
     */
    public CallerIdLineType type;

    /**
     * Title for the caller ID option, ie. "Default", or the phone number.
     */
    public String title = "";

    /**
     * Any additional details for the caller ID option, ie. hunt group or phone number.
     */
    public String details = "";

    /**
     * Identifier of the caller ID line option.
     */
    public UUID uid;

    /**
     * A11y label of the caller ID line selection.
     */
    public String accessibilityString = "";

    public CallerIdLineInfo() {
        this(true);
    }

    /**
     * CallerIdLineType.values()[0] is Unknown, so a default-built line reports an unknown type.
     * Reordering the enum constants would change this default. With init false, type and uid stay
     * null.
     */
    public CallerIdLineInfo(boolean init) {
        if (init) {
            this.type = CallerIdLineType.values()[0];
            this.title = "";
            this.details = "";
            this.uid = ModelConstants.EMPTY_UUID;
            this.accessibilityString = "";
        }
    }

    public CallerIdLineInfo(Parcel in) {
        ClassLoader loader = this.getClass().getClassLoader();
        // The enum is read first because writeToParcel writes it first, and every later read
        // depends on this order.
        this.type = (CallerIdLineType) in.readValue(loader);
        this.title = (String) in.readValue(loader);
        this.details = (String) in.readValue(loader);
        this.uid = (UUID) in.readValue(loader);
        this.accessibilityString = (String) in.readValue(loader);
    }


    public static final Creator<CallerIdLineInfo> CREATOR = new Creator<CallerIdLineInfo>() {
        @Override
        public CallerIdLineInfo createFromParcel(Parcel in) {
            return new CallerIdLineInfo(in);
        }

        @Override
        public CallerIdLineInfo[] newArray(int size) {
            return new CallerIdLineInfo[size];
        }
    };

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null || getClass() != obj.getClass()) return false;
        CallerIdLineInfo that = (CallerIdLineInfo) obj;
        boolean rc;
        rc = Objects.equals(this.type, that.type);
        rc = rc && Objects.equals(this.title, that.title);
        rc = rc && Objects.equals(this.details, that.details);
        rc = rc && Objects.equals(this.uid, that.uid);
        rc = rc && Objects.equals(this.accessibilityString, that.accessibilityString);
        return rc;
    }

    @Override
    public int hashCode() {
        // An enum's hashCode is identity-based, so the type's share of this hash can differ
        // between processes or runs. Hash values should not be persisted or compared across them.
        int rc = 7;
        rc = rc * 31 + Objects.hash(this.type);
        rc = rc * 31 + Objects.hash(this.title);
        rc = rc * 31 + Objects.hash(this.details);
        rc = rc * 31 + Objects.hash(this.uid);
        rc = rc * 31 + Objects.hash(this.accessibilityString);
        return rc;
    }

    @Override
    public String toString() {
        // Only the line type is formatted; title, details, uid and accessibilityString are left
        // out of the text.
        return String.format(
                "CallerIdLineInfo{type=%s}",
                LogHelper.debugStringValue("type", this.type));
    }

    @Override
    public int describeContents() {
        // Returning 0 declares that no file descriptors are written into the Parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Fields are written in the same order the Parcel constructor reads them; adding a field
        // means adding it at the same position in both.
        dest.writeValue(this.type);
        dest.writeValue(this.title);
        dest.writeValue(this.details);
        dest.writeValue(this.uid);
        dest.writeValue(this.accessibilityString);
    }

}
