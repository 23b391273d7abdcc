/*
 * Extends Button with meeting fields and a list of nested sub-buttons of the same type, and
 * parcels them after Button's own data. writeToParcel calls Button's writeToParcel first and then
 * writes six fields. The Parcel constructor calls super(in) first and reads those fields back in
 * the same order, so both sides must change together and stay in step with Button's own sequence.
 * equals and hashCode also start from Button's versions, then add these fields.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.List;
import java.util.Objects;
import java.util.UUID;

/**
    SpaceHeaderMeetingButton: Represents a meeting button.
 */
public class SpaceHeaderMeetingButton extends Button implements Parcelable {

    @Keep
    @NonNull
    public SpaceHeaderMeetingType type;

    @Keep
    @NonNull
    public UUID callId;

    @Keep
    @NonNull
    public UUID itemId;

    @Keep
    @NonNull
    public String title = "";

    @Keep
    @NonNull
    public List<SpaceHeaderMeetingButton> subActions;

    @Keep
    public boolean hasCallingOptionsDropdown = false;

    public SpaceHeaderMeetingButton() {
        this(true);
    }

    public SpaceHeaderMeetingButton(boolean init) {
        if (init) {
            // values()[0] is Meet, the first constant of SpaceHeaderMeetingType, so reordering
            // that enum changes this default.
            this.type = SpaceHeaderMeetingType.values()[0];
            this.callId = ModelConstants.EMPTY_UUID;
            this.itemId = ModelConstants.EMPTY_UUID;
            this.title = "";
            // hasCallingOptionsDropdown is not reset here and keeps its false initializer.
            // Button's fields come from the implicit call to Button's no-argument constructor
            // whatever init is.
            this.subActions = ModelConstants.EMPTY_LIST;
        }
    }

    public SpaceHeaderMeetingButton(@NonNull Parcel in) {
        super(in);

        ClassLoader classLoader = getClass().getClassLoader();

        this.type = (SpaceHeaderMeetingType) in.readValue(classLoader);
        this.callId = (UUID) in.readValue(classLoader);
        this.itemId = (UUID) in.readValue(classLoader);
        this.title = (String) in.readValue(classLoader);
        // Each nested sub-button comes back through this class's CREATOR, so a deep subActions
        // tree is read recursively.
        this.subActions = (List<SpaceHeaderMeetingButton>) in.readValue(classLoader);
        this.hasCallingOptionsDropdown = (boolean) in.readValue(classLoader);
    }

    @Override
    public boolean equals(@Nullable Object o) {
        if (this == o) return true;
        // The getClass check means a plain Button, or another subclass with the same base data, is
        // never equal to this.
        if (o == null || getClass() != o.getClass()) return false;

        SpaceHeaderMeetingButton other = (SpaceHeaderMeetingButton)o;
        return super.equals(other)
            && java.util.Objects.equals(this.type, other.type)
            && java.util.Objects.equals(this.callId, other.callId)
            && java.util.Objects.equals(this.itemId, other.itemId)
            && java.util.Objects.equals(this.title, other.title)
            && java.util.Objects.equals(this.subActions, other.subActions)
            && java.util.Objects.equals(this.hasCallingOptionsDropdown, other.hasCallingOptionsDropdown);
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + Objects.hash(this.type);
        result = 31 * result + Objects.hash(this.callId);
        result = 31 * result + Objects.hash(this.itemId);
        result = 31 * result + Objects.hash(this.title);
        result = 31 * result + Objects.hash(this.subActions);
        result = 31 * result + Objects.hash(this.hasCallingOptionsDropdown);
        return result;
    }

    @Override
    public @NonNull String toString() {
        // Only type appears in the text, so buttons that differ in callId, title or subActions
        // print the same.
        return String.format(
            "SpaceHeaderMeetingButton{type=%s}",
            LogHelper.debugStringValue("type", this.type));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        super.writeToParcel(dest, flags);

        dest.writeValue(this.type);
        dest.writeValue(this.callId);
        dest.writeValue(this.itemId);
        dest.writeValue(this.title);
        dest.writeValue(this.subActions);
        dest.writeValue(this.hasCallingOptionsDropdown);
    }

    public static final Creator<SpaceHeaderMeetingButton> CREATOR =
        new Creator<SpaceHeaderMeetingButton>() {
            public SpaceHeaderMeetingButton createFromParcel(@NonNull Parcel source) {
                return new SpaceHeaderMeetingButton(source);
            }

            public SpaceHeaderMeetingButton[] newArray(int size) {
                return new SpaceHeaderMeetingButton[size];
            }
        };
}
