/*
 * Describes a checkbox in an onboarding screen: label text, display type, visibility and checked
 * state. It travels as a Parcelable, with four fields written and read back in the same order.
 * equals and hashCode cover all four fields.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class OnboardingCheckBoxAction implements Parcelable {
  public String text = "";
  public OnboardingDisplayType type;
  public OnboardingItemVisibility itemVisibility;
  /**
   * The true initializer applies even when useDefaults is false, so a new checkbox starts checked
   * unless a Parcel or caller sets it.
   */
  public boolean isChecked = true;

  public OnboardingCheckBoxAction(Parcel in) {
    ClassLoader loader = getClass().getClassLoader();
    text = (String) in.readValue(loader);
    type = (OnboardingDisplayType) in.readValue(loader);
    itemVisibility = (OnboardingItemVisibility) in.readValue(loader);
    // Unboxes the Boolean written by writeToParcel. A null at this position would throw instead of
    // yielding a default.
    isChecked = (Boolean) in.readValue(loader);
  }

  /**
   * Only text, type and itemVisibility are touched here. With false, type and itemVisibility stay
   * null, while text and isChecked keep their initializers.
   */
  public OnboardingCheckBoxAction(boolean useDefaults) {
    if (useDefaults) {
      text = "";
      type = OnboardingDisplayType.values()[0];
      itemVisibility = OnboardingItemVisibility.values()[0];
    }
  }

  public OnboardingCheckBoxAction() {
    this(true);
  }

  public static final Creator<OnboardingCheckBoxAction> CREATOR =
      new Creator<OnboardingCheckBoxAction>() {
        @Override
        public OnboardingCheckBoxAction createFromParcel(Parcel in) {
          return new OnboardingCheckBoxAction(in);
        }

        @Override
        public OnboardingCheckBoxAction[] newArray(int size) {
          return new OnboardingCheckBoxAction[size];
        }
      };

  @Override
  public boolean equals(Object object) {
    if (this == object) {
      return true;
    }

    if (object == null || getClass() != object.getClass()) {
      return false;
    }

    OnboardingCheckBoxAction item = (OnboardingCheckBoxAction) object;

    return (Objects.equals(this.text, item.text))
        && Objects.equals(this.type, item.type)
        && Objects.equals(this.itemVisibility, item.itemVisibility)
        && Objects.equals(this.isChecked, item.isChecked);
  }

  @Override
  public int hashCode() {
    // The final step adds 1262 for a checked box and 1268 for an unchecked one, since
    // Objects.hash(true) is 31 + 1231.
    int result = 7;
    result = 31 * result + Objects.hash(this.text);
    result = 31 * result + Objects.hash(this.type);
    result = 31 * result + Objects.hash(this.itemVisibility);
    result = 31 * result + Objects.hash(this.isChecked);
    return result;
  }

  @Override
  public String toString() {
    String result = "OnboardingCheckBoxAction{text=";
    result += LogHelper.debugStringValue("text", text);
    return result + '}';
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeValue(this.text);
    dest.writeValue(this.type);
    dest.writeValue(this.itemVisibility);
    dest.writeValue(this.isChecked);
  }
}
