/*
 * Describes one tab of meeting content as a header text and a MeetingContentTabType, with Parcel
 * support plus equals and hashCode over both fields.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

/**
 * Meeting tabbed content
 */
public class MeetingContentTab implements Parcelable {

  /**
   * Tab Header Content
   */
  public String header = "";

  /**
   * Tab Type
   */
  public MeetingContentTabType tabType;

  public MeetingContentTab() {
    this(true);
  }

  public MeetingContentTab(final boolean useConstructor) {
    if (useConstructor) {
      this.header = "";
      // values()[0] picks whichever constant is declared first in MeetingContentTabType, so
      // reordering that enum changes the default tab type.
      this.tabType = MeetingContentTabType.values()[0];
    }
  }

  /**
   * Reads the header before the tab type, mirroring writeToParcel, so the two orders must change
   * together.
   */
  public MeetingContentTab(Parcel in) {
    final ClassLoader cl = getClass().getClassLoader();
    this.header = (String) in.readValue(cl);
    this.tabType = (MeetingContentTabType) in.readValue(cl);
  }

  @Override
  public boolean equals(final Object obj) {
    if (this == obj) { return true; }
    if ((obj == null) || (getClass() != obj.getClass())) { return false; }
    MeetingContentTab other = (MeetingContentTab) obj;
    return
      Objects.equals(this.header, other.header) &&
      Objects.equals(this.tabType, other.tabType);
  }

  @Override
  public int hashCode() {
    // For header "", the first step gives 31*7 + (31 + 0) = 248. The tab type term then adds 31
    // plus the enum constant's hash, or just 31 if tabType is null.
    int hash = 7;
    hash = 31 * hash + Objects.hash(this.header);
    hash = 31 * hash + Objects.hash(this.tabType);
    return hash;
  }

  @Override
  public String toString() {
    return String.format("MeetingContentTab{" +
      "header=%s" +
      "}", LogHelper.debugStringValue("header", this.header));
  }

  public static final Creator<MeetingContentTab> CREATOR = new Creator<MeetingContentTab>() {
    @Override
    public MeetingContentTab createFromParcel(Parcel in) {
      return new MeetingContentTab(in);
    }

    @Override
    public MeetingContentTab[] newArray(int size) {
      return new MeetingContentTab[size];
    }
  };

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeValue(this.header);
    dest.writeValue(this.tabType);
  }
}
