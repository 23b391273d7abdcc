/*
 * Holds a show flag, a description text, a list of HitPosition entries and a button text, and
 * passes them between components as a Parcelable. The default constructor sets the shared empty
 * list. Passing false leaves that list null while the strings keep their empty initial values. The
 * Parcel constructor reads the four values in the order writeToParcel writes them, and equals and
 * hashCode use the same four fields.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.List;
import java.util.Objects;

public class CaptionsAndHighlightsBarInfo implements Parcelable {
  /**
   * Neither constructor sets this field, so it is false until a caller changes it or a Parcel
   * supplies a value.
   */
  public boolean shouldShow = false;
  public String descriptionText = "";
  /**
   * This is the only field without an initializer, so it is null when useDefaultValues is false.
   */
  public List<HitPosition> boldContentPositions;
  public String buttonText = "";

  public CaptionsAndHighlightsBarInfo(boolean useDefaultValues) {
    if (useDefaultValues) {
      descriptionText = "";
      boldContentPositions = ModelConstants.EMPTY_LIST;
      buttonText = "";
    }
  }

  public CaptionsAndHighlightsBarInfo() {
    this(true);
  }

  public CaptionsAndHighlightsBarInfo(Parcel parcel) {
    ClassLoader classLoader = getClass().getClassLoader();
    // The Boolean cast unboxes, which is safe because writeToParcel always writes a boxed value
    // here.
    shouldShow = (Boolean) parcel.readValue(classLoader);
    descriptionText = (String) parcel.readValue(classLoader);
    // The raw cast does not check that the elements are HitPosition.
    boldContentPositions = (List) parcel.readValue(classLoader);
    buttonText = (String) parcel.readValue(classLoader);
  }

  public static final Creator<CaptionsAndHighlightsBarInfo> CREATOR = new Creator<CaptionsAndHighlightsBarInfo>() {
    @Override
    public CaptionsAndHighlightsBarInfo createFromParcel(Parcel in) {
      return new CaptionsAndHighlightsBarInfo(in);
    }

    @Override
    public CaptionsAndHighlightsBarInfo[] newArray(int size) {
      return new CaptionsAndHighlightsBarInfo[size];
    }
  };

  @Override
  public String toString() {
    // Reports only shouldShow, not the texts or positions.
    return String.format("CaptionsAndHighlightsBarInfo{shouldShow=%s}", LogHelper.debugStringValue("shouldShow", shouldShow));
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
    CaptionsAndHighlightsBarInfo that = (CaptionsAndHighlightsBarInfo) o;
    if (!Objects.equals(shouldShow, that.shouldShow)) return false;
    if (!Objects.equals(descriptionText, that.descriptionText)) return false;
    if (!Objects.equals(boldContentPositions, that.boldContentPositions)) return false;
    if (!Objects.equals(buttonText, that.buttonText)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    int result = 7;
    // False hashes to 1237, so the default first step gives 7 * 31 + 31 + 1237 = 1485.
    result = result * 31 + Objects.hash(shouldShow);
    result = result * 31 + Objects.hash(descriptionText);
    result = result * 31 + Objects.hash(boldContentPositions);
    result = result * 31 + Objects.hash(buttonText);
    return result;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // The order must match the Parcel constructor read for read.
    dest.writeValue(shouldShow);
    dest.writeValue(descriptionText);
    dest.writeValue(boldContentPositions);
    dest.writeValue(buttonText);
  }
}
