/*
 * Bundles twenty-five dialpad values and ships them across Android parcels: an available-device
 * list, join and call flags, device naming, dialing-mode, outgoing-caller, multiline and caller-ID
 * shortcut labels, and a badge color. writeToParcel and the Parcel constructor walk the same
 * twenty-five fields in the same order, and equals and hashCode cover all of them. Any new field
 * therefore has to be added in those four places and in the initializing constructor. toString
 * prints only availableDevices.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.List;

/**
 * SCF DialpadData
 *
 */
public class DialpadData implements Parcelable {
  /**
   * This is the only field without an initializer, so it stays null when the object is built with
   * false. After a parcel round trip it holds whatever elements were written, and nothing checks
   * that they are AuxiliaryDevice instances.
   */
  public List<AuxiliaryDevice> availableDevices;

  public boolean showJoinWithAudio = false;

  /**
   * Unlike the other flags, this one and isCallButtonEnabled default to true.
   */
  public boolean showJoinWithVideo = true;

  public boolean showCallVoicemail = false;

  public boolean isRoomSystem = false;

  public boolean isCallButtonEnabled = true;

  /**
   * The strings default to empty rather than null, but as public fields they can be set to null.
   * Parcel carries null through, and equals and hashCode accept it.
   */
  public String deviceId = "";

  public String deviceName = "";

  public String deviceDisplayName = "";

  public boolean isPreferredDialingModeEnabled = false;

  public String dialingModeLabel = "";

  public boolean isOutgoingCallerModeEnabled = false;

  public String outgoingCallerModeLabel = "";

  public boolean isMobileMultilineSelectionEnabled = false;

  public String callAsTitle = "";

  public String badgeText = "";

  public String lineTitle = "";

  public String accessibleName = "";

  /**
   * Plain int with default 0, boxed to Integer when written and unboxed when read back.
   */
  public int badgeColor = 0;

  public boolean isCallerIdSelectionEnabled = false;

  public String callerIdShortcutTitle = "";

  public String callerIdShortcutSubtitle = "";

  public String callerIdShortcutAccessibilityString = "";

  public String callerIdShortcutA11yLabelChangeCallerId = "";

  public String callerIdShortcutUid = "";

  public DialpadData() {
    this(true);
  }

  /**
   * Passing true reassigns every field. Most get the same defaults the initializers already set,
   * and availableDevices changes from null to the shared EMPTY_LIST constant. Passing false keeps
   * the initializer values and leaves availableDevices null.
   */
  public DialpadData(boolean __initializeFields) {
    if (__initializeFields) {
      // Every default-constructed instance points at this same constant rather than a list of its
      // own. Any change made through one instance's list, if the list allows changes, is seen by
      // all of them.
      this.availableDevices = com.daltadex.scf.ModelConstants.EMPTY_LIST;
      this.showJoinWithAudio = false;
      this.showJoinWithVideo = true;
      this.showCallVoicemail = false;
      this.isRoomSystem = false;
      this.isCallButtonEnabled = true;
      this.deviceId = "";
      this.deviceName = "";
      this.deviceDisplayName = "";
      this.isPreferredDialingModeEnabled = false;
      this.dialingModeLabel = "";
      this.isOutgoingCallerModeEnabled = false;
      this.outgoingCallerModeLabel = "";
      this.isMobileMultilineSelectionEnabled = false;
      this.callAsTitle = "";
      this.badgeText = "";
      this.lineTitle = "";
      this.accessibleName = "";
      this.badgeColor = 0;
      this.isCallerIdSelectionEnabled = false;
      this.callerIdShortcutTitle = "";
      this.callerIdShortcutSubtitle = "";
      this.callerIdShortcutAccessibilityString = "";
      this.callerIdShortcutA11yLabelChangeCallerId = "";
      this.callerIdShortcutUid = "";
    }
  }

  public boolean equals(Object other) {
    if (this == other) return true;
    if (other == null || getClass() != other.getClass()) return false;
    com.daltadex.scf.commonhead.models.DialpadData that =
        (com.daltadex.scf.commonhead.models.DialpadData) other;

    // List equality compares elements in order, so a list read back from a parcel equals the
    // original whenever their elements are equal, whatever the two list classes are. A null list
    // equals only another null list.
    return java.util.Objects.equals(this.availableDevices, that.availableDevices)
        && java.util.Objects.equals(this.showJoinWithAudio, that.showJoinWithAudio)
        && java.util.Objects.equals(this.showJoinWithVideo, that.showJoinWithVideo)
        && java.util.Objects.equals(this.showCallVoicemail, that.showCallVoicemail)
        && java.util.Objects.equals(this.isRoomSystem, that.isRoomSystem)
        && java.util.Objects.equals(this.isCallButtonEnabled, that.isCallButtonEnabled)
        && java.util.Objects.equals(this.deviceId, that.deviceId)
        && java.util.Objects.equals(this.deviceName, that.deviceName)
        && java.util.Objects.equals(this.deviceDisplayName, that.deviceDisplayName)
        && java.util.Objects.equals(
            this.isPreferredDialingModeEnabled, that.isPreferredDialingModeEnabled)
        && java.util.Objects.equals(this.dialingModeLabel, that.dialingModeLabel)
        && java.util.Objects.equals(
            this.isOutgoingCallerModeEnabled, that.isOutgoingCallerModeEnabled)
        && java.util.Objects.equals(this.outgoingCallerModeLabel, that.outgoingCallerModeLabel)
        && java.util.Objects.equals(
            this.isMobileMultilineSelectionEnabled, that.isMobileMultilineSelectionEnabled)
        && java.util.Objects.equals(this.callAsTitle, that.callAsTitle)
        && java.util.Objects.equals(this.badgeText, that.badgeText)
        && java.util.Objects.equals(this.lineTitle, that.lineTitle)
        && java.util.Objects.equals(this.accessibleName, that.accessibleName)
        && java.util.Objects.equals(this.badgeColor, that.badgeColor)
        && java.util.Objects.equals(this.isCallerIdSelectionEnabled, that.isCallerIdSelectionEnabled)
        && java.util.Objects.equals(this.callerIdShortcutTitle, that.callerIdShortcutTitle)
        && java.util.Objects.equals(this.callerIdShortcutSubtitle, that.callerIdShortcutSubtitle)
        && java.util.Objects.equals(
            this.callerIdShortcutAccessibilityString, that.callerIdShortcutAccessibilityString)
        && java.util.Objects.equals(
            this.callerIdShortcutA11yLabelChangeCallerId,
            that.callerIdShortcutA11yLabelChangeCallerId)
        && java.util.Objects.equals(this.callerIdShortcutUid, that.callerIdShortcutUid);
  }

  /**
   * Each of the twenty-five steps multiplies the running value by 31 before adding Objects.hash of
   * the next field, so field order changes the result. With an empty device list the first step
   * gives 31*7 + (31 + 1) = 249, since an empty List hashes to 1.
   */
  public int hashCode() {
    int hash = 7;

    hash = (31 * hash) + java.util.Objects.hash(this.availableDevices);
    hash = (31 * hash) + java.util.Objects.hash(this.showJoinWithAudio);
    hash = (31 * hash) + java.util.Objects.hash(this.showJoinWithVideo);
    hash = (31 * hash) + java.util.Objects.hash(this.showCallVoicemail);
    hash = (31 * hash) + java.util.Objects.hash(this.isRoomSystem);
    hash = (31 * hash) + java.util.Objects.hash(this.isCallButtonEnabled);
    hash = (31 * hash) + java.util.Objects.hash(this.deviceId);
    hash = (31 * hash) + java.util.Objects.hash(this.deviceName);
    hash = (31 * hash) + java.util.Objects.hash(this.deviceDisplayName);
    hash = (31 * hash) + java.util.Objects.hash(this.isPreferredDialingModeEnabled);
    hash = (31 * hash) + java.util.Objects.hash(this.dialingModeLabel);
    hash = (31 * hash) + java.util.Objects.hash(this.isOutgoingCallerModeEnabled);
    hash = (31 * hash) + java.util.Objects.hash(this.outgoingCallerModeLabel);
    hash = (31 * hash) + java.util.Objects.hash(this.isMobileMultilineSelectionEnabled);
    hash = (31 * hash) + java.util.Objects.hash(this.callAsTitle);
    hash = (31 * hash) + java.util.Objects.hash(this.badgeText);
    hash = (31 * hash) + java.util.Objects.hash(this.lineTitle);
    hash = (31 * hash) + java.util.Objects.hash(this.accessibleName);
    hash = (31 * hash) + java.util.Objects.hash(this.badgeColor);
    hash = (31 * hash) + java.util.Objects.hash(this.isCallerIdSelectionEnabled);
    hash = (31 * hash) + java.util.Objects.hash(this.callerIdShortcutTitle);
    hash = (31 * hash) + java.util.Objects.hash(this.callerIdShortcutSubtitle);
    hash = (31 * hash) + java.util.Objects.hash(this.callerIdShortcutAccessibilityString);
    hash = (31 * hash) + java.util.Objects.hash(this.callerIdShortcutA11yLabelChangeCallerId);
    hash = (31 * hash) + java.util.Objects.hash(this.callerIdShortcutUid);

    return hash;
  }

  /**
   * Only the device list is logged; flags, labels and caller-ID strings are left out.
   */
  public String toString() {
    return String.format(
        "DialpadData{availableDevices=%s}",
        LogHelper.debugStringValue("availableDevices", this.availableDevices));
  }

  public int describeContents() {
    return 0;
  }

  /**
   * Parcel writes a List as its size followed by each element through writeValue, so every element
   * must itself be a type Parcel can marshal or this call throws.
   */
  public void writeToParcel(Parcel out, int flags) {
    out.writeValue(this.availableDevices);
    out.writeValue(this.showJoinWithAudio);
    out.writeValue(this.showJoinWithVideo);
    out.writeValue(this.showCallVoicemail);
    out.writeValue(this.isRoomSystem);
    out.writeValue(this.isCallButtonEnabled);
    out.writeValue(this.deviceId);
    out.writeValue(this.deviceName);
    out.writeValue(this.deviceDisplayName);
    out.writeValue(this.isPreferredDialingModeEnabled);
    out.writeValue(this.dialingModeLabel);
    out.writeValue(this.isOutgoingCallerModeEnabled);
    out.writeValue(this.outgoingCallerModeLabel);
    out.writeValue(this.isMobileMultilineSelectionEnabled);
    out.writeValue(this.callAsTitle);
    out.writeValue(this.badgeText);
    out.writeValue(this.lineTitle);
    out.writeValue(this.accessibleName);
    // The int autoboxes to Integer here and is unboxed again in the Parcel constructor.
    out.writeValue(this.badgeColor);
    out.writeValue(this.isCallerIdSelectionEnabled);
    out.writeValue(this.callerIdShortcutTitle);
    out.writeValue(this.callerIdShortcutSubtitle);
    out.writeValue(this.callerIdShortcutAccessibilityString);
    out.writeValue(this.callerIdShortcutA11yLabelChangeCallerId);
    out.writeValue(this.callerIdShortcutUid);
  }

  /**
   * Android finds this public static field by the name CREATOR when unparceling, so it must keep
   * that name.
   */
  public static final Parcelable.Creator<com.daltadex.scf.commonhead.models.DialpadData> CREATOR =
      new Parcelable.Creator<com.daltadex.scf.commonhead.models.DialpadData>() {
        public com.daltadex.scf.commonhead.models.DialpadData createFromParcel(final Parcel in) {
          return new com.daltadex.scf.commonhead.models.DialpadData(in);
        }

        // The returned array holds only nulls until the caller fills it.
        public com.daltadex.scf.commonhead.models.DialpadData[] newArray(int size) {
          return new com.daltadex.scf.commonhead.models.DialpadData[size];
        }
      };

  /**
   * Reads the fields back in exactly writeToParcel's order. Moving one line on either side shifts
   * every later field, and the next cast of a mismatched type throws ClassCastException.
   */
  public DialpadData(Parcel in) {
    final ClassLoader classLoader = this.getClass().getClassLoader();

    // The generic cast is unchecked. readValue builds a new ArrayList from the written elements,
    // so the original list object, such as the shared empty constant, is not kept; only its
    // elements are.
    this.availableDevices = (List<AuxiliaryDevice>) in.readValue(classLoader);
    // The Boolean and Integer casts unbox straight into primitive fields. This relies on
    // writeToParcel having written a non-null boxed value at each of these positions.
    this.showJoinWithAudio = (Boolean) in.readValue(classLoader);
    this.showJoinWithVideo = (Boolean) in.readValue(classLoader);
    this.showCallVoicemail = (Boolean) in.readValue(classLoader);
    this.isRoomSystem = (Boolean) in.readValue(classLoader);
    this.isCallButtonEnabled = (Boolean) in.readValue(classLoader);
    this.deviceId = (String) in.readValue(classLoader);
    this.deviceName = (String) in.readValue(classLoader);
    this.deviceDisplayName = (String) in.readValue(classLoader);
    this.isPreferredDialingModeEnabled = (Boolean) in.readValue(classLoader);
    this.dialingModeLabel = (String) in.readValue(classLoader);
    this.isOutgoingCallerModeEnabled = (Boolean) in.readValue(classLoader);
    this.outgoingCallerModeLabel = (String) in.readValue(classLoader);
    this.isMobileMultilineSelectionEnabled = (Boolean) in.readValue(classLoader);
    this.callAsTitle = (String) in.readValue(classLoader);
    this.badgeText = (String) in.readValue(classLoader);
    this.lineTitle = (String) in.readValue(classLoader);
    this.accessibleName = (String) in.readValue(classLoader);
    // A null here would throw NullPointerException on unboxing, which cannot happen for a parcel
    // written by writeToParcel, since badgeColor is a primitive.
    this.badgeColor = (Integer) in.readValue(classLoader);
    this.isCallerIdSelectionEnabled = (Boolean) in.readValue(classLoader);
    this.callerIdShortcutTitle = (String) in.readValue(classLoader);
    this.callerIdShortcutSubtitle = (String) in.readValue(classLoader);
    this.callerIdShortcutAccessibilityString = (String) in.readValue(classLoader);
    this.callerIdShortcutA11yLabelChangeCallerId = (String) in.readValue(classLoader);
    this.callerIdShortcutUid = (String) in.readValue(classLoader);
  }
}
