/*
 * Holds one caption entry as public fields and carries it between Android components as a
 * Parcelable. The no-argument constructor delegates to the boolean one. The Parcel constructor
 * rebuilds an instance by reading values in exactly the order writeToParcel writes them, and
 * CREATOR is how the framework reaches that constructor. equals and hashCode use the same nine
 * fields, so equal captions always hash alike, while toString shows only the display name.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.List;
import java.util.Objects;

public class Caption implements Parcelable {
  public String displayName = "";
  public String participantId = "";
  /**
   * Both times start at 1 here, whereas CaptionItem starts its times at 0.
   */
  public long startTime = 1L;
  public long endTime = 1L;
  public String text = "";
  public String time = "";
  public String attendeeId = "";
  /**
   * This is the only field without an initializer. Passing false to the boolean constructor leaves
   * it null, while the string fields keep their empty initial values.
   */
  public List<Integer> highlightPositions;
  public int highlightLen = 0;

  public Caption(boolean useDefaultValues) {
    if (useDefaultValues) {
      displayName = "";
      participantId = "";
      text = "";
      time = "";
      attendeeId = "";
      highlightPositions = ModelConstants.EMPTY_LIST;
    }
  }

  public Caption() {
    this(true);
  }

  public Caption(Parcel parcel) {
    ClassLoader classLoader = getClass().getClassLoader();
    displayName = (String) parcel.readValue(classLoader);
    participantId = (String) parcel.readValue(classLoader);
    // The Long and Integer casts unbox, so a null in these slots would throw a
    // NullPointerException. writeToParcel boxes the primitives, so it never writes null there.
    startTime = (Long) parcel.readValue(classLoader);
    endTime = (Long) parcel.readValue(classLoader);
    text = (String) parcel.readValue(classLoader);
    time = (String) parcel.readValue(classLoader);
    attendeeId = (String) parcel.readValue(classLoader);
    // The raw cast does not check element types. The Parcel rebuilds the list as a new list
    // object, not the shared empty list used by the defaults.
    highlightPositions = (List) parcel.readValue(classLoader);
    highlightLen = (Integer) parcel.readValue(classLoader);
  }

  public static final Creator<Caption> CREATOR = new Creator<Caption>() {
    @Override
    public Caption createFromParcel(Parcel in) {
      return new Caption(in);
    }

    @Override
    public Caption[] newArray(int size) {
      return new Caption[size];
    }
  };

  @Override
  public String toString() {
    return String.format("Caption{displayName=%s}", LogHelper.debugStringValue("displayName", displayName));
  }

  @SuppressWarnings({"SimplifiableIfStatement", "RedundantIfStatement"})
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    Caption that = (Caption) o;
    if (!Objects.equals(displayName, that.displayName)) return false;
    if (!Objects.equals(participantId, that.participantId)) return false;
    if (!Objects.equals(startTime, that.startTime)) return false;
    if (!Objects.equals(endTime, that.endTime)) return false;
    if (!Objects.equals(text, that.text)) return false;
    if (!Objects.equals(time, that.time)) return false;
    if (!Objects.equals(attendeeId, that.attendeeId)) return false;
    if (!Objects.equals(highlightPositions, that.highlightPositions)) return false;
    if (!Objects.equals(highlightLen, that.highlightLen)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    int result = 7;
    // Objects.hash with one argument gives 31 plus the value's hash, or 31 for null. For example,
    // a null displayName gives 7 * 31 + 31 = 248 at this step, and later steps wrap on int
    // overflow.
    result = result * 31 + Objects.hash(displayName);
    result = result * 31 + Objects.hash(participantId);
    result = result * 31 + Objects.hash(startTime);
    result = result * 31 + Objects.hash(endTime);
    result = result * 31 + Objects.hash(text);
    result = result * 31 + Objects.hash(time);
    result = result * 31 + Objects.hash(attendeeId);
    result = result * 31 + Objects.hash(highlightPositions);
    result = result * 31 + Objects.hash(highlightLen);
    return result;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // This write order is the wire format. Adding, removing or reordering a field needs the same
    // change in the Parcel constructor, or every later value lands in the wrong field.
    dest.writeValue(displayName);
    dest.writeValue(participantId);
    dest.writeValue(startTime);
    dest.writeValue(endTime);
    dest.writeValue(text);
    dest.writeValue(time);
    dest.writeValue(attendeeId);
    dest.writeValue(highlightPositions);
    dest.writeValue(highlightLen);
  }
}
