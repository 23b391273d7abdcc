/*
 * Pairs a WelcomeMessageDetailsButtonType with an active flag and parcels both. writeToParcel
 * writes the type and then the flag, and the Parcel constructor reads them back in that order.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class WelcomeMessageButtonState
   implements Parcelable
{
   public WelcomeMessageDetailsButtonType type;
   /**
    * Starts true on every construction path except the Parcel constructor, which overwrites it
    * with the parcelled value.
    */
   public boolean active = true;

   public static final Parcelable.Creator<WelcomeMessageButtonState> CREATOR = new Parcelable.Creator<WelcomeMessageButtonState>() {
      public WelcomeMessageButtonState createFromParcel(Parcel in) {
         return new WelcomeMessageButtonState(in);
      }
      public WelcomeMessageButtonState[] newArray(int size) {
         return new WelcomeMessageButtonState[size];
      }
   };

   public WelcomeMessageButtonState(Parcel in) {
      ClassLoader classLoader = getClass().getClassLoader();
      this.type = (WelcomeMessageDetailsButtonType)in.readValue(classLoader);
      // The Boolean read back is auto-unboxed into the primitive field.
      this.active = (Boolean)in.readValue(classLoader);
   }

   public WelcomeMessageButtonState() {
      this(true);
   }

   /**
    * With true, type becomes the first declared constant of the enum; with false it stays null
    * while active stays true.
    */
   public WelcomeMessageButtonState(boolean useDefaultConstructor) {
      if (useDefaultConstructor) {
         this.type = WelcomeMessageDetailsButtonType.values()[0];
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

      WelcomeMessageButtonState other = (WelcomeMessageButtonState)obj;
      // active is boxed for Objects.equals, so this compares the two flag values.
      return Objects.equals(this.type, other.type) &&
             Objects.equals(this.active, other.active);
   }

   @Override
   public int hashCode() {
      int result = 7;
      result = 31 * result + Objects.hash(type);
      result = 31 * result + Objects.hash(active);
      return result;
   }

   public String toString() {
      return String.format("WelcomeMessageButtonState{type=%s}", LogHelper.debugStringValue("type", type));
   }

   @Override
   public int describeContents() {
      return 0;
   }

   @Override
   public void writeToParcel(Parcel dest, int flags) {
      // Enum constants are Serializable, so writeValue stores type as a serialized value that
      // readValue restores with the class loader.
      dest.writeValue(this.type);
      dest.writeValue(this.active);
   }
}
