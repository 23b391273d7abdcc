/*
 * Holds the saved settings of a notifications tab as one Parcelable bundle of 27 public fields, so
 * the state can pass through an Android Parcel and come back equal. Most fields are nested
 * saved-setting objects, and one is a list of alert sounds. The no-argument constructor fills
 * every field with a default. The Parcel constructor and writeToParcel move the fields in one
 * fixed order that both sides must share. equals and hashCode cover the same 27 fields, so their
 * results depend on how the nested types implement those methods.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.List;
import java.util.Objects;

/**
 * Every field is public and may be set to null at any time; equals, hashCode and writeToParcel all
 * handle a null field without throwing.
 */
public class NotificationsTabSaveState implements Parcelable {

// Keys:

// Key: selectedSpaceNotificationType
public SavedSpaceNotification selectedSpaceNotificationType;

// Key: selectedSmsNotificationType
public SavedSmsNotification selectedSmsNotificationType;

// Key: selectedScheduledMeetingNotificationTime
public SavedScheduledMeetingNotification selectedScheduledMeetingNotificationTime;

// Key: savedMeetingRecordingNotification
public SavedMeetingRecordingNotification savedMeetingRecordingNotification;

// Key: muteNotificationsChecked
public SavedMuteCallNotification muteNotificationsChecked;

// Key: muteCallPickupNotificationChecked
public SavedMuteCallPickupNotification muteCallPickupNotificationChecked;

// Key: taskbarNotifications
public SavedTaskbarNotifications taskbarNotifications;

// Key: callAlertSound
public SavedAlertSound callAlertSound;

// Key: callAlertSounds
public List<SavedAlertSound> callAlertSounds;

// Key: directMessageAlertSound
public SavedAlertSound directMessageAlertSound;

// Key: spaceAlertSound
public SavedAlertSound spaceAlertSound;

// Key: favoriteSpaceAlertSound
public SavedAlertSound favoriteSpaceAlertSound;

// Key: savedInMeetingNotification
public SavedInMeetingNotification savedInMeetingNotification;

// Key: inMeetingNotificationConditionType
public SavedInMeetingNotificationConditionType inMeetingNotificationConditionType;

// Key: inMeetingNotificationSoundFileName
public SavedSoundFileName inMeetingNotificationSoundFileName;

// Key: savedJoinMeetingNotification
public SavedJoinMeetingNotification savedJoinMeetingNotification;

// Key: joinMeetingSoundFileName
public SavedSoundFileName joinMeetingSoundFileName;

// Key: savedLeaveMeetingNotification
public SavedLeaveMeetingNotification savedLeaveMeetingNotification;

// Key: leaveMeetingSoundFileName
public SavedSoundFileName leaveMeetingSoundFileName;

// Key: savedRaiseHandNotification
public SavedRaiseHandNotification savedRaiseHandNotification;

// Key: raiseHandNotificationConditionType
public SavedRaiseHandNotificationConditionType raiseHandNotificationConditionType;

// Key: raiseHandSoundFileName
public SavedSoundFileName raiseHandSoundFileName;

// Key: savedLobbyNotificationSound
public SavedLobbyNotificationSound savedLobbyNotificationSound;

// Key: lobbyNotificationSoundFileName
public SavedSoundFileName lobbyNotificationSoundFileName;

// Key: smsAlertSound
public SavedAlertSound smsAlertSound;

// Key: favoriteSmsAlertSound
public SavedAlertSound favoriteSmsAlertSound;

// Key: savedMuteSelfNotification
public SavedMuteSelfNotification savedMuteSelfNotification;

/**
 * Delegates with empty set to true, so a plainly constructed state starts with no null field.
 */
public NotificationsTabSaveState() {
    this(true);
}

/**
 * With empty false no field is assigned, so all 27 stay null for code that sets each one itself.
 * With true, each field gets a default. The Parcel constructor does not pass through here.
 */
public NotificationsTabSaveState(boolean empty) {
    if (empty) {
        // Each alert-sound and sound-file-name field gets its own new instance rather than a
        // shared one, so a later change to one nested default does not reach another field.
        this.selectedSpaceNotificationType = new SavedSpaceNotification();
        this.selectedSmsNotificationType = new SavedSmsNotification();
        this.selectedScheduledMeetingNotificationTime = new SavedScheduledMeetingNotification();
        this.savedMeetingRecordingNotification = new SavedMeetingRecordingNotification();
        this.muteNotificationsChecked = new SavedMuteCallNotification();
        this.muteCallPickupNotificationChecked = new SavedMuteCallPickupNotification();
        this.taskbarNotifications = new SavedTaskbarNotifications();
        this.callAlertSound = new SavedAlertSound();
        // The list is not newly made: every empty-built state points at the same
        // ModelConstants.EMPTY_LIST object. Adding to it in place would reach every state that
        // shares it, or fail if that list is unmodifiable.
        this.callAlertSounds = ModelConstants.EMPTY_LIST;
        this.directMessageAlertSound = new SavedAlertSound();
        this.spaceAlertSound = new SavedAlertSound();
        this.favoriteSpaceAlertSound = new SavedAlertSound();
        this.savedInMeetingNotification = new SavedInMeetingNotification();
        this.inMeetingNotificationConditionType = new SavedInMeetingNotificationConditionType();
        this.inMeetingNotificationSoundFileName = new SavedSoundFileName();
        this.savedJoinMeetingNotification = new SavedJoinMeetingNotification();
        this.joinMeetingSoundFileName = new SavedSoundFileName();
        this.savedLeaveMeetingNotification = new SavedLeaveMeetingNotification();
        this.leaveMeetingSoundFileName = new SavedSoundFileName();
        this.savedRaiseHandNotification = new SavedRaiseHandNotification();
        this.raiseHandNotificationConditionType = new SavedRaiseHandNotificationConditionType();
        this.raiseHandSoundFileName = new SavedSoundFileName();
        this.savedLobbyNotificationSound = new SavedLobbyNotificationSound();
        this.lobbyNotificationSoundFileName = new SavedSoundFileName();
        this.smsAlertSound = new SavedAlertSound();
        this.favoriteSmsAlertSound = new SavedAlertSound();
        this.savedMuteSelfNotification = new SavedMuteSelfNotification();
    }
}

/**
 * Equal only when both objects have exactly the same class and all 27 fields match under
 * Objects.equals, where two nulls count as equal. Because getClass is compared rather than
 * instanceof, a subclass instance never equals a base instance.
 */
public boolean equals(Object o) {
    if (this == o) {
        return true;
    }
    if (o == null || getClass() != o.getClass()) {
        return false;
    }
    // The && chain stops at the first field that differs. The list field compares through
    // List.equals, which requires the same elements in the same order.
    NotificationsTabSaveState other = (NotificationsTabSaveState) o;
    return Objects.equals(this.selectedSpaceNotificationType, other.selectedSpaceNotificationType)
        && Objects.equals(this.selectedSmsNotificationType, other.selectedSmsNotificationType)
        && Objects.equals(this.selectedScheduledMeetingNotificationTime, other.selectedScheduledMeetingNotificationTime)
        && Objects.equals(this.savedMeetingRecordingNotification, other.savedMeetingRecordingNotification)
        && Objects.equals(this.muteNotificationsChecked, other.muteNotificationsChecked)
        && Objects.equals(this.muteCallPickupNotificationChecked, other.muteCallPickupNotificationChecked)
        && Objects.equals(this.taskbarNotifications, other.taskbarNotifications)
        && Objects.equals(this.callAlertSound, other.callAlertSound)
        && Objects.equals(this.callAlertSounds, other.callAlertSounds)
        && Objects.equals(this.directMessageAlertSound, other.directMessageAlertSound)
        && Objects.equals(this.spaceAlertSound, other.spaceAlertSound)
        && Objects.equals(this.favoriteSpaceAlertSound, other.favoriteSpaceAlertSound)
        && Objects.equals(this.savedInMeetingNotification, other.savedInMeetingNotification)
        && Objects.equals(this.inMeetingNotificationConditionType, other.inMeetingNotificationConditionType)
        && Objects.equals(this.inMeetingNotificationSoundFileName, other.inMeetingNotificationSoundFileName)
        && Objects.equals(this.savedJoinMeetingNotification, other.savedJoinMeetingNotification)
        && Objects.equals(this.joinMeetingSoundFileName, other.joinMeetingSoundFileName)
        && Objects.equals(this.savedLeaveMeetingNotification, other.savedLeaveMeetingNotification)
        && Objects.equals(this.leaveMeetingSoundFileName, other.leaveMeetingSoundFileName)
        && Objects.equals(this.savedRaiseHandNotification, other.savedRaiseHandNotification)
        && Objects.equals(this.raiseHandNotificationConditionType, other.raiseHandNotificationConditionType)
        && Objects.equals(this.raiseHandSoundFileName, other.raiseHandSoundFileName)
        && Objects.equals(this.savedLobbyNotificationSound, other.savedLobbyNotificationSound)
        && Objects.equals(this.lobbyNotificationSoundFileName, other.lobbyNotificationSoundFileName)
        && Objects.equals(this.smsAlertSound, other.smsAlertSound)
        && Objects.equals(this.favoriteSmsAlertSound, other.favoriteSmsAlertSound)
        && Objects.equals(this.savedMuteSelfNotification, other.savedMuteSelfNotification);
}

/**
 * Folds each field into a running value with multiplier 31, starting from 7, over the same fields
 * equals compares, so equal states hash alike. Objects.hash of one value is 31 plus that value's
 * hash, or 31 for null. For example, the first step gives 31*7 + 31 + h = 248 + h, where h is the
 * hash of selectedSpaceNotificationType. Overflow wraps silently, as Java int arithmetic does.
 */
public int hashCode() {
    int result = 7;
    result = 31 * result + Objects.hash(this.selectedSpaceNotificationType);
    result = 31 * result + Objects.hash(this.selectedSmsNotificationType);
    result = 31 * result + Objects.hash(this.selectedScheduledMeetingNotificationTime);
    result = 31 * result + Objects.hash(this.savedMeetingRecordingNotification);
    result = 31 * result + Objects.hash(this.muteNotificationsChecked);
    result = 31 * result + Objects.hash(this.muteCallPickupNotificationChecked);
    result = 31 * result + Objects.hash(this.taskbarNotifications);
    result = 31 * result + Objects.hash(this.callAlertSound);
    // The list hash depends on element order, so the same sounds in a different order usually hash
    // differently, and equals treats them as unequal too.
    result = 31 * result + Objects.hash(this.callAlertSounds);
    result = 31 * result + Objects.hash(this.directMessageAlertSound);
    result = 31 * result + Objects.hash(this.spaceAlertSound);
    result = 31 * result + Objects.hash(this.favoriteSpaceAlertSound);
    result = 31 * result + Objects.hash(this.savedInMeetingNotification);
    result = 31 * result + Objects.hash(this.inMeetingNotificationConditionType);
    result = 31 * result + Objects.hash(this.inMeetingNotificationSoundFileName);
    result = 31 * result + Objects.hash(this.savedJoinMeetingNotification);
    result = 31 * result + Objects.hash(this.joinMeetingSoundFileName);
    result = 31 * result + Objects.hash(this.savedLeaveMeetingNotification);
    result = 31 * result + Objects.hash(this.leaveMeetingSoundFileName);
    result = 31 * result + Objects.hash(this.savedRaiseHandNotification);
    result = 31 * result + Objects.hash(this.raiseHandNotificationConditionType);
    result = 31 * result + Objects.hash(this.raiseHandSoundFileName);
    result = 31 * result + Objects.hash(this.savedLobbyNotificationSound);
    result = 31 * result + Objects.hash(this.lobbyNotificationSoundFileName);
    result = 31 * result + Objects.hash(this.smsAlertSound);
    result = 31 * result + Objects.hash(this.favoriteSmsAlertSound);
    result = 31 * result + Objects.hash(this.savedMuteSelfNotification);
    return result;
}

/**
 * Only selectedSpaceNotificationType appears, formatted through LogHelper.debugStringValue. The
 * other 26 fields are left out, so two unequal states can print the same text.
 */
public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append(LogHelper.debugStringValue("selectedSpaceNotificationType", this.selectedSpaceNotificationType));
    // The built text is passed as the %s argument, so any percent signs inside it are printed as
    // they are, not read as format codes.
    return String.format("NotificationsTabSaveState{selectedSpaceNotificationType=%s}", sb.toString());
}

/**
 * Returns 0, declaring that no file descriptors are among the written contents.
 */
public int describeContents() {
    return 0;
}

/**
 * Writes all 27 fields with writeValue in declaration order; each call records a type tag before
 * the value, so readValue can rebuild it and a null field round-trips as null. The flags argument
 * is not used. Adding, removing or reordering a field here needs the same change in the Parcel
 * constructor, or later fields are read into the wrong slot or fail their cast.
 */
public void writeToParcel(Parcel out, int flags) {
    out.writeValue(this.selectedSpaceNotificationType);
    out.writeValue(this.selectedSmsNotificationType);
    out.writeValue(this.selectedScheduledMeetingNotificationTime);
    out.writeValue(this.savedMeetingRecordingNotification);
    out.writeValue(this.muteNotificationsChecked);
    out.writeValue(this.muteCallPickupNotificationChecked);
    out.writeValue(this.taskbarNotifications);
    out.writeValue(this.callAlertSound);
    // The list's elements also go through writeValue one by one, so each must be a type writeValue
    // accepts, or the write throws at runtime.
    out.writeValue(this.callAlertSounds);
    out.writeValue(this.directMessageAlertSound);
    out.writeValue(this.spaceAlertSound);
    out.writeValue(this.favoriteSpaceAlertSound);
    out.writeValue(this.savedInMeetingNotification);
    out.writeValue(this.inMeetingNotificationConditionType);
    out.writeValue(this.inMeetingNotificationSoundFileName);
    out.writeValue(this.savedJoinMeetingNotification);
    out.writeValue(this.joinMeetingSoundFileName);
    out.writeValue(this.savedLeaveMeetingNotification);
    out.writeValue(this.leaveMeetingSoundFileName);
    out.writeValue(this.savedRaiseHandNotification);
    out.writeValue(this.raiseHandNotificationConditionType);
    out.writeValue(this.raiseHandSoundFileName);
    out.writeValue(this.savedLobbyNotificationSound);
    out.writeValue(this.lobbyNotificationSoundFileName);
    out.writeValue(this.smsAlertSound);
    out.writeValue(this.favoriteSmsAlertSound);
    out.writeValue(this.savedMuteSelfNotification);
}

/**
 * Reads fields back in exactly the order writeToParcel wrote them. This class's own class loader
 * is passed so readValue can resolve the app's own Parcelable types. Nothing from the boolean
 * constructor runs here, so a field written as null stays null.
 */
public NotificationsTabSaveState(Parcel in) {
    ClassLoader classLoader = getClass().getClassLoader();
    this.selectedSpaceNotificationType = (SavedSpaceNotification) in.readValue(classLoader);
    this.selectedSmsNotificationType = (SavedSmsNotification) in.readValue(classLoader);
    this.selectedScheduledMeetingNotificationTime = (SavedScheduledMeetingNotification) in.readValue(classLoader);
    this.savedMeetingRecordingNotification = (SavedMeetingRecordingNotification) in.readValue(classLoader);
    this.muteNotificationsChecked = (SavedMuteCallNotification) in.readValue(classLoader);
    this.muteCallPickupNotificationChecked = (SavedMuteCallPickupNotification) in.readValue(classLoader);
    this.taskbarNotifications = (SavedTaskbarNotifications) in.readValue(classLoader);
    this.callAlertSound = (SavedAlertSound) in.readValue(classLoader);
    // The cast is unchecked: readValue returns a list rebuilt from the parcel, not the sender's
    // object, and its element types are not verified here. A wrong element type would only surface
    // as a ClassCastException when an element is used.
    this.callAlertSounds = (List<SavedAlertSound>) in.readValue(classLoader);
    this.directMessageAlertSound = (SavedAlertSound) in.readValue(classLoader);
    this.spaceAlertSound = (SavedAlertSound) in.readValue(classLoader);
    this.favoriteSpaceAlertSound = (SavedAlertSound) in.readValue(classLoader);
    this.savedInMeetingNotification = (SavedInMeetingNotification) in.readValue(classLoader);
    this.inMeetingNotificationConditionType = (SavedInMeetingNotificationConditionType) in.readValue(classLoader);
    this.inMeetingNotificationSoundFileName = (SavedSoundFileName) in.readValue(classLoader);
    this.savedJoinMeetingNotification = (SavedJoinMeetingNotification) in.readValue(classLoader);
    this.joinMeetingSoundFileName = (SavedSoundFileName) in.readValue(classLoader);
    this.savedLeaveMeetingNotification = (SavedLeaveMeetingNotification) in.readValue(classLoader);
    this.leaveMeetingSoundFileName = (SavedSoundFileName) in.readValue(classLoader);
    this.savedRaiseHandNotification = (SavedRaiseHandNotification) in.readValue(classLoader);
    this.raiseHandNotificationConditionType = (SavedRaiseHandNotificationConditionType) in.readValue(classLoader);
    this.raiseHandSoundFileName = (SavedSoundFileName) in.readValue(classLoader);
    this.savedLobbyNotificationSound = (SavedLobbyNotificationSound) in.readValue(classLoader);
    this.lobbyNotificationSoundFileName = (SavedSoundFileName) in.readValue(classLoader);
    this.smsAlertSound = (SavedAlertSound) in.readValue(classLoader);
    this.favoriteSmsAlertSound = (SavedAlertSound) in.readValue(classLoader);
    this.savedMuteSelfNotification = (SavedMuteSelfNotification) in.readValue(classLoader);
}

/**
 * Android finds this field by the name CREATOR when unparcelling, so it must stay public, static
 * and so named. createFromParcel just calls the Parcel constructor.
 */
public static final Parcelable.Creator<NotificationsTabSaveState> CREATOR = new Parcelable.Creator<NotificationsTabSaveState>() {
    public NotificationsTabSaveState createFromParcel(Parcel in) {
        return new NotificationsTabSaveState(in);
    }

    // Returns an array of nulls of the given length, used when typed arrays of this class are
    // unparcelled.
    public NotificationsTabSaveState[] newArray(int size) {
        return new NotificationsTabSaveState[size];
    }
};

}
