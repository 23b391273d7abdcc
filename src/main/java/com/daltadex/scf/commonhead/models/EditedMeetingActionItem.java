/*
 * Pairs the ID of an action item with its text after the latest edit, and carries the pair through
 * a parcel. The no-argument constructor uses the shared empty UUID constant and an empty string,
 * and the ID is read and written before the text.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.Objects;
import java.util.UUID;

/**
 * A MeetingActionItem that's being edited.
 */
public class EditedMeetingActionItem implements Parcelable {
    public EditedMeetingActionItem(Parcel in) {
        // UUID is Serializable, so writeValue stores it through that path and readValue returns a
        // new UUID equal to the one written.
        snippetId = (UUID) in.readValue(getClass().getClassLoader());
        actionItemContent = (String) in.readValue(getClass().getClassLoader());
    }

    @SuppressWarnings("BooleanMethodIsAlwaysInverted")
    public EditedMeetingActionItem(final boolean callDefaultConstructor) {
        // With false, the ID stays null while the text keeps its empty-string initializer.
        if (callDefaultConstructor) {
            this.snippetId = ModelConstants.EMPTY_UUID;
            this.actionItemContent = "";
        }
    }

    public EditedMeetingActionItem() {
        this(true);
    }

    /**
     * Unique ID associated with an action item.
     */
    public UUID snippetId;
    public String actionItemContent = ""; // Action item text after latest edit.

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        EditedMeetingActionItem actual = (EditedMeetingActionItem) o;

        // Two items match only when both ID and text match, so the same ID with different edited
        // text is unequal.
        return (Objects.equals(snippetId, actual.snippetId)
                && Objects.equals(actionItemContent, actual.actionItemContent));
    }

    @Override
    public int hashCode() {
        int hash = 7;

        // UUID hashes from its two 64-bit halves; a null ID adds just 31 via Objects.hash, giving
        // 248 before the text step.
        hash = hash * 31 + Objects.hash(snippetId);
        hash = hash * 31 + Objects.hash(actionItemContent);
        return hash;
    }

    @Override
    public String toString() {
        return String.format("EditedMeetingActionItem{snippetId=%s}",
                LogHelper.debugStringValue("snippetId", snippetId));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeValue(snippetId);
        parcel.writeValue(actionItemContent);
    }

    public static final Parcelable.Creator<EditedMeetingActionItem> CREATOR = new Parcelable.Creator<EditedMeetingActionItem>() {
        @Override
        public EditedMeetingActionItem createFromParcel(Parcel in) {
            return new EditedMeetingActionItem(in);
        }

        @Override
        public EditedMeetingActionItem[] newArray(int size) {
            return new EditedMeetingActionItem[size];
        }
    };
}
