/*
 * Wraps a single ContextMenuItemType value as a Parcelable, so one permitted context menu action
 * can be written to a Parcel and read back. Equality and hashing depend on that value alone.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class AllowedAction implements Parcelable {

  public ContextMenuItemType allowedAction;

  /**
   * With needDefaults true the field gets the first ContextMenuItemType constant; with false it
   * stays null.
   */
  public AllowedAction(boolean needDefaults) {
    if (needDefaults) {
      allowedAction = ContextMenuItemType.values()[0];
    }
  }

  public AllowedAction() {
    this(true);
  }

  public AllowedAction(final Parcel in) {
    final ClassLoader loader = getClass().getClassLoader();

    allowedAction = (ContextMenuItemType) in.readValue(loader);
  }

  @Override
  public boolean equals(final Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;

    // The local variable shadows the field name, so allowedAction.allowedAction reads the other
    // instance's value while this.allowedAction reads this one's.
    AllowedAction allowedAction = (AllowedAction) o;
    return Objects.equals(this.allowedAction, allowedAction.allowedAction);
  }

  @Override
  public int hashCode() {
    int result = 7;
    result = 31 * result + Objects.hash(allowedAction);
    return result;
  }

  @Override
  public String toString() {
    return String.format(
        "AllowedAction{" +
            "allowedAction=%s" +
            '}',
        LogHelper.debugStringValue("allowedAction", allowedAction));
  }

  /**
   * Returns 0 because no file descriptors are written.
   */
  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(final Parcel dest, final int flag) {
    dest.writeValue(allowedAction);
  }

  /**
   * Android looks up this public static CREATOR to rebuild instances from a Parcel, and it
   * delegates to the Parcel constructor.
   */
  public static final Creator<AllowedAction> CREATOR =
      new Creator<AllowedAction>() {
        @Override
        public AllowedAction createFromParcel(final Parcel in) {
          return new AllowedAction(in);
        }

        @Override
        public AllowedAction[] newArray(final int size) {
          return new AllowedAction[size];
        }
      };
}
