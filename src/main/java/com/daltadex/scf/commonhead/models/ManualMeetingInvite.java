/*
 * Holds the names, links, dial-in numbers, participant list and display flags of a meeting invite
 * as a mutable value object that can be compared, hashed and passed through an Android Parcel. All
 * twenty-eight public fields take part in equals, hashCode, the Parcel constructor and
 * writeToParcel, so a field added to the class needs an entry in each of those four places. The
 * Parcel constructor reads values back in exactly the order writeToParcel writes them, with no
 * field names stored, so the two sequences have to change together. CREATOR is how Android
 * rebuilds an instance from a Parcel.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcelable;

import java.util.Objects;

public class ManualMeetingInvite implements Parcelable {

  public String spaceName = "";
  public String meetingName = "";
  public String meetingLink = "";
  public String webexMeetingLink = "";
  public String videoAddress = "";
  public String skypeUri = "";
  public String meetingNumber = "";
  public String tollFreeNumber = "";
  public String tollNumber = "";
  public String globalCallInNumberUrl = "";
  public String tollFreeCallingRestrictionsUrl = "";
  public String participantsHeader = "";
  /**
   * Has no initializer, so it is null unless a constructor given true swaps in the shared
   * ModelConstants.EMPTY_LIST; participants below works the same way.
   */
  public java.util.List<com.daltadex.scf.commonhead.models.CallInNumber> callInNumbers;
  public String emails = "";
  public String meetingInfoSummary = "";
  public java.util.List<com.daltadex.scf.commonhead.models.ManualInviteParticipant> participants;
  /**
   * The twelve booleans from here on start false and travel through the Parcel boxed as Boolean.
   */
  public boolean isPSTNInfoAvailable = false;
  public boolean success = false;
  public boolean isAbleToCrossLaunch = false;
  public boolean showMeetingLink = false;
  public boolean showVideoAddress = false;
  public boolean showTollFreeNumber = false;
  public boolean showTollNumber = false;
  public boolean showCallInNumbers = false;
  public boolean showGlobalCallInNumberUrl = false;
  public boolean showTollFreeCallingRestrictionsUrl = false;
  public boolean showMeetingNumber = false;
  public boolean showJoinByPhone = false;

  /**
   * Field initializers run before this body whatever the flag, so passing false still leaves every
   * String empty and every boolean false; the flag only decides whether the two lists become
   * EMPTY_LIST or stay null. The Parcel constructor does not call this one and sets every field
   * itself.
   */
  public ManualMeetingInvite(boolean __selfInitialize) {

    if (__selfInitialize) {
      spaceName = "";
      meetingName = "";
      meetingLink = "";
      webexMeetingLink = "";
      videoAddress = "";
      skypeUri = "";
      meetingNumber = "";
      tollFreeNumber = "";
      tollNumber = "";
      globalCallInNumberUrl = "";
      tollFreeCallingRestrictionsUrl = "";
      participantsHeader = "";
      callInNumbers = com.daltadex.scf.ModelConstants.EMPTY_LIST;
      emails = "";
      meetingInfoSummary = "";
      participants = com.daltadex.scf.ModelConstants.EMPTY_LIST;
    }

  }

  /**
   * Same as passing true, so both lists start as EMPTY_LIST rather than null.
   */
  public ManualMeetingInvite() {
    this(true);
  }

  /**
   * Requires the exact same runtime class, so a subclass instance never equals a base instance.
   * Results are chained with &&, so comparison stops at the first mismatch; Objects.equals counts
   * two nulls as equal, and on the booleans it compares autoboxed values, which matches ==. The
   * lists are compared with their own equals.
   */
  @Override
  @SuppressWarnings("EqualsWhichDoesntCheckParameterClass")
  public boolean equals(Object other) {

    if (this == other) {
      return true;
    }

    if (other == null || this.getClass() != other.getClass()) {
      return false;
    }

    final ManualMeetingInvite that = (ManualMeetingInvite) other;

    boolean equal = Objects.equals(this.spaceName, that.spaceName);
    equal = equal && Objects.equals(this.meetingName, that.meetingName);
    equal = equal && Objects.equals(this.meetingLink, that.meetingLink);
    equal = equal && Objects.equals(this.webexMeetingLink, that.webexMeetingLink);
    equal = equal && Objects.equals(this.videoAddress, that.videoAddress);
    equal = equal && Objects.equals(this.skypeUri, that.skypeUri);
    equal = equal && Objects.equals(this.meetingNumber, that.meetingNumber);
    equal = equal && Objects.equals(this.tollFreeNumber, that.tollFreeNumber);
    equal = equal && Objects.equals(this.tollNumber, that.tollNumber);
    equal = equal && Objects.equals(this.globalCallInNumberUrl, that.globalCallInNumberUrl);
    equal = equal && Objects.equals(this.tollFreeCallingRestrictionsUrl, that.tollFreeCallingRestrictionsUrl);
    equal = equal && Objects.equals(this.participantsHeader, that.participantsHeader);
    equal = equal && Objects.equals(this.callInNumbers, that.callInNumbers);
    equal = equal && Objects.equals(this.emails, that.emails);
    equal = equal && Objects.equals(this.meetingInfoSummary, that.meetingInfoSummary);
    equal = equal && Objects.equals(this.isPSTNInfoAvailable, that.isPSTNInfoAvailable);
    equal = equal && Objects.equals(this.success, that.success);
    equal = equal && Objects.equals(this.isAbleToCrossLaunch, that.isAbleToCrossLaunch);
    equal = equal && Objects.equals(this.showMeetingLink, that.showMeetingLink);
    equal = equal && Objects.equals(this.showVideoAddress, that.showVideoAddress);
    equal = equal && Objects.equals(this.showTollFreeNumber, that.showTollFreeNumber);
    equal = equal && Objects.equals(this.showTollNumber, that.showTollNumber);
    equal = equal && Objects.equals(this.showCallInNumbers, that.showCallInNumbers);
    equal = equal && Objects.equals(this.showGlobalCallInNumberUrl, that.showGlobalCallInNumberUrl);
    equal = equal && Objects.equals(this.showTollFreeCallingRestrictionsUrl, that.showTollFreeCallingRestrictionsUrl);
    equal = equal && Objects.equals(this.showMeetingNumber, that.showMeetingNumber);
    equal = equal && Objects.equals(this.showJoinByPhone, that.showJoinByPhone);
    equal = equal && Objects.equals(this.participants, that.participants);

    return equal;
  }

  /**
   * Covers the same fields as equals, so equal invites always get equal hashes. Objects.hash with
   * one argument returns 31 plus that argument's hash code, or 31 for null, so each step computes
   * 31 * hash + 31 + h, wrapping silently on int overflow.
   */
  @Override
  public int hashCode() {

    // 7 * 31 gives the 217 seed
    int hash = 7;

    // For an empty spaceName the string hash is 0, so this step gives 31 * 7 + 31 = 248.
    hash = 31 * hash + Objects.hash(this.spaceName);
    hash = 31 * hash + Objects.hash(this.meetingName);
    hash = 31 * hash + Objects.hash(this.meetingLink);
    hash = 31 * hash + Objects.hash(this.webexMeetingLink);
    hash = 31 * hash + Objects.hash(this.videoAddress);
    hash = 31 * hash + Objects.hash(this.skypeUri);
    hash = 31 * hash + Objects.hash(this.meetingNumber);
    hash = 31 * hash + Objects.hash(this.tollFreeNumber);
    hash = 31 * hash + Objects.hash(this.tollNumber);
    hash = 31 * hash + Objects.hash(this.globalCallInNumberUrl);
    hash = 31 * hash + Objects.hash(this.tollFreeCallingRestrictionsUrl);
    hash = 31 * hash + Objects.hash(this.participantsHeader);
    hash = 31 * hash + Objects.hash(this.callInNumbers);
    hash = 31 * hash + Objects.hash(this.emails);
    hash = 31 * hash + Objects.hash(this.meetingInfoSummary);
    hash = 31 * hash + Objects.hash(this.isPSTNInfoAvailable);
    hash = 31 * hash + Objects.hash(this.success);
    hash = 31 * hash + Objects.hash(this.isAbleToCrossLaunch);
    hash = 31 * hash + Objects.hash(this.showMeetingLink);
    hash = 31 * hash + Objects.hash(this.showVideoAddress);
    hash = 31 * hash + Objects.hash(this.showTollFreeNumber);
    hash = 31 * hash + Objects.hash(this.showTollNumber);
    hash = 31 * hash + Objects.hash(this.showCallInNumbers);
    hash = 31 * hash + Objects.hash(this.showGlobalCallInNumberUrl);
    hash = 31 * hash + Objects.hash(this.showTollFreeCallingRestrictionsUrl);
    hash = 31 * hash + Objects.hash(this.showMeetingNumber);
    hash = 31 * hash + Objects.hash(this.showJoinByPhone);
    hash = 31 * hash + Objects.hash(this.participants);

    return hash;
  }

  @Override
  public String toString() {
    // Only spaceName reaches the output, passed to LogHelper.debugStringValue together with its
    // field name; no other field is printed.
    return String.format("ManualMeetingInvite{spaceName=%s}", com.daltadex.scf.LogHelper.debugStringValue("spaceName", this.spaceName));
  }

  /**
   * Zero means the parceled data declares no file descriptors.
   */
  @Override
  public int describeContents() {
    return 0;
  }

  /**
   * Reads the slots in the order writeToParcel wrote them; swapping two lines shifts later values
   * into the wrong fields and can fail at a cast. The class's own loader is handed to readValue so
   * it can resolve the element classes of the two lists, and the unchecked list casts are what the
   * warning suppression covers.
   */
  @SuppressWarnings("unchecked")
  public ManualMeetingInvite(android.os.Parcel parcel) {

    final ClassLoader loader = getClass().getClassLoader();

    this.spaceName = (String) parcel.readValue(loader);
    this.meetingName = (String) parcel.readValue(loader);
    this.meetingLink = (String) parcel.readValue(loader);
    this.webexMeetingLink = (String) parcel.readValue(loader);
    this.videoAddress = (String) parcel.readValue(loader);
    this.skypeUri = (String) parcel.readValue(loader);
    this.meetingNumber = (String) parcel.readValue(loader);
    this.tollFreeNumber = (String) parcel.readValue(loader);
    this.tollNumber = (String) parcel.readValue(loader);
    this.globalCallInNumberUrl = (String) parcel.readValue(loader);
    this.tollFreeCallingRestrictionsUrl = (String) parcel.readValue(loader);
    this.participantsHeader = (String) parcel.readValue(loader);
    this.callInNumbers = (java.util.List<com.daltadex.scf.commonhead.models.CallInNumber>) parcel.readValue(loader);
    this.emails = (String) parcel.readValue(loader);
    this.meetingInfoSummary = (String) parcel.readValue(loader);
    // These casts unbox, so a null in a Boolean slot would throw NullPointerException;
    // writeToParcel writes boxed primitives there, so its own output never holds one.
    this.isPSTNInfoAvailable = (Boolean) parcel.readValue(loader);
    this.success = (Boolean) parcel.readValue(loader);
    this.isAbleToCrossLaunch = (Boolean) parcel.readValue(loader);
    this.showMeetingLink = (Boolean) parcel.readValue(loader);
    this.showVideoAddress = (Boolean) parcel.readValue(loader);
    this.showTollFreeNumber = (Boolean) parcel.readValue(loader);
    this.showTollNumber = (Boolean) parcel.readValue(loader);
    this.showCallInNumbers = (Boolean) parcel.readValue(loader);
    this.showGlobalCallInNumberUrl = (Boolean) parcel.readValue(loader);
    this.showTollFreeCallingRestrictionsUrl = (Boolean) parcel.readValue(loader);
    this.showMeetingNumber = (Boolean) parcel.readValue(loader);
    this.showJoinByPhone = (Boolean) parcel.readValue(loader);
    // participants is read last here and written last in writeToParcel, away from its declaration
    // spot; only the write order counts.
    this.participants = (java.util.List<com.daltadex.scf.commonhead.models.ManualInviteParticipant>) parcel.readValue(loader);

  }

  /**
   * writeValue stores a type tag before each value, which lets readValue return a String, Boolean
   * or List without being told the type; null strings or lists are written as a null tag and read
   * back as null. flags is not used.
   */
  @Override
  public void writeToParcel(android.os.Parcel parcel, int flags) {

    parcel.writeValue(this.spaceName);
    parcel.writeValue(this.meetingName);
    parcel.writeValue(this.meetingLink);
    parcel.writeValue(this.webexMeetingLink);
    parcel.writeValue(this.videoAddress);
    parcel.writeValue(this.skypeUri);
    parcel.writeValue(this.meetingNumber);
    parcel.writeValue(this.tollFreeNumber);
    parcel.writeValue(this.tollNumber);
    parcel.writeValue(this.globalCallInNumberUrl);
    parcel.writeValue(this.tollFreeCallingRestrictionsUrl);
    parcel.writeValue(this.participantsHeader);
    parcel.writeValue(this.callInNumbers);
    parcel.writeValue(this.emails);
    parcel.writeValue(this.meetingInfoSummary);
    parcel.writeValue(this.isPSTNInfoAvailable);
    parcel.writeValue(this.success);
    parcel.writeValue(this.isAbleToCrossLaunch);
    parcel.writeValue(this.showMeetingLink);
    parcel.writeValue(this.showVideoAddress);
    parcel.writeValue(this.showTollFreeNumber);
    parcel.writeValue(this.showTollNumber);
    parcel.writeValue(this.showCallInNumbers);
    parcel.writeValue(this.showGlobalCallInNumberUrl);
    parcel.writeValue(this.showTollFreeCallingRestrictionsUrl);
    parcel.writeValue(this.showMeetingNumber);
    parcel.writeValue(this.showJoinByPhone);
    parcel.writeValue(this.participants);

  }

  /**
   * Android looks up this static field by name when unparceling; createFromParcel defers to the
   * Parcel constructor and newArray only allocates an array of nulls.
   */
  public static final android.os.Parcelable.Creator<ManualMeetingInvite> CREATOR = new android.os.Parcelable.Creator<ManualMeetingInvite>() {

    @Override
    public com.daltadex.scf.commonhead.models.ManualMeetingInvite createFromParcel(android.os.Parcel parcel) {
      return new com.daltadex.scf.commonhead.models.ManualMeetingInvite(parcel);
    }

    @Override
    public com.daltadex.scf.commonhead.models.ManualMeetingInvite[] newArray(int size) {
      return new com.daltadex.scf.commonhead.models.ManualMeetingInvite[size];
    }

  };

}
