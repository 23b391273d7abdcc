package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.List;
import java.util.Objects;

/**
 *
 * Class to hold Buddy Contact information
 */
public class BuddyContact implements Parcelable
{
    /**
     * Indicates Id of the buddy contact
     */
    public String contactId = "";

    /**
     * Buddy contact display name
     */
    public String displayName = "";

    /**
     * Email Address associated with the buddy contact
     */
    public String emailAddress = "";

    /**
     * Corresponding phone number list of the contact
     */
    public List<PhoneNumber> phoneNumbers;

    /**
     * Chat button for one of the buddy controls
     */
    public Button chatButton;

    /**
     * Audio Call button for one of the buddy controls
     */
    public Button audioCallButton;

    /**
     * Video Call button for one of the buddy controls
     */
    public Button videoCallButton;

    /**
     * Info button for one of the buddy controls
     */
    public Button infoButton;

    /**
     * List of all the group Ids for the buddy contact
     */
    public List<String> groupIds;

    /**
     * SMS Chat button for one of the buddy controls
     */
    public Button smsChatButton;

    /**
     * Indicates if the buddy is an empty placeholder
     */
    public boolean isEmptyPlaceholder = false;

    /**
     * Indicates if this buddy contact is editable
     */
    public boolean isEditable = false;

    /**
     * Indicates if this Client presence is blocked or not
     */
    public boolean isPresenceBlocked = false;

    /**
     * Constuctor to add buddy contact values
     * @param createDefaultValues
     */
    public BuddyContact(boolean createDefaultValues) {
        // With false, both lists and all five buttons stay null, while the three strings keep
        // their "" initializers.
        if (createDefaultValues) {
            contactId = "";
            displayName = "";
            emailAddress = "";
            // Both lists are given the same ModelConstants.EMPTY_LIST value.
            groupIds = ModelConstants.EMPTY_LIST;
            phoneNumbers = ModelConstants.EMPTY_LIST;
            // Every button starts as the same ModelConstants.EMPTY_BUTTON value rather than a
            // fresh Button.
            chatButton = ModelConstants.EMPTY_BUTTON;
            audioCallButton = ModelConstants.EMPTY_BUTTON;
            videoCallButton = ModelConstants.EMPTY_BUTTON;
            infoButton = ModelConstants.EMPTY_BUTTON;
            smsChatButton = ModelConstants.EMPTY_BUTTON;
        }
    }

    /**
     * No argument constructor
     */
    public BuddyContact() {
        this(true);
    }

    /**
     * Constructor method
     * @param parcel
     */
    public BuddyContact(Parcel parcel) {
        // The parcel layout differs from the field declaration order: strings, then lists, then
        // the three flags, then the five buttons last. writeToParcel must keep this exact
        // sequence.
        ClassLoader classLoader = getClass().getClassLoader();
        contactId = (String) parcel.readValue(classLoader);
        displayName = (String) parcel.readValue(classLoader);
        emailAddress = (String) parcel.readValue(classLoader);
        // These casts are unchecked; element types are not verified here, so a wrong element type
        // only shows up later, when an element is used.
        groupIds = (List<String>) parcel.readValue(classLoader);
        phoneNumbers = (List<PhoneNumber>) parcel.readValue(classLoader);
        // Flags were written boxed; the Boolean cast unboxes them into the primitive fields.
        isEmptyPlaceholder = (Boolean) parcel.readValue(classLoader);
        isEditable = (Boolean) parcel.readValue(classLoader);
        isPresenceBlocked = (Boolean) parcel.readValue(classLoader);
        // Each button is rebuilt from the class recorded when it was written, so a Button subclass
        // comes back as that subclass.
        chatButton = (Button) parcel.readValue(classLoader);
        audioCallButton = (Button) parcel.readValue(classLoader);
        videoCallButton = (Button) parcel.readValue(classLoader);
        infoButton = (Button) parcel.readValue(classLoader);
        smsChatButton = (Button) parcel.readValue(classLoader);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;

        if (obj == null || getClass() != obj.getClass())
            return false;

        BuddyContact that = (BuddyContact) obj;
        // Every field takes part, and the lists compare element by element in order.
        return (Objects.equals(contactId, that.contactId)
                && Objects.equals(displayName, that.displayName)
                && Objects.equals(emailAddress, that.emailAddress)
                && Objects.equals(groupIds, that.groupIds)
                && Objects.equals(phoneNumbers, that.phoneNumbers)
                && Objects.equals(isEmptyPlaceholder, that.isEmptyPlaceholder)
                && Objects.equals(isEditable, that.isEditable)
                && Objects.equals(isPresenceBlocked, that.isPresenceBlocked)
                && Objects.equals(chatButton, that.chatButton)
                && Objects.equals(audioCallButton, that.audioCallButton)
                && Objects.equals(videoCallButton, that.videoCallButton)
                && Objects.equals(infoButton, that.infoButton)
                && Objects.equals(smsChatButton, that.smsChatButton));
    }

    @Override
    public int hashCode() {
        // The hash mixes in exactly the fields compared in equals, so equal contacts always hash
        // equally.
        int result = 7;
        result = 31 * result + Objects.hash(contactId);
        result = 31 * result + Objects.hash(displayName);
        result = 31 * result + Objects.hash(emailAddress);
        result = 31 * result + Objects.hash(groupIds);
        result = 31 * result + Objects.hash(phoneNumbers);
        result = 31 * result + Objects.hash(isEmptyPlaceholder);
        result = 31 * result + Objects.hash(isEditable);
        result = 31 * result + Objects.hash(isPresenceBlocked);
        result = 31 * result + Objects.hash(chatButton);
        result = 31 * result + Objects.hash(audioCallButton);
        result = 31 * result + Objects.hash(videoCallButton);
        result = 31 * result + Objects.hash(infoButton);
        result = 31 * result + Objects.hash(smsChatButton);
        return result;
    }

    @Override
    public String toString() {
        // Only contactId appears in the text.
        return String.format("BuddyContact{contactId=%s}",
                LogHelper.debugStringValue("contactId", contactId));
    }

    public static final Creator<BuddyContact> CREATOR = new Creator<BuddyContact>() {
        public BuddyContact createFromParcel(Parcel source) {
            return new BuddyContact(source);
        }

        public BuddyContact[] newArray(int size) {
            return new BuddyContact[size];
        }
    };

    /**
     * Describes the kinds of special objects contained in this Parcelable instance's marshalled representation.
     */
    public int describeContents() {
        return 0;
    }

    /**
     * Flatten this object in to a Parcel.
     */
    public void writeToParcel(Parcel dest, int flags) {
        // Writing order is the wire layout; it must mirror the Parcel constructor field for field.
        dest.writeValue(contactId);
        dest.writeValue(displayName);
        dest.writeValue(emailAddress);
        dest.writeValue(groupIds);
        dest.writeValue(phoneNumbers);
        dest.writeValue(isEmptyPlaceholder);
        dest.writeValue(isEditable);
        dest.writeValue(isPresenceBlocked);
        dest.writeValue(chatButton);
        dest.writeValue(audioCallButton);
        dest.writeValue(videoCallButton);
        dest.writeValue(infoButton);
        dest.writeValue(smsChatButton);
    }
}
