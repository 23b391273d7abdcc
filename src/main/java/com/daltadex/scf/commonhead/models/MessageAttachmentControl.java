/*
 * Holds an attachment card: a list of action buttons, a label and a file URL. It travels between
 * Android components as a Parcelable: writeToParcel writes the three fields in order, and CREATOR
 * rebuilds them through the Parcel constructor. equals and hashCode both cover all three fields.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.List;
import java.util.Objects;

public class MessageAttachmentControl implements Parcelable {
  /** List of action buttons. */
  public List<MessageAttachmentAction> actions;

  /** Specifies the card label. */
  public String label = "";

  /** Specifies the file URL. */
  public String fileUrl = "";

  /**
   * Constructor
   *
   * @param useDefaults whether to use default values for the values of the model attributes.
   */
  public MessageAttachmentControl(boolean useDefaults) {
    // When useDefaults is false, actions stays null, while label and fileUrl keep their field
    // initializers.
    if (useDefaults) {
      this.actions = ModelConstants.EMPTY_LIST;
      this.label = "";
      this.fileUrl = "";
    }
  }

  /** Default constructor. */
  public MessageAttachmentControl() {
    this(true);
  }

  /** Constructor invoked by the {@code CREATOR} object to recreate the object from a parcel */
  public MessageAttachmentControl(Parcel in) {
    ClassLoader loader = getClass().getClassLoader();

    // Reads must follow the order writeToParcel uses: actions, label, then fileUrl. Changing the
    // order on only one side would make a cast here throw ClassCastException. The list cast is
    // unchecked.
    this.actions = (List<MessageAttachmentAction>) in.readValue(loader);
    this.label = (String) in.readValue(loader);
    this.fileUrl = (String) in.readValue(loader);
  }

  public static final Creator<MessageAttachmentControl> CREATOR =
      new Creator<MessageAttachmentControl>() {
        @Override
        public MessageAttachmentControl createFromParcel(Parcel in) {
          return new MessageAttachmentControl(in);
        }

        @Override
        public MessageAttachmentControl[] newArray(int size) {
          return new MessageAttachmentControl[size];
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
    MessageAttachmentControl that = (MessageAttachmentControl) o;
    return Objects.equals(actions, that.actions)
        && Objects.equals(label, that.label)
        && Objects.equals(fileUrl, that.fileUrl);
  }

  @Override
  public int hashCode() {
    // The seed 217 is 7 * 31, and each field's Objects.hash is folded in with a multiplier of 31.
    // For example, a null actions gives Objects.hash(null) = 31, so the first term is 248.
    return ((217 + Objects.hash(actions)) * 31 + Objects.hash(label)) * 31
        + Objects.hash(fileUrl);
  }

  @Override
  public String toString() {
    // Only actions is shown; label and fileUrl are left out.
    return String.format(
        "MessageAttachmentControl{actions=%s}", LogHelper.debugStringValue("actions", actions));
  }

  // Parcelable methods.************

  /** {@inheritDoc} */
  @Override
  public int describeContents() {
    // Zero means no special contents, such as file descriptors, are flagged.
    return 0;
  }

  /** {@inheritDoc} */
  @Override
  public void writeToParcel(Parcel parcel, int i) {
    parcel.writeValue(actions);
    parcel.writeValue(label);
    parcel.writeValue(fileUrl);
  }
}
