/*
 * Carries one meeting notification's display data through Android Parcels: the organizer name,
 * location, join button text, timer text, a start and end time, and two string identifiers.
 * writeToParcel and the Parcel constructor handle the eight fields in one shared order. The two
 * longs are boxed by writeValue and unboxed by a cast on read. equals and hashCode compare and
 * fold all eight fields, while toString exposes just organizerDisplayName.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class MeetingNotification implements Parcelable {
  public String organizerDisplayName = "";
  public String location = "";
  public String joinButtonText = "";
  public String timerText = "";
  /**
   * startTime and endTime have no initializer, so they are 0 unless set, and this code fixes no
   * unit for them.
   */
  public long startTime;
  public long endTime;
  public String id = "";
  public String eventId = "";

  public MeetingNotification(Parcel in) {
    ClassLoader loader = getClass().getClassLoader();
    organizerDisplayName = (String) in.readValue(loader);
    location = (String) in.readValue(loader);
    joinButtonText = (String) in.readValue(loader);
    timerText = (String) in.readValue(loader);
    // The (long) cast unboxes the Long that writeValue stored at this position, so the slot order
    // here must stay aligned with writeToParcel.
    startTime = (long) in.readValue(loader);
    endTime = (long) in.readValue(loader);
    id = (String) in.readValue(loader);
    eventId = (String) in.readValue(loader);
  }

  public MeetingNotification() {
    this(true);
  }

  public MeetingNotification(boolean defaults) {
    if (defaults) {
      this.organizerDisplayName = "";
    this.location = "";
    this.joinButtonText = "";
    this.timerText = "";
    this.startTime = 0;
    this.endTime = 0;
    this.id = "";
    this.eventId = "";
    }
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) return true;
    if (other == null || getClass() != other.getClass()) return false;
    MeetingNotification that = (MeetingNotification) other;
    // Objects.equals boxes the two long times, which still compares them by value.
    return
        Objects.equals(organizerDisplayName, that.organizerDisplayName) &&
        Objects.equals(location, that.location) &&
        Objects.equals(joinButtonText, that.joinButtonText) &&
        Objects.equals(timerText, that.timerText) &&
        Objects.equals(startTime, that.startTime) &&
        Objects.equals(endTime, that.endTime) &&
        Objects.equals(id, that.id) &&
        Objects.equals(eventId, that.eventId);
  }

  @Override
  public int hashCode() {
    int hash = 7;
    hash = 31 * hash + Objects.hash(organizerDisplayName);
    hash = 31 * hash + Objects.hash(location);
    hash = 31 * hash + Objects.hash(joinButtonText);
    hash = 31 * hash + Objects.hash(timerText);
    // A long's hash XORs its two 32-bit halves. A startTime of 0 therefore hashes to 0 and
    // contributes 31 here, the same as an empty or null string field.
    hash = 31 * hash + Objects.hash(startTime);
    hash = 31 * hash + Objects.hash(endTime);
    hash = 31 * hash + Objects.hash(id);
    hash = 31 * hash + Objects.hash(eventId);
    return hash;
  }

  @Override
  public String toString() {
    // Only organizerDisplayName is included; the times and identifiers are left out.
    StringBuilder buffer = new StringBuilder("MeetingNotification{organizerDisplayName=");
    buffer.append(LogHelper.debugStringValue("organizerDisplayName", organizerDisplayName));
    buffer.append("}");
    return buffer.toString();
  }

  public static final Creator<MeetingNotification> CREATOR =
      new Creator<MeetingNotification>() {
    @Override
    public MeetingNotification createFromParcel(Parcel in) {
      return new MeetingNotification(in);
    }

    @Override
    public MeetingNotification[] newArray(int size) {
      return new MeetingNotification[size];
    }
  };
  
  public int describeContents() {
    return 0;
  }

  public void writeToParcel(Parcel out, int flags) {
    out.writeValue(organizerDisplayName);
    out.writeValue(location);
    out.writeValue(joinButtonText);
    out.writeValue(timerText);
    out.writeValue(startTime);
    out.writeValue(endTime);
    out.writeValue(id);
    out.writeValue(eventId);
  }
}
