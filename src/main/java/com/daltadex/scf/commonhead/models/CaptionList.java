/*
 * Wraps a list of CaptionItem entries with an EmptyViewInfo and passes both between components as
 * a Parcelable. The default constructor fills in the shared empty list and a fresh EmptyViewInfo.
 * Passing false leaves both fields null. The Parcel constructor reads the two values in the order
 * writeToParcel writes them.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.List;
import java.util.Objects;

public class CaptionList implements Parcelable {
  /**
   * caption items
   */
  public List<CaptionItem> items;

  /**
   * Has no initializer, so it is null unless the default path creates one.
   */
  public EmptyViewInfo emptyViewInfo;

  public CaptionList(boolean useDefaultValues) {
    if (useDefaultValues) {
      items = ModelConstants.EMPTY_LIST;
      // Each default instance gets its own EmptyViewInfo, while every default instance shares one
      // ModelConstants list.
      emptyViewInfo = new EmptyViewInfo();
    }
  }

  public CaptionList() {
    this(true);
  }

  public CaptionList(Parcel parcel) {
    ClassLoader classLoader = getClass().getClassLoader();
    // The class loader lets the Parcel resolve the element classes while rebuilding the list. The
    // raw cast does not check that the elements are CaptionItem.
    items = (List) parcel.readValue(classLoader);
    emptyViewInfo = (EmptyViewInfo) parcel.readValue(classLoader);
  }

  public static final Creator<CaptionList> CREATOR = new Creator<CaptionList>() {
    @Override
    public CaptionList createFromParcel(Parcel in) {
      return new CaptionList(in);
    }

    @Override
    public CaptionList[] newArray(int size) {
      return new CaptionList[size];
    }
  };

  @Override
  public String toString() {
    return String.format("CaptionList{items=%s}", LogHelper.debugStringValue("items", items));
  }

  @SuppressWarnings({"SimplifiableIfStatement", "RedundantIfStatement"})
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    CaptionList that = (CaptionList) o;
    if (!Objects.equals(items, that.items)) return false;
    if (!Objects.equals(emptyViewInfo, that.emptyViewInfo)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    int result = 7;
    // With both fields null, each step adds 31, giving 7 * 31 + 31 = 248 and then 248 * 31 + 31 =
    // 7719.
    result = result * 31 + Objects.hash(items);
    result = result * 31 + Objects.hash(emptyViewInfo);
    return result;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeValue(items);
    dest.writeValue(emptyViewInfo);
  }
}
