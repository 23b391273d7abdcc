/*
 * Holds the meeting-options section of the schedule options: a visibility flag, a title, an info
 * button with an icon, an edit button, and a nested details object that carries the dialog
 * contents. The nested details travel inside the same Parcel through writeValue and are rebuilt by
 * readValue with this class's loader. Constructing with autoInit true fills every object field.
 * equals and hashCode compare the nested details through their own equals and hashCode.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.Objects;

/**
 * Class MeetingAdvancedSettingsScheduleOptionMeetingOptions models enabled and disabled Meeting options
 */
public class MeetingAdvancedSettingsScheduleOptionMeetingOptions implements Parcelable {

   public boolean showMeetingOptions;
   public Label mainTitle;
   public ButtonWithIcon meetingOptionsInfoButton;
   public Button editMeetingOptionButton;    // editing MeetingOptions
   public MeetingAdvancedSettingsScheduleOptionMeetingOptionsDetails meetingOptionsDetails;

   /**
    * Read order must mirror writeToParcel: flag, title, info button, edit button, details.
    */
   public MeetingAdvancedSettingsScheduleOptionMeetingOptions(Parcel in) {
      final ClassLoader clsLoader = getClass().getClassLoader();

      this.showMeetingOptions = (boolean) in.readValue(clsLoader);
      this.mainTitle = (Label) in.readValue(clsLoader);
      this.meetingOptionsInfoButton = (ButtonWithIcon) in.readValue(clsLoader);
      this.editMeetingOptionButton = (Button) in.readValue(clsLoader);
      this.meetingOptionsDetails = (MeetingAdvancedSettingsScheduleOptionMeetingOptionsDetails) in.readValue(clsLoader);
   }

   /**
    * With autoInit true, this builds a fresh Label, ButtonWithIcon and details object but reuses
    * the ModelConstants.EMPTY_BUTTON reference for the edit button. With false, all four object
    * fields stay null, which equals and hashCode accept because Objects.equals and Objects.hash
    * take null.
    */
   public MeetingAdvancedSettingsScheduleOptionMeetingOptions(boolean autoInit) {
      this.showMeetingOptions = false;

      if (autoInit) {
         this.mainTitle = new Label();
         this.meetingOptionsInfoButton = new ButtonWithIcon();
         this.editMeetingOptionButton = ModelConstants.EMPTY_BUTTON;
         this.meetingOptionsDetails = new MeetingAdvancedSettingsScheduleOptionMeetingOptionsDetails();
      }
   }

   public MeetingAdvancedSettingsScheduleOptionMeetingOptions() {
      this(true);
   }

   @Override
   public boolean equals(Object obj) {
      if (this == obj)
         return true;

      if (obj == null || getClass() != obj.getClass()) {
         return false;
      }

      MeetingAdvancedSettingsScheduleOptionMeetingOptions s = (MeetingAdvancedSettingsScheduleOptionMeetingOptions) obj;

      return Objects.equals(this.showMeetingOptions, s.showMeetingOptions) && Objects.equals(this.mainTitle, s.mainTitle)
            && Objects.equals(this.meetingOptionsInfoButton, s.meetingOptionsInfoButton) && Objects.equals(this.editMeetingOptionButton, s.editMeetingOptionButton)
            && Objects.equals(this.meetingOptionsDetails, s.meetingOptionsDetails);
   }

   /**
    * Each step multiplies the running value by 31 and adds Objects.hash of one field, and a null
    * field adds 31. With every object field null and the flag false, the result starts at 1485 and
    * then takes four steps of 31 * h + 31.
    */
   @Override
   public int hashCode() {

      int hash = 7;
      hash = 31 * hash + Objects.hash(this.showMeetingOptions);
      hash = 31 * hash + Objects.hash(this.mainTitle);
      hash = 31 * hash + Objects.hash(this.meetingOptionsInfoButton);
      hash = 31 * hash + Objects.hash(this.editMeetingOptionButton);
      hash = 31 * hash + Objects.hash(this.meetingOptionsDetails);

      return hash;
   }

   @Override
   public String toString() {
      // Only the flag goes into the string, through LogHelper.debugStringValue; the nested objects
      // are left out.
      return String.format("MeetingAdvancedSettingsScheduleOptionMeetingOptions{" +
            "showMeetingOptions=%s}", LogHelper.debugStringValue("showMeetingOptions", this.showMeetingOptions));
   }

   @Override
   public void writeToParcel(Parcel dest, int flags) {

      dest.writeValue(this.showMeetingOptions);
      dest.writeValue(this.mainTitle);
      dest.writeValue(this.meetingOptionsInfoButton);
      dest.writeValue(this.editMeetingOptionButton);
      dest.writeValue(this.meetingOptionsDetails);
   }

   public static final Parcelable.Creator<MeetingAdvancedSettingsScheduleOptionMeetingOptions> CREATOR
         = new Parcelable.Creator<MeetingAdvancedSettingsScheduleOptionMeetingOptions>() {

      @Override
      public MeetingAdvancedSettingsScheduleOptionMeetingOptions createFromParcel(Parcel in) {
         return new MeetingAdvancedSettingsScheduleOptionMeetingOptions(in);
      }

      @Override
      public MeetingAdvancedSettingsScheduleOptionMeetingOptions[] newArray(int size) {
         return new MeetingAdvancedSettingsScheduleOptionMeetingOptions[size];
      }
   };

   @Override
   public int describeContents() {
      return 0;
   }
}
