/*
 * Describes one selectable video background and carries it across an Android Parcel: its kind,
 * file format, name, label, tooltip, announcement, uri, image and thumbnail, plus selected,
 * enabled and discovery flags. writeToParcel and the Parcel constructor walk the same twelve
 * fields in the same order, with strings and images first and the three flags last. CREATOR hands
 * incoming parcels to that constructor. equals and hashCode compare only the ten non-image fields,
 * so two items that differ only in image or thumbnail count as equal and hash alike.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class VideoBackgroundItem implements Parcelable {
   //
   // Properties
   //
   public VideoBackgroundType  type; // background type
   public VideoBackgroundFileFormat  fileFormat; // video background file format
   public String  imageName = ""; // the name of background image
   public String  imageLabel = ""; // the label of background image
   public String  tooltip = ""; // the tooltip of background image
   public String  announcement = ""; // the announcement of background image
   public String  uri = "";
   public boolean  isSelected = false; // background image selected state
   public boolean  isEnabled = true; // background image enabled state
   public boolean  isDiscoveryEnabled = false; // background image discovery state
   public Image  image;
   public Image  thumbnail;

   //
   // Constructors for VideoBackgroundItem
   //
   public VideoBackgroundItem() {
      this(true);
   }

   public VideoBackgroundItem(boolean initialize) {
      if (initialize) {
         // values()[0] picks the first declared constant of each enum, so reordering those enums
         // changes the default. The string resets repeat field initializers that have already run.
         // The flags keep their initializer values: unselected, enabled and not discoverable.
         type = VideoBackgroundType.values()[0];
         fileFormat = VideoBackgroundFileFormat.values()[0];
         imageName = "";
         imageLabel = "";
         tooltip = "";
         announcement = "";
         uri = "";
         image = null;
         thumbnail = null;
      }
   }

   public VideoBackgroundItem(Parcel in) {
      ClassLoader classLoader = getClass().getClassLoader();
      // Order here must mirror writeToParcel, and in both places the booleans come after the two
      // images.
      type = (VideoBackgroundType) in.readValue(classLoader);
      fileFormat = (VideoBackgroundFileFormat) in.readValue(classLoader);
      imageName = (String) in.readValue(classLoader);
      imageLabel = (String) in.readValue(classLoader);
      tooltip = (String) in.readValue(classLoader);
      announcement = (String) in.readValue(classLoader);
      uri = (String) in.readValue(classLoader);
      image = (Image) in.readValue(classLoader);
      thumbnail = (Image) in.readValue(classLoader);
      // writeValue boxed each flag as a Boolean, and the cast unboxes it. A parcel written in
      // another order would fail here with a ClassCastException or NullPointerException.
      isSelected = (boolean) in.readValue(classLoader);
      isEnabled = (boolean) in.readValue(classLoader);
      isDiscoveryEnabled = (boolean) in.readValue(classLoader);
   }

   @Override
   public boolean equals(Object obj) {
      if (this == obj) {
         return true;
      }

      if (obj == null || getClass() != obj.getClass()) {
         return false;
      }

      VideoBackgroundItem item = (VideoBackgroundItem) obj;

      // Objects.equals on the primitive flags boxes them and compares the Boolean values, giving
      // the same answer as ==.
      return Objects.equals(type, item.type)
          && Objects.equals(fileFormat, item.fileFormat)
          && Objects.equals(imageName, item.imageName)
          && Objects.equals(imageLabel, item.imageLabel)
          && Objects.equals(tooltip, item.tooltip)
          && Objects.equals(announcement, item.announcement)
          && Objects.equals(uri, item.uri)
          && Objects.equals(isSelected, item.isSelected)
          && Objects.equals(isEnabled, item.isEnabled)
          && Objects.equals(isDiscoveryEnabled, item.isDiscoveryEnabled);
   }

   @Override
   public int hashCode() {
      // Fields fold in the same order that equals checks them, and image and thumbnail are skipped
      // here too, so equal items hash alike. For a flag, Objects.hash(true) is 31 + 1231 = 1262.
      int result = 7;
      result = 31 * result + Objects.hash(type);
      result = 31 * result + Objects.hash(fileFormat);
      result = 31 * result + Objects.hash(imageName);
      result = 31 * result + Objects.hash(imageLabel);
      result = 31 * result + Objects.hash(tooltip);
      result = 31 * result + Objects.hash(announcement);
      result = 31 * result + Objects.hash(uri);
      result = 31 * result + Objects.hash(isSelected);
      result = 31 * result + Objects.hash(isEnabled);
      result = 31 * result + Objects.hash(isDiscoveryEnabled);
      return result;
   }

   @Override
   public String toString() {
      // Summarize this object with a single field for debug output.
      return String.format("VideoBackgroundItem{type=%s}", LogHelper.debugStringValue("type", type));
   }

   @Override
   public void writeToParcel(Parcel out, int flags) {
      // Image and thumbnail go out before the flags; keep this sequence identical to the Parcel
      // constructor's.
      out.writeValue(type);
      out.writeValue(fileFormat);
      out.writeValue(imageName);
      out.writeValue(imageLabel);
      out.writeValue(tooltip);
      out.writeValue(announcement);
      out.writeValue(uri);
      out.writeValue(image);
      out.writeValue(thumbnail);
      out.writeValue(isSelected);
      out.writeValue(isEnabled);
      out.writeValue(isDiscoveryEnabled);
   }

   @Override
   public int describeContents() {
      return 0;
   }

   public static final Parcelable.Creator<VideoBackgroundItem> CREATOR = new Parcelable.Creator<VideoBackgroundItem>() {
      public VideoBackgroundItem createFromParcel(Parcel in) {
         return new VideoBackgroundItem(in);
      }

      public VideoBackgroundItem[] newArray(int size) {
         return new VideoBackgroundItem[size];
      }
   };
}
