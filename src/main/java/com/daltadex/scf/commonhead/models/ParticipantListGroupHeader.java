/*
 * Holds a group header's display data: a name, two Button values, a group action type and a flag
 * for whether the header shows. writeToParcel sends it through a parcel and the Parcel constructor
 * rebuilds it via CREATOR, both walking the five fields in the same order. equals and hashCode
 * cover all five fields, so the ParticipantListGroup and ParticipantListGroupHeaderChange
 * comparisons, which include their header, depend on every one of them.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.Objects;

/**
 *  A group header consists of a name, an indicator of external users and a group action.
 */
public class ParticipantListGroupHeader implements  Parcelable {
    @NonNull public String groupName = "";
    // External participants indicator.
    @NonNull public Button externalParticipantsIndicator;

    // Group action.
    @NonNull  public Button groupActionButton;

    @NonNull public ParticipantListGroupActionType groupActionType;
    /**
     * Starts true and defaultInit leaves it alone, so a header shows unless a caller or a parcel
     * sets it false.
     */
    public boolean showGroupHeader = true;

    /**
     * With true, both buttons point at the same ModelConstants.EMPTY_BUTTON reference and the
     * action type becomes Unknown, the first ParticipantListGroupActionType constant. With false,
     * those three fields stay null while groupName keeps its empty initializer.
     */
    public ParticipantListGroupHeader(boolean defaultInit) {
        if (defaultInit) {
            groupName = "";
            externalParticipantsIndicator = ModelConstants.EMPTY_BUTTON;
            groupActionButton = ModelConstants.EMPTY_BUTTON;
            groupActionType = ParticipantListGroupActionType.values() [0];
        }
    }

    public ParticipantListGroupHeader() {
        this(true);
    }

    /**
     * The final Boolean read replaces showGroupHeader's true default and must find a non-null
     * Boolean to unbox. Each Button must have been written as a type that readValue can rebuild
     * with this loader.
     */
    public ParticipantListGroupHeader(Parcel in) {
        ClassLoader loader = getClass().getClassLoader();
        groupName = (String) in.readValue(loader);
        externalParticipantsIndicator = (Button) in.readValue(loader);
        groupActionButton = (Button) in.readValue(loader);
        groupActionType = (ParticipantListGroupActionType) in.readValue(loader);
        showGroupHeader = (Boolean) in.readValue(loader);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(groupName);
        dest.writeValue(externalParticipantsIndicator);
        dest.writeValue(groupActionButton);
        dest.writeValue(groupActionType);
        dest.writeValue(showGroupHeader);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null || getClass() != obj.getClass()) return false;
        ParticipantListGroupHeader that = (ParticipantListGroupHeader) obj;
        return Objects.equals(groupName, that.groupName)
                && Objects.equals(externalParticipantsIndicator, that.externalParticipantsIndicator)
                && Objects.equals(groupActionButton, that.groupActionButton)
                && Objects.equals(groupActionType, that.groupActionType)
                && Objects.equals(showGroupHeader, that.showGroupHeader);
    }

    @Override
    public int hashCode() {
        // Begins at 7 and multiplies by 31 before each term, so field order matters. A
        // showGroupHeader of true adds Objects.hash(true) = 31 + 1231 = 1262 as the last term.
        int result = 7;
        result = 31 * result + Objects.hash(groupName);
        result = 31 * result + Objects.hash(externalParticipantsIndicator);
        result = 31 * result + Objects.hash(groupActionButton);
        result = 31 * result + Objects.hash(groupActionType);
        result = 31 * result + Objects.hash(showGroupHeader);
        return result;
    }

    @NonNull
    @Override
    public String toString() {
        return String.format("ParticipantListGroupHeader{groupName=%s}",
                LogHelper.debugStringValue("groupName", groupName));
    }

    public static final Parcelable.Creator<ParticipantListGroupHeader> CREATOR = new Parcelable.Creator<ParticipantListGroupHeader>() {
        @Override
        public ParticipantListGroupHeader createFromParcel(Parcel in) {
            return new ParticipantListGroupHeader(in);
        }

        @Override
        public ParticipantListGroupHeader[] newArray(int size) {
            return new ParticipantListGroupHeader[size];
        }
    };

}
