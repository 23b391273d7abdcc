/*
 * Holds the three buttons of a video background panel and carries them across an Android Parcel.
 * Each field is written with writeValue and read back with readValue in the same order, so the
 * Parcel constructor and writeToParcel must change together. CREATOR sends unparcelling to the
 * Parcel constructor. Equality and hashing cover all three buttons, while toString shows only the
 * swap camera button.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.Objects;

public class VideoBackgroundInfo implements Parcelable {
   //
   // Properties
   //
   public Button  swapCameraButton; // Used for switching to a different camera.
   public Button  mirrorButton; // Used for mirroring local video.
   public ApplyButton  applyButton; // Apply button to apply changes

   //
   // Constructors for VideoBackgroundInfo
   //
   public VideoBackgroundInfo() {
      // Defaults to true, so a plain new instance gets both buttons set to the shared EMPTY_BUTTON
      // constant and a fresh ApplyButton.
      this(true);
   }

   public VideoBackgroundInfo(boolean initialize) {
      // With false, every field stays null, which equals and hashCode accept because
      // Objects.equals and Objects.hash treat null as an ordinary value.
      if (initialize) {
         swapCameraButton = ModelConstants.EMPTY_BUTTON;
         mirrorButton = ModelConstants.EMPTY_BUTTON;
         applyButton = new ApplyButton();
      }
   }

   public VideoBackgroundInfo(Parcel in) {
      // Reads must follow writeToParcel's order exactly: swap camera, then mirror, then apply. Out
      // of step, a value would be cast to the wrong field's type.
      ClassLoader classLoader = getClass().getClassLoader();
      swapCameraButton = (Button) in.readValue(classLoader);
      mirrorButton = (Button) in.readValue(classLoader);
      applyButton = (ApplyButton) in.readValue(classLoader);
   }

   @Override
   public boolean equals(Object obj) {
      if (this == obj) {
         return true;
      }

      if (obj == null || getClass() != obj.getClass()) {
         return false;
      }

      VideoBackgroundInfo item = (VideoBackgroundInfo) obj;

      return Objects.equals(swapCameraButton, item.swapCameraButton)
          && Objects.equals(mirrorButton, item.mirrorButton)
          && Objects.equals(applyButton, item.applyButton);
   }

   @Override
   public int hashCode() {
      // Objects.hash with one argument gives 31 plus the value's hash, or 31 for null. With all
      // three fields null, the result runs 7, 248, 7719, 239320.
      int result = 7;
      result = 31 * result + Objects.hash(swapCameraButton);
      result = 31 * result + Objects.hash(mirrorButton);
      result = 31 * result + Objects.hash(applyButton);
      return result;
   }

   @Override
   public String toString() {
      // Summarize this object with a single field for debug output.
      return String.format("VideoBackgroundInfo{swapCameraButton=%s}", LogHelper.debugStringValue("swapCameraButton", swapCameraButton));
   }

   @Override
   public void writeToParcel(Parcel out, int flags) {
      out.writeValue(swapCameraButton);
      out.writeValue(mirrorButton);
      out.writeValue(applyButton);
   }

   @Override
   public int describeContents() {
      // Zero means the parcel holds no special objects such as file descriptors.
      return 0;
   }

   public static final Parcelable.Creator<VideoBackgroundInfo> CREATOR = new Parcelable.Creator<VideoBackgroundInfo>() {
      public VideoBackgroundInfo createFromParcel(Parcel in) {
         return new VideoBackgroundInfo(in);
      }

      public VideoBackgroundInfo[] newArray(int size) {
         return new VideoBackgroundInfo[size];
      }
   };
}
