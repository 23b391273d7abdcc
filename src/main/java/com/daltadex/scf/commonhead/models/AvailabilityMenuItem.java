/*
 * Represents one availability menu entry as a Parcelable: its kind, title, subtitle, accessibility
 * text and a discovery label. The default constructor sets type to Off, the first
 * AvailabilityItemType constant, and gives each item its own new Label. equals and hashCode use
 * all five fields, and the Parcel constructor reads them in writeToParcel's order.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class AvailabilityMenuItem implements Parcelable {
  public com.daltadex.scf.commonhead.models.AvailabilityItemType type;

  public String title = "";

  public String subtitle = "";

  public String accessibleText = "";

  public com.daltadex.scf.commonhead.models.Label discoveryLabel;

  public AvailabilityMenuItem() {
    this(true);
  }

  /**
   * With false, the three strings stay empty while type and discoveryLabel remain null.
   */
  public AvailabilityMenuItem(boolean useDefaultValues) {
    if (useDefaultValues) {
      // Reordering AvailabilityItemType would silently change this default away from Off.
      type = com.daltadex.scf.commonhead.models.AvailabilityItemType.values()[0];
      title = "";
      subtitle = "";
      accessibleText = "";
      discoveryLabel = new Label();
    }
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;
    AvailabilityMenuItem that = (AvailabilityMenuItem) o;
    return Objects.equals(type, that.type) && Objects.equals(title, that.title) && Objects.equals(subtitle, that.subtitle) && Objects.equals(accessibleText, that.accessibleText) && Objects.equals(discoveryLabel, that.discoveryLabel);
  }

  @Override
  public int hashCode() {
    int hashCode = 7;
    hashCode = 31 * hashCode  + Objects.hash(type);
    hashCode = 31 * hashCode  + Objects.hash(title);
    hashCode = 31 * hashCode  + Objects.hash(subtitle);
    hashCode = 31 * hashCode  + Objects.hash(accessibleText);
    hashCode = 31 * hashCode  + Objects.hash(discoveryLabel);
    return hashCode;
  }

  public String toString() {
    // Only type appears in the output, formatted through LogHelper.debugStringValue.
    return String.format(
        "AvailabilityMenuItem{"
        +"type=%s"
        +"}",
        LogHelper.debugStringValue("type", type)
        );
  }

  public static final Creator<AvailabilityMenuItem> CREATOR = new Creator<AvailabilityMenuItem>() {
    public AvailabilityMenuItem createFromParcel(Parcel in) { return new AvailabilityMenuItem(in); }
    public AvailabilityMenuItem[] newArray(int size) { return new AvailabilityMenuItem[size]; }
  };

  public AvailabilityMenuItem(Parcel in) {
    // readValue uses the loader to rebuild the enum and the Label. A read out of order would cast
    // the wrong value and throw ClassCastException.
    ClassLoader loader = getClass().getClassLoader();
    type = (com.daltadex.scf.commonhead.models.AvailabilityItemType) in.readValue(loader);
    title = (String) in.readValue(loader);
    subtitle = (String) in.readValue(loader);
    accessibleText = (String) in.readValue(loader);
    discoveryLabel = (Label) in.readValue(loader);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // Writing the enum through writeValue lets the constructor restore it with readValue and a
    // cast.
    dest.writeValue(type);
    dest.writeValue(title);
    dest.writeValue(subtitle);
    dest.writeValue(accessibleText);
    dest.writeValue(discoveryLabel);
  }
}
