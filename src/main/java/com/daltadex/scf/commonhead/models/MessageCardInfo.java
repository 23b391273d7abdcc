package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.List;
import java.util.Objects;

/**
 * Message card: rendered JSON, its original JSON, image indices, shared contents and accessibility
 * text, parceled in field order.
 */
public class MessageCardInfo implements Parcelable {
  /** JSON string contains card's properties. */
  public String cardJSON = "";

  /** Original JSON string of the card's properties. */
  public String originalCardJSON = "";

  /** Indices of images used in the card. */
  public List<Integer> imageIndices;

  /** All contents shared in card. */
  public List<MessageSharedContentInfo> contentInfos;

  /** Accessibility description for the card. */
  public String accessibilityMessage = "";

  /**
   * Constructor
   *
   * @param useDefaults whether to use default values for the values of the model attributes.
   */
  public MessageCardInfo(boolean useDefaults) {
    if (useDefaults) {
      this.cardJSON = "";
      this.originalCardJSON = "";
      // Both lists take the shared EMPTY_LIST reference; assign new lists rather than adding to
      // these.
      this.imageIndices = ModelConstants.EMPTY_LIST;
      this.contentInfos = ModelConstants.EMPTY_LIST;
      this.accessibilityMessage = "";
    }
  }

  /** Default constructor. */
  public MessageCardInfo() {
    this(true);
  }

  /** Constructor invoked by the {@code CREATOR} object to recreate the object from a parcel */
  public MessageCardInfo(Parcel in) {
    ClassLoader loader = getClass().getClassLoader();

    // Five reads in writeToParcel's order. A new field must go at the same position in both
    // methods.
    this.cardJSON = (String) in.readValue(loader);
    this.originalCardJSON = (String) in.readValue(loader);
    // The casts are unchecked; element types are not verified on read.
    this.imageIndices = (List<Integer>) in.readValue(loader);
    this.contentInfos = (List<MessageSharedContentInfo>) in.readValue(loader);
    this.accessibilityMessage = (String) in.readValue(loader);
  }

  public static final Creator<MessageCardInfo> CREATOR =
      new Creator<MessageCardInfo>() {
        @Override
        public MessageCardInfo createFromParcel(Parcel in) {
          return new MessageCardInfo(in);
        }

        @Override
        public MessageCardInfo[] newArray(int size) {
          return new MessageCardInfo[size];
        }
      };

  @Override
  public boolean equals(final Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    MessageCardInfo that = (MessageCardInfo) o;
    // Both JSON strings are compared, so cards with the same rendered JSON but different originals
    // are unequal.
    return Objects.equals(cardJSON, that.cardJSON)
        && Objects.equals(originalCardJSON, that.originalCardJSON)
        && Objects.equals(imageIndices, that.imageIndices)
        && Objects.equals(contentInfos, that.contentInfos)
        && Objects.equals(accessibilityMessage, that.accessibilityMessage);
  }

  @Override
  public int hashCode() {
    // With defaults ("" hashes to 0, an empty list to 1), this is 7719, then 239321, then 7418983,
    // then 229988504.
    return ((((217 + Objects.hash(cardJSON)) * 31 + Objects.hash(originalCardJSON)) * 31
                    + Objects.hash(imageIndices))
                * 31
            + Objects.hash(contentInfos))
        * 31
        + Objects.hash(accessibilityMessage);
  }

  @Override
  public String toString() {
    // Only cardJSON is logged; the other four fields are left out.
    return String.format(
        "MessageCardInfo{cardJSON=%s}", LogHelper.debugStringValue("cardJSON", cardJSON));
  }

  // Parcelable methods.************

  /** {@inheritDoc} */
  @Override
  public int describeContents() {
    return 0;
  }

  /** {@inheritDoc} */
  @Override
  public void writeToParcel(Parcel parcel, int i) {
    parcel.writeValue(cardJSON);
    parcel.writeValue(originalCardJSON);
    parcel.writeValue(imageIndices);
    parcel.writeValue(contentInfos);
    parcel.writeValue(accessibilityMessage);
  }
}
