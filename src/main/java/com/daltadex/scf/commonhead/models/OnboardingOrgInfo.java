/*
 * Holds an organization id and its PasswordPolicy as one Parcelable value. writeToParcel and the
 * Parcel constructor exchange the two fields in one fixed order. equals and hashCode compare both
 * fields, while toString shows only the policy.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class OnboardingOrgInfo implements Parcelable {

  @NonNull
  public PasswordPolicy passwordPolicy;
  @NonNull
  public String orgId = "";

  /**
   * Reads the fields in exactly the order writeToParcel wrote them, policy then id; reordering
   * either side makes the casts fail or swaps the values.
   */
  public OnboardingOrgInfo(@NonNull Parcel in) {
    ClassLoader classLoader = getClass().getClassLoader();
    passwordPolicy = (PasswordPolicy) in.readValue(classLoader);
    orgId = (String) in.readValue(classLoader);
  }

  public OnboardingOrgInfo() {
    this(true);
  }

  /**
   * With false, passwordPolicy stays null and orgId keeps its field initializer until the caller
   * assigns them.
   */
  public OnboardingOrgInfo(boolean init) {
    if (init) {
      passwordPolicy = new PasswordPolicy();
      orgId = "";
    }
  }

  @Override
  public boolean equals(@Nullable Object other) {
    if (this == other) return true;
    if (other == null || getClass() != other.getClass()) return false;
    OnboardingOrgInfo o = (OnboardingOrgInfo) other;
    return
        Objects.equals(passwordPolicy, o.passwordPolicy)
            && Objects.equals(orgId, o.orgId);
  }

  @Override
  public int hashCode() {
    int hash = 7;
    // Objects.hash of a single value is 31 plus that value's hash code, so a null field still adds
    // a fixed 31 rather than throwing.
    hash = hash * 31 + Objects.hash(passwordPolicy);
    hash = hash * 31 + Objects.hash(orgId);
    return hash;
  }

  @NonNull
  @Override
  public String toString() {
    return String.format(
        "OnboardingOrgInfo{" +
            "passwordPolicy=%s" +
            '}',
        LogHelper.debugStringValue("passwordPolicy", passwordPolicy));
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(@NonNull Parcel out, int flags) {
    out.writeValue(passwordPolicy);
    out.writeValue(orgId);
  }

  public static final Creator<OnboardingOrgInfo> CREATOR = new Creator<OnboardingOrgInfo>() {
    @Override
    @NonNull
    public OnboardingOrgInfo createFromParcel(@NonNull Parcel in) {
      return new OnboardingOrgInfo(in);
    }

    @Override
    @NonNull
    public OnboardingOrgInfo[] newArray(int size) {
      return new OnboardingOrgInfo[size];
    }
  };
}
