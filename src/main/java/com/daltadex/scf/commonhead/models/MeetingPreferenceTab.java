/*
 * Groups a list of MeetingPreferenceSection objects under a tab type and name, and sends the whole
 * tab through a Parcel. writeToParcel writes tabType, tabName and the list, and the Parcel
 * constructor reads them back in that order. The list goes through writeValue as a List, so each
 * section is written as a Parcelable and rebuilt with its CREATOR when read. equals compares the
 * lists element by element through MeetingPreferenceSection.equals.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.List;
import java.util.Objects;

public class MeetingPreferenceTab implements Parcelable {

  public MeetingPreferenceTabType tabType;
  public String tabName = "";
  public List<MeetingPreferenceSection> sections;

  public MeetingPreferenceTab(Parcel in) {
    ClassLoader loader = getClass().getClassLoader();
    this.tabType = (MeetingPreferenceTabType) in.readValue(loader);
    this.tabName = (String) in.readValue(loader);
    // readValue returns the list as a new ArrayList, so the cast is unchecked and the list read
    // back is a different object from the one written.
    this.sections = (List<MeetingPreferenceSection>) in.readValue(loader);
  }

  public MeetingPreferenceTab(boolean initializeToDefaultValues) {
    if (initializeToDefaultValues) {
      this.tabType = MeetingPreferenceTabType.values()[0];
      this.tabName = "";
      // Default tabs all point at the same ModelConstants.EMPTY_LIST object rather than each
      // having a list of its own.
      this.sections = ModelConstants.EMPTY_LIST;
    }
  }

  public MeetingPreferenceTab() {
    this(true);
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) return true;
    if (obj == null || getClass() != obj.getClass()) return false;
    MeetingPreferenceTab that = (MeetingPreferenceTab) obj;
    return Objects.equals(this.tabType, that.tabType)
        && Objects.equals(this.tabName, that.tabName)
        && Objects.equals(this.sections, that.sections);
  }

  @Override
  public int hashCode() {
    int result = 7;
    result = 31 * result + Objects.hash(this.tabType);
    result = 31 * result + Objects.hash(this.tabName);
    result = 31 * result + Objects.hash(this.sections);

    return result;
  }

  @Override
  public String toString() {
    return String.format("MeetingPreferenceTab{tabType=%s}",
        LogHelper.debugStringValue("tabType", this.tabType));
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeValue(this.tabType);
    dest.writeValue(this.tabName);
    dest.writeValue(this.sections);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  public static final Parcelable.Creator<MeetingPreferenceTab> CREATOR =
      new Parcelable.Creator<MeetingPreferenceTab>() {
        @Override
        public MeetingPreferenceTab createFromParcel(Parcel source) {
          return new MeetingPreferenceTab(source);
        }

        @Override
        public MeetingPreferenceTab[] newArray(int size) {
          return new MeetingPreferenceTab[size];
        }
      };

}
