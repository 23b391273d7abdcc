/*
 * Holds the content of a popup: logo and popup types, a title, a description, texts for a positive
 * and a negative button, an item-visibility setting, and whether to show the logo. It travels as a
 * Parcelable whose eight fields are written and read in one fixed order. equals and hashCode cover
 * all eight, while toString shows only logoType.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class OnboardingPopup implements Parcelable {

  @NonNull
  public OnboardingLogoType logoType;
  @NonNull
  public OnboardingPopupType popUpType;
  @NonNull
  public String title = "";
  @NonNull
  public String popUpDescription = "";
  @NonNull
  public String positiveBtnText = "";
  @NonNull
  public String negativeBtnText = "";
  @NonNull
  public OnboardingItemVisibility itemVisibility;
  public boolean showLogo = false;

  /**
   * Eight reads follow writeToParcel's order; showLogo comes last and is unboxed from the Boolean
   * written there.
   */
  public OnboardingPopup(@NonNull Parcel in) {
    ClassLoader classLoader = getClass().getClassLoader();
    logoType = (OnboardingLogoType) in.readValue(classLoader);
    popUpType = (OnboardingPopupType) in.readValue(classLoader);
    title = (String) in.readValue(classLoader);
    popUpDescription = (String) in.readValue(classLoader);
    positiveBtnText = (String) in.readValue(classLoader);
    negativeBtnText = (String) in.readValue(classLoader);
    itemVisibility = (OnboardingItemVisibility) in.readValue(classLoader);
    showLogo = (boolean) in.readValue(classLoader);
  }

  public OnboardingPopup() {
    this(true);
  }

  /**
   * Each enum field defaults to its first declared constant through values()[0], which for
   * OnboardingPopupType is NA; this would throw if an enum had no constants. false skips all of
   * it, leaving the enum fields null.
   */
  public OnboardingPopup(boolean init) {
    if (init) {
      logoType = OnboardingLogoType.values()[0];
      popUpType = OnboardingPopupType.values()[0];
      title = "";
      popUpDescription = "";
      positiveBtnText = "";
      negativeBtnText = "";
      itemVisibility = OnboardingItemVisibility.values()[0];
    }
  }

  @Override
  public boolean equals(@Nullable Object other) {
    if (this == other) return true;
    if (other == null || getClass() != other.getClass()) return false;
    // Because of the getClass() check above, an instance of a subclass never equals an
    // OnboardingPopup, which keeps equals symmetric.
    OnboardingPopup o = (OnboardingPopup) other;
    return
        Objects.equals(logoType, o.logoType)
            && Objects.equals(popUpType, o.popUpType)
            && Objects.equals(title, o.title)
            && Objects.equals(popUpDescription, o.popUpDescription)
            && Objects.equals(positiveBtnText, o.positiveBtnText)
            && Objects.equals(negativeBtnText, o.negativeBtnText)
            && Objects.equals(itemVisibility, o.itemVisibility)
            && Objects.equals(showLogo, o.showLogo);
  }

  @Override
  public int hashCode() {
    int hash = 7;
    hash = hash * 31 + Objects.hash(logoType);
    hash = hash * 31 + Objects.hash(popUpType);
    hash = hash * 31 + Objects.hash(title);
    hash = hash * 31 + Objects.hash(popUpDescription);
    hash = hash * 31 + Objects.hash(positiveBtnText);
    hash = hash * 31 + Objects.hash(negativeBtnText);
    hash = hash * 31 + Objects.hash(itemVisibility);
    // showLogo is boxed for hashing, so true adds 1262 and false adds 1268 in this last step.
    hash = hash * 31 + Objects.hash(showLogo);
    return hash;
  }

  @NonNull
  @Override
  public String toString() {
    return String.format(
        "OnboardingPopup{" +
            "logoType=%s" +
            '}',
        LogHelper.debugStringValue("logoType", logoType));
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(@NonNull Parcel out, int flags) {
    // The write order here is the read order in the Parcel constructor, with logoType first and
    // showLogo last.
    out.writeValue(logoType);
    out.writeValue(popUpType);
    out.writeValue(title);
    out.writeValue(popUpDescription);
    out.writeValue(positiveBtnText);
    out.writeValue(negativeBtnText);
    out.writeValue(itemVisibility);
    out.writeValue(showLogo);
  }

  /**
   * CREATOR is the static field Android looks up to rebuild instances; createFromParcel delegates
   * to the Parcel constructor.
   */
  public static final Creator<OnboardingPopup> CREATOR = new Creator<OnboardingPopup>() {
    @Override
    @NonNull
    public OnboardingPopup createFromParcel(@NonNull Parcel in) {
      return new OnboardingPopup(in);
    }

    @Override
    @NonNull
    public OnboardingPopup[] newArray(int size) {
      return new OnboardingPopup[size];
    }
  };
}
