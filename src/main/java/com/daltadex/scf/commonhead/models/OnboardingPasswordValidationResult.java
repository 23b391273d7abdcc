/*
 * Carries the outcome of checking a password: the rules it must satisfy and the rules it must
 * avoid, each as a list of OnboardingPasswordValidationRule, plus an overall isValid flag. As a
 * Parcelable, writeToParcel and the Parcel constructor move the three fields in the same fixed
 * order. equals and hashCode cover all three, while toString reports only mustContainRules.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.List;
import java.util.Objects;

public class OnboardingPasswordValidationResult implements Parcelable {

  @NonNull
  public List<OnboardingPasswordValidationRule> mustContainRules;
  @NonNull
  public List<OnboardingPasswordValidationRule> mustNotContainRules;
  public boolean isValid = false;

  /**
   * The order must match writeToParcel; isValid is unboxed from the Boolean written last, so a
   * boolean must have been written in that slot.
   */
  public OnboardingPasswordValidationResult(@NonNull Parcel in) {
    ClassLoader classLoader = getClass().getClassLoader();
    mustContainRules = (List<OnboardingPasswordValidationRule>) in.readValue(classLoader);
    mustNotContainRules = (List<OnboardingPasswordValidationRule>) in.readValue(classLoader);
    isValid = (boolean) in.readValue(classLoader);
  }

  public OnboardingPasswordValidationResult() {
    this(true);
  }

  /**
   * Both lists start as ModelConstants.EMPTY_LIST; isValid stays false from its initializer in
   * either branch, and false leaves both lists null.
   */
  public OnboardingPasswordValidationResult(boolean init) {
    if (init) {
      mustContainRules = ModelConstants.EMPTY_LIST;
      mustNotContainRules = ModelConstants.EMPTY_LIST;
    }
  }

  @Override
  public boolean equals(@Nullable Object other) {
    if (this == other) return true;
    if (other == null || getClass() != other.getClass()) return false;
    OnboardingPasswordValidationResult o = (OnboardingPasswordValidationResult) other;
    // Lists compare element by element through List.equals, so two results with the same rules in
    // the same order are equal.
    return
        Objects.equals(mustContainRules, o.mustContainRules)
            && Objects.equals(mustNotContainRules, o.mustNotContainRules)
            && Objects.equals(isValid, o.isValid);
  }

  @Override
  public int hashCode() {
    int hash = 7;
    hash = hash * 31 + Objects.hash(mustContainRules);
    hash = hash * 31 + Objects.hash(mustNotContainRules);
    // isValid is boxed for hashing: Objects.hash(true) is 31 + 1231 = 1262, and
    // Objects.hash(false) is 31 + 1237 = 1268.
    hash = hash * 31 + Objects.hash(isValid);
    return hash;
  }

  @NonNull
  @Override
  public String toString() {
    return String.format(
        "OnboardingPasswordValidationResult{" +
            "mustContainRules=%s" +
            '}',
        LogHelper.debugStringValue("mustContainRules", mustContainRules));
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(@NonNull Parcel out, int flags) {
    out.writeValue(mustContainRules);
    out.writeValue(mustNotContainRules);
    out.writeValue(isValid);
  }

  public static final Creator<OnboardingPasswordValidationResult> CREATOR = new Creator<OnboardingPasswordValidationResult>() {
    @Override
    @NonNull
    public OnboardingPasswordValidationResult createFromParcel(@NonNull Parcel in) {
      return new OnboardingPasswordValidationResult(in);
    }

    @Override
    @NonNull
    public OnboardingPasswordValidationResult[] newArray(int size) {
      return new OnboardingPasswordValidationResult[size];
    }
  };
}
