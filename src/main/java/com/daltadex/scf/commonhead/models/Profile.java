/*
 * Bundles names, contact details, presence state, three status menus, custom status data and eight
 * boolean display flags into one Parcelable value. Instances come either from a Parcel, through
 * CREATOR and the Parcel constructor, or from the no-argument constructor, which gives every
 * object field an empty or first-constant default. writeToParcel writes the 23 fields in
 * declaration order, and the Parcel constructor reads them back in that same order, so the two
 * lists must change together. equals and hashCode cover all 23 fields, while toString shows only
 * greetings.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.List;
import java.util.Objects;

/// Data structure representing everything needed to display a user's Profile.
public class Profile implements Parcelable {
    /// Personalized greeting information.
    @NonNull
    public String greetings = "";
    /// User's display name.
    @NonNull
    public String displayName = "";
    /// User's pronouns.
    @NonNull
    public Label pronounLabel;
    /// User's email address.
    @NonNull
    public String emailAddress = "";
    /// User's work phone number.
    @NonNull
    public String workPhoneNumber = "";
    /// The People Insights URL for displaying user's Insights Profile.
    @NonNull
    public String peopleInsightsProfileUrl = "";
    /// List of menu items that represent the menu for selecting current DND status.
    @NonNull
    public List<DndMenuItem> dndMenuItems;
    /// List of menu items that represent the menu for selecting current busy status.
    @NonNull
    public List<DndMenuItem> busyMenuItems;
    /// List of menu items that represent the menu for selecting current availability status.
    @NonNull
    public List<AvailabilityMenuItem> availabilityMenuItems;
    /// User's presence state.
    @NonNull
    public PresenceState presenceState;
    /// User's presence text.
    @NonNull
    public String presenceText = "";
    /// User's custom status text.
    @NonNull
    public String customStatus = "";
    /// User's custom status dialog.
    @NonNull
    public CustomStatusDialog customStatusDialog;
    /// User's contact ID.
    @NonNull
    public String contactId = "";
    /// Information about upgrading user's account to paid plan.
    @NonNull
    public AccountUpgradeInfo accountUpgradeInfo;
    /// Indicates whether {"Manage accounts"} button should be displayed.
    @NonNull
    public boolean showManageAccount = false;
    /// Indicates whether People insights profile button should be displayed.
    @NonNull
    public boolean showPeopleInsightsProfile = false;
    /// Indicates whether user can change their displayName.
    @NonNull
    public boolean isDisplayNameEditable = false;
    /// Indicates whether user can change their avatar image.
    @NonNull
    public boolean isAvatarEditable = false;
    /// Indicates whether or not to display the Work Phone Number as visible.
    @NonNull
    public boolean shouldWorkPhoneNumberBeVisible = false;
    /// Indicates whether or not to display the Edit Profile (pencil icon on avatar).
    @NonNull
    public boolean showEditProfile = false;
    /**
     * Like every boolean here, this starts as false from its initializer. Only the Parcel
     * constructor overwrites it, because the useDefaults constructor never touches the flags.
     */
    @NonNull
    public boolean showCompliance = false;
    /// Indicates if the user is discoverable by users outside their organization.
    @NonNull
    public boolean isDiscoveryEnabled = false;


    /**
     * Reads 23 values in the order writeToParcel writes them. A mismatch in order or count would
     * shift every later field into the wrong slot, typically failing a cast. The class loader is
     * passed to readValue for the nested model objects such as Label and CustomStatusDialog.
     */
    public Profile(Parcel in) {
        ClassLoader classLoader = getClass().getClassLoader();
        greetings = (String) in.readValue(classLoader);
        displayName = (String) in.readValue(classLoader);
        pronounLabel = (Label) in.readValue(classLoader);
        emailAddress = (String) in.readValue(classLoader);
        workPhoneNumber = (String) in.readValue(classLoader);
        peopleInsightsProfileUrl = (String) in.readValue(classLoader);
        // These List casts are unchecked: only the outer type is verified, not the element types.
        // The list is rebuilt from the Parcel rather than being the instance that was written.
        dndMenuItems = (List<DndMenuItem>) in.readValue(classLoader);
        busyMenuItems = (List<DndMenuItem>) in.readValue(classLoader);
        availabilityMenuItems = (List<AvailabilityMenuItem>) in.readValue(classLoader);
        presenceState = (PresenceState) in.readValue(classLoader);
        presenceText = (String) in.readValue(classLoader);
        customStatus = (String) in.readValue(classLoader);
        customStatusDialog = (CustomStatusDialog) in.readValue(classLoader);
        contactId = (String) in.readValue(classLoader);
        accountUpgradeInfo = (AccountUpgradeInfo) in.readValue(classLoader);
        // Each Boolean read is unboxed into a primitive, so a null at this position in the Parcel
        // would throw a NullPointerException. writeToParcel always boxes a real value here.
        showManageAccount = (Boolean) in.readValue(classLoader);
        showPeopleInsightsProfile = (Boolean) in.readValue(classLoader);
        isDisplayNameEditable = (Boolean) in.readValue(classLoader);
        isAvatarEditable = (Boolean) in.readValue(classLoader);
        shouldWorkPhoneNumberBeVisible = (Boolean) in.readValue(classLoader);
        showEditProfile = (Boolean) in.readValue(classLoader);
        showCompliance = (Boolean) in.readValue(classLoader);
        isDiscoveryEnabled = (Boolean) in.readValue(classLoader);
    }

    /**
     * With false, only the String fields keep their empty initializers. pronounLabel, the three
     * menu lists, presenceState, customStatusDialog and accountUpgradeInfo stay null until the
     * caller assigns them.
     */
    public Profile(boolean useDefaults) {
        if (useDefaults) {
            greetings = "";
            displayName = "";
            pronounLabel = new Label();
            emailAddress = "";
            workPhoneNumber = "";
            peopleInsightsProfileUrl = "";
            // All three menu lists are set to the one shared ModelConstants.EMPTY_LIST object
            // rather than to separate lists.
            dndMenuItems = ModelConstants.EMPTY_LIST;
            busyMenuItems = ModelConstants.EMPTY_LIST;
            availabilityMenuItems = ModelConstants.EMPTY_LIST;
            // Uses whichever PresenceState constant is declared first, so reordering that enum
            // changes this default.
            presenceState = PresenceState.values()[0];
            presenceText = "";
            customStatus = "";
            customStatusDialog = new CustomStatusDialog();
            contactId = "";
            accountUpgradeInfo = new AccountUpgradeInfo();
        }
    }

    public Profile() {
        this(true);
    }


    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        Profile thatValue = (Profile) o;
        // Compares every field, including the eight flags. Objects.equals boxes each boolean and
        // compares it by value, and the lists compare element by element under the List contract.
        return
                Objects.equals(greetings, thatValue.greetings) &&
                Objects.equals(displayName, thatValue.displayName) &&
                Objects.equals(pronounLabel, thatValue.pronounLabel) &&
                Objects.equals(emailAddress, thatValue.emailAddress) &&
                Objects.equals(workPhoneNumber, thatValue.workPhoneNumber) &&
                Objects.equals(peopleInsightsProfileUrl, thatValue.peopleInsightsProfileUrl) &&
                Objects.equals(dndMenuItems, thatValue.dndMenuItems) &&
                Objects.equals(busyMenuItems, thatValue.busyMenuItems) &&
                Objects.equals(availabilityMenuItems, thatValue.availabilityMenuItems) &&
                Objects.equals(presenceState, thatValue.presenceState) &&
                Objects.equals(presenceText, thatValue.presenceText) &&
                Objects.equals(customStatus, thatValue.customStatus) &&
                Objects.equals(customStatusDialog, thatValue.customStatusDialog) &&
                Objects.equals(contactId, thatValue.contactId) &&
                Objects.equals(accountUpgradeInfo, thatValue.accountUpgradeInfo) &&
                Objects.equals(showManageAccount, thatValue.showManageAccount) &&
                Objects.equals(showPeopleInsightsProfile, thatValue.showPeopleInsightsProfile) &&
                Objects.equals(isDisplayNameEditable, thatValue.isDisplayNameEditable) &&
                Objects.equals(isAvatarEditable, thatValue.isAvatarEditable) &&
                Objects.equals(shouldWorkPhoneNumberBeVisible, thatValue.shouldWorkPhoneNumberBeVisible) &&
                Objects.equals(showEditProfile, thatValue.showEditProfile) &&
                Objects.equals(showCompliance, thatValue.showCompliance) &&
                Objects.equals(isDiscoveryEnabled, thatValue.isDiscoveryEnabled);
    }

    @Override
    public int hashCode() {
        // Uses the same 217 seed and 31 multiplier as the sibling models. Each step adds
        // Objects.hash(field), which is 31 plus the field's hashCode, or 31 for null. Every field
        // that equals uses is folded in, so equal profiles always get equal hashes.
        int hash = 217;
        hash = 31 * hash + Objects.hash(greetings);
        hash = 31 * hash + Objects.hash(displayName);
        hash = 31 * hash + Objects.hash(pronounLabel);
        hash = 31 * hash + Objects.hash(emailAddress);
        hash = 31 * hash + Objects.hash(workPhoneNumber);
        hash = 31 * hash + Objects.hash(peopleInsightsProfileUrl);
        hash = 31 * hash + Objects.hash(dndMenuItems);
        hash = 31 * hash + Objects.hash(busyMenuItems);
        hash = 31 * hash + Objects.hash(availabilityMenuItems);
        hash = 31 * hash + Objects.hash(presenceState);
        hash = 31 * hash + Objects.hash(presenceText);
        hash = 31 * hash + Objects.hash(customStatus);
        hash = 31 * hash + Objects.hash(customStatusDialog);
        hash = 31 * hash + Objects.hash(contactId);
        hash = 31 * hash + Objects.hash(accountUpgradeInfo);
        hash = 31 * hash + Objects.hash(showManageAccount);
        hash = 31 * hash + Objects.hash(showPeopleInsightsProfile);
        hash = 31 * hash + Objects.hash(isDisplayNameEditable);
        hash = 31 * hash + Objects.hash(isAvatarEditable);
        hash = 31 * hash + Objects.hash(shouldWorkPhoneNumberBeVisible);
        hash = 31 * hash + Objects.hash(showEditProfile);
        hash = 31 * hash + Objects.hash(showCompliance);
        hash = 31 * hash + Objects.hash(isDiscoveryEnabled);
        return hash;
    }

    @NonNull
    @Override
    public String toString() {
        // Only greetings is printed; names, addresses, phone numbers and the rest stay out of the
        // string.
        return String.format("Profile{greetings=%s}",
            LogHelper.debugStringValue("greetings", greetings));
    }

    /**
     * Android looks up this public static field by its name, CREATOR, to rebuild Profile objects
     * and arrays from a Parcel.
     */
    public static final Parcelable.Creator<Profile> CREATOR = new Parcelable.Creator<Profile>() {
        @Override
        public Profile createFromParcel(Parcel in) {
            return new Profile(in);
        }

        @Override
        public Profile[] newArray(int size) {
            return new Profile[size];
        }
    };

    /**
     * Zero means the parcel holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // The field order here is the wire format. It must match the reads in the Parcel
        // constructor one for one, with the booleans last.
        out.writeValue(greetings);
        out.writeValue(displayName);
        out.writeValue(pronounLabel);
        out.writeValue(emailAddress);
        out.writeValue(workPhoneNumber);
        out.writeValue(peopleInsightsProfileUrl);
        out.writeValue(dndMenuItems);
        out.writeValue(busyMenuItems);
        out.writeValue(availabilityMenuItems);
        out.writeValue(presenceState);
        out.writeValue(presenceText);
        out.writeValue(customStatus);
        out.writeValue(customStatusDialog);
        out.writeValue(contactId);
        out.writeValue(accountUpgradeInfo);
        out.writeValue(showManageAccount);
        out.writeValue(showPeopleInsightsProfile);
        out.writeValue(isDisplayNameEditable);
        out.writeValue(isAvatarEditable);
        out.writeValue(shouldWorkPhoneNumberBeVisible);
        out.writeValue(showEditProfile);
        out.writeValue(showCompliance);
        out.writeValue(isDiscoveryEnabled);
    }
}
