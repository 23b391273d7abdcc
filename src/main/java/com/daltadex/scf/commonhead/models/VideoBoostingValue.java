/*
 * Holds one video boosting setting, a mode plus brightness, contrast and saturation integers that
 * all start at 0, and carries it through an Android Parcel. writeToParcel boxes each int as an
 * Integer via writeValue. The Parcel constructor reads mode, brightness, contrast and saturation
 * back in that order and unboxes them. equals and hashCode cover all four fields.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class VideoBoostingValue implements Parcelable {
   //
   // Properties
   //
   public VideoBoostingMode  mode; // boosting mode
   public int  brightness = 0; // brightness value
   public int  contrast = 0; // contrast value
   public int  saturation = 0; // saturation value

   //
   // Constructors for VideoBoostingValue
   //
   public VideoBoostingValue() {
      this(true);
   }

   public VideoBoostingValue(boolean initialize) {
      if (initialize) {
         // Only mode needs setting here, since the ints already hold 0 from their initializers. It
         // takes the enum's first declared constant, and with false it stays null.
         mode = VideoBoostingMode.values()[0];
      }
   }

   public VideoBoostingValue(Parcel in) {
      ClassLoader classLoader = getClass().getClassLoader();
      mode = (VideoBoostingMode) in.readValue(classLoader);
      // The int casts unbox the Integer that writeValue stored, so each read must line up with an
      // int written at the same position.
      brightness = (int) in.readValue(classLoader);
      contrast = (int) in.readValue(classLoader);
      saturation = (int) in.readValue(classLoader);
   }

   @Override
   public boolean equals(Object obj) {
      if (this == obj) {
         return true;
      }

      if (obj == null || getClass() != obj.getClass()) {
         return false;
      }

      VideoBoostingValue item = (VideoBoostingValue) obj;

      return Objects.equals(mode, item.mode)
          && Objects.equals(brightness, item.brightness)
          && Objects.equals(contrast, item.contrast)
          && Objects.equals(saturation, item.saturation);
   }

   @Override
   public int hashCode() {
      int result = 7;
      // For an int, Objects.hash(v) is 31 + v. With mode null and every value 0, the result runs
      // 7, 248, 7719, 239320, 7418951.
      result = 31 * result + Objects.hash(mode);
      result = 31 * result + Objects.hash(brightness);
      result = 31 * result + Objects.hash(contrast);
      result = 31 * result + Objects.hash(saturation);
      return result;
   }

   @Override
   public String toString() {
      // Summarize this object with a single field for debug output.
      return String.format("VideoBoostingValue{mode=%s}", LogHelper.debugStringValue("mode", mode));
   }

   @Override
   public void writeToParcel(Parcel out, int flags) {
      out.writeValue(mode);
      out.writeValue(brightness);
      out.writeValue(contrast);
      out.writeValue(saturation);
   }

   @Override
   public int describeContents() {
      return 0;
   }

   public static final Parcelable.Creator<VideoBoostingValue> CREATOR = new Parcelable.Creator<VideoBoostingValue>() {
      public VideoBoostingValue createFromParcel(Parcel in) {
         return new VideoBoostingValue(in);
      }

      public VideoBoostingValue[] newArray(int size) {
         return new VideoBoostingValue[size];
      }
   };
}
