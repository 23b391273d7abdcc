/*
 * Bundles the display text for the active caller ID shortcut (title, subtitle and combined
 * accessibility text), the label for the change button, and the line's UUID, so they can travel in
 * a Parcel. The Parcel constructor reads the five fields in the exact order writeToParcel writes
 * them. equals and hashCode both walk the same five fields, so two instances are equal only when
 * every string and the uid match.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.Objects;
import java.util.UUID;

/**
 * Metadata about caller ids
 */
public class CallerIdData implements Parcelable {

    /**
     * Shorter display name for the newly selected or active caller id line.
     */
    public String callerIdShortcutTitle = "";

    /**
     * Shorter title for the active caller line, optional value.
     */
    public String callerIdShortcutSubtitle = "";

    /**
     * String describing the active caller line information combining the title and subtitle text.
     */
    public String callerIdShortcutAccessibilityString = "";

    /**
     * A11y label for the change caller id button in the dialer.
     */
    public String a11yLabelChangeCallerId = "";

    /**
     * Identifier of the active caller id line.
     */
    public UUID uid;

    public CallerIdData() {
        this(true);
    }

    /**
     * The strings already default to empty, so the only field init changes is uid. It is
     * ModelConstants.EMPTY_UUID when init is true and null when it is false.
     */
    public CallerIdData(boolean init) {
        if (init) {
            this.callerIdShortcutTitle = "";
            this.callerIdShortcutSubtitle = "";
            this.callerIdShortcutAccessibilityString = "";
            this.a11yLabelChangeCallerId = "";
            this.uid = ModelConstants.EMPTY_UUID;
        }
    }

    public CallerIdData(Parcel in) {
        ClassLoader loader = this.getClass().getClassLoader();
        this.callerIdShortcutTitle = (String) in.readValue(loader);
        this.callerIdShortcutSubtitle = (String) in.readValue(loader);
        this.callerIdShortcutAccessibilityString = (String) in.readValue(loader);
        this.a11yLabelChangeCallerId = (String) in.readValue(loader);
        // The uid is read last because it is written last. If the reads were reordered, a String
        // would be cast to UUID and throw ClassCastException.
        this.uid = (UUID) in.readValue(loader);
    }


    public static final Creator<CallerIdData> CREATOR = new Creator<CallerIdData>() {
        @Override
        public CallerIdData createFromParcel(Parcel in) {
            return new CallerIdData(in);
        }

        @Override
        public CallerIdData[] newArray(int size) {
            return new CallerIdData[size];
        }
    };

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        // Comparing getClass rather than using instanceof means a subclass instance never equals a
        // CallerIdData, which keeps equality symmetric.
        if (obj == null || getClass() != obj.getClass()) return false;
        CallerIdData that = (CallerIdData) obj;
        boolean rc;
        rc = Objects.equals(this.callerIdShortcutTitle, that.callerIdShortcutTitle);
        rc = rc && Objects.equals(this.callerIdShortcutSubtitle, that.callerIdShortcutSubtitle);
        rc = rc && Objects.equals(this.callerIdShortcutAccessibilityString,
                that.callerIdShortcutAccessibilityString);
        rc = rc && Objects.equals(this.a11yLabelChangeCallerId, that.a11yLabelChangeCallerId);
        // Objects.equals tolerates null, so two instances built with init false (uid null) still
        // compare equal when their strings match.
        rc = rc && Objects.equals(this.uid, that.uid);
        return rc;
    }

    @Override
    public int hashCode() {
        // Uses the same fields as equals, so equal objects give equal hashes. A null uid adds
        // Objects.hash(null) = 31 rather than throwing.
        int rc = 7;
        rc = rc * 31 + Objects.hash(this.callerIdShortcutTitle);
        rc = rc * 31 + Objects.hash(this.callerIdShortcutSubtitle);
        rc = rc * 31 + Objects.hash(this.callerIdShortcutAccessibilityString);
        rc = rc * 31 + Objects.hash(this.a11yLabelChangeCallerId);
        rc = rc * 31 + Objects.hash(this.uid);
        return rc;
    }

    @Override
    public String toString() {
        // Only callerIdShortcutTitle goes into the text, via LogHelper.debugStringValue.
        return String.format(
                "CallerIdData{callerIdShortcutTitle=%s}",
                LogHelper.debugStringValue("callerIdShortcutTitle",
                        this.callerIdShortcutTitle));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.callerIdShortcutTitle);
        dest.writeValue(this.callerIdShortcutSubtitle);
        dest.writeValue(this.callerIdShortcutAccessibilityString);
        dest.writeValue(this.a11yLabelChangeCallerId);
        dest.writeValue(this.uid);
    }

}
