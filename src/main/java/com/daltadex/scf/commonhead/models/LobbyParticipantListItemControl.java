/*
 * Models a control on a lobby participant row as a Button subclass with a control type and two
 * flags, clickable and shown only on hover, and carries it across a Parcel. Button's state comes
 * first in both writeToParcel and the Parcel constructor, followed by the type and the two flags,
 * and the two methods must keep that shared order.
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
 * Lobby participant list item control
 */
public class LobbyParticipantListItemControl extends Button implements Parcelable {

    /**
     * Type
     * <p>
     * cannot be null
     */
    @NonNull
    public LobbyParticipantListItemControlType itemType;

    /**
     * Whether is clickable
     * <p>
     * cannot be null
     */
    public boolean isClickable = false;

    /**
     * Only show when hover
     * <p>
     * cannot be null
     */
    public boolean hideWhenNotHover = false;

    public LobbyParticipantListItemControl() {
        this(true);
    }

    /**
     * Button's no-arg constructor runs implicitly first; the two flags stay false from their
     * initializers whatever the argument, and false here leaves itemType null.
     */
    public LobbyParticipantListItemControl(boolean initialize) {
        if (initialize) {
            itemType = LobbyParticipantListItemControlType.values()[0];
        }
    }

    /**
     * @param parcel A previously written Parcel, using writeToParcel.
     */
    public LobbyParticipantListItemControl(@NonNull Parcel parcel) {
        // Button must consume its share of the Parcel before the three fields below are read.
        super(parcel);
        ClassLoader loader = getClass().getClassLoader();
        itemType = (LobbyParticipantListItemControlType) parcel.readValue(loader);
        // Each cast unboxes the Boolean that writeValue stored for a primitive flag.
        isClickable = (boolean) parcel.readValue(loader);
        hideWhenNotHover = (boolean) parcel.readValue(loader);
    }

    @Override
    public boolean equals(@Nullable Object o) {
        if (this == o)
            return true;
        if (o == null || getClass() != o.getClass())
            return false;
        LobbyParticipantListItemControl x = (LobbyParticipantListItemControl) o;
        // Equality needs Button's equals to hold as well as all three fields of this class.
        return super.equals(x)
            && Objects.equals(itemType, x.itemType)
            && Objects.equals(isClickable, x.isClickable)
            && Objects.equals(hideWhenNotHover, x.hideWhenNotHover);
    }

    @Override
    public int hashCode() {
        // Starting from Button's hash keeps its fields in the result; Boolean hashes are 1231 for
        // true and 1237 for false, so each flag step adds 31 plus one of those.
        int hash = super.hashCode();
        hash = 31 * hash + Objects.hash(itemType);
        hash = 31 * hash + Objects.hash(isClickable);
        hash = 31 * hash + Objects.hash(hideWhenNotHover);
        return hash;
    }

    @Override
    @NonNull
    public String toString() {
        return String.format(
            "LobbyParticipantListItemControl{itemType=%s}",
            LogHelper.debugStringValue("itemType", itemType));
    }

    public static final Creator<LobbyParticipantListItemControl> CREATOR = new Creator<LobbyParticipantListItemControl>() {

        @Override
        public LobbyParticipantListItemControl createFromParcel(@NonNull Parcel source) {
            return new LobbyParticipantListItemControl(source);
        }

        @Override
        public LobbyParticipantListItemControl[] newArray(int size) {
            return new LobbyParticipantListItemControl[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        // Mirrors the super(parcel) call; dropping it would shift every later read by Button's
        // fields.
        super.writeToParcel(dest, flags);
        dest.writeValue(itemType);
        dest.writeValue(isClickable);
        dest.writeValue(hideWhenNotHover);
    }

}
