/*
 * Holds the contents of the meeting-options dialog: title and description strings, three toggle
 * buttons, a file-transfer info button with an icon, and the texts of the OK and cancel buttons.
 * Every field is an object reference, so no read from the Parcel unboxes a primitive. The Parcel
 * constructor and writeToParcel must stay in step over all eight fields, and equals and hashCode
 * use all eight.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.Objects;

/**
 * Class MeetingAdvancedSettingsScheduleOptionMeetingOptionsDetails models enabled and disabled Meeting options
 */
public class MeetingAdvancedSettingsScheduleOptionMeetingOptionsDetails implements Parcelable {

   public String meetingOptionsTitle;
   public String meetingOptionsDescription;
   public Button allowParticipantsTurnOnVideoButton;
   public Button chatButton;
   public Button fileTransferButton;
   public ButtonWithIcon fileTransferInfoButton;
   public String okButtonString;
   public String cancelButtonString;

   /**
    * Eight values are read in the sequence writeToParcel writes them. Adding a field to one method
    * but not the other shifts every later cast.
    */
   public MeetingAdvancedSettingsScheduleOptionMeetingOptionsDetails(Parcel in) {
      final ClassLoader clsLoader = getClass().getClassLoader();

      this.meetingOptionsTitle = (String) in.readValue(clsLoader);
      this.meetingOptionsDescription = (String) in.readValue(clsLoader);
      this.allowParticipantsTurnOnVideoButton = (Button) in.readValue(clsLoader);
      this.chatButton = (Button) in.readValue(clsLoader);
      this.fileTransferButton = (Button) in.readValue(clsLoader);
      this.fileTransferInfoButton = (ButtonWithIcon) in.readValue(clsLoader);
      this.okButtonString = (String) in.readValue(clsLoader);
      this.cancelButtonString = (String) in.readValue(clsLoader);
   }

   /**
    * The four strings are empty in both modes. Only autoInit true sets the three toggle buttons to
    * the ModelConstants.EMPTY_BUTTON reference and creates a new ButtonWithIcon, so with false
    * those four stay null.
    */
   public MeetingAdvancedSettingsScheduleOptionMeetingOptionsDetails(boolean autoInit) {
      this.meetingOptionsTitle = "";
      this.meetingOptionsDescription = "";

      this.okButtonString = "";
      this.cancelButtonString = "";

      if (autoInit) {
         // After this block, all three toggle buttons refer to the same object, so chatButton ==
         // fileTransferButton holds by reference.
         this.allowParticipantsTurnOnVideoButton = ModelConstants.EMPTY_BUTTON;
         this.chatButton = ModelConstants.EMPTY_BUTTON;
         this.fileTransferButton = ModelConstants.EMPTY_BUTTON;
         this.fileTransferInfoButton = new ButtonWithIcon();
      }
   }

   public MeetingAdvancedSettingsScheduleOptionMeetingOptionsDetails() {
      this(true);
   }

   /**
    * Fields are compared in declaration order, and the && chain stops at the first mismatch.
    * Strings compare by content, so two default instances with empty strings match on those four
    * fields.
    */
   @Override
   public boolean equals(Object obj) {
      if (this == obj)
         return true;

      if (obj == null || getClass() != obj.getClass()) {
         return false;
      }

      MeetingAdvancedSettingsScheduleOptionMeetingOptionsDetails s = (MeetingAdvancedSettingsScheduleOptionMeetingOptionsDetails) obj;

      return Objects.equals(this.meetingOptionsTitle, s.meetingOptionsTitle) && Objects.equals(this.meetingOptionsDescription, s.meetingOptionsDescription)
            && Objects.equals(this.allowParticipantsTurnOnVideoButton, s.allowParticipantsTurnOnVideoButton) && Objects.equals(this.chatButton, s.chatButton)
            && Objects.equals(this.fileTransferButton, s.fileTransferButton) && Objects.equals(this.fileTransferInfoButton, s.fileTransferInfoButton)
            && Objects.equals(this.okButtonString, s.okButtonString) && Objects.equals(this.cancelButtonString, s.cancelButtonString);
   }

   @Override
   public int hashCode() {

      // In default-built instances the title is an empty string with String hash 0, so
      // Objects.hash gives 31. The first step is 31 * 7 + 31 = 248, and the empty description
      // makes the second 31 * 248 + 31 = 7719.
      int hash = 7;
      hash = 31 * hash + Objects.hash(this.meetingOptionsTitle);
      hash = 31 * hash + Objects.hash(this.meetingOptionsDescription);
      hash = 31 * hash + Objects.hash(this.allowParticipantsTurnOnVideoButton);
      hash = 31 * hash + Objects.hash(this.chatButton);
      hash = 31 * hash + Objects.hash(this.fileTransferButton);
      hash = 31 * hash + Objects.hash(this.fileTransferInfoButton);
      hash = 31 * hash + Objects.hash(this.okButtonString);
      hash = 31 * hash + Objects.hash(this.cancelButtonString);

      return hash;
   }

   @Override
   public String toString() {
      // Only the title is put into the string, through LogHelper.debugStringValue.
      return String.format("MeetingAdvancedSettingsScheduleOptionMeetingOptionsDetails{" +
            "meetingOptionsTitle=%s}", LogHelper.debugStringValue("meetingOptionsTitle", this.meetingOptionsTitle));
   }

   @Override
   public void writeToParcel(Parcel dest, int flags) {

      dest.writeValue(this.meetingOptionsTitle);
      dest.writeValue(this.meetingOptionsDescription);
      dest.writeValue(this.allowParticipantsTurnOnVideoButton);
      dest.writeValue(this.chatButton);
      dest.writeValue(this.fileTransferButton);
      dest.writeValue(this.fileTransferInfoButton);
      dest.writeValue(this.okButtonString);
      dest.writeValue(this.cancelButtonString);
   }

   public static final Parcelable.Creator<MeetingAdvancedSettingsScheduleOptionMeetingOptionsDetails> CREATOR
         = new Parcelable.Creator<MeetingAdvancedSettingsScheduleOptionMeetingOptionsDetails>() {

      @Override
      public MeetingAdvancedSettingsScheduleOptionMeetingOptionsDetails createFromParcel(Parcel in) {
         return new MeetingAdvancedSettingsScheduleOptionMeetingOptionsDetails(in);
      }

      @Override
      public MeetingAdvancedSettingsScheduleOptionMeetingOptionsDetails[] newArray(int size) {
         return new MeetingAdvancedSettingsScheduleOptionMeetingOptionsDetails[size];
      }
   };

   @Override
   public int describeContents() {
      return 0;
   }
}
