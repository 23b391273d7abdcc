/*
 * Pairs one password rule's text with whether the password met it, and serves as the element type
 * of the lists in OnboardingPasswordValidationResult. As a Parcelable it writes and reads rule,
 * then isValid, in a fixed order. equals and hashCode cover both fields, while toString shows only
 * the rule text.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class OnboardingPasswordValidationRule implements Parcelable {

  @NonNull
  public String rule = "";
  public boolean isValid = false;

  /**
   * rule is read before isValid, matching writeToParcel; the boolean cast unboxes the Boolean
   * written there.
   */
  public OnboardingPasswordValidationRule(@NonNull Parcel in) {
    ClassLoader classLoader = getClass().getClassLoader();
    rule = (String) in.readValue(classLoader);
    isValid = (boolean) in.readValue(classLoader);
  }

  public OnboardingPasswordValidationRule() {
    this(true);
  }

  /**
   * isValid is false either way, through its initializer; init only reassigns rule.
   */
  public OnboardingPasswordValidationRule(boolean init) {
    if (init) {
      rule = "";
    }
  }

  @Override
  public boolean equals(@Nullable Object other) {
    if (this == other) return true;
    if (other == null || getClass() != other.getClass()) return false;
    OnboardingPasswordValidationRule o = (OnboardingPasswordValidationRule) other;
    return
        Objects.equals(rule, o.rule)
            && Objects.equals(isValid, o.isValid);
  }

  @Override
  public int hashCode() {
    // Worked example: a null rule and a true isValid give 7*31 + 31 = 248, then 248*31 + 1262 =
    // 8950.
    int hash = 7;
    hash = hash * 31 + Objects.hash(rule);
    hash = hash * 31 + Objects.hash(isValid);
    return hash;
  }

  @NonNull
  @Override
  public String toString() {
    return String.format(
        "OnboardingPasswordValidationRule{" +
            "rule=%s" +
            '}',
        LogHelper.debugStringValue("rule", rule));
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(@NonNull Parcel out, int flags) {
    out.writeValue(rule);
    out.writeValue(isValid);
  }

  public static final Creator<OnboardingPasswordValidationRule> CREATOR = new Creator<OnboardingPasswordValidationRule>() {
    @Override
    @NonNull
    public OnboardingPasswordValidationRule createFromParcel(@NonNull Parcel in) {
      return new OnboardingPasswordValidationRule(in);
    }

    @Override
    @NonNull
    public OnboardingPasswordValidationRule[] newArray(int size) {
      return new OnboardingPasswordValidationRule[size];
    }
  };
}
