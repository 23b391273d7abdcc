/*
 * Bundles the title, description and three buttons (new group, add, cancel) for adding a space to
 * a group, and parcels them as five values in that order. Button values go through writeValue and
 * readValue, which rely on the class loader passed here to rebuild them. Equality and hashing
 * compare all five fields, so two infos are equal only when each matching Button is equal by
 * Button's own equals.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.Objects;

public class AddSpaceToGroupInfo implements Parcelable {
  public AddSpaceToGroupInfo() {
    this(true);
  }

  public AddSpaceToGroupInfo(boolean populateDefaults) {
    if (populateDefaults) {
      addSpaceToGroupTitle = "";
      addSpaceToGroupDescription = "";
      // All three buttons then refer to the one shared ModelConstants.EMPTY_BUTTON object, so an
      // in-place change through any of them is seen by the other two. With false, all three stay
      // null.
      newGroupButton = ModelConstants.EMPTY_BUTTON;
      addButton = ModelConstants.EMPTY_BUTTON;
      cancelButton = ModelConstants.EMPTY_BUTTON;
    }
  }

  public AddSpaceToGroupInfo(Parcel in) {
    ClassLoader classLoader = this.getClass().getClassLoader();
    this.addSpaceToGroupTitle = (String)in.readValue(classLoader);
    this.addSpaceToGroupDescription = (String)in.readValue(classLoader);
    // The cast relies on a Button having been written at this position. The three buttons come
    // back in the order new group, add, cancel.
    this.newGroupButton = (Button)in.readValue(classLoader);
    this.addButton = (Button)in.readValue(classLoader);
    this.cancelButton = (Button)in.readValue(classLoader);
  }

  public String addSpaceToGroupTitle = "";
  public String addSpaceToGroupDescription = "";
  public Button newGroupButton;
  public Button addButton;
  public Button cancelButton;

  @Override
  public boolean equals(Object obj) {
    if (this == obj) return true;
    if (obj == null || getClass() != obj.getClass()) return false;
    AddSpaceToGroupInfo that = (AddSpaceToGroupInfo) obj;
    return Objects.equals(this.addSpaceToGroupTitle, that.addSpaceToGroupTitle)
        && Objects.equals(this.addSpaceToGroupDescription, that.addSpaceToGroupDescription)
        && Objects.equals(this.newGroupButton, that.newGroupButton)
        && Objects.equals(this.addButton, that.addButton)
        && Objects.equals(this.cancelButton, that.cancelButton);
  }

  @Override
  public int hashCode() {
    return ((((217 + Objects.hash(this.addSpaceToGroupTitle)) * 31
        + Objects.hash(this.addSpaceToGroupDescription)) * 31
        + Objects.hash(this.newGroupButton)) * 31
        + Objects.hash(this.addButton)) * 31
        + Objects.hash(this.cancelButton);
  }

  @Override
  public String toString() {
    // Only the title is printed; the description and buttons are omitted.
    return String.format("AddSpaceToGroupInfo{addSpaceToGroupTitle=%s}",
        LogHelper.debugStringValue("addSpaceToGroupTitle", this.addSpaceToGroupTitle));
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel out, int flags) {
    out.writeValue(this.addSpaceToGroupTitle);
    out.writeValue(this.addSpaceToGroupDescription);
    out.writeValue(this.newGroupButton);
    out.writeValue(this.addButton);
    out.writeValue(this.cancelButton);
  }

  public static final Parcelable.Creator<AddSpaceToGroupInfo> CREATOR = new Parcelable.Creator<AddSpaceToGroupInfo>() {
    @Override
    public AddSpaceToGroupInfo createFromParcel(Parcel in) {
      return new AddSpaceToGroupInfo(in);
    }

    @Override
    public AddSpaceToGroupInfo[] newArray(int size) {
      return new AddSpaceToGroupInfo[size];
    }
  };
}
