/*
 * Carries the text of a welcome message and a list of WelcomeMessageButtonState entries through a
 * Parcel. The six strings hold a header, body and security banner details. writeToParcel and the
 * Parcel constructor handle the seven fields in the same order, with the list last. Each list
 * element is a Parcelable, so writeValue runs the nested class's writeToParcel for every button,
 * and readValue rebuilds each one through its CREATOR. equals and hashCode cover every field,
 * while toString exposes only header.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.List;
import java.util.Objects;

public class WelcomeMessageDetails
   implements Parcelable
{
   public String header = "";
   public String content = "";
   public String securityBannerText = "";
   public String securityBannerTooltip = "";
   public String securityBannerLink = "";
   public String securityBannerAccessibleName = "";
   /**
    * Null when built with a false constructor argument; otherwise a list whose element order
    * matters to equals.
    */
   public List<WelcomeMessageButtonState> buttons;

   public static final Parcelable.Creator<WelcomeMessageDetails> CREATOR = new Parcelable.Creator<WelcomeMessageDetails>() {
      public WelcomeMessageDetails createFromParcel(Parcel in) {
         return new WelcomeMessageDetails(in);
      }
      public WelcomeMessageDetails[] newArray(int size) {
         return new WelcomeMessageDetails[size];
      }
   };

   public WelcomeMessageDetails(Parcel in) {
      // The class loader also reaches the list read, where it is needed to load
      // WelcomeMessageButtonState by the class name stored with each element.
      ClassLoader classLoader = getClass().getClassLoader();
      this.header = (String)in.readValue(classLoader);
      this.content = (String)in.readValue(classLoader);
      this.securityBannerText = (String)in.readValue(classLoader);
      this.securityBannerTooltip = (String)in.readValue(classLoader);
      this.securityBannerLink = (String)in.readValue(classLoader);
      this.securityBannerAccessibleName = (String)in.readValue(classLoader);
      // The unchecked cast expects a list of WelcomeMessageButtonState at this position; readValue
      // returns a new ArrayList for a parcelled list.
      this.buttons = (List<WelcomeMessageButtonState>)in.readValue(classLoader);
   }

   public WelcomeMessageDetails() {
      this(true);
   }

   public WelcomeMessageDetails(boolean useDefaultConstructor) {
      if (useDefaultConstructor) {
         this.header = "";
         this.content = "";
         this.securityBannerText = "";
         this.securityBannerTooltip = "";
         this.securityBannerLink = "";
         this.securityBannerAccessibleName = "";
         // Every default instance gets the same ModelConstants.EMPTY_LIST reference instead of a
         // list of its own.
         this.buttons = ModelConstants.EMPTY_LIST;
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

      WelcomeMessageDetails other = (WelcomeMessageDetails)obj;
      // buttons compares through List.equals, element by element in order, so the same buttons in
      // a different order make two details unequal.
      return Objects.equals(this.header, other.header) &&
             Objects.equals(this.content, other.content) &&
             Objects.equals(this.securityBannerText, other.securityBannerText) &&
             Objects.equals(this.securityBannerTooltip, other.securityBannerTooltip) &&
             Objects.equals(this.securityBannerLink, other.securityBannerLink) &&
             Objects.equals(this.securityBannerAccessibleName, other.securityBannerAccessibleName) &&
             Objects.equals(this.buttons, other.buttons);
   }

   @Override
   public int hashCode() {
      int result = 7;
      result = 31 * result + Objects.hash(header);
      result = 31 * result + Objects.hash(content);
      result = 31 * result + Objects.hash(securityBannerText);
      result = 31 * result + Objects.hash(securityBannerTooltip);
      result = 31 * result + Objects.hash(securityBannerLink);
      result = 31 * result + Objects.hash(securityBannerAccessibleName);
      // Objects.hash(buttons) wraps the list in a one-element array, adding 31 plus List.hashCode,
      // which folds in each button's hashCode in order.
      result = 31 * result + Objects.hash(buttons);
      return result;
   }

   public String toString() {
      return String.format("WelcomeMessageDetails{header=%s}", LogHelper.debugStringValue("header", header));
   }

   @Override
   public int describeContents() {
      return 0;
   }

   @Override
   public void writeToParcel(Parcel dest, int flags) {
      dest.writeValue(this.header);
      dest.writeValue(this.content);
      dest.writeValue(this.securityBannerText);
      dest.writeValue(this.securityBannerTooltip);
      dest.writeValue(this.securityBannerLink);
      dest.writeValue(this.securityBannerAccessibleName);
      // Written last to match the read order; a null list is written as a null value and read back
      // as null.
      dest.writeValue(this.buttons);
   }
}
