/*
 * Gathers what an invited-guests page shows: a title, search placeholder text, back and add
 * buttons, a flat guest list, a list of guest groups, and texts for the waiting and no-result
 * states. All eight fields move through writeToParcel and the Parcel constructor in one fixed
 * order, and all eight feed equals and hashCode. The nested guests and groups are parcelled and
 * compared through their own classes. toString reports pageTitle alone.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.List;
import java.util.Objects;

public class ParticipantListInvitedGuestsInfo implements Parcelable {

    public String pageTitle = "";
    public String searchBarPlaceHolder = "";
    public Button backButton;
    public Button addButton;
    public List<ParticipantListInvitedGuest> guests;
    public List<ParticipantListInvitedGuestsGroup> groups;
    public String waitingString = "";
    public String noResultString = "";

    public ParticipantListInvitedGuestsInfo() {
        this(true);
    }

    /**
     * valid true points both buttons at the same ModelConstants.EMPTY_BUTTON object and both lists
     * at ModelConstants.EMPTY_LIST, so a change made through one of these fields shows through the
     * others. valid false leaves those four null and the strings empty.
     */
    public ParticipantListInvitedGuestsInfo(boolean valid) {
        if (valid) {
            this.pageTitle = "";
            this.searchBarPlaceHolder = "";
            this.backButton = ModelConstants.EMPTY_BUTTON;
            this.addButton = ModelConstants.EMPTY_BUTTON;
            this.guests = ModelConstants.EMPTY_LIST;
            this.groups = ModelConstants.EMPTY_LIST;
            this.waitingString = "";
            this.noResultString = "";
        }
    }

    public ParticipantListInvitedGuestsInfo(Parcel source) {
        // Reads must follow the write order exactly: backButton before addButton and guests before
        // groups. readValue carries no field names, so two values of the same type would silently
        // trade places if swapped.
        ClassLoader classLoader = getClass().getClassLoader();
        pageTitle = (String) source.readValue(classLoader);
        searchBarPlaceHolder = (String) source.readValue(classLoader);
        backButton = (Button) source.readValue(classLoader);
        addButton = (Button) source.readValue(classLoader);
        guests = (List<ParticipantListInvitedGuest>) source.readValue(classLoader);
        groups = (List<ParticipantListInvitedGuestsGroup>) source.readValue(classLoader);
        waitingString = (String) source.readValue(classLoader);
        noResultString = (String) source.readValue(classLoader);
    }


    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        ParticipantListInvitedGuestsInfo that = (ParticipantListInvitedGuestsInfo) o;
        // guests and groups are compared with List.equals, which depends on size, order and each
        // element's own equals.
        return Objects.equals(pageTitle, that.pageTitle)
                && Objects.equals(searchBarPlaceHolder, that.searchBarPlaceHolder)
                && Objects.equals(backButton, that.backButton)
                && Objects.equals(addButton, that.addButton)
                && Objects.equals(guests, that.guests)
                && Objects.equals(groups, that.groups)
                && Objects.equals(waitingString, that.waitingString)
                && Objects.equals(noResultString, that.noResultString);
    }

    @Override
    public int hashCode() {
        // Starting from 7, each field adds 31 plus its own hash after the running total is
        // multiplied by 31. With an empty pageTitle the first step gives 31 * 7 + 31 = 248, and
        // overflow simply wraps.
        int result = 7;
        result = 31 * result + Objects.hash(pageTitle);
        result = 31 * result + Objects.hash(searchBarPlaceHolder);
        result = 31 * result + Objects.hash(backButton);
        result = 31 * result + Objects.hash(addButton);
        result = 31 * result + Objects.hash(guests);
        result = 31 * result + Objects.hash(groups);
        result = 31 * result + Objects.hash(waitingString);
        result = 31 * result + Objects.hash(noResultString);
        return result;
    }

    @Override
    public String toString() {
        return String.format("ParticipantListInvitedGuestsInfo{pageTitle=%s}",
                LogHelper.debugStringValue("pageTitle", pageTitle)
        );
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(pageTitle);
        dest.writeValue(searchBarPlaceHolder);
        dest.writeValue(backButton);
        dest.writeValue(addButton);
        dest.writeValue(guests);
        dest.writeValue(groups);
        dest.writeValue(waitingString);
        dest.writeValue(noResultString);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android looks up this static CREATOR to rebuild the page model from a parcel, and uses
     * newArray to make typed arrays of it.
     */
    public static final Creator<ParticipantListInvitedGuestsInfo> CREATOR = new Creator<ParticipantListInvitedGuestsInfo>() {
        @Override
        public ParticipantListInvitedGuestsInfo createFromParcel(Parcel source) {
            return new ParticipantListInvitedGuestsInfo(source);
        }

        @Override
        public ParticipantListInvitedGuestsInfo[] newArray(int size) {
            return new ParticipantListInvitedGuestsInfo[size];
        }
    };
}
