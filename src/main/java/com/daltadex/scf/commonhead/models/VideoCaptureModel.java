/*
 * Names a video capture source by a name string and a type string, and carries the pair across an
 * Android Parcel. The Parcel constructor reads the two strings in the order writeToParcel wrote
 * them, name first, and CREATOR routes unparcelling to it. Both strings take part in equality and
 * hashing, while toString reports the name alone.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class VideoCaptureModel implements Parcelable {
   //
   // Properties
   //
   public String  videoCaptureName = ""; // video capture name
   public String  videoCaptureType = ""; // video capture type

   //
   // Constructors for VideoCaptureModel
   //
   public VideoCaptureModel() {
      this(true);
   }

   public VideoCaptureModel(boolean initialize) {
      if (initialize) {
         // Field initializers have already set both strings, so this branch only repeats them.
         // Even with false, both fields start non-null.
         videoCaptureName = "";
         videoCaptureType = "";
      }
   }

   public VideoCaptureModel(Parcel in) {
      ClassLoader classLoader = getClass().getClassLoader();
      // writeValue accepts null and readValue returns it, so after unparcelling these fields may
      // be null even though the other constructors never leave them so.
      videoCaptureName = (String) in.readValue(classLoader);
      videoCaptureType = (String) in.readValue(classLoader);
   }

   @Override
   public boolean equals(Object obj) {
      if (this == obj) {
         return true;
      }

      if (obj == null || getClass() != obj.getClass()) {
         return false;
      }

      VideoCaptureModel item = (VideoCaptureModel) obj;

      return Objects.equals(videoCaptureName, item.videoCaptureName)
          && Objects.equals(videoCaptureType, item.videoCaptureType);
   }

   @Override
   public int hashCode() {
      // Because each field is folded in with the factor 31, swapping the name and type values
      // generally changes the hash.
      int result = 7;
      result = 31 * result + Objects.hash(videoCaptureName);
      result = 31 * result + Objects.hash(videoCaptureType);
      return result;
   }

   @Override
   public String toString() {
      // Summarize this object with a single field for debug output.
      return String.format("VideoCaptureModel{videoCaptureName=%s}", LogHelper.debugStringValue("videoCaptureName", videoCaptureName));
   }

   @Override
   public void writeToParcel(Parcel out, int flags) {
      out.writeValue(videoCaptureName);
      out.writeValue(videoCaptureType);
   }

   @Override
   public int describeContents() {
      return 0;
   }

   public static final Parcelable.Creator<VideoCaptureModel> CREATOR = new Parcelable.Creator<VideoCaptureModel>() {
      public VideoCaptureModel createFromParcel(Parcel in) {
         return new VideoCaptureModel(in);
      }

      public VideoCaptureModel[] newArray(int size) {
         return new VideoCaptureModel[size];
      }
   };
}
