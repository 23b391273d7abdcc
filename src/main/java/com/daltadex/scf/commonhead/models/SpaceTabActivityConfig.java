/*
 * Wraps a list of tab activity types and parcels it as a single value; equals, hashCode and
 * toString each look only at that list.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.List;
import java.util.Objects;

public class SpaceTabActivityConfig implements Parcelable {

  public List<SpaceTabActivityType> supportedActivities;

  public SpaceTabActivityConfig() {
    this(true);
  }

  public SpaceTabActivityConfig(boolean initEmpty) {
    if (initEmpty) {
      // The list object is shared with ModelConstants rather than created per instance, so
      // changing it in place would reach every config built this way.
      supportedActivities = ModelConstants.EMPTY_LIST;
    }
  }

  public SpaceTabActivityConfig(Parcel in) {
    ClassLoader loader = getClass().getClassLoader();
    // The cast to a typed list is unchecked, so element types are not verified at this point and a
    // wrong element surfaces only when it is used.
    supportedActivities = (List<SpaceTabActivityType>) in.readValue(loader);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeValue(supportedActivities);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  public static final Creator<SpaceTabActivityConfig> CREATOR =
      new Creator<SpaceTabActivityConfig>() {
        @Override
        public SpaceTabActivityConfig createFromParcel(Parcel in) {
          return new SpaceTabActivityConfig(in);
        }

        @Override
        public SpaceTabActivityConfig[] newArray(int size) {
          return new SpaceTabActivityConfig[size];
        }
      };

  @Override
  public boolean equals(Object obj) {
    if (this == obj) return true;
    if (obj == null || getClass() != obj.getClass()) return false;

    SpaceTabActivityConfig other = (SpaceTabActivityConfig) obj;

    if (!Objects.equals(supportedActivities, other.supportedActivities)) return false;

    return true;
  }

  @Override
  public int hashCode() {
    // Seeded with 7 instead of a superclass hash; a null list gives 31*7 + 31 = 248.
    int result = 7;

    result = 31 * result + Objects.hash(supportedActivities);

    return result;
  }

  @Override
  public String toString() {
    return String.format(
        "SpaceTabActivityConfig{supportedActivities=%s}",
        LogHelper.debugStringValue("supportedActivities", supportedActivities));
  }
}
