package com.daltadex.scf.commonhead.models;

import android.annotation.SuppressLint;
import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

/**
 * This class holds the new meeting experience toggle information.
 */
public class NewMeetingExperienceToggleInfo implements Parcelable  {
    /**
     * Indicates whether the new meeting experience toggle is supported.
     */
    public boolean supportNewMeetingExperienceToggle = false;

    /**
     * Part of the parcel, equals and hashCode like every other field, though toString leaves it
     * out.
     */
    public boolean enableNewMeetingExperienceToggle = false;

    /**
     * The name of the new meeting experience to be shown in UI.
     */
    public String displayContent = "";

    /**
     * The tooltip to be shown in UI.
     */
    public String tooltip = "";

    /**
     * Creates a new instance of NewMeetingExperienceToggleInfo.
     */
    public NewMeetingExperienceToggleInfo() {
        this(true);
    }

    /**
     * Creates a new instance of NewMeetingExperienceToggleInfo.
     * @param isEmpty If true, creates an empty instance with default values.
     */
    public NewMeetingExperienceToggleInfo(boolean isEmpty) {
        // These strings already start empty from their initializers, so true and false build the
        // same instance.
        if (isEmpty) {
            displayContent = "";
            tooltip = "";
        }
    }

    /**
     * Creates a new instance of NewMeetingExperienceToggleInfo.
     * @param in The parcel containing the NewMeetingExperienceToggleInfo data.
     */
    public NewMeetingExperienceToggleInfo(Parcel in) {
        // This class's own loader lets readValue resolve app-defined Parcelable or Serializable
        // values that the framework loader cannot find.
        ClassLoader classLoader = getClass().getClassLoader();
        // Reads must follow writeToParcel's order exactly, or a shifted slot gives a
        // ClassCastException. The unboxing cast would throw on a null slot.
        supportNewMeetingExperienceToggle = (boolean) in.readValue(classLoader);
        enableNewMeetingExperienceToggle = (boolean) in.readValue(classLoader);
        // A null written for either string comes back as null, not as an empty string.
        displayContent = (String) in.readValue(classLoader);
        tooltip = (String) in.readValue(classLoader);
    }


    /**
     * Returns a value indicating whether the current instance is equal to the specified object.
     * @param o The instance to compare for equality.
     * @return A value indicating whether the current instance is equal to the specified object.
     */
    @SuppressLint ("newApi")
        @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;

        // Because classes must match exactly, a subclass instance never equals this class, even
        // with the same fields.
        if (o == null || getClass() != o.getClass())
            return false;

        NewMeetingExperienceToggleInfo newMeetingExperienceToggleInfo = (NewMeetingExperienceToggleInfo)o;

        return (Objects.equals(supportNewMeetingExperienceToggle, newMeetingExperienceToggleInfo.supportNewMeetingExperienceToggle))
            && (Objects.equals(enableNewMeetingExperienceToggle, newMeetingExperienceToggleInfo.enableNewMeetingExperienceToggle))
            && (Objects.equals(displayContent, newMeetingExperienceToggleInfo.displayContent))
            && (Objects.equals(tooltip, newMeetingExperienceToggleInfo.tooltip));

    }

    /**
     * Returns the hash code for the current instance of the NewMeetingExperienceToggleInfo object.
     * @return The hash code for the current instance of the NewMeetingExperienceToggleInfo object.
     */
    @SuppressLint ("newApi")
        @Override
    public int hashCode() {
        // Objects.hash(x) is 31 + x.hashCode(), or 31 for null. With support false, the first step
        // gives 7 * 31 + (31 + 1237) = 1485. Overflow wraps silently.
        int hashCode = 7;
        hashCode = (hashCode * 31) + Objects.hash(supportNewMeetingExperienceToggle);
        hashCode = (hashCode * 31) + Objects.hash(enableNewMeetingExperienceToggle);
        hashCode = (hashCode * 31) + Objects.hash(displayContent);
        hashCode = (hashCode * 31) + Objects.hash(tooltip);
        return hashCode;
    }

    /**
     * Transforms the member variables of the class to a string representation.
     * @return A string representation of member variables of the NewMeetingExperienceToggleInfo class.
     */
    @Override
    public String toString() {
        // Only the support flag appears in the output.
        return String.format("NewMeetingExperienceToggleInfo{supportNewMeetingExperienceToggle=%s}",
                LogHelper.debugStringValue("supportNewMeetingExperienceToggle", supportNewMeetingExperienceToggle));
    }

    /**
     * Parcelable: writeToParcel
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This write order is the parcel layout, so change it only together with the Parcel
        // constructor.
        dest.writeValue(supportNewMeetingExperienceToggle);
        dest.writeValue(enableNewMeetingExperienceToggle);
        dest.writeValue(displayContent);
        dest.writeValue(tooltip);
    }

    /**
     * Parcelable: describeContents
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Parcelable: CREATOR
     */
    public static final Creator<NewMeetingExperienceToggleInfo> CREATOR = new Creator<NewMeetingExperienceToggleInfo>() {
        @Override
        public NewMeetingExperienceToggleInfo createFromParcel(Parcel in) {
            return new NewMeetingExperienceToggleInfo(in);
        }

        @Override
        public NewMeetingExperienceToggleInfo[] newArray(int size) {
            return new NewMeetingExperienceToggleInfo[size];
        }
    };
}
