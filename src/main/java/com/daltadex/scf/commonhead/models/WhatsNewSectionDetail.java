/*
 * Groups the sections released under one version: a version string, a WhatsNewVersion value and a
 * list of WhatsNewSection entries. writeToParcel writes them in that order. The Parcel constructor
 * reads the same three values back, and the list is rebuilt element by element through
 * WhatsNewSection's CREATOR. WhatsNewDetail holds a list of these, equals and hashCode use all
 * three fields, and toString shows only version.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.List;
import java.util.Objects;

public class WhatsNewSectionDetail
   implements Parcelable
{
   public String version = "";
   public WhatsNewVersion monthYearVersion;
   public List<WhatsNewSection> sections;

   public static final Parcelable.Creator<WhatsNewSectionDetail> CREATOR = new Parcelable.Creator<WhatsNewSectionDetail>() {
      public WhatsNewSectionDetail createFromParcel(Parcel in) {
         return new WhatsNewSectionDetail(in);
      }
      public WhatsNewSectionDetail[] newArray(int size) {
         return new WhatsNewSectionDetail[size];
      }
   };

   public WhatsNewSectionDetail(Parcel in) {
      ClassLoader classLoader = getClass().getClassLoader();
      this.version = (String)in.readValue(classLoader);
      // The cast expects a WhatsNewVersion or null at this position, and the class loader lets
      // readValue resolve that class.
      this.monthYearVersion = (WhatsNewVersion)in.readValue(classLoader);
      this.sections = (List<WhatsNewSection>)in.readValue(classLoader);
   }

   public WhatsNewSectionDetail() {
      this(true);
   }

   /**
    * With false, monthYearVersion and sections stay null while version keeps "".
    */
   public WhatsNewSectionDetail(boolean useDefaultConstructor) {
      if (useDefaultConstructor) {
         this.version = "";
         // Each default instance gets its own WhatsNewVersion, whereas sections refers to the
         // shared ModelConstants.EMPTY_LIST.
         this.monthYearVersion = new WhatsNewVersion();
         this.sections = ModelConstants.EMPTY_LIST;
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

      WhatsNewSectionDetail other = (WhatsNewSectionDetail)obj;
      // sections compares element by element in order through WhatsNewSection.equals.
      return Objects.equals(this.version, other.version) &&
             Objects.equals(this.monthYearVersion, other.monthYearVersion) &&
             Objects.equals(this.sections, other.sections);
   }

   @Override
   public int hashCode() {
      int result = 7;
      result = 31 * result + Objects.hash(version);
      result = 31 * result + Objects.hash(monthYearVersion);
      result = 31 * result + Objects.hash(sections);
      return result;
   }

   public String toString() {
      return String.format("WhatsNewSectionDetail{version=%s}", LogHelper.debugStringValue("version", version));
   }

   @Override
   public int describeContents() {
      return 0;
   }

   @Override
   public void writeToParcel(Parcel dest, int flags) {
      dest.writeValue(this.version);
      dest.writeValue(this.monthYearVersion);
      dest.writeValue(this.sections);
   }
}
