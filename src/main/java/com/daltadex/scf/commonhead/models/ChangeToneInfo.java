/*
 * Wraps a single list of strings and passes it between components as a Parcelable. The default
 * constructor sets the shared empty list, and passing false leaves it null. With only one value,
 * the Parcel constructor and writeToParcel have no field order to keep in step, and equals and
 * hashCode both depend on that list alone.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.List;
import java.util.Objects;

public class ChangeToneInfo implements Parcelable {
  /**
   * changeTone info
   */
  public List<String> changeToneResponses;

  public ChangeToneInfo(boolean useDefaultValues) {
    if (useDefaultValues) {
      // Every default instance points at the same ModelConstants list object.
      changeToneResponses = ModelConstants.EMPTY_LIST;
    }
  }

  public ChangeToneInfo() {
    this(true);
  }

  public ChangeToneInfo(Parcel parcel) {
    // The raw cast does not check element types. The Parcel rebuilds the list as a new list object
    // rather than the shared default.
    changeToneResponses = (List) parcel.readValue(getClass().getClassLoader());
  }

  public static final Creator<ChangeToneInfo> CREATOR = new Creator<ChangeToneInfo>() {
    @Override
    public ChangeToneInfo createFromParcel(Parcel in) {
      return new ChangeToneInfo(in);
    }

    @Override
    public ChangeToneInfo[] newArray(int size) {
      return new ChangeToneInfo[size];
    }
  };

  @Override
  public String toString() {
    // The whole list is passed to the debug helper, since it is the only field.
    return String.format("ChangeToneInfo{changeToneResponses=%s}", LogHelper.debugStringValue("changeToneResponses", changeToneResponses));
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
    ChangeToneInfo that = (ChangeToneInfo) o;
    if (!Objects.equals(changeToneResponses, that.changeToneResponses)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    int result = 7;
    // A null list adds 31, so the result is 7 * 31 + 31 = 248.
    result = result * 31 + Objects.hash(changeToneResponses);
    return result;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // Written as one list value, which the Parcel constructor reads back.
    dest.writeValue(changeToneResponses);
  }
}
