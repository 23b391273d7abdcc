/*
 * Wraps a single list of menu option buttons so it can be passed through an Android Parcel and
 * compared by value.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.List;
import java.util.Objects;

public class MeetingAssistantControlsModel implements Parcelable {
    public List<MeetingOptionMenuButton> menuOptionsButtons;

    public MeetingAssistantControlsModel() {
        this(true);
    }

    /**
     * With z true the field points at the object held by ModelConstants.EMPTY_LIST, so every
     * default instance holds that same list; with z false the field stays null.
     */
    public MeetingAssistantControlsModel(boolean z) {
        if (z) {
            this.menuOptionsButtons = ModelConstants.EMPTY_LIST;
        }
    }

    /**
     * The whole list is read back as one value. The raw cast to List does not check element types.
     */
    public MeetingAssistantControlsModel(Parcel parcel) {
        this.menuOptionsButtons = (List) parcel.readValue(getClass().getClassLoader());
    }

    public static final Parcelable.Creator<MeetingAssistantControlsModel> CREATOR = new Parcelable.Creator<MeetingAssistantControlsModel>() {
        @Override
        public MeetingAssistantControlsModel createFromParcel(Parcel parcel) {
            return new MeetingAssistantControlsModel(parcel);
        }

        @Override
        public MeetingAssistantControlsModel[] newArray(int i) {
            return new MeetingAssistantControlsModel[i];
        }
    };

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        MeetingAssistantControlsModel that = (MeetingAssistantControlsModel) o;
        return Objects.equals(this.menuOptionsButtons, that.menuOptionsButtons);
    }

    /**
     * Objects.hash of a null list is 31, so a null field hashes to 217 + 31 = 248.
     */
    @Override
    public int hashCode() {
        return 217 + Objects.hash(this.menuOptionsButtons);
    }

    @Override
    public String toString() {
        return String.format("MeetingAssistantControlsModel{menuOptionsButtons=%s}", LogHelper.debugStringValue("menuOptionsButtons", this.menuOptionsButtons));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * writeValue writes the list and then each element in turn, so every element must be a type a
     * Parcel can write.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeValue(this.menuOptionsButtons);
    }
}
