/*
 * Describes one display element of a lobby participant row as a Button subclass with a display
 * type and an element type, and carries it across a Parcel. Button's state is written first and
 * read first, then the two enum values follow, so the Parcel constructor and writeToParcel must
 * keep the same order as each other and as Button.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

/**
 * <p>
 * Lobby participant item element
 */
public class LobbyParticipantItemElement extends Button implements Parcelable {

    /**
     * Type
     * <p>
     * cannot be null
     */
    @NonNull
    public LobbyListItemElementDisplayType displayType;

    /**
     * Type of lobby participant item element
     * <p>
     * cannot be null
     */
    @NonNull
    public LobbyParticipantItemElementType elementType;

    public LobbyParticipantItemElement() {
        this(true);
    }

    /**
     * With no explicit super call, Button's no-arg constructor runs first; true then sets each
     * enum field to its first declared constant, while false leaves both null.
     */
    public LobbyParticipantItemElement(boolean initialize) {
        if (initialize) {
            displayType = LobbyListItemElementDisplayType.values()[0];
            elementType = LobbyParticipantItemElementType.values()[0];
        }
    }

    /**
     * @param parcel A previously written Parcel, using writeToParcel.
     */
    public LobbyParticipantItemElement(@NonNull Parcel parcel) {
        // Button's fields must be consumed from the Parcel before this class reads its own,
        // mirroring writeToParcel.
        super(parcel);
        ClassLoader loader = getClass().getClassLoader();
        displayType = (LobbyListItemElementDisplayType) parcel.readValue(loader);
        elementType = (LobbyParticipantItemElementType) parcel.readValue(loader);
    }

    @Override
    public boolean equals(@Nullable Object o) {
        if (this == o)
            return true;
        if (o == null || getClass() != o.getClass())
            return false;
        LobbyParticipantItemElement x = (LobbyParticipantItemElement) o;
        // Button's own equality check is combined with both enum fields.
        return super.equals(x)
            && Objects.equals(displayType, x.displayType)
            && Objects.equals(elementType, x.elementType);
    }

    @Override
    public int hashCode() {
        // Seeding with Button's hash keeps its fields in the result; each step multiplies by 31
        // and adds 31 plus the field's hash.
        int hash = super.hashCode();
        hash = 31 * hash + Objects.hash(displayType);
        hash = 31 * hash + Objects.hash(elementType);
        return hash;
    }

    @Override
    @NonNull
    public String toString() {
        // Only the display type appears in the text.
        return String.format(
            "LobbyParticipantItemElement{displayType=%s}",
            LogHelper.debugStringValue("displayType", displayType));
    }

    public static final Creator<LobbyParticipantItemElement> CREATOR = new Creator<LobbyParticipantItemElement>() {

        @Override
        public LobbyParticipantItemElement createFromParcel(@NonNull Parcel source) {
            return new LobbyParticipantItemElement(source);
        }

        @Override
        public LobbyParticipantItemElement[] newArray(int size) {
            return new LobbyParticipantItemElement[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        // Calling super first must match the super(parcel) call that opens the Parcel constructor.
        super.writeToParcel(dest, flags);
        dest.writeValue(displayType);
        dest.writeValue(elementType);
    }

}
