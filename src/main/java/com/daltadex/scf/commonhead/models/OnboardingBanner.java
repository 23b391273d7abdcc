/*
 * Holds one onboarding banner (its text, a positive and a negative screen action, and two enum
 * types) and lets Android pass it between components as a Parcelable. The Parcel constructor and
 * writeToParcel must handle the five fields in the same order, because values are read back purely
 * by position. CREATOR is the hook the platform uses to run that constructor.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class OnboardingBanner implements Parcelable {
  public String text = "";
  public OnboardingScreenAction positiveAction;
  public OnboardingScreenAction negativeAction;
  public OnboardingBannerType bannerType;
  public OnboardingBannerDisplayType bannerDisplayType;

  /**
   * Rebuilds an instance from a Parcel filled by writeToParcel. This class's loader is passed so
   * that nested Parcelable values can be resolved. Reordering a read here without matching
   * writeToParcel shifts every later field onto the wrong value.
   */
  public OnboardingBanner(Parcel in) {
    ClassLoader loader = getClass().getClassLoader();
    text = (String) in.readValue(loader);
    positiveAction = (OnboardingScreenAction) in.readValue(loader);
    negativeAction = (OnboardingScreenAction) in.readValue(loader);
    bannerType = (OnboardingBannerType) in.readValue(loader);
    bannerDisplayType = (OnboardingBannerDisplayType) in.readValue(loader);
  }

  /**
   * With useDefaults false, every field except text stays null, because only text has an
   * initializer. With true, each enum field takes the first constant its type declares.
   */
  public OnboardingBanner(boolean useDefaults) {
    if (useDefaults) {
      text = "";
      positiveAction = new OnboardingScreenAction();
      negativeAction = new OnboardingScreenAction();
      bannerType = OnboardingBannerType.values()[0];
      bannerDisplayType = OnboardingBannerDisplayType.values()[0];
    }
  }

  public OnboardingBanner() {
    this(true);
  }

  public static final Creator<OnboardingBanner> CREATOR =
      new Creator<OnboardingBanner>() {
        @Override
        public OnboardingBanner createFromParcel(Parcel in) {
          return new OnboardingBanner(in);
        }

        @Override
        public OnboardingBanner[] newArray(int size) {
          return new OnboardingBanner[size];
        }
      };

  @Override
  public boolean equals(Object object) {
    if (this == object) {
      return true;
    }

    // Comparing getClass rather than using instanceof means a subclass instance never equals a
    // plain banner, which keeps equals symmetric.
    if (object == null || getClass() != object.getClass()) {
      return false;
    }

    OnboardingBanner item = (OnboardingBanner) object;

    return (Objects.equals(this.text, item.text))
        && Objects.equals(this.positiveAction, item.positiveAction)
        && Objects.equals(this.negativeAction, item.negativeAction)
        && Objects.equals(this.bannerType, item.bannerType)
        && Objects.equals(this.bannerDisplayType, item.bannerDisplayType);
  }

  @Override
  public int hashCode() {
    // Each step adds Objects.hash of one field, which is 31 plus that field's hashCode, or 31 when
    // the field is null. With text null, the first step gives 7 * 31 + 31 = 248. Int overflow just
    // wraps.
    int result = 7;
    result = 31 * result + Objects.hash(this.text);
    result = 31 * result + Objects.hash(this.positiveAction);
    result = 31 * result + Objects.hash(this.negativeAction);
    result = 31 * result + Objects.hash(this.bannerType);
    result = 31 * result + Objects.hash(this.bannerDisplayType);
    return result;
  }

  @Override
  public String toString() {
    String result = "OnboardingBanner{text=";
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
    dest.writeValue(this.positiveAction);
    dest.writeValue(this.negativeAction);
    dest.writeValue(this.bannerType);
    dest.writeValue(this.bannerDisplayType);
  }
}
