/*
 * Holds the text and state of a dialog for adding or editing a number: seven label and value
 * strings plus five flags for save, cancel, spinner, error message and delete. It travels as a
 * Parcelable whose layout is the seven strings in declaration order, followed by the five
 * booleans. The Parcel constructor reads them back in that same order. Equality and hashing cover
 * all twelve fields, and toString shows only the title.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class AddOrEditExtendAndConnectNumberDialog implements Parcelable {
  public AddOrEditExtendAndConnectNumberDialog() {
    this(true);
  }

  public AddOrEditExtendAndConnectNumberDialog(boolean populateDefaults) {
    // Only the strings are assigned here. The flags keep their initializers: canSave and canCancel
    // true, the other three false.
    if (populateDefaults) {
      title = "";
      numberLabel = "";
      statusLabel = "";
      number = "";
      saveButtonLabel = "";
      addButtonLabel = "";
      cancelButtonLabel = "";
    }
  }

  public AddOrEditExtendAndConnectNumberDialog(Parcel in) {
    ClassLoader classLoader = this.getClass().getClassLoader();
    this.title = (String) in.readValue(classLoader);
    this.numberLabel = (String)in.readValue(classLoader);
    this.statusLabel = (String)in.readValue(classLoader);
    this.number = (String)in.readValue(classLoader);
    this.saveButtonLabel = (String)in.readValue(classLoader);
    this.addButtonLabel = (String)in.readValue(classLoader);
    this.cancelButtonLabel = (String)in.readValue(classLoader);
    // Each flag was written boxed by writeValue, so readValue returns a Boolean that the cast
    // unboxes.
    this.canSave = (boolean)in.readValue(classLoader);
    this.canCancel = (boolean)in.readValue(classLoader);
    this.showSpinner = (boolean)in.readValue(classLoader);
    this.showErrorMsg = (boolean)in.readValue(classLoader);
    this.canDelete = (boolean)in.readValue(classLoader);
  }

  public String title = "";
  public String numberLabel = "";
  public String statusLabel = "";
  public String number = "";
  public String saveButtonLabel = "";
  public String addButtonLabel = "";
  public String cancelButtonLabel = "";
  /**
   * These initial values are what both the no-argument and boolean constructors leave in place;
   * among the constructors, only the Parcel one replaces them.
   */
  public boolean canSave = true;
  public boolean canCancel = true;
  public boolean showSpinner = false;
  public boolean showErrorMsg = false;
  public boolean canDelete = false;

  @Override
  public boolean equals(Object obj) {
    if (this == obj) return true;
    if (obj == null || getClass() != obj.getClass()) return false;
    AddOrEditExtendAndConnectNumberDialog that = (AddOrEditExtendAndConnectNumberDialog) obj;
    return Objects.equals(this.title, that.title)
        && Objects.equals(this.numberLabel, that.numberLabel)
        && Objects.equals(this.statusLabel, that.statusLabel)
        && Objects.equals(this.number, that.number)
        && Objects.equals(this.saveButtonLabel, that.saveButtonLabel)
        && Objects.equals(this.addButtonLabel, that.addButtonLabel)
        && Objects.equals(this.cancelButtonLabel, that.cancelButtonLabel)
        && Objects.equals(this.canSave, that.canSave)
        && Objects.equals(this.canCancel, that.canCancel)
        && Objects.equals(this.showSpinner, that.showSpinner)
        && Objects.equals(this.showErrorMsg, that.showErrorMsg)
        && Objects.equals(this.canDelete, that.canDelete);
  }

  @Override
  public int hashCode() {
    // Each step multiplies by 31 and adds one field's Objects.hash, which is 31 plus the value's
    // hash. A boolean adds 31 + 1231 = 1262 for true and 31 + 1237 = 1268 for false, so flipping
    // showSpinner changes that term by 6.
    return (((((((((((217 + Objects.hash(this.title)) * 31
        + Objects.hash(this.numberLabel)) * 31
        + Objects.hash(this.statusLabel)) * 31
        + Objects.hash(this.number)) * 31
        + Objects.hash(this.saveButtonLabel)) * 31
        + Objects.hash(this.addButtonLabel)) * 31
        + Objects.hash(this.cancelButtonLabel)) * 31
        + Objects.hash(this.canSave)) * 31
        + Objects.hash(this.canCancel)) * 31
        + Objects.hash(this.showSpinner)) * 31
        + Objects.hash(this.showErrorMsg)) * 31
        + Objects.hash(this.canDelete);
  }

  @Override
  public String toString() {
    // Labels, number and flags never appear in this text, so dialogs that differ only there print
    // alike.
    return String.format("AddOrEditExtendAndConnectNumberDialog{title=%s}",
        LogHelper.debugStringValue("title", this.title));
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel out, int flags) {
    out.writeValue(this.title);
    out.writeValue(this.numberLabel);
    out.writeValue(this.statusLabel);
    out.writeValue(this.number);
    out.writeValue(this.saveButtonLabel);
    out.writeValue(this.addButtonLabel);
    out.writeValue(this.cancelButtonLabel);
    // Booleans are written after every string. Moving one here without moving its matching read
    // would shift every later field.
    out.writeValue(this.canSave);
    out.writeValue(this.canCancel);
    out.writeValue(this.showSpinner);
    out.writeValue(this.showErrorMsg);
    out.writeValue(this.canDelete);
  }

  public static final Parcelable.Creator<AddOrEditExtendAndConnectNumberDialog> CREATOR = new Parcelable.Creator<AddOrEditExtendAndConnectNumberDialog>() {
    @Override
    public AddOrEditExtendAndConnectNumberDialog createFromParcel(Parcel in) {
      return new AddOrEditExtendAndConnectNumberDialog(in);
    }

    @Override
    public AddOrEditExtendAndConnectNumberDialog[] newArray(int size) {
      return new AddOrEditExtendAndConnectNumberDialog[size];
    }
  };
}
