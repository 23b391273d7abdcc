/*
 * Bundles the content of a "what's new" screen and passes it through a Parcel. It holds type and
 * status enums, a header and footer, a list of per-version section details, a read-more label and
 * a rebrand flag. WhatsNewHeaderFooter and WhatsNewSectionDetail are Parcelables, so writeValue
 * and readValue recurse into their own parcel code. The seven fields are written and read in one
 * matching order, equals and hashCode use all seven, and toString shows only whatsNewType.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.List;
import java.util.Objects;

public class WhatsNewDetail
   implements Parcelable
{
   public WhatsNewType whatsNewType;
   public WhatsNewStatus status;
   public WhatsNewHeaderFooter header;
   public WhatsNewHeaderFooter footer;
   public List<WhatsNewSectionDetail> versionsWithSectionDetail;
   public String featureReadMoreText = "";
   /**
    * Stays false on every construction path except unparcelling, because the boolean constructor
    * never assigns it.
    */
   public boolean isRebrandEnabled = false;

   public static final Parcelable.Creator<WhatsNewDetail> CREATOR = new Parcelable.Creator<WhatsNewDetail>() {
      public WhatsNewDetail createFromParcel(Parcel in) {
         return new WhatsNewDetail(in);
      }
      public WhatsNewDetail[] newArray(int size) {
         return new WhatsNewDetail[size];
      }
   };

   public WhatsNewDetail(Parcel in) {
      // This loader serves the enums, the nested Parcelables and the list elements read below.
      ClassLoader classLoader = getClass().getClassLoader();
      this.whatsNewType = (WhatsNewType)in.readValue(classLoader);
      this.status = (WhatsNewStatus)in.readValue(classLoader);
      this.header = (WhatsNewHeaderFooter)in.readValue(classLoader);
      this.footer = (WhatsNewHeaderFooter)in.readValue(classLoader);
      this.versionsWithSectionDetail = (List<WhatsNewSectionDetail>)in.readValue(classLoader);
      this.featureReadMoreText = (String)in.readValue(classLoader);
      // Read back as a Boolean because writeValue boxed the primitive as the last value.
      this.isRebrandEnabled = (Boolean)in.readValue(classLoader);
   }

   public WhatsNewDetail() {
      this(true);
   }

   /**
    * With false, the enum, header, footer and list fields stay null, and only featureReadMoreText
    * and isRebrandEnabled keep their "" and false initializers.
    */
   public WhatsNewDetail(boolean useDefaultConstructor) {
      if (useDefaultConstructor) {
         // values()[0] picks the first declared constant, so reordering either enum's constants
         // changes what a default instance holds.
         this.whatsNewType = WhatsNewType.values()[0];
         this.status = WhatsNewStatus.values()[0];
         // Header and footer get separate fresh objects, so changing one default never changes the
         // other.
         this.header = new WhatsNewHeaderFooter();
         this.footer = new WhatsNewHeaderFooter();
         this.versionsWithSectionDetail = ModelConstants.EMPTY_LIST;
         this.featureReadMoreText = "";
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

      WhatsNewDetail other = (WhatsNewDetail)obj;
      // The header, footer and list comparisons rely on the nested classes' own equals, so two
      // details match only if every section down the tree matches.
      return Objects.equals(this.whatsNewType, other.whatsNewType) &&
             Objects.equals(this.status, other.status) &&
             Objects.equals(this.header, other.header) &&
             Objects.equals(this.footer, other.footer) &&
             Objects.equals(this.versionsWithSectionDetail, other.versionsWithSectionDetail) &&
             Objects.equals(this.featureReadMoreText, other.featureReadMoreText) &&
             Objects.equals(this.isRebrandEnabled, other.isRebrandEnabled);
   }

   @Override
   public int hashCode() {
      int result = 7;
      result = 31 * result + Objects.hash(whatsNewType);
      result = 31 * result + Objects.hash(status);
      result = 31 * result + Objects.hash(header);
      result = 31 * result + Objects.hash(footer);
      result = 31 * result + Objects.hash(versionsWithSectionDetail);
      result = 31 * result + Objects.hash(featureReadMoreText);
      // A boxed boolean hashes to 1231 for true and 1237 for false, so this step adds 31 plus one
      // of those.
      result = 31 * result + Objects.hash(isRebrandEnabled);
      return result;
   }

   public String toString() {
      return String.format("WhatsNewDetail{whatsNewType=%s}", LogHelper.debugStringValue("whatsNewType", whatsNewType));
   }

   @Override
   public int describeContents() {
      return 0;
   }

   @Override
   public void writeToParcel(Parcel dest, int flags) {
      dest.writeValue(this.whatsNewType);
      dest.writeValue(this.status);
      dest.writeValue(this.header);
      dest.writeValue(this.footer);
      dest.writeValue(this.versionsWithSectionDetail);
      dest.writeValue(this.featureReadMoreText);
      dest.writeValue(this.isRebrandEnabled);
   }
}
