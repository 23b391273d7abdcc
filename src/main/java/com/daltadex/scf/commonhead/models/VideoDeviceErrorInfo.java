/*
 * Holds camera error state for video: four flags for a failed connection, an occupied camera, an
 * authorization error and no camera at all. It also holds the matching title and messages and the
 * text for opening system preferences. The nine fields travel through an Android Parcel in one
 * fixed order, flags first and then strings, shared by writeToParcel and the Parcel constructor.
 * equals and hashCode cover all nine fields, so any changed flag or message makes two instances
 * unequal. toString shows only the connection failure flag.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class VideoDeviceErrorInfo implements Parcelable {
   //
   // Properties
   //
   public boolean  isConnectCameraFailed = false; // whether connecting to the camera failed
   public boolean  isCameraOccupied = false; // whether the camera is occupied
   public boolean  isCameraAuthorizedError = false; // whether camera authorization failed
   public boolean  isNoCamera = false; // whether there is no camera or not
   public String  noCameraTitle = ""; // title shown when there is no camera
   public String  connectCameraFailedString = ""; // text shown when connecting to the camera failed
   public String  cameraOccupiedString = ""; // text shown when the camera is occupied
   public String  cameraAuthorizedErrorString = ""; // text shown when camera authorization failed
   public String  openSystemPreferencesString = ""; // text for opening system preferences

   //
   // Constructors for VideoDeviceErrorInfo
   //
   public VideoDeviceErrorInfo() {
      this(true);
   }

   public VideoDeviceErrorInfo(boolean initialize) {
      // The flags get false from their initializers whatever the argument. This branch resets only
      // the strings, which already hold those same values.
      if (initialize) {
         noCameraTitle = "";
         connectCameraFailedString = "";
         cameraOccupiedString = "";
         cameraAuthorizedErrorString = "";
         openSystemPreferencesString = "";
      }
   }

   public VideoDeviceErrorInfo(Parcel in) {
      ClassLoader classLoader = getClass().getClassLoader();
      // Each boolean comes back as a Boolean and is unboxed by the cast. The read order, four
      // flags then five strings, must match writeToParcel.
      isConnectCameraFailed = (boolean) in.readValue(classLoader);
      isCameraOccupied = (boolean) in.readValue(classLoader);
      isCameraAuthorizedError = (boolean) in.readValue(classLoader);
      isNoCamera = (boolean) in.readValue(classLoader);
      noCameraTitle = (String) in.readValue(classLoader);
      connectCameraFailedString = (String) in.readValue(classLoader);
      cameraOccupiedString = (String) in.readValue(classLoader);
      cameraAuthorizedErrorString = (String) in.readValue(classLoader);
      openSystemPreferencesString = (String) in.readValue(classLoader);
   }

   @Override
   public boolean equals(Object obj) {
      if (this == obj) {
         return true;
      }

      if (obj == null || getClass() != obj.getClass()) {
         return false;
      }

      VideoDeviceErrorInfo item = (VideoDeviceErrorInfo) obj;

      // Flags are compared through Objects.equals on boxed values, so the result matches a plain
      // == check.
      return Objects.equals(isConnectCameraFailed, item.isConnectCameraFailed)
          && Objects.equals(isCameraOccupied, item.isCameraOccupied)
          && Objects.equals(isCameraAuthorizedError, item.isCameraAuthorizedError)
          && Objects.equals(isNoCamera, item.isNoCamera)
          && Objects.equals(noCameraTitle, item.noCameraTitle)
          && Objects.equals(connectCameraFailedString, item.connectCameraFailedString)
          && Objects.equals(cameraOccupiedString, item.cameraOccupiedString)
          && Objects.equals(cameraAuthorizedErrorString, item.cameraAuthorizedErrorString)
          && Objects.equals(openSystemPreferencesString, item.openSystemPreferencesString);
   }

   @Override
   public int hashCode() {
      // A false flag adds Objects.hash(false) = 31 + 1237 = 1268 at its step, and a true flag adds
      // 31 + 1231 = 1262. Flipping any single flag therefore changes the final sum.
      int result = 7;
      result = 31 * result + Objects.hash(isConnectCameraFailed);
      result = 31 * result + Objects.hash(isCameraOccupied);
      result = 31 * result + Objects.hash(isCameraAuthorizedError);
      result = 31 * result + Objects.hash(isNoCamera);
      result = 31 * result + Objects.hash(noCameraTitle);
      result = 31 * result + Objects.hash(connectCameraFailedString);
      result = 31 * result + Objects.hash(cameraOccupiedString);
      result = 31 * result + Objects.hash(cameraAuthorizedErrorString);
      result = 31 * result + Objects.hash(openSystemPreferencesString);
      return result;
   }

   @Override
   public String toString() {
      // Summarize this object with a single field for debug output.
      return String.format("VideoDeviceErrorInfo{isConnectCameraFailed=%s}", LogHelper.debugStringValue("isConnectCameraFailed", isConnectCameraFailed));
   }

   @Override
   public void writeToParcel(Parcel out, int flags) {
      // To add a field, append it here and read it at the same position in the Parcel constructor;
      // otherwise every later field is read into the wrong slot.
      out.writeValue(isConnectCameraFailed);
      out.writeValue(isCameraOccupied);
      out.writeValue(isCameraAuthorizedError);
      out.writeValue(isNoCamera);
      out.writeValue(noCameraTitle);
      out.writeValue(connectCameraFailedString);
      out.writeValue(cameraOccupiedString);
      out.writeValue(cameraAuthorizedErrorString);
      out.writeValue(openSystemPreferencesString);
   }

   @Override
   public int describeContents() {
      return 0;
   }

   public static final Parcelable.Creator<VideoDeviceErrorInfo> CREATOR = new Parcelable.Creator<VideoDeviceErrorInfo>() {
      public VideoDeviceErrorInfo createFromParcel(Parcel in) {
         return new VideoDeviceErrorInfo(in);
      }

      public VideoDeviceErrorInfo[] newArray(int size) {
         return new VideoDeviceErrorInfo[size];
      }
   };
}
