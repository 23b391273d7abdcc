/*
 * Groups the security section of the meeting advanced settings: a visibility flag and seven nested
 * option objects, including the password, auto-admit, auto-lock, JBH and watermarking ones. Each
 * nested object is written to and read from the same Parcel with writeValue and readValue, so the
 * whole tree travels as one value, and both methods must agree on the order of all eight entries.
 * The autoInit constructor builds each nested object through its no-argument constructor, equals
 * and hashCode recurse into the nested objects, and toString shows only the flag.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class MeetingAdvancedSettingsSecurityOption implements Parcelable {

   public boolean showSecurityOption;

   public MeetingAdvancedSettingsSecurityOptionInputPassword passwordField;
   public MeetingAdvancedSettingsSecurityOptionExcludePassword excludePasswordField;
   public MeetingAdvancedSettingsSecurityOptionAutoAdmit autoAdmitField;
   public MeetingAdvancedSettingsSecurityOptionAutoLock autoLockField;
   public MeetingAdvancedSettingsSecurityOptionJBH joinBeforeHostField;
   public MeetingAdvancedSettingsSecurityOptionWatermarking watermarkingField;
   public MeetingAdvancedSettingsSecurityOptionVisualWatermarking visualWatermarkingField;

   /**
    * The flag slot comes first and must hold a non-null Boolean. The seven nested objects follow
    * in the order writeToParcel writes them, each rebuilt with this class's loader.
    */
   public MeetingAdvancedSettingsSecurityOption(Parcel in) {
      final ClassLoader clsLoader = getClass().getClassLoader();

      this.showSecurityOption = (boolean) in.readValue(clsLoader);

      this.passwordField = (MeetingAdvancedSettingsSecurityOptionInputPassword) in.readValue(clsLoader);
      this.excludePasswordField = (MeetingAdvancedSettingsSecurityOptionExcludePassword) in.readValue(clsLoader);
      this.autoAdmitField = (MeetingAdvancedSettingsSecurityOptionAutoAdmit) in.readValue(clsLoader);
      this.autoLockField = (MeetingAdvancedSettingsSecurityOptionAutoLock) in.readValue(clsLoader);
      this.joinBeforeHostField = (MeetingAdvancedSettingsSecurityOptionJBH) in.readValue(clsLoader);
      this.watermarkingField = (MeetingAdvancedSettingsSecurityOptionWatermarking) in.readValue(clsLoader);
      this.visualWatermarkingField = (MeetingAdvancedSettingsSecurityOptionVisualWatermarking) in.readValue(clsLoader);
   }

   /**
    * With autoInit false, only the flag is set and all seven nested fields stay null. With true,
    * each field gets a newly created instance from its own no-argument constructor.
    */
   public MeetingAdvancedSettingsSecurityOption(boolean autoInit) {
      this.showSecurityOption = false;

      if (autoInit) {
         this.passwordField = new MeetingAdvancedSettingsSecurityOptionInputPassword();
         this.excludePasswordField = new MeetingAdvancedSettingsSecurityOptionExcludePassword();
         this.autoAdmitField = new MeetingAdvancedSettingsSecurityOptionAutoAdmit();
         this.autoLockField = new MeetingAdvancedSettingsSecurityOptionAutoLock();
         this.joinBeforeHostField = new MeetingAdvancedSettingsSecurityOptionJBH();
         this.watermarkingField = new MeetingAdvancedSettingsSecurityOptionWatermarking();
         this.visualWatermarkingField = new MeetingAdvancedSettingsSecurityOptionVisualWatermarking();
      }
   }

   public MeetingAdvancedSettingsSecurityOption() {
      this(true);
   }

   /**
    * A subclass instance never equals one of this class because getClass is compared. Nested
    * fields are compared through their own equals, which decides how deep the comparison goes.
    */
   @Override
   public boolean equals(Object obj) {

      if (this == obj)
         return true;

      if (obj == null || getClass() != obj.getClass()) {
         return false;
      }

      MeetingAdvancedSettingsSecurityOption s = (MeetingAdvancedSettingsSecurityOption) obj;

      return Objects.equals(this.showSecurityOption, s.showSecurityOption) && Objects.equals(this.passwordField, s.passwordField)
            && Objects.equals(this.excludePasswordField, s.excludePasswordField) && Objects.equals(this.autoAdmitField, s.autoAdmitField)
            && Objects.equals(this.autoLockField, s.autoLockField) && Objects.equals(this.joinBeforeHostField, s.joinBeforeHostField)
            && Objects.equals(this.watermarkingField, s.watermarkingField) && Objects.equals(this.visualWatermarkingField, s.visualWatermarkingField);
   }

   @Override
   public int hashCode() {

      // With every nested field null and the flag false, the first step gives 31 * 7 + (31 + 1237)
      // = 1485, and each of the seven null fields then multiplies by 31 and adds 31. Overflow
      // wraps silently in int arithmetic, so the result stays deterministic.
      int hash = 7;
      hash = 31 * hash + Objects.hash(this.showSecurityOption);
      hash = 31 * hash + Objects.hash(this.passwordField);
      hash = 31 * hash + Objects.hash(this.excludePasswordField);
      hash = 31 * hash + Objects.hash(this.autoAdmitField);
      hash = 31 * hash + Objects.hash(this.autoLockField);
      hash = 31 * hash + Objects.hash(this.joinBeforeHostField);
      hash = 31 * hash + Objects.hash(this.watermarkingField);
      hash = 31 * hash + Objects.hash(this.visualWatermarkingField);

      return hash;
   }

   @Override
   public String toString() {
      return String.format("MeetingAdvancedSettingsSecurityOption{" +
            "showSecurityOption=%s}", LogHelper.debugStringValue("showSecurityOption", this.showSecurityOption));
   }

   @Override
   public void writeToParcel(Parcel dest, int flags) {

      // The flag is written first so the Parcel constructor can read it before the nested objects.
      dest.writeValue(this.showSecurityOption);

      dest.writeValue(this.passwordField);
      dest.writeValue(this.excludePasswordField);
      dest.writeValue(this.autoAdmitField);
      dest.writeValue(this.autoLockField);
      dest.writeValue(this.joinBeforeHostField);
      dest.writeValue(this.watermarkingField);
      dest.writeValue(this.visualWatermarkingField);
   }

   /**
    * Android looks up this static CREATOR field by name to rebuild instances. newArray returns an
    * array whose elements are all null.
    */
   public static final Parcelable.Creator<MeetingAdvancedSettingsSecurityOption> CREATOR
         = new Parcelable.Creator<MeetingAdvancedSettingsSecurityOption>() {

      @Override
      public MeetingAdvancedSettingsSecurityOption createFromParcel(Parcel in) {
         return new MeetingAdvancedSettingsSecurityOption(in);
      }

      @Override
      public MeetingAdvancedSettingsSecurityOption[] newArray(int size) {
         return new MeetingAdvancedSettingsSecurityOption[size];
      }
   };

   /**
    * Returning 0 flags no special contents, such as file descriptors, for this object.
    */
   @Override
   public int describeContents() {
      return 0;
   }
}
