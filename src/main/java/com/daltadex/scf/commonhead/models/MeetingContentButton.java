/*
 * Extends Button with a restriction flag, an alert button option and a MessageBoxAlert, and
 * carries all of it across Android Parcels. Each operation first defers to Button for the
 * inherited state. The Parcel constructor and writeToParcel handle the superclass part before
 * these three fields, and equals and hashCode build on Button's results.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

/**
 * Meeting content button
 */
public class MeetingContentButton extends Button implements Parcelable {

  /**
   * Button is a restricted menu entry
   */
  public boolean isRestricted = false;
  public MessageBoxAlertButtonOption buttonOptionType;
  public MessageBoxAlert messageBoxAlert;

  public MeetingContentButton() {
    this(true);
  }

  /**
   * super() runs on both paths. With false, buttonOptionType and messageBoxAlert stay null and
   * isRestricted stays false; with true, the option is the first declared
   * MessageBoxAlertButtonOption constant.
   */
  public MeetingContentButton(final boolean useConstructor) {
    super();
    if (useConstructor) {
      this.buttonOptionType = MessageBoxAlertButtonOption.values()[0];
      this.messageBoxAlert = new MessageBoxAlert();
    }
  }

  public MeetingContentButton(Parcel in) {
    super(in);
    final ClassLoader cl = getClass().getClassLoader();
    // The restriction flag comes back boxed and is unboxed into the primitive field, so the parcel
    // must hold a non-null Boolean at this position. writeToParcel always writes one here, since
    // it boxes the primitive.
    this.isRestricted = (Boolean) in.readValue(cl);
    this.buttonOptionType = (MessageBoxAlertButtonOption) in.readValue(cl);
    this.messageBoxAlert = (MessageBoxAlert) in.readValue(cl);
  }

  @Override
  public boolean equals(final Object obj) {
    if (this == obj) { return true; }
    if ((obj == null) || (getClass() != obj.getClass())) { return false; }
    MeetingContentButton other = (MeetingContentButton) obj;
    return super.equals(other) &&
      Objects.equals(this.isRestricted, other.isRestricted) &&
      Objects.equals(this.buttonOptionType, other.buttonOptionType) &&
      Objects.equals(this.messageBoxAlert, other.messageBoxAlert);
  }

  @Override
  public int hashCode() {
    int hash = super.hashCode();
    hash = 31 * hash + Objects.hash(this.isRestricted);
    hash = 31 * hash + Objects.hash(this.buttonOptionType);
    hash = 31 * hash + Objects.hash(this.messageBoxAlert);
    return hash;
  }

  @Override
  public String toString() {
    return String.format("MeetingContentButton{" +
      "isRestricted=%s" +
      "}", LogHelper.debugStringValue("isRestricted", this.isRestricted));
  }

  public static final Creator<MeetingContentButton> CREATOR = new Creator<MeetingContentButton>() {
    @Override
    public MeetingContentButton createFromParcel(Parcel in) {
      return new MeetingContentButton(in);
    }

    @Override
    public MeetingContentButton[] newArray(int size) {
      return new MeetingContentButton[size];
    }
  };

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    super.writeToParcel(dest, flags);
    dest.writeValue(this.isRestricted);
    dest.writeValue(this.buttonOptionType);
    dest.writeValue(this.messageBoxAlert);
  }
}
