/*
 * Holds a title, subtitle and link as strings and parcels them in that order, and the Parcel
 * constructor reads them back the same way. WhatsNewDetail keeps one instance for its header and
 * another for its footer.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class WhatsNewHeaderFooter
   implements Parcelable
{
   public String title = "";
   public String subtitle = "";
   public String link = "";

   public static final Parcelable.Creator<WhatsNewHeaderFooter> CREATOR = new Parcelable.Creator<WhatsNewHeaderFooter>() {
      public WhatsNewHeaderFooter createFromParcel(Parcel in) {
         return new WhatsNewHeaderFooter(in);
      }
      public WhatsNewHeaderFooter[] newArray(int size) {
         return new WhatsNewHeaderFooter[size];
      }
   };

   public WhatsNewHeaderFooter(Parcel in) {
      // Every cast is to String, so reading in a different order would swap the three texts
      // without raising any error.
      ClassLoader classLoader = getClass().getClassLoader();
      this.title = (String)in.readValue(classLoader);
      this.subtitle = (String)in.readValue(classLoader);
      this.link = (String)in.readValue(classLoader);
   }

   public WhatsNewHeaderFooter() {
      this(true);
   }

   /**
    * Either argument leaves all three strings at "", through the field initializers when false.
    */
   public WhatsNewHeaderFooter(boolean useDefaultConstructor) {
      if (useDefaultConstructor) {
         this.title = "";
         this.subtitle = "";
         this.link = "";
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

      WhatsNewHeaderFooter other = (WhatsNewHeaderFooter)obj;
      return Objects.equals(this.title, other.title) &&
             Objects.equals(this.subtitle, other.subtitle) &&
             Objects.equals(this.link, other.link);
   }

   @Override
   public int hashCode() {
      // "" hashes to 0 and Objects.hash of one value is 31 plus its hash, so three empty fields
      // take 7 to 248, then 7719, then 239320. A null field also adds 31, so it hashes like ""
      // here, though equals still tells the two apart.
      int result = 7;
      result = 31 * result + Objects.hash(title);
      result = 31 * result + Objects.hash(subtitle);
      result = 31 * result + Objects.hash(link);
      return result;
   }

   public String toString() {
      // Only title is passed, through LogHelper.debugStringValue; subtitle and link never appear
      // in the result.
      return String.format("WhatsNewHeaderFooter{title=%s}", LogHelper.debugStringValue("title", title));
   }

   @Override
   public int describeContents() {
      return 0;
   }

   @Override
   public void writeToParcel(Parcel dest, int flags) {
      dest.writeValue(this.title);
      dest.writeValue(this.subtitle);
      dest.writeValue(this.link);
   }
}
