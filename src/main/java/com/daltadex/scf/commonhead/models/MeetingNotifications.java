/*
 * Groups a meeting's notification settings: four nested option objects and five boolean flags.
 * Four flags control visibility of the section and of individual sound toggles, and one records
 * whether the mute-self sound is enabled. The object travels through Android Parcels, with
 * writeToParcel and the Parcel constructor handling the nine fields in one fixed order, nested
 * objects first. equals and hashCode defer to the nested objects' own equals and hashCode, so two
 * instances match only when all nine fields match.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class MeetingNotifications implements Parcelable {
  /**
   * The nested objects are null unless the defaults path or a Parcel fills them. Objects.equals
   * and Objects.hash accept null here.
   */
  public ToastNotification toastNotification;
  public InMeetingNotification inMeetingNotification;
  public ParticipantActionNotifications participantActionNotifications;
  public AlertSoundsOptions soundOptions;
  public boolean isVisible;
  public boolean isRaiseHandSoundNotificationVisible;
  public boolean isLobbyNotificationSoundVisible;
  public boolean isMuteSelfNotificationSoundVisible;
  public boolean isMuteSelfNotificationSoundEnabled;

  public MeetingNotifications(Parcel in) {
    ClassLoader loader = getClass().getClassLoader();
    // readValue rebuilds each nested object from whatever form writeValue chose for it, resolving
    // classes through this class's loader. Each cast must name the type written into that slot.
    toastNotification = (ToastNotification) in.readValue(loader);
    inMeetingNotification = (InMeetingNotification) in.readValue(loader);
    participantActionNotifications = (ParticipantActionNotifications) in.readValue(loader);
    soundOptions = (AlertSoundsOptions) in.readValue(loader);
    // Each flag comes back as a boxed Boolean and is unboxed by the cast.
    isVisible = (boolean) in.readValue(loader);
    isRaiseHandSoundNotificationVisible = (boolean) in.readValue(loader);
    isLobbyNotificationSoundVisible = (boolean) in.readValue(loader);
    isMuteSelfNotificationSoundVisible = (boolean) in.readValue(loader);
    isMuteSelfNotificationSoundEnabled = (boolean) in.readValue(loader);
  }

  public MeetingNotifications() {
    this(true);
  }

  public MeetingNotifications(boolean defaults) {
    if (defaults) {
      // The defaults path creates a fresh nested object for each of the four slots, so two
      // instances built this way never share them. All five flags start false.
      this.toastNotification = new ToastNotification();
    this.inMeetingNotification = new InMeetingNotification();
    this.participantActionNotifications = new ParticipantActionNotifications();
    this.soundOptions = new AlertSoundsOptions();
    this.isVisible = false;
    this.isRaiseHandSoundNotificationVisible = false;
    this.isLobbyNotificationSoundVisible = false;
    this.isMuteSelfNotificationSoundVisible = false;
    this.isMuteSelfNotificationSoundEnabled = false;
    }
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) return true;
    if (other == null || getClass() != other.getClass()) return false;
    MeetingNotifications that = (MeetingNotifications) other;
    return
        Objects.equals(toastNotification, that.toastNotification) &&
        Objects.equals(inMeetingNotification, that.inMeetingNotification) &&
        Objects.equals(participantActionNotifications, that.participantActionNotifications) &&
        Objects.equals(soundOptions, that.soundOptions) &&
        Objects.equals(isVisible, that.isVisible) &&
        Objects.equals(isRaiseHandSoundNotificationVisible, that.isRaiseHandSoundNotificationVisible) &&
        Objects.equals(isLobbyNotificationSoundVisible, that.isLobbyNotificationSoundVisible) &&
        Objects.equals(isMuteSelfNotificationSoundVisible, that.isMuteSelfNotificationSoundVisible) &&
        Objects.equals(isMuteSelfNotificationSoundEnabled, that.isMuteSelfNotificationSoundEnabled);
  }

  @Override
  public int hashCode() {
    // Each step multiplies the running value by 31 and adds 31 plus the field's hash. A false flag
    // adds 1268 at its step, and a true one adds 1262.
    int hash = 7;
    hash = 31 * hash + Objects.hash(toastNotification);
    hash = 31 * hash + Objects.hash(inMeetingNotification);
    hash = 31 * hash + Objects.hash(participantActionNotifications);
    hash = 31 * hash + Objects.hash(soundOptions);
    hash = 31 * hash + Objects.hash(isVisible);
    hash = 31 * hash + Objects.hash(isRaiseHandSoundNotificationVisible);
    hash = 31 * hash + Objects.hash(isLobbyNotificationSoundVisible);
    hash = 31 * hash + Objects.hash(isMuteSelfNotificationSoundVisible);
    hash = 31 * hash + Objects.hash(isMuteSelfNotificationSoundEnabled);
    return hash;
  }

  @Override
  public String toString() {
    StringBuilder buffer = new StringBuilder("MeetingNotifications{toastNotification=");
    // Only toastNotification is passed to LogHelper; the flags and the other nested objects are
    // not shown.
    buffer.append(LogHelper.debugStringValue("toastNotification", toastNotification));
    buffer.append("}");
    return buffer.toString();
  }

  public static final Creator<MeetingNotifications> CREATOR =
      new Creator<MeetingNotifications>() {
    @Override
    public MeetingNotifications createFromParcel(Parcel in) {
      return new MeetingNotifications(in);
    }

    @Override
    public MeetingNotifications[] newArray(int size) {
      return new MeetingNotifications[size];
    }
  };
  
  public int describeContents() {
    return 0;
  }

  /**
   * Nested objects are written before the flags. Moving any line here without the matching read
   * shifts every field after it.
   */
  public void writeToParcel(Parcel out, int flags) {
    out.writeValue(toastNotification);
    out.writeValue(inMeetingNotification);
    out.writeValue(participantActionNotifications);
    out.writeValue(soundOptions);
    out.writeValue(isVisible);
    out.writeValue(isRaiseHandSoundNotificationVisible);
    out.writeValue(isLobbyNotificationSoundVisible);
    out.writeValue(isMuteSelfNotificationSoundVisible);
    out.writeValue(isMuteSelfNotificationSoundEnabled);
  }
}
