/*
 * Holds a meeting topic, disclaimer content, a DisclaimerFileType, a url and a download id, and
 * sends them through a Parcel as five values in a fixed order that the Parcel constructor reads
 * back. Value equality and the hash cover all five fields in that same order.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

// info of disclaimer type meeting
public class DisclaimerInfo implements Parcelable {

  public String meetingTopic = "";
  public String disclaimerContent = "";
  public DisclaimerFileType fileType;
  public String url = "";
  public String downloadId = "";

  public DisclaimerInfo() {
    this(true);
  }

  /**
   * With true, fileType becomes the first declared DisclaimerFileType; with false it stays null,
   * and the strings stay "" either way.
   */
  public DisclaimerInfo(boolean setDefaults) {
    if (setDefaults) {
        meetingTopic = "";
        disclaimerContent = "";
        // The default depends on declaration order, so reordering DisclaimerFileType changes it.
        fileType = DisclaimerFileType.values()[0];
        url = "";
        downloadId = "";
    }
  }

  ////////////////////// Parcelable & generated line ///////////////////////////////////////////////////////////////////////

  public DisclaimerInfo(Parcel in) {
    // Reads follow writeToParcel exactly: topic, content, fileType, url, downloadId.
    ClassLoader loader = getClass().getClassLoader();
        meetingTopic = (String) in.readValue(loader);
        disclaimerContent = (String) in.readValue(loader);
        // fileType sits between Strings, so reading it out of place would raise
        // ClassCastException.
        fileType = (DisclaimerFileType) in.readValue(loader);
        url = (String) in.readValue(loader);
        downloadId = (String) in.readValue(loader);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
          // Five writes that match the constructor's reads one for one.
          dest.writeValue(meetingTopic);
          dest.writeValue(disclaimerContent);
          dest.writeValue(fileType);
          dest.writeValue(url);
          dest.writeValue(downloadId);
  }

  public static final Creator<DisclaimerInfo> CREATOR = new Creator<DisclaimerInfo>() {
    @Override
    public DisclaimerInfo createFromParcel(Parcel in) {
      return new DisclaimerInfo(in);
    }

    @Override
    public DisclaimerInfo[] newArray(int size) {
      return new DisclaimerInfo[size];
    }
  };

  @Override
  public boolean equals(Object t) {
      if (this == t) {
          return true;
      }
    if (t == null || getClass() != t.getClass()) {
        return false;
      }
      final DisclaimerInfo thisDisclaimerInfo = this;
      final DisclaimerInfo thatDisclaimerInfo = (DisclaimerInfo) t;

      // Enum constants compare by identity through equals, and the strings compare by content.
      return Objects.equals(thisDisclaimerInfo.meetingTopic, thatDisclaimerInfo.meetingTopic) &&
      Objects.equals(thisDisclaimerInfo.disclaimerContent, thatDisclaimerInfo.disclaimerContent) &&
      Objects.equals(thisDisclaimerInfo.fileType, thatDisclaimerInfo.fileType) &&
      Objects.equals(thisDisclaimerInfo.url, thatDisclaimerInfo.url) &&
      Objects.equals(thisDisclaimerInfo.downloadId, thatDisclaimerInfo.downloadId);
  }

  @Override
  public String toString() {
      // Only meetingTopic is printed.
      return String.format("DisclaimerInfo{meetingTopic=%s}", LogHelper.debugStringValue("meetingTopic", meetingTopic));
  }

  @Override
  public int hashCode() {
      // Overflow is okay.
      int hash = 7;
      // Each field is folded as 31 * hash + Objects.hash(field), starting from 7, so equal
      // instances get equal hashes.
      hash = 31 * hash + Objects.hash(meetingTopic);
      hash = 31 * hash + Objects.hash(disclaimerContent);
      hash = 31 * hash + Objects.hash(fileType);
      hash = 31 * hash + Objects.hash(url);
      return 31 * hash + Objects.hash(downloadId);
  }
}
