/*
 * Carries a coach mark's type, body and button text through an Android Parcel. writeToParcel and
 * the Parcel constructor must keep the same field order: type, body, buttonText. equals and
 * hashCode use all three fields, toString only type.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

/** The coach mark */
public class CoachMark implements Parcelable {

  /** The type */
  @Nullable public CoachMarkType type;
  /** The body */
  @NonNull public String body = "";
  /** The button text */
  @NonNull public String buttonText = "";

  /** Initializes a new instance. */
  public CoachMark() {
    this(true);
  }

  // Constructor used when initializing a new instance.
  public CoachMark(boolean initialize) {
    if (initialize) {
      // Takes the first constant in declaration order; the false path leaves type null, while body
      // and buttonText keep their "" initializers.
      type = CoachMarkType.values()[0];
      body = "";
      buttonText = "";
    }
  }

  // Constructor used when reading a Parcel.
  public CoachMark(@NonNull Parcel in) {
    ClassLoader loader = getClass().getClassLoader();
    type = (CoachMarkType) in.readValue(loader);
    body = (String) in.readValue(loader);
    // The @NonNull annotations are not checked here; whatever the parcel holds, including null, is
    // assigned as-is.
    buttonText = (String) in.readValue(loader);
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
    CoachMark o = (CoachMark) object;
    return Objects.equals(type, o.type)
        && Objects.equals(body, o.body)
        && Objects.equals(buttonText, o.buttonText);
  }

  /** {@inheritDoc} */
  @Override
  public int hashCode() {
    final int prime = 31;
    int result = 7;

    result = prime * result + Objects.hash(type);

    result = prime * result + Objects.hash(body);

    // Objects.hash(x) is 31 plus x's hash, or 31 for null; for CoachMark(false) the steps run
    // 31*7+31=248, 31*248+31=7719, 31*7719+31=239320.
    result = prime * result + Objects.hash(buttonText);
    return result;
  }

  /** {@inheritDoc} */
  @NonNull
  @Override
  public String toString() {
    return String.format("CoachMark{type=%s}", LogHelper.debugStringValue("type", type));
  }

  /** {@inheritDoc} */
  @Override
  public int describeContents() {
    return 0;
  }

  /** {@inheritDoc} */
  @Override
  public void writeToParcel(@NonNull Parcel dest, int flags) {

    dest.writeValue(type);
    dest.writeValue(body);
    dest.writeValue(buttonText);
  }

  /** Used to recreate instances from a parcel. */
  public static final Creator<CoachMark> CREATOR =
      new Creator<CoachMark>() {
        @Override
        public CoachMark createFromParcel(@NonNull Parcel in) {
          return new CoachMark(in);
        }

        @Override
        public CoachMark[] newArray(int size) {
          // Returns an array of nulls of the size the framework asks for.
          return new CoachMark[size];
        }
      };
}
