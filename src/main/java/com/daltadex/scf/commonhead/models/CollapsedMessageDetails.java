/*
 * Describes a collapsed message by a contact id, a contact name, a numeric published time and a
 * separate display label for that time, and carries them through an Android Parcel. The four
 * fields travel in one fixed order, so the Parcel constructor and writeToParcel must change
 * together. equals and hashCode use all four fields, toString only contactId. publishedTimeLabel
 * is stored as given and is never computed from publishedTime here.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.Objects;
import java.util.UUID;

/** The collapsed message details */
public class CollapsedMessageDetails implements Parcelable {

  /** Value of the contact id */
  @Nullable public UUID contactId;
  /** Value of the contact name */
  @NonNull public String contactName = "";
  /** Value of the published time */
  public long publishedTime = 0;
  /** Value of the published time label */
  @NonNull public String publishedTimeLabel = "";

  /** Initializes a new instance. */
  public CollapsedMessageDetails() {
    this(true);
  }

  // Constructor used when initializing a new instance.
  public CollapsedMessageDetails(boolean initialize) {
    if (initialize) {
      // Uses the shared ModelConstants.EMPTY_UUID rather than null; publishedTime is not touched
      // and keeps its declared 0 on both paths.
      contactId = ModelConstants.EMPTY_UUID;
      contactName = "";
      publishedTimeLabel = "";
    }
  }

  // Constructor used when reading a Parcel.
  public CollapsedMessageDetails(@NonNull Parcel in) {
    ClassLoader loader = getClass().getClassLoader();
    contactId = (UUID) in.readValue(loader);
    contactName = (String) in.readValue(loader);
    // The Long cast unboxes into the primitive field, relying on writeToParcel having boxed
    // publishedTime into this slot.
    publishedTime = (Long) in.readValue(loader);
    publishedTimeLabel = (String) in.readValue(loader);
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
    CollapsedMessageDetails o = (CollapsedMessageDetails) object;
    // Objects.equals boxes publishedTime, so this compares the two long values.
    return Objects.equals(contactId, o.contactId)
        && Objects.equals(contactName, o.contactName)
        && Objects.equals(publishedTime, o.publishedTime)
        && Objects.equals(publishedTimeLabel, o.publishedTimeLabel);
  }

  /** {@inheritDoc} */
  @Override
  public int hashCode() {
    final int prime = 31;
    int result = 7;

    result = prime * result + Objects.hash(contactId);

    result = prime * result + Objects.hash(contactName);

    // A long hashes as its high and low 32 bits XORed, so a publishedTime of 0 adds
    // Objects.hash(0L)=31, the same as a null or "" field.
    result = prime * result + Objects.hash(publishedTime);

    result = prime * result + Objects.hash(publishedTimeLabel);
    return result;
  }

  /** {@inheritDoc} */
  @NonNull
  @Override
  public String toString() {
    return String.format(
        "CollapsedMessageDetails{contactId=%s}", LogHelper.debugStringValue("contactId", contactId));
  }

  /** {@inheritDoc} */
  @Override
  public int describeContents() {
    return 0;
  }

  /** {@inheritDoc} */
  @Override
  public void writeToParcel(@NonNull Parcel dest, int flags) {

    dest.writeValue(contactId);
    dest.writeValue(contactName);
    dest.writeValue(publishedTime);
    dest.writeValue(publishedTimeLabel);
  }

  /** Used to recreate instances from a parcel. */
  public static final Creator<CollapsedMessageDetails> CREATOR =
      new Creator<CollapsedMessageDetails>() {
        @Override
        public CollapsedMessageDetails createFromParcel(@NonNull Parcel in) {
          // Delegates to the Parcel constructor, which reads four values from the parcel's current
          // position.
          return new CollapsedMessageDetails(in);
        }

        @Override
        public CollapsedMessageDetails[] newArray(int size) {
          return new CollapsedMessageDetails[size];
        }
      };
}
