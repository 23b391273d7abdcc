/*
 * Holds the state of an alert badge shown on an input box, namely whether it is expanded and its
 * alert text, on top of the inherited Button state, and lets it cross process boundaries as a
 * Parcelable. Writing and reading share one fixed field order: Button data first, then isExpanded,
 * then alert.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class InputBoxAlertBadge extends Button implements Parcelable {

    /**
     * Parcel creator.
     */
    public static final Parcelable.Creator<InputBoxAlertBadge> CREATOR = new Parcelable.Creator<InputBoxAlertBadge>() {
        public InputBoxAlertBadge createFromParcel(Parcel in) {
            return new InputBoxAlertBadge(in);
        }

        public InputBoxAlertBadge[] newArray(int size) {
            return new InputBoxAlertBadge[size];
        }
    };

    /**
     * Whether the badge is expanded.
     */
    public boolean isExpanded = false;
    /**
     * Alert message string.
     */
    public String alert = "";

    /**
     * Default constructor.
     */
    public InputBoxAlertBadge() {
  this(true);
    }

  /**
   * Parameterized constructor.
   */
  public InputBoxAlertBadge(boolean noDefaults) {
    // With either argument, alert ends up as an empty string, because the field initializer
    // already sets it.
    if (noDefaults) {
      alert = "";
    }
  }

    /**
     * Parcelable constructor.
     */
    public InputBoxAlertBadge(Parcel in) {
        // Button must read its fields first, because writeToParcel writes them first. Every read
        // has to mirror that write order.
        super(in);
        ClassLoader classLoader = getClass().getClassLoader();
        isExpanded = (boolean) in.readValue(classLoader);
        alert = (String) in.readValue(classLoader);
    }

    /**
     * Tests equality.
     *
     * @return true if fields are equal, otherwise false
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
  if (other == null || getClass() != other.getClass()) {
            return false;
        }
        boolean equal = true;
        InputBoxAlertBadge that = (InputBoxAlertBadge) other;
        // Inherited Button state takes part in equality. Because of the getClass check, a subclass
        // instance is never equal to this type.
        equal = equal && super.equals(that);
        equal = equal && Objects.equals(isExpanded, that.isExpanded);
        equal = equal && Objects.equals(alert, that.alert);
  return equal;
    }

    /**
     * Gets hash code.
     *
     * @return hash code of object
     */
    @Override
    public int hashCode() {
        int result = super.hashCode();
        // Hashing starts from the Button hash. Objects.hash with one argument gives 31 plus that
        // value's hash, so false adds 31 + 1237 = 1268.
        result = 31 * result + Objects.hash(isExpanded);
        result = 31 * result + Objects.hash(alert);
  return result;
    }

    /**
     * Returns the string representation.
     *
     * @return string representation of the model
     */
    @Override
    public String toString() {
        // Only isExpanded is printed here; alert is left out of the string.
        return String.format("InputBoxAlertBadge{isExpanded=%s}",
                LogHelper.debugStringValue("isExpanded", isExpanded));
    }

    @Override
    public int describeContents() {
  return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeValue(isExpanded);
        dest.writeValue(alert);
    }
}
