/*
 * Describes one row of a participant list. It holds display flags, three enum types, identifiers,
 * main and sub display texts with their element lists, sorting data, per-row controls, nested
 * child rows, hit positions, a tooltip and an accessibility title. All twenty-two fields are
 * written to and read from a Parcel in one fixed order, and all of them take part in equals and
 * hashCode. A new field must therefore go into the parcel constructor, writeToParcel, equals and
 * hashCode at the same position. subParticipantListItems holds further rows of this type, so
 * parcelling, comparing and hashing descend into child rows.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.List;
import java.util.Objects;

/**
 * Basic information about participants
 */
public class ParticipantListItem implements Parcelable {

    /**
     * The four display flags and hasAttendedMeeting start false in the no-argument and boolean
     * constructors, since neither branch of the boolean constructor sets them.
     */
    public boolean shouldShowPresence = false;
    public boolean isActiveSpeaker = false;
    public boolean shouldShowDeviceIcon = false;
    public boolean shouldShowStepAwayIcon = false;
    public ParticipantListItemType itemType;
    public ParticipantAvatarIndicatorType avatarIndicatorType;
    public ParticipantListItemSortType sortType;
    public String contactId = "";
    public String callId = "";
    public String pairedCloudberryId = "";
    public String displayString = "";
    public List<ParticipantListItemElement> mainDisplayElements;
    public String subDisplayString = "";
    public List<ParticipantListItemElement> subDisplayElements;
    public String placeholderString = "";
    public String sortValue = "";
    public List<ParticipantListItemControl> controls;
    /**
     * Child rows of the same type; the code sets no depth limit, and writeToParcel, equals and
     * hashCode all go through every level.
     */
    public List<ParticipantListItem> subParticipantListItems;
    public List<HitPosition> hitPositions;
    public String tooltip = "";
    public String accessibilityTitle = "";
    public boolean hasAttendedMeeting = false;

    public ParticipantListItem() {
        this(true);
    }

    /**
     * valid true takes the first declared constant of each of the three enums and sets every list
     * field to ModelConstants.EMPTY_LIST, one reference shared with other defaulted models. valid
     * false leaves those enum and list fields null while the strings keep their empty
     * initializers.
     */
    public ParticipantListItem(boolean valid) {
        if (valid) {
            this.itemType = ParticipantListItemType.values()[0];
            this.avatarIndicatorType = ParticipantAvatarIndicatorType.values()[0];
            this.sortType = ParticipantListItemSortType.values()[0];
            this.contactId = "";
            this.callId = "";
            this.pairedCloudberryId = "";
            this.displayString = "";
            this.mainDisplayElements = ModelConstants.EMPTY_LIST;
            this.subDisplayString = "";
            this.subDisplayElements = ModelConstants.EMPTY_LIST;
            this.placeholderString = "";
            this.sortValue = "";
            this.controls = ModelConstants.EMPTY_LIST;
            this.subParticipantListItems = ModelConstants.EMPTY_LIST;
            this.hitPositions = ModelConstants.EMPTY_LIST;
            this.tooltip = "";
            this.accessibilityTitle = "";
        }
    }

    public ParticipantListItem(Parcel source) {
        ClassLoader classLoader = getClass().getClassLoader();
        // Booleans come back from readValue as Boolean objects and the cast unboxes them. The
        // order of every read here must equal writeToParcel's, since the parcel carries no field
        // names.
        shouldShowPresence = (boolean) source.readValue(classLoader);
        isActiveSpeaker = (boolean) source.readValue(classLoader);
        shouldShowDeviceIcon = (boolean) source.readValue(classLoader);
        shouldShowStepAwayIcon = (boolean) source.readValue(classLoader);
        itemType = (ParticipantListItemType) source.readValue(classLoader);
        avatarIndicatorType = (ParticipantAvatarIndicatorType) source.readValue(classLoader);
        sortType = (ParticipantListItemSortType) source.readValue(classLoader);
        contactId = (String) source.readValue(classLoader);
        callId = (String) source.readValue(classLoader);
        pairedCloudberryId = (String) source.readValue(classLoader);
        displayString = (String) source.readValue(classLoader);
        // These List casts cannot check element types at run time. Elements are whatever
        // writeToParcel put in, resolved through classLoader when they are app Parcelables.
        mainDisplayElements = (List<ParticipantListItemElement>) source.readValue(classLoader);
        subDisplayString = (String) source.readValue(classLoader);
        subDisplayElements = (List<ParticipantListItemElement>) source.readValue(classLoader);
        placeholderString = (String) source.readValue(classLoader);
        sortValue = (String) source.readValue(classLoader);
        controls = (List<ParticipantListItemControl>) source.readValue(classLoader);
        subParticipantListItems = (List<ParticipantListItem>) source.readValue(classLoader);
        hitPositions = (List<HitPosition>) source.readValue(classLoader);
        tooltip = (String) source.readValue(classLoader);
        accessibilityTitle = (String) source.readValue(classLoader);
        // hasAttendedMeeting is read last because writeToParcel writes it last.
        hasAttendedMeeting = (boolean) source.readValue(classLoader);
    }


    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        ParticipantListItem that = (ParticipantListItem) o;
        // Objects.equals boxes the booleans and compares their values. The list fields use
        // List.equals, so rows whose children or controls come in a different order are not equal.
        return Objects.equals(shouldShowPresence, that.shouldShowPresence)
                && Objects.equals(isActiveSpeaker, that.isActiveSpeaker)
                && Objects.equals(shouldShowDeviceIcon, that.shouldShowDeviceIcon)
                && Objects.equals(shouldShowStepAwayIcon, that.shouldShowStepAwayIcon)
                && Objects.equals(itemType, that.itemType)
                && Objects.equals(avatarIndicatorType, that.avatarIndicatorType)
                && Objects.equals(sortType, that.sortType)
                && Objects.equals(contactId, that.contactId)
                && Objects.equals(callId, that.callId)
                && Objects.equals(pairedCloudberryId, that.pairedCloudberryId)
                && Objects.equals(displayString, that.displayString)
                && Objects.equals(mainDisplayElements, that.mainDisplayElements)
                && Objects.equals(subDisplayString, that.subDisplayString)
                && Objects.equals(subDisplayElements, that.subDisplayElements)
                && Objects.equals(placeholderString, that.placeholderString)
                && Objects.equals(sortValue, that.sortValue)
                && Objects.equals(controls, that.controls)
                && Objects.equals(subParticipantListItems, that.subParticipantListItems)
                && Objects.equals(hitPositions, that.hitPositions)
                && Objects.equals(tooltip, that.tooltip)
                && Objects.equals(accessibilityTitle, that.accessibilityTitle)
                && Objects.equals(hasAttendedMeeting, that.hasAttendedMeeting);
    }

    @Override
    public int hashCode() {
        int result = 7;
        // For a boolean, Objects.hash gives 31 plus Boolean's hash, 1231 for true and 1237 for
        // false. So a default row's first step is 31 * 7 + 1268 = 1485, and each later field
        // multiplies the total by 31 first, wrapping on overflow.
        result = 31 * result + Objects.hash(shouldShowPresence);
        result = 31 * result + Objects.hash(isActiveSpeaker);
        result = 31 * result + Objects.hash(shouldShowDeviceIcon);
        result = 31 * result + Objects.hash(shouldShowStepAwayIcon);
        result = 31 * result + Objects.hash(itemType);
        result = 31 * result + Objects.hash(avatarIndicatorType);
        result = 31 * result + Objects.hash(sortType);
        result = 31 * result + Objects.hash(contactId);
        result = 31 * result + Objects.hash(callId);
        result = 31 * result + Objects.hash(pairedCloudberryId);
        result = 31 * result + Objects.hash(displayString);
        result = 31 * result + Objects.hash(mainDisplayElements);
        result = 31 * result + Objects.hash(subDisplayString);
        result = 31 * result + Objects.hash(subDisplayElements);
        result = 31 * result + Objects.hash(placeholderString);
        result = 31 * result + Objects.hash(sortValue);
        result = 31 * result + Objects.hash(controls);
        result = 31 * result + Objects.hash(subParticipantListItems);
        result = 31 * result + Objects.hash(hitPositions);
        result = 31 * result + Objects.hash(tooltip);
        result = 31 * result + Objects.hash(accessibilityTitle);
        result = 31 * result + Objects.hash(hasAttendedMeeting);
        return result;
    }

    @Override
    public String toString() {
        // Only shouldShowPresence appears in the text, passed through LogHelper.debugStringValue.
        return String.format("ParticipantListItem{" +
                        "shouldShowPresence=%s" +
                        "}",
                LogHelper.debugStringValue("shouldShowPresence", shouldShowPresence)
        );
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This write order is the layout the parcel constructor depends on; each boolean is boxed
        // to fit writeValue's Object parameter.
        dest.writeValue(shouldShowPresence);
        dest.writeValue(isActiveSpeaker);
        dest.writeValue(shouldShowDeviceIcon);
        dest.writeValue(shouldShowStepAwayIcon);
        dest.writeValue(itemType);
        dest.writeValue(avatarIndicatorType);
        dest.writeValue(sortType);
        dest.writeValue(contactId);
        dest.writeValue(callId);
        dest.writeValue(pairedCloudberryId);
        dest.writeValue(displayString);
        dest.writeValue(mainDisplayElements);
        dest.writeValue(subDisplayString);
        dest.writeValue(subDisplayElements);
        dest.writeValue(placeholderString);
        dest.writeValue(sortValue);
        dest.writeValue(controls);
        dest.writeValue(subParticipantListItems);
        dest.writeValue(hitPositions);
        dest.writeValue(tooltip);
        dest.writeValue(accessibilityTitle);
        dest.writeValue(hasAttendedMeeting);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android finds this static CREATOR by name when rebuilding a row, including each child row
     * inside subParticipantListItems.
     */
    public static final Creator<ParticipantListItem> CREATOR = new Creator<ParticipantListItem>() {
        @Override
        public ParticipantListItem createFromParcel(Parcel source) {
            return new ParticipantListItem(source);
        }

        @Override
        public ParticipantListItem[] newArray(int size) {
            return new ParticipantListItem[size];
        }
    };
}
