/*
 * Groups a header, a text, a loader accessibility label and a footer into one Parcelable value.
 * The Parcel constructor reads the four fields in the order writeToParcel writes them. equals and
 * hashCode compare all four, and toString reports only the header.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class OnboardingPendingStartup implements Parcelable {

  @NonNull
  public OnboardingHeader header;
  @NonNull
  public String pendingStartupText = "";
  @NonNull
  public String loaderAccessibilityLabel = "";
  @NonNull
  public OnboardingFooter footer;

  /**
   * Header and footer come back through readValue with this class's loader, so their classes must
   * be loadable from it; the order header, text, label, footer must match writeToParcel.
   */
  public OnboardingPendingStartup(@NonNull Parcel in) {
    ClassLoader classLoader = getClass().getClassLoader();
    header = (OnboardingHeader) in.readValue(classLoader);
    pendingStartupText = (String) in.readValue(classLoader);
    loaderAccessibilityLabel = (String) in.readValue(classLoader);
    footer = (OnboardingFooter) in.readValue(classLoader);
  }

  public OnboardingPendingStartup() {
    this(true);
  }

  /**
   * Header and footer get fresh default instances, so a default-built object has non-null nested
   * parts; false leaves both null.
   */
  public OnboardingPendingStartup(boolean init) {
    if (init) {
      header = new OnboardingHeader();
      pendingStartupText = "";
      loaderAccessibilityLabel = "";
      footer = new OnboardingFooter();
    }
  }

  @Override
  public boolean equals(@Nullable Object other) {
    if (this == other) return true;
    if (other == null || getClass() != other.getClass()) return false;
    OnboardingPendingStartup o = (OnboardingPendingStartup) other;
    return
        Objects.equals(header, o.header)
            && Objects.equals(pendingStartupText, o.pendingStartupText)
            && Objects.equals(loaderAccessibilityLabel, o.loaderAccessibilityLabel)
            && Objects.equals(footer, o.footer);
  }

  @Override
  public int hashCode() {
    int hash = 7;
    // Each field folds in as hash*31 + Objects.hash(field), so swapping the values of two fields
    // changes the result.
    hash = hash * 31 + Objects.hash(header);
    hash = hash * 31 + Objects.hash(pendingStartupText);
    hash = hash * 31 + Objects.hash(loaderAccessibilityLabel);
    hash = hash * 31 + Objects.hash(footer);
    return hash;
  }

  @NonNull
  @Override
  public String toString() {
    return String.format(
        "OnboardingPendingStartup{" +
            "header=%s" +
            '}',
        LogHelper.debugStringValue("header", header));
  }

  @Override
  public int describeContents() {
    return 0;
  }

  /**
   * Any field added to this class needs a matching write here, a read in the Parcel constructor,
   * and a term in equals and hashCode.
   */
  @Override
  public void writeToParcel(@NonNull Parcel out, int flags) {
    out.writeValue(header);
    out.writeValue(pendingStartupText);
    out.writeValue(loaderAccessibilityLabel);
    out.writeValue(footer);
  }

  public static final Creator<OnboardingPendingStartup> CREATOR = new Creator<OnboardingPendingStartup>() {
    @Override
    @NonNull
    public OnboardingPendingStartup createFromParcel(@NonNull Parcel in) {
      return new OnboardingPendingStartup(in);
    }

    @Override
    @NonNull
    public OnboardingPendingStartup[] newArray(int size) {
      return new OnboardingPendingStartup[size];
    }
  };
}
