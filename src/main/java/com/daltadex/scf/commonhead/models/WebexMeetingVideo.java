/*
 * Holds four string values for a meeting video connection and moves them through an Android
 * Parcel. writeToParcel flattens the fields in a fixed order, and the Parcel constructor, reached
 * through CREATOR, reads them back in that same order, so the two lists must change together.
 * equals and hashCode cover all four fields, while toString shows only videoAddress.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class WebexMeetingVideo
   implements Parcelable
{
   public String videoAddress = "";
   public String dialingIPAddress = "";
   public String pilotNumber = "";
   public String videoPassword = "";

   /**
    * Android looks this static field up by name when unparcelling; newArray supplies typed arrays
    * for parcelled arrays of this class.
    */
   public static final Parcelable.Creator<WebexMeetingVideo> CREATOR = new Parcelable.Creator<WebexMeetingVideo>() {
      public WebexMeetingVideo createFromParcel(Parcel in) {
         return new WebexMeetingVideo(in);
      }
      public WebexMeetingVideo[] newArray(int size) {
         return new WebexMeetingVideo[size];
      }
   };

   public WebexMeetingVideo(Parcel in) {
      // The class loader lets readValue resolve the classes recorded in the parcel; each cast
      // expects a String or null at that position.
      ClassLoader classLoader = getClass().getClassLoader();
      this.videoAddress = (String)in.readValue(classLoader);
      this.dialingIPAddress = (String)in.readValue(classLoader);
      this.pilotNumber = (String)in.readValue(classLoader);
      this.videoPassword = (String)in.readValue(classLoader);
   }

   public WebexMeetingVideo() {
      this(true);
   }

   /**
    * Either argument leaves all four strings at "": through the assignments below when true, or
    * through the field initializers when false.
    */
   public WebexMeetingVideo(boolean useDefaultConstructor) {
      if (useDefaultConstructor) {
         this.videoAddress = "";
         this.dialingIPAddress = "";
         this.pilotNumber = "";
         this.videoPassword = "";
      }
   }

   @SuppressWarnings("nullness")
   @Override
   public boolean equals(Object obj) {
     if (this == obj) {
         return true;
     }

      if (obj == null || getClass() != obj.getClass()) {
         return false;
     }

      WebexMeetingVideo other = (WebexMeetingVideo)obj;
      return Objects.equals(this.videoAddress, other.videoAddress) &&
             Objects.equals(this.dialingIPAddress, other.dialingIPAddress) &&
             Objects.equals(this.pilotNumber, other.pilotNumber) &&
             Objects.equals(this.videoPassword, other.videoPassword);
   }

   @Override
   public int hashCode() {
      int result = 7;
      // Objects.hash with one argument gives 31 plus the field's hash, and 31 for null; with every
      // field "" the running value goes 7, 248, 7719, 239320, 7418951.
      result = 31 * result + Objects.hash(videoAddress);
      result = 31 * result + Objects.hash(dialingIPAddress);
      result = 31 * result + Objects.hash(pilotNumber);
      result = 31 * result + Objects.hash(videoPassword);
      return result;
   }

   public String toString() {
      return String.format("WebexMeetingVideo{videoAddress=%s}", LogHelper.debugStringValue("videoAddress", videoAddress));
   }

   @Override
   public int describeContents() {
      return 0;
   }

   @Override
   public void writeToParcel(Parcel dest, int flags) {
      dest.writeValue(this.videoAddress);
      dest.writeValue(this.dialingIPAddress);
      dest.writeValue(this.pilotNumber);
      dest.writeValue(this.videoPassword);
   }
}
