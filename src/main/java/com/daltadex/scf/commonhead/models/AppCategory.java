/*
 * Describes one app hub category by its category type, name and icon name, and passes it between
 * Android components as a Parcelable. The three fields are written and read in the same order, and
 * all three take part in equality and hashing.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class AppCategory implements Parcelable {

  /**
   * category type
   */
  public AppHubCategoryType categoryType;

  /**
   * name
   */
  public String name = "";

  /**
   * icon name
   */
  public String iconName = "";

  /**
   * With true, it sets the first AppHubCategoryType constant and empty strings. With false,
   * categoryType stays null and the empty-string initializers remain.
   */
  public AppCategory (boolean defaults){
    if (defaults) {
      categoryType = AppHubCategoryType.values()[0];
      name = "";
      iconName = "";
    }
  }

  public AppCategory () {
    this(true);
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;
    AppCategory that = (AppCategory) o;
    return Objects.equals(categoryType, that.categoryType)
        && Objects.equals(name, that.name)
        && Objects.equals(iconName, that.iconName);
  }

  @Override
  public int hashCode() {
    int result = 7;
    // Each step multiplies the running total by 31 before adding the next field's Objects.hash, so
    // swapping the field order changes the result.
    result = 31 * result + Objects.hash(categoryType);
    result = 31 * result + Objects.hash(name);
    result = 31 * result + Objects.hash(iconName);
    return result;
  }

  @Override
  public String toString() {
    return String.format("AppCategory{categoryType=%s}", LogHelper.debugStringValue("categoryType", categoryType));
  }

  public static final Creator<AppCategory> CREATOR = new Creator<AppCategory>() {
    public AppCategory createFromParcel(Parcel in) {
      return new AppCategory(in);
    }

    public AppCategory[] newArray(int size) {
      return new AppCategory[size];
    }
  };

  public AppCategory(Parcel in) {
    ClassLoader classLoader = getClass().getClassLoader();
    // The cast relies on writeToParcel having written the enum first with writeValue; the read
    // order must stay categoryType, name, iconName.
    categoryType = (AppHubCategoryType) in.readValue(classLoader);
    name = (String) in.readValue(classLoader);
    iconName = (String) in.readValue(classLoader);
  }

  public int describeContents() {
    return 0;
  }

  public void writeToParcel(Parcel out, int flags) {
    out.writeValue(categoryType);
    out.writeValue(name);
    out.writeValue(iconName);
  }
}
