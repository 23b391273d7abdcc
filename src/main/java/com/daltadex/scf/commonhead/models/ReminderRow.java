/*
 * One row in a reminder list, holding a key and row type, an avatar ID and self flag, title, text
 * and date strings, shared-file text and type, a ReminderMoreButton carrying its context menu, and
 * two target IDs. All twelve fields are written with writeValue and read back in the same order.
 * Adding a field therefore means editing the parcel constructor, writeToParcel, equals and
 * hashCode together. The nested ReminderMoreButton is written as a Parcelable value, so its menu
 * items travel inside the same parcel.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.Objects;
import java.util.UUID;

@SuppressWarnings("unused")
public class ReminderRow implements Parcelable {
    public String key = "";
    public ReminderRowType rowType;
    public UUID avatarId;
    public String title = "";
    public String text = "";
    public String date = "";
    public String sharedFileText = "";
    public FileContentType sharedFileType;
    public boolean avatarIsSelf = false;
    public ReminderMoreButton reminderMoreButton;
    public UUID targetContainerId;
    public UUID targetContentId;

    @SuppressWarnings("RedundantSuppression")
    public ReminderRow() {
        this(true);
    }

    @SuppressWarnings("WeakerAccess")
    public ReminderRow(boolean initializeProperties) {
        // With true, every reference field gets a non-null value: empty strings, the first
        // constant of each enum, ModelConstants.EMPTY_UUID for the three IDs and a fresh
        // ReminderMoreButton. With false, the strings keep their empty initializers, but rowType,
        // avatarId, sharedFileType, reminderMoreButton and both target IDs stay null.
        if (initializeProperties) {
            this.key = "";
            this.rowType = com.daltadex.scf.commonhead.models.ReminderRowType.values()[0];
            this.avatarId = ModelConstants.EMPTY_UUID;
            this.title = "";
            this.text = "";
            this.date = "";
            this.sharedFileText = "";
            this.sharedFileType = com.daltadex.scf.commonhead.models.FileContentType.values()[0];
            // A new button is created for each row, so two default rows do not share one button
            // object.
            this.reminderMoreButton = new ReminderMoreButton();
            this.targetContainerId = ModelConstants.EMPTY_UUID;
            this.targetContentId = ModelConstants.EMPTY_UUID;
        }
    }

    @SuppressWarnings("WeakerAccess")
    public ReminderRow(Parcel in) {
        // These are twelve reads in the order writeToParcel writes them. Swapping two of them
        // would either cast a value to the wrong type and throw ClassCastException, or silently
        // exchange two strings such as title and text.
        ClassLoader cl = this.getClass().getClassLoader();
        this.key = (String) in.readValue(cl);
        this.rowType = (ReminderRowType) in.readValue(cl);
        this.avatarId = (UUID) in.readValue(cl);
        this.title = (String) in.readValue(cl);
        this.text = (String) in.readValue(cl);
        this.date = (String) in.readValue(cl);
        this.sharedFileText = (String) in.readValue(cl);
        this.sharedFileType = (FileContentType) in.readValue(cl);
        // The cast unboxes; writeToParcel always stores the primitive flag as a non-null Boolean.
        this.avatarIsSelf = (Boolean) in.readValue(cl);
        // readValue rebuilds the nested button through its CREATOR, using this class's loader to
        // find it.
        this.reminderMoreButton = (ReminderMoreButton) in.readValue(cl);
        this.targetContainerId = (UUID) in.readValue(cl);
        this.targetContentId = (UUID) in.readValue(cl);
    }

    public static final Creator<ReminderRow> CREATOR = new Creator<ReminderRow>() {
        @Override
        public ReminderRow createFromParcel(Parcel source) {
            return new ReminderRow(source);
        }

        @Override
        public ReminderRow[] newArray(int size) {
            return new ReminderRow[size];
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

        ReminderRow that = (ReminderRow) other;

        // The reminderMoreButton comparison runs ReminderMoreButton.equals, which checks its
        // Button state and then its menu list.
        return Objects.equals(this.key, that.key)
                && Objects.equals(this.rowType, that.rowType)
                && Objects.equals(this.avatarId, that.avatarId)
                && Objects.equals(this.title, that.title)
                && Objects.equals(this.text, that.text)
                && Objects.equals(this.date, that.date)
                && Objects.equals(this.sharedFileText, that.sharedFileText)
                && Objects.equals(this.sharedFileType, that.sharedFileType)
                && Objects.equals(this.avatarIsSelf, that.avatarIsSelf)
                && Objects.equals(this.reminderMoreButton, that.reminderMoreButton)
                && Objects.equals(this.targetContainerId, that.targetContainerId)
                && Objects.equals(this.targetContentId, that.targetContentId);
    }

    @Override
    public int hashCode() {
        // Each step multiplies by 31 and adds the next field's Objects.hash (31 plus its hash),
        // starting from 217. Int overflow wraps around as Java defines, so the result stays a
        // valid int.
        return (((((((((((217 + Objects.hash(this.key)) * 31 + Objects.hash(this.rowType)) * 31
                + Objects.hash(this.avatarId)) * 31 + Objects.hash(this.title)) * 31
                + Objects.hash(this.text)) * 31 + Objects.hash(this.date)) * 31
                + Objects.hash(this.sharedFileText)) * 31 + Objects.hash(this.sharedFileType)) * 31
                + Objects.hash(this.avatarIsSelf)) * 31 + Objects.hash(this.reminderMoreButton)) * 31
                + Objects.hash(this.targetContainerId)) * 31 + Objects.hash(this.targetContentId);
    }

    @NonNull
    @Override
    public String toString() {
        // Only the key is included; the other eleven fields are left out of the string.
        return String.format("ReminderRow{key=%s}",
                LogHelper.debugStringValue("key", this.key));
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.key);
        dest.writeValue(this.rowType);
        dest.writeValue(this.avatarId);
        dest.writeValue(this.title);
        dest.writeValue(this.text);
        dest.writeValue(this.date);
        dest.writeValue(this.sharedFileText);
        dest.writeValue(this.sharedFileType);
        dest.writeValue(this.avatarIsSelf);
        // Written as a Parcelable value, so ReminderMoreButton.writeToParcel runs here and its
        // Button state and item list follow inline.
        dest.writeValue(this.reminderMoreButton);
        dest.writeValue(this.targetContainerId);
        dest.writeValue(this.targetContentId);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
