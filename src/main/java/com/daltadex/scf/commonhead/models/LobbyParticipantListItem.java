/*
 * Models one row of the lobby participant list: contact, call and paired cloudberry ids, main and
 * sub display elements, controls, nested sub-rows, accessibility, sort and email text, a preassign
 * icon flag with its tip, and the avatar type. Rows nest through subParticipantListItems, so
 * writing a row to a Parcel also writes its sub-rows, and equals and hashCode walk the whole tree.
 * The Parcel constructor reads all thirteen values in the order writeToParcel writes them; a new
 * field must take the same position in both, and join equals and hashCode.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.List;
import java.util.Objects;
import java.util.UUID;

/**
 * <p>
 * Lobby participant list item
 */
public class LobbyParticipantListItem implements Parcelable {

    /**
     * UUID of contact
     * <p>
     * cannot be null
     */
    @NonNull
    public UUID contactId;

    /**
     * UUID of call
     * <p>
     * cannot be null
     */
    @NonNull
    public UUID callId;

    /**
     * UUID of paired cloudberry contact
     * <p>
     * cannot be null
     */
    @NonNull
    public UUID pairedCloudberryId;

    /**
     * Main display elements
     * <p>
     * cannot be null
     */
    @NonNull
    public List<LobbyParticipantItemElement> mainDisplayElements;

    /**
     * Sub display elements
     * <p>
     * cannot be null
     */
    @NonNull
    public List<LobbyParticipantItemElement> subDisplayElements;

    /**
     * Controls
     * <p>
     * cannot be null
     */
    @NonNull
    public List<LobbyParticipantListItemControl> controls;

    /**
     * Sub participant list items
     * <p>
     * cannot be null
     */
    @NonNull
    public List<LobbyParticipantListItem> subParticipantListItems;

    /**
     * Accessibility title for screen reader
     * <p>
     * cannot be null
     */
    @NonNull
    public String accessibilityTitle = "";

    /**
     * Sorting value of participant list item
     * <p>
     * cannot be null
     */
    @NonNull
    public String sortValue = "";

    /**
     * Email
     * <p>
     * cannot be null
     */
    @NonNull
    public String email = "";

    /**
     * Should show the preassign icon of participant list item
     * 
     * <p>
     * cannot be null
     */
    public boolean showPreassignIcon = false;

    /**
     * the tips words of preassign icon of participant list item.
     * <p>
     * cannot be null
     */
    @NonNull
    public String preassignIconTips = "";

    /**
     * Avatar Type
     * <p>
     * cannot be null
     */
    @NonNull
    public LobbyAvatarType avatarType;

    public LobbyParticipantListItem() {
        this(true);
    }

    /**
     * False leaves the UUID, list and enum fields null, while the four strings keep "" from their
     * initializers and showPreassignIcon keeps false.
     */
    public LobbyParticipantListItem(boolean initialize) {
        if (initialize) {
            // All three ids start as the shared ModelConstants.EMPTY_UUID, so default rows compare
            // equal on these fields.
            contactId = ModelConstants.EMPTY_UUID;
            callId = ModelConstants.EMPTY_UUID;
            pairedCloudberryId = ModelConstants.EMPTY_UUID;
            // The four lists share one ModelConstants.EMPTY_LIST object with every other default
            // row; assign a new list to fill one rather than changing this one.
            mainDisplayElements = ModelConstants.EMPTY_LIST;
            subDisplayElements = ModelConstants.EMPTY_LIST;
            controls = ModelConstants.EMPTY_LIST;
            subParticipantListItems = ModelConstants.EMPTY_LIST;
            accessibilityTitle = "";
            sortValue = "";
            email = "";
            preassignIconTips = "";
            // The first declared LobbyAvatarType constant is the default avatar.
            avatarType = LobbyAvatarType.values()[0];
        }
    }

    /**
     * @param parcel A previously written Parcel, using writeToParcel.
     */
    public LobbyParticipantListItem(@NonNull Parcel parcel) {
        // Nested rows read through this loader are rebuilt by this class's CREATOR in turn, so a
        // whole tree comes back in one call.
        ClassLoader loader = getClass().getClassLoader();
        contactId = (UUID) parcel.readValue(loader);
        callId = (UUID) parcel.readValue(loader);
        pairedCloudberryId = (UUID) parcel.readValue(loader);
        mainDisplayElements = (List) parcel.readValue(loader);
        subDisplayElements = (List) parcel.readValue(loader);
        controls = (List) parcel.readValue(loader);
        // The raw List casts do not check element types; each list holds whatever the Parcel
        // contained.
        subParticipantListItems = (List) parcel.readValue(loader);
        accessibilityTitle = (String) parcel.readValue(loader);
        sortValue = (String) parcel.readValue(loader);
        email = (String) parcel.readValue(loader);
        // The cast unboxes the Boolean that writeValue stored for the primitive flag.
        showPreassignIcon = (boolean) parcel.readValue(loader);
        preassignIconTips = (String) parcel.readValue(loader);
        avatarType = (LobbyAvatarType) parcel.readValue(loader);
    }

    @Override
    public boolean equals(@Nullable Object o) {
        if (this == o)
            return true;
        if (o == null || getClass() != o.getClass())
            return false;
        LobbyParticipantListItem x = (LobbyParticipantListItem) o;
        // Lists compare element by element in order, so the same sub-rows in another order make
        // two rows unequal.
        return Objects.equals(contactId, x.contactId)
            && Objects.equals(callId, x.callId)
            && Objects.equals(pairedCloudberryId, x.pairedCloudberryId)
            && Objects.equals(mainDisplayElements, x.mainDisplayElements)
            && Objects.equals(subDisplayElements, x.subDisplayElements)
            && Objects.equals(controls, x.controls)
            && Objects.equals(subParticipantListItems, x.subParticipantListItems)
            && Objects.equals(accessibilityTitle, x.accessibilityTitle)
            && Objects.equals(sortValue, x.sortValue)
            && Objects.equals(email, x.email)
            && Objects.equals(showPreassignIcon, x.showPreassignIcon)
            && Objects.equals(preassignIconTips, x.preassignIconTips)
            && Objects.equals(avatarType, x.avatarType);
    }

    @Override
    public int hashCode() {
        // Each step is 31*hash + 31 + h for the field's hash h, giving 248 + h after contactId;
        // over thirteen steps the int result wraps past its range, which hashing tolerates.
        int hash = 7;
        hash = 31 * hash + Objects.hash(contactId);
        hash = 31 * hash + Objects.hash(callId);
        hash = 31 * hash + Objects.hash(pairedCloudberryId);
        hash = 31 * hash + Objects.hash(mainDisplayElements);
        hash = 31 * hash + Objects.hash(subDisplayElements);
        hash = 31 * hash + Objects.hash(controls);
        hash = 31 * hash + Objects.hash(subParticipantListItems);
        hash = 31 * hash + Objects.hash(accessibilityTitle);
        hash = 31 * hash + Objects.hash(sortValue);
        hash = 31 * hash + Objects.hash(email);
        // Objects.hash boxes the flag, so this step adds 31 + 1231 for true or 31 + 1237 for
        // false.
        hash = 31 * hash + Objects.hash(showPreassignIcon);
        hash = 31 * hash + Objects.hash(preassignIconTips);
        hash = 31 * hash + Objects.hash(avatarType);
        return hash;
    }

    @Override
    @NonNull
    public String toString() {
        // Only the contact id appears in the text, so rows with equal ids print alike even when
        // other fields differ.
        return String.format(
            "LobbyParticipantListItem{contactId=%s}",
            LogHelper.debugStringValue("contactId", contactId));
    }

    public static final Creator<LobbyParticipantListItem> CREATOR = new Creator<LobbyParticipantListItem>() {

        @Override
        public LobbyParticipantListItem createFromParcel(@NonNull Parcel source) {
            return new LobbyParticipantListItem(source);
        }

        @Override
        public LobbyParticipantListItem[] newArray(int size) {
            return new LobbyParticipantListItem[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        // This order of thirteen writes is the contract with the Parcel constructor; inserting a
        // field anywhere else shifts every later read and breaks the casts.
        dest.writeValue(contactId);
        dest.writeValue(callId);
        dest.writeValue(pairedCloudberryId);
        dest.writeValue(mainDisplayElements);
        dest.writeValue(subDisplayElements);
        dest.writeValue(controls);
        dest.writeValue(subParticipantListItems);
        dest.writeValue(accessibilityTitle);
        dest.writeValue(sortValue);
        dest.writeValue(email);
        dest.writeValue(showPreassignIcon);
        dest.writeValue(preassignIconTips);
        dest.writeValue(avatarType);
    }

}
