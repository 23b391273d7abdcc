/*
 * Carries nine public values, namely two texts, a count, three flags, a label and two
 * BreakoutActionButton objects, and moves them through an Android Parcel. writeToParcel and the
 * Parcel constructor handle the fields in one fixed order with writeValue and readValue, so any
 * added, removed or reordered field must change in both places. equals and hashCode cover the same
 * nine fields, so objects that compare equal also hash alike. CREATOR is the static hook the
 * platform calls to rebuild an instance from a Parcel.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class MainSessionInfoHeader implements Parcelable {
  public String title;

  public String subTitle;

  public int selectedCount;

  public boolean showSearchField;

  public boolean enableSelectAll;

  public boolean checkedSelectAll;

  public String selectAllLabel;

  public BreakoutActionButton addParticipantsButton;

  public BreakoutActionButton moveToSessionButton;

  /**
   * Sets every plain field to a fixed default: empty strings, a count of zero, the search field
   * shown and select-all off. The flag only decides whether the two buttons are built, so passing
   * false leaves both of them null.
   */
  public MainSessionInfoHeader(boolean fromInit) {
    this.title = "";
    this.subTitle = "";
    this.selectedCount = 0;
    this.showSearchField = true;
    this.enableSelectAll = false;
    this.checkedSelectAll = false;
    this.selectAllLabel = "";
    if (fromInit) {
      this.title = "";
      this.subTitle = "";
      this.selectAllLabel = "";
      this.addParticipantsButton = new BreakoutActionButton();
      this.moveToSessionButton = new BreakoutActionButton();
    }
  }

  /**
   * The no-argument form passes true, so callers using it always get both buttons built.
   */
  public MainSessionInfoHeader() {
    this(true);
  }

  /**
   * Reads values in exactly the order writeToParcel writes them. A change to either order shifts
   * every later field onto the wrong value, and the casts then fail at runtime.
   */
  public MainSessionInfoHeader(Parcel in) {
    ClassLoader loader = this.getClass().getClassLoader();
    this.title = (String) in.readValue(loader);
    this.subTitle = (String) in.readValue(loader);
    // The cast unboxes the value, so null here would throw. writeToParcel always writes a boxed
    // int at this position, so a round trip never gives null.
    this.selectedCount = (Integer) in.readValue(loader);
    this.showSearchField = (Boolean) in.readValue(loader);
    this.enableSelectAll = (Boolean) in.readValue(loader);
    this.checkedSelectAll = (Boolean) in.readValue(loader);
    this.selectAllLabel = (String) in.readValue(loader);
    this.addParticipantsButton = (BreakoutActionButton) in.readValue(loader);
    this.moveToSessionButton = (BreakoutActionButton) in.readValue(loader);
  }

  /**
   * Each primitive is boxed by Objects.equals and compared by value, while the strings and buttons
   * may be null on both sides and still match.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || this.getClass() != o.getClass()) {
      return false;
    }
    MainSessionInfoHeader that = (MainSessionInfoHeader) o;
    return Objects.equals(this.title, that.title)
        && Objects.equals(this.subTitle, that.subTitle)
        && Objects.equals(this.selectedCount, that.selectedCount)
        && Objects.equals(this.showSearchField, that.showSearchField)
        && Objects.equals(this.enableSelectAll, that.enableSelectAll)
        && Objects.equals(this.checkedSelectAll, that.checkedSelectAll)
        && Objects.equals(this.selectAllLabel, that.selectAllLabel)
        && Objects.equals(this.addParticipantsButton, that.addParticipantsButton)
        && Objects.equals(this.moveToSessionButton, that.moveToSessionButton);
  }

  /**
   * Objects.hash with one argument gives 31 plus that argument's hash, and each step multiplies
   * the running total by 31 before adding. Int overflow wraps silently, which is acceptable for a
   * hash.
   */
  @Override
  public int hashCode() {
    int result = 7;
    result = result * 31 + Objects.hash(this.title);
    result = result * 31 + Objects.hash(this.subTitle);
    result = result * 31 + Objects.hash(this.selectedCount);
    result = result * 31 + Objects.hash(this.showSearchField);
    result = result * 31 + Objects.hash(this.enableSelectAll);
    result = result * 31 + Objects.hash(this.checkedSelectAll);
    result = result * 31 + Objects.hash(this.selectAllLabel);
    result = result * 31 + Objects.hash(this.addParticipantsButton);
    return result * 31 + Objects.hash(this.moveToSessionButton);
  }

  /**
   * Only the title appears in the output. It is passed with its name to
   * LogHelper.debugStringValue.
   */
  @Override
  public String toString() {
    return String.format("MainSessionInfoHeader{title=%s}", LogHelper.debugStringValue("title", this.title));
  }

  /**
   * Zero means the parcel carries no special objects such as file descriptors.
   */
  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeValue(this.title);
    dest.writeValue(this.subTitle);
    dest.writeValue(this.selectedCount);
    dest.writeValue(this.showSearchField);
    dest.writeValue(this.enableSelectAll);
    dest.writeValue(this.checkedSelectAll);
    dest.writeValue(this.selectAllLabel);
    dest.writeValue(this.addParticipantsButton);
    dest.writeValue(this.moveToSessionButton);
  }

  /**
   * Android finds this field by its exact name CREATOR, so it must stay public, static and final.
   * newArray returns an array of nulls.
   */
  public static final Parcelable.Creator<MainSessionInfoHeader> CREATOR =
      new Parcelable.Creator<MainSessionInfoHeader>() {
        @Override
        public MainSessionInfoHeader createFromParcel(Parcel in) {
          return new MainSessionInfoHeader(in);
        }

        @Override
        public MainSessionInfoHeader[] newArray(int size) {
          return new MainSessionInfoHeader[size];
        }
      };
}
