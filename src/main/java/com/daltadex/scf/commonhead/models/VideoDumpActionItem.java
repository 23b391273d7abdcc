/*
 * Extends Button with an action type for a video dump control, and adds that type to the
 * parceling, equality and hashing that Button already provides. Each override handles the Button
 * part first. The Parcel constructor calls super(in) before reading the type, matching
 * writeToParcel, which calls super.writeToParcel before writing it. equals and hashCode likewise
 * build on Button's result.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

/**
 * The model class for a video dump action button.
 * **/
public class VideoDumpActionItem extends Button implements Parcelable {
   //
   // Properties
   //
   // VideoDumpActionItem Type: The type of the action type button.
   public VideoDumpActionItemType videoDumpActionItemType;

   public VideoDumpActionItem() {
      this(true);
   }

   /**
    * The implicit super() call sets up the Button part. With initialize true, the type becomes the
    * enum's first declared constant; otherwise it stays null.
    */
   public VideoDumpActionItem(boolean initialize) {
      if (initialize) {
         videoDumpActionItemType = VideoDumpActionItemType.values()[0];
      }
   }
   public VideoDumpActionItem(Parcel in) {
      // Button's fields must be read before the type because writeToParcel writes them first.
      super(in);
      videoDumpActionItemType
          = (VideoDumpActionItemType) in.readValue(getClass().getClassLoader());
   }

   @Override
   public boolean equals(Object obj) {
      if (this == obj) {
         return true;
      }

      // The exact class check runs before delegating to Button's equals, so a plain Button never
      // equals a VideoDumpActionItem.
      if (obj == null || getClass() != obj.getClass()) {
         return false;
      }

      VideoDumpActionItem item = (VideoDumpActionItem) obj;

      return super.equals(item)
             && Objects.equals(videoDumpActionItemType, item.videoDumpActionItemType);
   }

   @Override
   public int hashCode() {
      // Folds the type into Button's own hash, mirroring how equals checks Button's part first and
      // then the type.
      int result = super.hashCode();
      result = 31 * result + Objects.hash(videoDumpActionItemType);
      return result;
   }

   @Override
   public String toString() {
      // Summarize this object with a single field for debug output.
      return String.format("VideoDumpActionItem{videoDumpActionItemType=%s}", LogHelper.debugStringValue("videoDumpActionItemType", videoDumpActionItemType));
   }

   @Override
   public void writeToParcel(Parcel out, int flags) {
      super.writeToParcel(out, flags);
      out.writeValue(videoDumpActionItemType);
   }

   @Override
   public int describeContents() {
      return 0;
   }

   public static final Parcelable.Creator<VideoDumpActionItem> CREATOR = new Parcelable.Creator<VideoDumpActionItem>() {
      public VideoDumpActionItem createFromParcel(Parcel in) {
         return new VideoDumpActionItem(in);
      }

      public VideoDumpActionItem[] newArray(int size) {
         return new VideoDumpActionItem[size];
      }
   };
}
