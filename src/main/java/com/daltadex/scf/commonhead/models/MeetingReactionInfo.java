/*
 * Holds one meeting reaction or gesture as a mutable value object that Android can pass between
 * components in a Parcel. writeToParcel writes the nine fields with Parcel.writeValue in a fixed
 * order. The Parcel constructor, reached through CREATOR, reads them back in that same order, so
 * the two lists must always change together. equals and hashCode cover the same nine fields, while
 * toString shows only the sender id through LogHelper.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class MeetingReactionInfo implements Parcelable {
  public String senderId = "";

  public String senderName = "";
  public CallControlMenuItemType type;
  public String reactionCodePoints = "";
  public String skinToneCodePoints = "";
  public String dependenciesDirectory = "";

  public boolean isGesture = false;
  public boolean isRaisedHand = false;

  public boolean shouldShowDisplayName = true;

  /**
   * Reads fields in exactly the order writeToParcel writes them. Adding, removing or reordering a
   * field on only one side shifts every later value, so a field gets the wrong value or a cast
   * throws ClassCastException. This class's loader is handed to readValue for any value whose
   * class it has to load, such as the enum in type.
   */
  public MeetingReactionInfo(Parcel source) {
    ClassLoader classLoader = this.getClass().getClassLoader();
    this.senderId = (String) source.readValue(classLoader);
    this.senderName = (String) source.readValue(classLoader);
    this.type = (CallControlMenuItemType) source.readValue(classLoader);
    this.reactionCodePoints = (String) source.readValue(classLoader);
    this.skinToneCodePoints = (String) source.readValue(classLoader);
    this.dependenciesDirectory = (String) source.readValue(classLoader);
    // The three flags were written as Booleans boxed from primitives, so these unboxing casts see
    // non-null values when the parcel came from writeToParcel.
    this.isGesture = (Boolean) source.readValue(classLoader);
    this.isRaisedHand = (Boolean) source.readValue(classLoader);
    this.shouldShowDisplayName = (Boolean) source.readValue(classLoader);
  }

  public MeetingReactionInfo(boolean fillDefaults) {
    if (fillDefaults) {
      senderId = "";
      senderName = "";
      // Picks the first declared constant, so the enum needs at least one constant or this throws
      // ArrayIndexOutOfBoundsException. With fillDefaults false, type stays null, while the
      // strings and flags keep their field initializer values either way.
      type = CallControlMenuItemType.values()[0];
      reactionCodePoints = "";
      skinToneCodePoints = "";
      dependenciesDirectory = "";
    }
  }

  public MeetingReactionInfo() {
    this(true);
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;
    MeetingReactionInfo meetingReactionInfo = (MeetingReactionInfo) o;
    // The inner parentheses do not change the result, since every term is joined by &&. The
    // boolean fields are autoboxed before Objects.equals compares them.
    return (Objects.equals(this.senderId, meetingReactionInfo.senderId)
            && Objects.equals(this.senderName, meetingReactionInfo.senderName))
        && Objects.equals(this.type, meetingReactionInfo.type)
            && Objects.equals(this.reactionCodePoints, meetingReactionInfo.reactionCodePoints)
            && Objects.equals(this.skinToneCodePoints, meetingReactionInfo.skinToneCodePoints)
            && Objects.equals(this.dependenciesDirectory, meetingReactionInfo.dependenciesDirectory)
            && Objects.equals(this.isGesture, meetingReactionInfo.isGesture)
            && Objects.equals(this.isRaisedHand, meetingReactionInfo.isRaisedHand)
            && Objects.equals(
                this.shouldShowDisplayName, meetingReactionInfo.shouldShowDisplayName);
  }

  @Override
  public int hashCode() {
    // Each field adds Objects.hash(field), which is 31 plus that field's hash, so null and "" add
    // the same 31. For example, isGesture false adds 31 + 1237 = 1268.
    int result = 7;
    result = 31 * result + Objects.hash(senderId);
    result = 31 * result + Objects.hash(senderName);
    result = 31 * result + Objects.hash(type);
    result = 31 * result + Objects.hash(reactionCodePoints);
    result = 31 * result + Objects.hash(skinToneCodePoints);
    result = 31 * result + Objects.hash(dependenciesDirectory);
    result = 31 * result + Objects.hash(isGesture);
    result = 31 * result + Objects.hash(isRaisedHand);
    result = 31 * result + Objects.hash(shouldShowDisplayName);
    return result;
  }

  @Override
  public String toString() {
    // Only senderId is passed, with its key, to LogHelper.debugStringValue, so no other field
    // appears in the text.
    return String.format(
        "MeetingReactionInfo{senderId=%s}", LogHelper.debugStringValue("senderId", senderId));
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeValue(this.senderId);
    dest.writeValue(this.senderName);
    dest.writeValue(this.type);
    dest.writeValue(this.reactionCodePoints);
    dest.writeValue(this.skinToneCodePoints);
    dest.writeValue(this.dependenciesDirectory);
    dest.writeValue(this.isGesture);
    dest.writeValue(this.isRaisedHand);
    dest.writeValue(this.shouldShowDisplayName);
  }

  /**
   * Android finds this public static field by the name CREATOR when it rebuilds instances.
   * newArray returns a typed array of the requested size with every entry null.
   */
  public static final Parcelable.Creator<MeetingReactionInfo> CREATOR =
      new Parcelable.Creator<MeetingReactionInfo>() {
        @Override
        public MeetingReactionInfo createFromParcel(Parcel source) {
          return new MeetingReactionInfo(source);
        }

        @Override
        public MeetingReactionInfo[] newArray(int size) {
          return new MeetingReactionInfo[size];
        }
      };
}
