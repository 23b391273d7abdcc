/*
 * Pairs a show-spam flag with a spam indicator type and parcels both, flag first. equals and
 * hashCode cover both fields; toString shows only the flag.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class SpamIndicatorStatus implements Parcelable {

  public boolean shouldShowSpamIndication = false;
  public SpamIndicatorType type;

  public SpamIndicatorStatus() {
    this(true);
  }

  public SpamIndicatorStatus(boolean initEmpty) {
    if (initEmpty) {
      // shouldShowSpamIndication default false
      type = SpamIndicatorType.values()[0];
    }
  }

  public SpamIndicatorStatus(Parcel in) {
    ClassLoader loader = getClass().getClassLoader();
    // Read order must match writeToParcel: the Boolean comes first, then the type; swapping either
    // side would fail the casts.
    shouldShowSpamIndication = (boolean) in.readValue(loader);
    type = (SpamIndicatorType) in.readValue(loader);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeValue(shouldShowSpamIndication);
    dest.writeValue(type);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  public static final Creator<SpamIndicatorStatus> CREATOR =
      new Creator<SpamIndicatorStatus>() {
        @Override
        public SpamIndicatorStatus createFromParcel(Parcel in) {
          return new SpamIndicatorStatus(in);
        }

        @Override
        public SpamIndicatorStatus[] newArray(int size) {
          return new SpamIndicatorStatus[size];
        }
      };

  @Override
  public boolean equals(Object obj) {
    if (this == obj) return true;
    if (obj == null || getClass() != obj.getClass()) return false;

    SpamIndicatorStatus other = (SpamIndicatorStatus) obj;

    // Objects.equals boxes the booleans and compares them by value.
    if (!Objects.equals(shouldShowSpamIndication, other.shouldShowSpamIndication)) return false;
    if (!Objects.equals(type, other.type)) return false;

    return true;
  }

  @Override
  public int hashCode() {
    // Worked through for a false flag: 31*7 + (31 + Boolean.hashCode(false)) = 217 + 31 + 1237 =
    // 1485, which is then multiplied by 31 before the type's part is added.
    int result = 7;

    result = 31 * result + Objects.hash(shouldShowSpamIndication);
    result = 31 * result + Objects.hash(type);

    return result;
  }

  @Override
  public String toString() {
    return String.format(
        "SpamIndicatorStatus{shouldShowSpamIndication=%s}",
        LogHelper.debugStringValue("shouldShowSpamIndication", shouldShowSpamIndication));
  }
}
