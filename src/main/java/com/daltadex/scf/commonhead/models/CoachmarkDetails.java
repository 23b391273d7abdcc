/*
 * Bundles a coachmark's header text, body, header icon and three Button values for transport
 * through an Android Parcel. The six fields are written and read back in one fixed order, so the
 * Parcel constructor and writeToParcel must change together. equals compares all six, delegating
 * the button comparisons to Button.equals, and hashCode folds the same six in the same order.
 * toString reports headerText only.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.Objects;

/** Coachmark details */
public class CoachmarkDetails implements Parcelable {

  /** Coachmark title */
  @Nullable public String headerText = "";
  /** Coachmark body */
  @Nullable public String body = "";
  /** Coachmark header icon */
  @Nullable public String headerIcon = "";
  /** Coachmark primary button */
  @Nullable public Button primaryButton;
  /** Coachmark secondary button */
  @Nullable public Button secondaryButton;
  /** Coachmark hyperlink button */
  @Nullable public Button hyerlinkButton;

  /** Initializes a new instance. */
  public CoachmarkDetails() {
    this(true);
  }

  // Constructor used when initializing a new instance.
  public CoachmarkDetails(boolean initialize) {
    if (initialize) {
      headerText = "";
      body = "";
      headerIcon = "";
      // All three buttons refer to the one ModelConstants.EMPTY_BUTTON object, not separate
      // copies, so any change made to that object through one field is seen through the other two.
      primaryButton = ModelConstants.EMPTY_BUTTON;
      secondaryButton = ModelConstants.EMPTY_BUTTON;
      hyerlinkButton = ModelConstants.EMPTY_BUTTON;
    }
  }

  // Constructor used when reading a Parcel.
  public CoachmarkDetails(@NonNull Parcel in) {
    // The loader is passed so that readValue can resolve the nested Button values.
    ClassLoader loader = getClass().getClassLoader();
    headerText = (String) in.readValue(loader);
    body = (String) in.readValue(loader);
    headerIcon = (String) in.readValue(loader);
    primaryButton = (Button) in.readValue(loader);
    secondaryButton = (Button) in.readValue(loader);
    // Every field is @Nullable, so a null read here is a valid state rather than an error.
    hyerlinkButton = (Button) in.readValue(loader);
  }

  /** {@inheritDoc} */
  @Override
  public boolean equals(@Nullable Object object) {
    if (this == object) {
      return true;
    }
    if (object == null || getClass() != object.getClass()) {
      return false;
    }
    CoachmarkDetails o = (CoachmarkDetails) object;
    return Objects.equals(headerText, o.headerText)
        && Objects.equals(body, o.body)
        && Objects.equals(headerIcon, o.headerIcon)
        && Objects.equals(primaryButton, o.primaryButton)
        && Objects.equals(secondaryButton, o.secondaryButton)
        && Objects.equals(hyerlinkButton, o.hyerlinkButton);
  }

  /** {@inheritDoc} */
  @Override
  public int hashCode() {
    final int prime = 31;
    int result = 7;

    result = prime * result + Objects.hash(headerText);

    result = prime * result + Objects.hash(body);

    result = prime * result + Objects.hash(headerIcon);

    result = prime * result + Objects.hash(primaryButton);

    result = prime * result + Objects.hash(secondaryButton);

    // With initialize false the button fields are null and each contributes Objects.hash(null)=31;
    // the int products wrap silently on overflow.
    result = prime * result + Objects.hash(hyerlinkButton);
    return result;
  }

  /** {@inheritDoc} */
  @NonNull
  @Override
  public String toString() {
    return String.format(
        "CoachmarkDetails{headerText=%s}", LogHelper.debugStringValue("headerText", headerText));
  }

  /** {@inheritDoc} */
  @Override
  public int describeContents() {
    return 0;
  }

  /** {@inheritDoc} */
  @Override
  public void writeToParcel(@NonNull Parcel dest, int flags) {

    dest.writeValue(headerText);
    dest.writeValue(body);
    dest.writeValue(headerIcon);
    dest.writeValue(primaryButton);
    dest.writeValue(secondaryButton);
    // This order, headerText through hyerlinkButton, is the order the Parcel constructor reads;
    // inserting a field in only one of the two places shifts every later value.
    dest.writeValue(hyerlinkButton);
  }

  /** Used to recreate instances from a parcel. */
  public static final Creator<CoachmarkDetails> CREATOR =
      new Creator<CoachmarkDetails>() {
        @Override
        public CoachmarkDetails createFromParcel(@NonNull Parcel in) {
          return new CoachmarkDetails(in);
        }

        @Override
        public CoachmarkDetails[] newArray(int size) {
          return new CoachmarkDetails[size];
        }
      };
}
