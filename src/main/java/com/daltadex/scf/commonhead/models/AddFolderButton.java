/*
 * Extends Button with one extra field, the folder action, and layers its Parcel data, equality and
 * hash on top of Button's. The parent's fields are written and read first, then action. The order
 * in writeToParcel and in the Parcel constructor must stay in step.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class AddFolderButton extends Button implements Parcelable {
  public AddFolderButton() {
    this(true);
  }

  public AddFolderButton(boolean populateDefaults) {
    if (populateDefaults) {
      action = AddFolderButtonAction.values()[0];
    }
  }

  public AddFolderButton(Parcel in) {
    // super(in) must consume Button's values before action is read; otherwise action would be read
    // from the wrong position.
    super(in);
    ClassLoader classLoader = this.getClass().getClassLoader();
    this.action = (AddFolderButtonAction)in.readValue(classLoader);
  }

  public AddFolderButtonAction action;

  @Override
  public boolean equals(Object obj) {
    if (this == obj) return true;
    if (obj == null || getClass() != obj.getClass()) return false;
    AddFolderButton that = (AddFolderButton) obj;
    return super.equals(that)
        && Objects.equals(this.action, that.action);
  }

  @Override
  public int hashCode() {
    // Button's hash times 31, plus 31 and action's hash; for example, a parent hash of 10 and a
    // null action give 10 * 31 + 31 = 341.
    return super.hashCode() * 31 + Objects.hash(this.action);
  }

  @Override
  public String toString() {
    return String.format("AddFolderButton{action=%s}",
        LogHelper.debugStringValue("action", this.action));
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel out, int flags) {
    super.writeToParcel(out, flags);
    out.writeValue(this.action);
  }

  public static final Parcelable.Creator<AddFolderButton> CREATOR = new Parcelable.Creator<AddFolderButton>() {
    @Override
    public AddFolderButton createFromParcel(Parcel in) {
      return new AddFolderButton(in);
    }

    @Override
    public AddFolderButton[] newArray(int size) {
      return new AddFolderButton[size];
    }
  };
}
