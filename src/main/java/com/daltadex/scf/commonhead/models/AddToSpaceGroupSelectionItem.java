/*
 * Describes one group entry in a selection list: its UUID, its title, whether it can be edited and
 * its sort position. It parcels these four values in order and compares and hashes by all of them,
 * while toString shows only the group id.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.Objects;
import java.util.UUID;

public class AddToSpaceGroupSelectionItem implements Parcelable {
  public AddToSpaceGroupSelectionItem() {
    this(true);
  }

  public AddToSpaceGroupSelectionItem(boolean populateDefaults) {
    if (populateDefaults) {
      // ModelConstants.EMPTY_UUID is the default id; with false, groupId stays null.
      groupId = ModelConstants.EMPTY_UUID;
      title = "";
    }
  }

  public AddToSpaceGroupSelectionItem(Parcel in) {
    ClassLoader classLoader = this.getClass().getClassLoader();
    // UUID is Serializable, so writeValue stores it in serialized form and readValue deserializes
    // it with this class loader.
    this.groupId = (UUID)in.readValue(classLoader);
    this.title = (String)in.readValue(classLoader);
    this.isEditable = (boolean)in.readValue(classLoader);
    this.sortOrder = (int)in.readValue(classLoader);
  }

  public UUID groupId;
  public String title = "";
  public boolean isEditable = false;
  /**
   * sortOrder takes part in equals, so items with the same id but different positions are unequal.
   */
  public int sortOrder = 0;

  @Override
  public boolean equals(Object obj) {
    if (this == obj) return true;
    if (obj == null || getClass() != obj.getClass()) return false;
    AddToSpaceGroupSelectionItem that = (AddToSpaceGroupSelectionItem) obj;
    return Objects.equals(this.groupId, that.groupId)
        && Objects.equals(this.title, that.title)
        && Objects.equals(this.isEditable, that.isEditable)
        && Objects.equals(this.sortOrder, that.sortOrder);
  }

  @Override
  public int hashCode() {
    // Example: sortOrder 3 contributes 31 + 3 = 34 at the last step, and isEditable true
    // contributes 31 + 1231 = 1262 one step earlier.
    return (((217 + Objects.hash(this.groupId)) * 31
        + Objects.hash(this.title)) * 31
        + Objects.hash(this.isEditable)) * 31
        + Objects.hash(this.sortOrder);
  }

  @Override
  public String toString() {
    return String.format("AddToSpaceGroupSelectionItem{groupId=%s}",
        LogHelper.debugStringValue("groupId", this.groupId));
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel out, int flags) {
    out.writeValue(this.groupId);
    out.writeValue(this.title);
    out.writeValue(this.isEditable);
    out.writeValue(this.sortOrder);
  }

  public static final Parcelable.Creator<AddToSpaceGroupSelectionItem> CREATOR = new Parcelable.Creator<AddToSpaceGroupSelectionItem>() {
    @Override
    public AddToSpaceGroupSelectionItem createFromParcel(Parcel in) {
      return new AddToSpaceGroupSelectionItem(in);
    }

    @Override
    public AddToSpaceGroupSelectionItem[] newArray(int size) {
      return new AddToSpaceGroupSelectionItem[size];
    }
  };
}
