/*
 * Extends PreferenceSection with an item type, selected and enabled flags and a footer text, and
 * carries it through a Parcel. writeToParcel lets PreferenceSection write its part first and then
 * appends itemType, selected, enabled and footerText. The Parcel constructor calls super(in) and
 * reads in that same order, so a change on one side must be matched on the other. equals and
 * hashCode extend the superclass versions with these four fields.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class MeetingPreferenceSection extends PreferenceSection implements Parcelable {

  public boolean selected = false;
  public boolean enabled = true;
  public String footerText = "";
  public MeetingPreferenceItemType itemType;

  public MeetingPreferenceSection(Parcel in) {
    // super(in) must consume exactly what super.writeToParcel wrote, or every read below lands on
    // the wrong value.
    super(in);
    ClassLoader loader = getClass().getClassLoader();
    this.itemType = (MeetingPreferenceItemType) in.readValue(loader);
    this.selected = (Boolean) in.readValue(loader);
    this.enabled = (Boolean) in.readValue(loader);
    this.footerText = (String) in.readValue(loader);
  }

  /**
   * With false, itemType stays null while selected, enabled and footerText keep their initializers
   * of false, true and empty.
   */
  public MeetingPreferenceSection(boolean initializeToDefaultValues) {
    if (initializeToDefaultValues) {
      this.itemType = MeetingPreferenceItemType.values()[0];
      this.footerText = "";
    }
  }

  public MeetingPreferenceSection() {
    this(true);
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) return true;
    if (obj == null || getClass() != obj.getClass()) return false;
    MeetingPreferenceSection that = (MeetingPreferenceSection) obj;
    return super.equals(that)
        && Objects.equals(this.itemType, that.itemType)
        && Objects.equals(this.selected, that.selected)
        && Objects.equals(this.enabled, that.enabled)
        && Objects.equals(this.footerText, that.footerText);
  }

  @Override
  public int hashCode() {
    // Starting from the superclass hash chains in its fields, so the PreferenceSection state feeds
    // into the result.
    int result = super.hashCode();
    result = 31 * result + Objects.hash(this.itemType);
    result = 31 * result + Objects.hash(this.selected);
    result = 31 * result + Objects.hash(this.enabled);
    result = 31 * result + Objects.hash(this.footerText);

    return result;
  }

  @Override
  public String toString() {
    return String.format("MeetingPreferenceSection{itemType=%s}",
        LogHelper.debugStringValue("itemType", this.itemType));
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    super.writeToParcel(dest, flags);
    dest.writeValue(this.itemType);
    dest.writeValue(this.selected);
    dest.writeValue(this.enabled);
    dest.writeValue(this.footerText);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  public static final Parcelable.Creator<MeetingPreferenceSection> CREATOR =
      new Parcelable.Creator<MeetingPreferenceSection>() {
        @Override
        public MeetingPreferenceSection createFromParcel(Parcel source) {
          return new MeetingPreferenceSection(source);
        }

        @Override
        public MeetingPreferenceSection[] newArray(int size) {
          return new MeetingPreferenceSection[size];
        }
      };

}
