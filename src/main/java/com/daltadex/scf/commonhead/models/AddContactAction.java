/*
 * Pairs a contact-adding action type with a display title and carries them between Android
 * components as a Parcelable. Equality and hashing use both fields, and the Parcel layout is type,
 * then title.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class AddContactAction implements Parcelable {
  public AddContactAction() {
    this(true);
  }

  public AddContactAction(boolean populateDefaults) {
    if (populateDefaults) {
      // The first declared AddContactActionType is the default; with populateDefaults false, the
      // type stays null.
      type = AddContactActionType.values()[0];
      title = "";
    }
  }

  public AddContactAction(Parcel in) {
    ClassLoader classLoader = this.getClass().getClassLoader();
    this.type = (AddContactActionType)in.readValue(classLoader);
    this.title = (String)in.readValue(classLoader);
  }

  public AddContactActionType type;
  public String title = "";

  @Override
  public boolean equals(Object obj) {
    if (this == obj) return true;
    if (obj == null || getClass() != obj.getClass()) return false;
    AddContactAction that = (AddContactAction) obj;
    return Objects.equals(this.type, that.type)
        && Objects.equals(this.title, that.title);
  }

  @Override
  public int hashCode() {
    // With type null and title "", each Objects.hash gives 31, so the result is (217 + 31) * 31 +
    // 31 = 7719.
    return (217 + Objects.hash(this.type)) * 31
        + Objects.hash(this.title);
  }

  @Override
  public String toString() {
    // The title is left out of this text.
    return String.format("AddContactAction{type=%s}",
        LogHelper.debugStringValue("type", this.type));
  }

  @Override
  public int describeContents() {
    // Returning 0 declares that the written contents hold no special objects such as file
    // descriptors.
    return 0;
  }

  @Override
  public void writeToParcel(Parcel out, int flags) {
    out.writeValue(this.type);
    out.writeValue(this.title);
  }

  public static final Parcelable.Creator<AddContactAction> CREATOR = new Parcelable.Creator<AddContactAction>() {
    @Override
    public AddContactAction createFromParcel(Parcel in) {
      return new AddContactAction(in);
    }

    @Override
    public AddContactAction[] newArray(int size) {
      return new AddContactAction[size];
    }
  };
}
