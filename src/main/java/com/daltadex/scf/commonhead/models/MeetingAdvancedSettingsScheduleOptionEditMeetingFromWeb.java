/*
 * Holds the edit-meeting-from-web section of the schedule options: two flags, an info label, a
 * button and a link string. The autoInit constructor fills defaults, and CREATOR rebuilds an
 * instance from a Parcel. writeToParcel and the Parcel constructor must visit the five fields in
 * the same order. equals and hashCode use all five fields, and toString shows only the show flag.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.Objects;

public class MeetingAdvancedSettingsScheduleOptionEditMeetingFromWeb implements Parcelable {

   public boolean show;
   public boolean createNewMeeting;
   public Label mainInfo;
   public Button editMeetingOptionButton;
   public String link;

   /**
    * Both leading slots must hold non-null Booleans because the casts unbox them. Reading in a
    * different order from writeToParcel would cast the wrong value and throw ClassCastException.
    */
   public MeetingAdvancedSettingsScheduleOptionEditMeetingFromWeb(Parcel in) {
      final ClassLoader clsLoader = getClass().getClassLoader();

      this.show = (boolean) in.readValue(clsLoader);
      this.createNewMeeting = (boolean) in.readValue(clsLoader);
      this.mainInfo = (Label) in.readValue(clsLoader);
      this.editMeetingOptionButton = (Button) in.readValue(clsLoader);
      this.link = (String) in.readValue(clsLoader);
   }

   /**
    * With autoInit false, mainInfo and editMeetingOptionButton stay null, while both flags are
    * false and link is empty.
    */
   public MeetingAdvancedSettingsScheduleOptionEditMeetingFromWeb(boolean autoInit) {

      this.show = false;
      this.createNewMeeting = false;
      this.link = "";

      if (autoInit) {
         this.mainInfo = new Label();
         this.editMeetingOptionButton = ModelConstants.EMPTY_BUTTON;
         this.link = "";
      }
   }

   public MeetingAdvancedSettingsScheduleOptionEditMeetingFromWeb() {
      this(true);
   }

   /**
    * Comparing getClass means an instance of a subclass never equals an instance of this class,
    * even with the same field values.
    */
   @Override
   public boolean equals(Object obj) {
      if (this == obj)
         return true;

      if (obj == null || getClass() != obj.getClass()) {
         return false;
      }

      MeetingAdvancedSettingsScheduleOptionEditMeetingFromWeb s = (MeetingAdvancedSettingsScheduleOptionEditMeetingFromWeb) obj;

      return Objects.equals(this.show, s.show) && Objects.equals(this.createNewMeeting, s.createNewMeeting) &&
            Objects.equals(this.mainInfo, s.mainInfo) && Objects.equals(this.editMeetingOptionButton, s.editMeetingOptionButton) &&
            Objects.equals(this.link, s.link);
   }

   @Override
   public int hashCode() {

      // Objects.hash of a single value is 31 plus its hash, or 31 for null. Two false flags
      // therefore give 31 * 7 + 1268 = 1485, then 31 * 1485 + 1268 = 47303.
      int hash = 7;
      hash = 31 * hash + Objects.hash(this.show);
      hash = 31 * hash + Objects.hash(this.createNewMeeting);
      hash = 31 * hash + Objects.hash(this.mainInfo);
      hash = 31 * hash + Objects.hash(this.editMeetingOptionButton);
      hash = 31 * hash + Objects.hash(this.link);

      return hash;
   }

   @Override
   public String toString() {
      return String.format("MeetingAdvancedSettingsScheduleOptionEditMeetingFromWeb{" +
            "show=%s}", LogHelper.debugStringValue("show", this.show));
   }

   @Override
   public void writeToParcel(Parcel dest, int flags) {

      dest.writeValue(this.show);
      dest.writeValue(this.createNewMeeting);
      dest.writeValue(this.mainInfo);
      dest.writeValue(this.editMeetingOptionButton);
      dest.writeValue(this.link);
   }

   public static final Parcelable.Creator<MeetingAdvancedSettingsScheduleOptionEditMeetingFromWeb> CREATOR
         = new Parcelable.Creator<MeetingAdvancedSettingsScheduleOptionEditMeetingFromWeb>() {

      @Override
      public MeetingAdvancedSettingsScheduleOptionEditMeetingFromWeb createFromParcel(Parcel in) {
         return new MeetingAdvancedSettingsScheduleOptionEditMeetingFromWeb(in);
      }

      @Override
      public MeetingAdvancedSettingsScheduleOptionEditMeetingFromWeb[] newArray(int size) {
         return new MeetingAdvancedSettingsScheduleOptionEditMeetingFromWeb[size];
      }
   };

   @Override
   public int describeContents() {
      return 0;
   }
}
