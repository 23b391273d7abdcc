/*
 * Holds twenty-one string values for navigation, header button, floating action button, list
 * indicator, primary button and hyperlink styling, and carries them through an Android Parcel.
 * Every field appears in six places: its declaration, the initializing constructor, the Parcel
 * constructor, equals, hashCode and writeToParcel. writeToParcel and the Parcel constructor must
 * list the fields in the same order. equals and hashCode cover all twenty-one fields, while
 * toString shows only appNav. CobrandingInfo holds three of these.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

/** Cobranding Colors */
public class CobrandingColors implements Parcelable {

  /** App Nav */
  @NonNull public String appNav = "";
  /** App Nav Active */
  @NonNull public String appNavActive = "";
  /** App Nav Pressed */
  @NonNull public String appNavPressed = "";
  /** App Nav Border */
  @NonNull public String appNavBorder = "";
  /** App Nav Icon */
  @NonNull public String appNavIcon = "";
  /** App Nav Icon Active */
  @NonNull public String appNavIconActive = "";
  /** App Nav Text */
  @NonNull public String appNavText = "";
  /** App Nav Text Active */
  @NonNull public String appNavTextActive = "";
  /** App Nav Badge */
  @NonNull public String appNavBadge = "";
  /** App Nav Badge Text */
  @NonNull public String appNavBadgeText = "";
  /** App Header Button Device Active */
  @NonNull public String appHeaderButtonDeviceActive = "";
  /** App Header Button Device Icon */
  @NonNull public String appHeaderButtonDeviceIcon = "";
  /** FAB Button */
  @NonNull public String fabButton = "";
  /** FAB Button Pressed */
  @NonNull public String fabButtonPressed = "";
  /** FAB Button Icon */
  @NonNull public String fabButtonIcon = "";
  /** Main List Indicator */
  @NonNull public String mainListIndicator = "";
  /** Button Primary */
  @NonNull public String buttonPrimary = "";
  /** Button Primary Pressed */
  @NonNull public String buttonPrimaryPressed = "";
  /** Button Primary Text */
  @NonNull public String buttonPrimaryText = "";
  /** Text Hyperlink */
  @NonNull public String textHyperlink = "";
  /** Text Hyperlink Pressed */
  @NonNull public String textHyperlinkPressed = "";

  /** Initializes a new instance. */
  public CobrandingColors() {
    // The no-argument constructor, which CobrandingInfo's initializing path also uses.
    this(true);
  }

  // Constructor used when initializing a new instance.
  public CobrandingColors(boolean initialize) {
    // Each field is already declared as "", so this branch changes nothing observable;
    // CobrandingColors(false) and CobrandingColors(true) are equal and hash alike.
    if (initialize) {
      appNav = "";
      appNavActive = "";
      appNavPressed = "";
      appNavBorder = "";
      appNavIcon = "";
      appNavIconActive = "";
      appNavText = "";
      appNavTextActive = "";
      appNavBadge = "";
      appNavBadgeText = "";
      appHeaderButtonDeviceActive = "";
      appHeaderButtonDeviceIcon = "";
      fabButton = "";
      fabButtonPressed = "";
      fabButtonIcon = "";
      mainListIndicator = "";
      buttonPrimary = "";
      buttonPrimaryPressed = "";
      buttonPrimaryText = "";
      textHyperlink = "";
      textHyperlinkPressed = "";
    }
  }

  // Constructor used when reading a Parcel.
  public CobrandingColors(@NonNull Parcel in) {
    // Values carry no names, so each is matched to a field purely by position. Moving appNavBorder
    // above appNavPressed here but not in writeToParcel would silently swap those two values.
    ClassLoader loader = getClass().getClassLoader();
    appNav = (String) in.readValue(loader);
    appNavActive = (String) in.readValue(loader);
    appNavPressed = (String) in.readValue(loader);
    appNavBorder = (String) in.readValue(loader);
    appNavIcon = (String) in.readValue(loader);
    appNavIconActive = (String) in.readValue(loader);
    appNavText = (String) in.readValue(loader);
    appNavTextActive = (String) in.readValue(loader);
    appNavBadge = (String) in.readValue(loader);
    appNavBadgeText = (String) in.readValue(loader);
    appHeaderButtonDeviceActive = (String) in.readValue(loader);
    appHeaderButtonDeviceIcon = (String) in.readValue(loader);
    fabButton = (String) in.readValue(loader);
    fabButtonPressed = (String) in.readValue(loader);
    fabButtonIcon = (String) in.readValue(loader);
    mainListIndicator = (String) in.readValue(loader);
    buttonPrimary = (String) in.readValue(loader);
    buttonPrimaryPressed = (String) in.readValue(loader);
    buttonPrimaryText = (String) in.readValue(loader);
    textHyperlink = (String) in.readValue(loader);
    // Nulls in the parcel are assigned as-is despite the @NonNull annotations; nothing here
    // replaces them with "".
    textHyperlinkPressed = (String) in.readValue(loader);
  }

  /** {@inheritDoc} */
  @Override
  public boolean equals(@Nullable Object object) {
    if (this == object) {
      return true;
    }
    // Requires an exact class match, so a subclass instance never equals this class.
    if (object == null || getClass() != object.getClass()) {
      return false;
    }
    CobrandingColors o = (CobrandingColors) object;
    // Compares field by field and stops at the first difference; two default instances are equal
    // because all twenty-one strings are "".
    return Objects.equals(appNav, o.appNav)
        && Objects.equals(appNavActive, o.appNavActive)
        && Objects.equals(appNavPressed, o.appNavPressed)
        && Objects.equals(appNavBorder, o.appNavBorder)
        && Objects.equals(appNavIcon, o.appNavIcon)
        && Objects.equals(appNavIconActive, o.appNavIconActive)
        && Objects.equals(appNavText, o.appNavText)
        && Objects.equals(appNavTextActive, o.appNavTextActive)
        && Objects.equals(appNavBadge, o.appNavBadge)
        && Objects.equals(appNavBadgeText, o.appNavBadgeText)
        && Objects.equals(appHeaderButtonDeviceActive, o.appHeaderButtonDeviceActive)
        && Objects.equals(appHeaderButtonDeviceIcon, o.appHeaderButtonDeviceIcon)
        && Objects.equals(fabButton, o.fabButton)
        && Objects.equals(fabButtonPressed, o.fabButtonPressed)
        && Objects.equals(fabButtonIcon, o.fabButtonIcon)
        && Objects.equals(mainListIndicator, o.mainListIndicator)
        && Objects.equals(buttonPrimary, o.buttonPrimary)
        && Objects.equals(buttonPrimaryPressed, o.buttonPrimaryPressed)
        && Objects.equals(buttonPrimaryText, o.buttonPrimaryText)
        && Objects.equals(textHyperlink, o.textHyperlink)
        && Objects.equals(textHyperlinkPressed, o.textHyperlinkPressed);
  }

  /** {@inheritDoc} */
  @Override
  public int hashCode() {
    final int prime = 31;
    int result = 7;

    // Each step multiplies the running value by 31 and adds Objects.hash of the next field, which
    // is 31 plus that field's hashCode. For a default instance every term is 31, giving 7, then
    // 248, then 7719, and so on.
    result = prime * result + Objects.hash(appNav);

    result = prime * result + Objects.hash(appNavActive);

    result = prime * result + Objects.hash(appNavPressed);

    result = prime * result + Objects.hash(appNavBorder);

    result = prime * result + Objects.hash(appNavIcon);

    // For a default instance the running value after appNavIcon is 229987512, so this step exceeds
    // the int range and wraps. Java int arithmetic keeps that deterministic, so equal objects
    // still hash alike.
    result = prime * result + Objects.hash(appNavIconActive);

    result = prime * result + Objects.hash(appNavText);

    result = prime * result + Objects.hash(appNavTextActive);

    result = prime * result + Objects.hash(appNavBadge);

    result = prime * result + Objects.hash(appNavBadgeText);

    result = prime * result + Objects.hash(appHeaderButtonDeviceActive);

    result = prime * result + Objects.hash(appHeaderButtonDeviceIcon);

    result = prime * result + Objects.hash(fabButton);

    result = prime * result + Objects.hash(fabButtonPressed);

    result = prime * result + Objects.hash(fabButtonIcon);

    result = prime * result + Objects.hash(mainListIndicator);

    result = prime * result + Objects.hash(buttonPrimary);

    result = prime * result + Objects.hash(buttonPrimaryPressed);

    result = prime * result + Objects.hash(buttonPrimaryText);

    result = prime * result + Objects.hash(textHyperlink);

    result = prime * result + Objects.hash(textHyperlinkPressed);
    return result;
  }

  /** {@inheritDoc} */
  @NonNull
  @Override
  public String toString() {
    // Only appNav reaches the output; the other twenty fields never appear in this string.
    return String.format(
        "CobrandingColors{appNav=%s}", LogHelper.debugStringValue("appNav", appNav));
  }

  /** {@inheritDoc} */
  @Override
  public int describeContents() {
    // Zero means none of the written values is a file descriptor.
    return 0;
  }

  /** {@inheritDoc} */
  @Override
  public void writeToParcel(@NonNull Parcel dest, int flags) {

    // The write order must match the Parcel constructor exactly, so a new field has to go at the
    // same position in both.
    dest.writeValue(appNav);
    dest.writeValue(appNavActive);
    dest.writeValue(appNavPressed);
    dest.writeValue(appNavBorder);
    dest.writeValue(appNavIcon);
    dest.writeValue(appNavIconActive);
    dest.writeValue(appNavText);
    dest.writeValue(appNavTextActive);
    dest.writeValue(appNavBadge);
    dest.writeValue(appNavBadgeText);
    dest.writeValue(appHeaderButtonDeviceActive);
    dest.writeValue(appHeaderButtonDeviceIcon);
    dest.writeValue(fabButton);
    dest.writeValue(fabButtonPressed);
    dest.writeValue(fabButtonIcon);
    dest.writeValue(mainListIndicator);
    dest.writeValue(buttonPrimary);
    dest.writeValue(buttonPrimaryPressed);
    dest.writeValue(buttonPrimaryText);
    dest.writeValue(textHyperlink);
    dest.writeValue(textHyperlinkPressed);
  }

  /** Used to recreate instances from a parcel. */
  public static final Creator<CobrandingColors> CREATOR =
      new Creator<CobrandingColors>() {
        @Override
        public CobrandingColors createFromParcel(@NonNull Parcel in) {
          // Delegates to the Parcel constructor, which consumes twenty-one values from the
          // parcel's current position.
          return new CobrandingColors(in);
        }

        @Override
        public CobrandingColors[] newArray(int size) {
          // Returns an array of nulls for the framework to fill.
          return new CobrandingColors[size];
        }
      };
}
