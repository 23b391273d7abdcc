/*
 * Describes a meeting room card as a Parcelable object: contact id, image, device count, and text
 * details such as name, location, floor, address, device name, capacity and type. writeToParcel
 * writes ten values, and the Parcel constructor, reached through CREATOR, reads them back in the
 * same order. equals and hashCode compare the same nine of those fields and leave image out, so
 * they agree with each other: two cards that differ only in image are equal and hash alike.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.Objects;
import java.util.UUID;

public class MeetingRoomCardModel implements Parcelable {
  /**
   * Has no initializer, so it stays null when the object is built with fillDefaults false. The
   * default path sets it to ModelConstants.EMPTY_UUID.
   */
  public UUID contactId;

  /**
   * Null after either constructor path. writeToParcel passes it to Parcel.writeValue, so any value
   * assigned here must be of a type writeValue can handle.
   */
  public Image image;
  public int numDevices = 0;
  public String roomName = "";
  public String location = "";
  public String floor = "";
  public String address = "";
  public String deviceName = "";
  public String capacity = "";
  public String type = "";

  /**
   * Reads in the same order as writeToParcel. numDevices comes back as an Integer boxed from a
   * primitive, so its unboxing cast sees a non-null value. The class loader is handed to readValue
   * for any value whose class it must load.
   */
  public MeetingRoomCardModel(Parcel source) {
    ClassLoader classLoader = this.getClass().getClassLoader();
    this.contactId = (UUID) source.readValue(classLoader);
    this.image = (Image) source.readValue(classLoader);
    this.numDevices = (Integer) source.readValue(classLoader);
    this.roomName = (String) source.readValue(classLoader);
    this.location = (String) source.readValue(classLoader);
    this.floor = (String) source.readValue(classLoader);
    this.address = (String) source.readValue(classLoader);
    this.deviceName = (String) source.readValue(classLoader);
    this.capacity = (String) source.readValue(classLoader);
    this.type = (String) source.readValue(classLoader);
  }

  /**
   * With false, contactId and image stay null and the strings keep their "" initializers.
   * numDevices is 0 either way.
   */
  public MeetingRoomCardModel(boolean fillDefaults) {
    if (fillDefaults) {
      contactId = ModelConstants.EMPTY_UUID;
      image = null;
      roomName = "";
      location = "";
      floor = "";
      address = "";
      deviceName = "";
      capacity = "";
      type = "";
    }
  }

  public MeetingRoomCardModel() {
    this(true);
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;
    MeetingRoomCardModel meetingRoomCardModel = (MeetingRoomCardModel) o;
    // image is not compared here, which matches its absence from hashCode.
    return (Objects.equals(this.contactId, meetingRoomCardModel.contactId)
                    && Objects.equals(this.numDevices, meetingRoomCardModel.numDevices)
                    && Objects.equals(this.roomName, meetingRoomCardModel.roomName)
                    && Objects.equals(this.location, meetingRoomCardModel.location)
                    && Objects.equals(this.floor, meetingRoomCardModel.floor)
                    && Objects.equals(this.address, meetingRoomCardModel.address)
                    && Objects.equals(this.deviceName, meetingRoomCardModel.deviceName)
                    && Objects.equals(this.capacity, meetingRoomCardModel.capacity))
                && Objects.equals(this.type, meetingRoomCardModel.type);
  }

  @Override
  public int hashCode() {
    // Equal UUIDs produce the same term. A null contactId adds 31, just like an empty string does.
    int result = 7;
    result = 31 * result + Objects.hash(contactId);
    result = 31 * result + Objects.hash(numDevices);
    result = 31 * result + Objects.hash(roomName);
    result = 31 * result + Objects.hash(location);
    result = 31 * result + Objects.hash(floor);
    result = 31 * result + Objects.hash(address);
    result = 31 * result + Objects.hash(deviceName);
    result = 31 * result + Objects.hash(capacity);
    result = 31 * result + Objects.hash(type);
    return result;
  }

  @Override
  public String toString() {
    return String.format(
        "MeetingRoomCardModel{contactId=%s}",
        LogHelper.debugStringValue("contactId", contactId));
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeValue(this.contactId);
    dest.writeValue(this.image);
    dest.writeValue(this.numDevices);
    dest.writeValue(this.roomName);
    dest.writeValue(this.location);
    dest.writeValue(this.floor);
    dest.writeValue(this.address);
    dest.writeValue(this.deviceName);
    dest.writeValue(this.capacity);
    dest.writeValue(this.type);
  }

  public static final Parcelable.Creator<MeetingRoomCardModel> CREATOR =
      new Parcelable.Creator<MeetingRoomCardModel>() {
        @Override
        public MeetingRoomCardModel createFromParcel(Parcel source) {
          return new MeetingRoomCardModel(source);
        }

        @Override
        public MeetingRoomCardModel[] newArray(int size) {
          return new MeetingRoomCardModel[size];
        }
      };
}
