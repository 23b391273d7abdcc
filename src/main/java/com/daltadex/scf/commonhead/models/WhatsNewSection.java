/*
 * Describes one feature entry as six strings: a title, body text, a link with its label, an image
 * and an icon. It moves through a Parcel, and writeToParcel and the Parcel constructor handle the
 * fields in the same order. WhatsNewSectionDetail carries lists of these entries, so each element
 * goes through this class's CREATOR when such a list is unparcelled. equals and hashCode cover all
 * six fields, while toString shows only title.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class WhatsNewSection
   implements Parcelable
{
   public String title = "";
   public String content = "";
   public String link = "";
   public String linkText = "";
   public String image = "";
   public String featureIcon = "";

   /**
    * Android looks this up under this exact field name whenever a parcel names this class,
    * including for each element of a parcelled list.
    */
   public static final Parcelable.Creator<WhatsNewSection> CREATOR = new Parcelable.Creator<WhatsNewSection>() {
      public WhatsNewSection createFromParcel(Parcel in) {
         return new WhatsNewSection(in);
      }
      public WhatsNewSection[] newArray(int size) {
         return new WhatsNewSection[size];
      }
   };

   public WhatsNewSection(Parcel in) {
      // All six reads are casts to String, so reading in another order would silently shift values
      // between fields.
      ClassLoader classLoader = getClass().getClassLoader();
      this.title = (String)in.readValue(classLoader);
      this.content = (String)in.readValue(classLoader);
      this.link = (String)in.readValue(classLoader);
      this.linkText = (String)in.readValue(classLoader);
      this.image = (String)in.readValue(classLoader);
      this.featureIcon = (String)in.readValue(classLoader);
   }

   public WhatsNewSection() {
      this(true);
   }

   /**
    * Either argument leaves all six fields at "".
    */
   public WhatsNewSection(boolean useDefaultConstructor) {
      if (useDefaultConstructor) {
         this.title = "";
         this.content = "";
         this.link = "";
         this.linkText = "";
         this.image = "";
         this.featureIcon = "";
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

      WhatsNewSection other = (WhatsNewSection)obj;
      // Objects.equals counts two null fields as equal but a null and a "" as different.
      return Objects.equals(this.title, other.title) &&
             Objects.equals(this.content, other.content) &&
             Objects.equals(this.link, other.link) &&
             Objects.equals(this.linkText, other.linkText) &&
             Objects.equals(this.image, other.image) &&
             Objects.equals(this.featureIcon, other.featureIcon);
   }

   @Override
   public int hashCode() {
      // For six empty fields the running value goes 7, 248, 7719, 239320, 7418951, 229987512; the
      // last step overflows int and the result is -1460321689.
      int result = 7;
      result = 31 * result + Objects.hash(title);
      result = 31 * result + Objects.hash(content);
      result = 31 * result + Objects.hash(link);
      result = 31 * result + Objects.hash(linkText);
      result = 31 * result + Objects.hash(image);
      result = 31 * result + Objects.hash(featureIcon);
      return result;
   }

   public String toString() {
      return String.format("WhatsNewSection{title=%s}", LogHelper.debugStringValue("title", title));
   }

   @Override
   public int describeContents() {
      return 0;
   }

   @Override
   public void writeToParcel(Parcel dest, int flags) {
      // Must match the read order in the Parcel constructor, field for field.
      dest.writeValue(this.title);
      dest.writeValue(this.content);
      dest.writeValue(this.link);
      dest.writeValue(this.linkText);
      dest.writeValue(this.image);
      dest.writeValue(this.featureIcon);
   }
}
