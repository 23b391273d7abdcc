/*
 * Holds eighteen values: flags and counts about adding people and the space, title strings, and
 * nested alert, mute and button objects. It is a Parcelable, so it can be written to and rebuilt
 * from an Android Parcel. An instance comes from a defaulted constructor, an empty constructor or
 * the Parcel constructor. writeToParcel and the Parcel constructor must handle the fields in the
 * same order, because readValue carries no field names and just returns the next value. equals and
 * hashCode both cover all eighteen fields.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.Objects;

public class RosterInfo implements Parcelable {

    /**
     * The primitive fields start at false or 0 whatever the constructor flag is.
     */
    public boolean canAddPeople = false;
    public boolean enableAddPeople = false;
    public boolean hasExternalParticipants = false;
    public boolean showAdmitAll = false;
    public long peopleCount = 0;
    public long peopleInMeeting = 0;
    public boolean isGeneralTeamSpace = false;
    public boolean isPublicSpace = false;
    public BackingGroupInfo backingGroupInfo;
    /**
     * The three String fields get "" from their initializers, which run before any constructor
     * body, so they are non-null even when initDefaults is false.
     */
    public String addPeopleButtonTooltip = "";
    public MessageAlert addRemovePeopleDisabledAlert;
    public String addPeopleTitle = "";
    public String invitePeopleTitle = "";
    public MuteOptionInfo muteInfo;
    public ButtonWithAlerts muteAllButton;
    public Button unmuteAllButton;
    public Button moreButton;
    public Button raiseHandButton;

    /**
     * With initDefaults true, each nested object field gets a fresh instance or the shared
     * ModelConstants.EMPTY_BUTTON. With false those fields stay null, which equals, hashCode and
     * writeToParcel all accept.
     */
    public RosterInfo(boolean initDefaults) {
        if (initDefaults) {
            this.backingGroupInfo = new BackingGroupInfo();
            this.addPeopleButtonTooltip = "";
            this.addRemovePeopleDisabledAlert = new MessageAlert();
            this.addPeopleTitle = "";
            this.invitePeopleTitle = "";
            this.muteInfo = new MuteOptionInfo();
            this.muteAllButton = new ButtonWithAlerts();
            // All three Button fields point at the one ModelConstants.EMPTY_BUTTON reference,
            // rather than each getting a new object as muteAllButton does.
            this.unmuteAllButton = ModelConstants.EMPTY_BUTTON;
            this.moreButton = ModelConstants.EMPTY_BUTTON;
            this.raiseHandButton = ModelConstants.EMPTY_BUTTON;
        }
    }

    public RosterInfo() {
        this(true);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        RosterInfo that = (RosterInfo) o;
        // Objects.equals boxes the primitives and compares them by value. Nested objects are
        // compared with their own equals, so the comparison is only as deep as those types make
        // it.
        return Objects.equals(this.canAddPeople, that.canAddPeople) &&
            Objects.equals(this.enableAddPeople, that.enableAddPeople) &&
            Objects.equals(this.hasExternalParticipants, that.hasExternalParticipants) &&
            Objects.equals(this.showAdmitAll, that.showAdmitAll) &&
            Objects.equals(this.peopleCount, that.peopleCount) &&
            Objects.equals(this.peopleInMeeting, that.peopleInMeeting) &&
            Objects.equals(this.isGeneralTeamSpace, that.isGeneralTeamSpace) &&
            Objects.equals(this.isPublicSpace, that.isPublicSpace) &&
            Objects.equals(this.backingGroupInfo, that.backingGroupInfo) &&
            Objects.equals(this.addPeopleButtonTooltip, that.addPeopleButtonTooltip) &&
            Objects.equals(this.addRemovePeopleDisabledAlert, that.addRemovePeopleDisabledAlert) &&
            Objects.equals(this.addPeopleTitle, that.addPeopleTitle) &&
            Objects.equals(this.invitePeopleTitle, that.invitePeopleTitle) &&
            Objects.equals(this.muteInfo, that.muteInfo) &&
            Objects.equals(this.muteAllButton, that.muteAllButton) &&
            Objects.equals(this.unmuteAllButton, that.unmuteAllButton) &&
            Objects.equals(this.moreButton, that.moreButton) &&
            Objects.equals(this.raiseHandButton, that.raiseHandButton);
    }

    @Override
    public int hashCode() {
        // Each step folds in one field as 31 * result + Objects.hash(field), and Objects.hash of
        // one value is 31 plus that value's hashCode (0 for null). Example: start at 7;
        // canAddPeople false has Boolean hashCode 1237, so Objects.hash gives 1268 and result
        // becomes 31 * 7 + 1268 = 1485. The field list matches equals, so equal objects get equal
        // hashes; int overflow just wraps.
        int result = 7;
        result = 31 * result + Objects.hash(canAddPeople);
        result = 31 * result + Objects.hash(enableAddPeople);
        result = 31 * result + Objects.hash(hasExternalParticipants);
        result = 31 * result + Objects.hash(showAdmitAll);
        result = 31 * result + Objects.hash(peopleCount);
        result = 31 * result + Objects.hash(peopleInMeeting);
        result = 31 * result + Objects.hash(isGeneralTeamSpace);
        result = 31 * result + Objects.hash(isPublicSpace);
        result = 31 * result + Objects.hash(backingGroupInfo);
        result = 31 * result + Objects.hash(addPeopleButtonTooltip);
        result = 31 * result + Objects.hash(addRemovePeopleDisabledAlert);
        result = 31 * result + Objects.hash(addPeopleTitle);
        result = 31 * result + Objects.hash(invitePeopleTitle);
        result = 31 * result + Objects.hash(muteInfo);
        result = 31 * result + Objects.hash(muteAllButton);
        result = 31 * result + Objects.hash(unmuteAllButton);
        result = 31 * result + Objects.hash(moreButton);
        result = 31 * result + Objects.hash(raiseHandButton);
        return result;
    }

    @Override
    public String toString() {
        // Only canAddPeople reaches the output, passed through LogHelper.debugStringValue; the
        // other seventeen fields are left out.
        return String.format("RosterInfo{canAddPeople=%s}", LogHelper.debugStringValue(
            "canAddPeople", canAddPeople
        ));
    }

    /**
     * Reads the eighteen values in exactly the order writeToParcel writes them. Moving one line
     * would put values in the wrong fields or fail a cast. The class loader lets readValue find
     * the nested Parcelable types. The primitive casts unbox the Boolean and Long objects that
     * writeValue boxed.
     */
    public RosterInfo(Parcel in) {
        ClassLoader loader = getClass().getClassLoader();
        this.canAddPeople = (boolean) in.readValue(loader);
        this.enableAddPeople = (boolean) in.readValue(loader);
        this.hasExternalParticipants = (boolean) in.readValue(loader);
        this.showAdmitAll = (boolean) in.readValue(loader);
        this.peopleCount = (long) in.readValue(loader);
        this.peopleInMeeting = (long) in.readValue(loader);
        this.isGeneralTeamSpace = (boolean) in.readValue(loader);
        this.isPublicSpace = (boolean) in.readValue(loader);
        this.backingGroupInfo = (BackingGroupInfo) in.readValue(loader);
        this.addPeopleButtonTooltip = (String) in.readValue(loader);
        this.addRemovePeopleDisabledAlert = (MessageAlert) in.readValue(loader);
        this.addPeopleTitle = (String) in.readValue(loader);
        this.invitePeopleTitle = (String) in.readValue(loader);
        this.muteInfo = (MuteOptionInfo) in.readValue(loader);
        this.muteAllButton = (ButtonWithAlerts) in.readValue(loader);
        this.unmuteAllButton = (Button) in.readValue(loader);
        this.moreButton = (Button) in.readValue(loader);
        this.raiseHandButton = (Button) in.readValue(loader);
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field here is a file descriptor that would need a content flag.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // writeValue tags each value with its type so readValue can rebuild it. The order of these
        // lines is the layout the Parcel constructor expects, so add new fields at the same
        // position in both.
        out.writeValue(this.canAddPeople);
        out.writeValue(this.enableAddPeople);
        out.writeValue(this.hasExternalParticipants);
        out.writeValue(this.showAdmitAll);
        out.writeValue(this.peopleCount);
        out.writeValue(this.peopleInMeeting);
        out.writeValue(this.isGeneralTeamSpace);
        out.writeValue(this.isPublicSpace);
        out.writeValue(this.backingGroupInfo);
        out.writeValue(this.addPeopleButtonTooltip);
        out.writeValue(this.addRemovePeopleDisabledAlert);
        out.writeValue(this.addPeopleTitle);
        out.writeValue(this.invitePeopleTitle);
        out.writeValue(this.muteInfo);
        out.writeValue(this.muteAllButton);
        out.writeValue(this.unmuteAllButton);
        out.writeValue(this.moreButton);
        out.writeValue(this.raiseHandButton);
    }

    /**
     * Android finds this public static CREATOR field to rebuild instances. createFromParcel hands
     * off to the Parcel constructor, and newArray returns an array filled with nulls.
     */
    public static final Creator<RosterInfo> CREATOR = new Creator<RosterInfo>() {
        @Override
        public RosterInfo createFromParcel(Parcel in) {
            return new RosterInfo(in);
        }

        @Override
        public RosterInfo[] newArray(int size) {
            return new RosterInfo[size];
        }
    };
}
