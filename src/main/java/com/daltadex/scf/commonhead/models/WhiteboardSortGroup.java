/*
 * Holds a header and a list of WhiteboardSortItem entries and parcels both as tagged values. The
 * list goes through Parcel's generic list handling, so each item is rebuilt with its own CREATOR.
 * The Parcel constructor reads header and then items, matching writeToParcel.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.List;
import java.util.Objects;

public class WhiteboardSortGroup implements Parcelable {
 public String header = "";
 public List<WhiteboardSortItem> items;

 public WhiteboardSortGroup(Parcel in) {
        header = (String) in.readValue(getClass().getClassLoader());
        // The cast is unchecked. Elements are resolved with this class's loader and keep whatever
        // list type readValue builds.
        items = (List<WhiteboardSortItem>) in.readValue(getClass().getClassLoader());
}

 public WhiteboardSortGroup(boolean init) {
  super();

   // With init false, items stays null instead of the shared ModelConstants.EMPTY_LIST, so that
   // path must assign a list before anything iterates it.
   if (init) {
      header = "";
      items = ModelConstants.EMPTY_LIST;
   }
}

 public WhiteboardSortGroup() {
  this(true);
}

 public boolean equals(Object obj) {
  if (this == obj) {
   return true;
  }

  if (obj == null || getClass() != obj.getClass()) {
   return false;
  }
  WhiteboardSortGroup other = (WhiteboardSortGroup) obj;
  // List equality compares the items element by element through WhiteboardSortItem.equals, so
  // order matters.
  return Objects.equals(header, other.header) &&
   Objects.equals(items, other.items);
}

 public int hashCode() {
  int hashCode = 7;
  hashCode = 31 * hashCode + Objects.hash(header);
  hashCode = 31 * hashCode + Objects.hash(items);
  return hashCode;
}

 public String toString() {
  return String.format("WhiteboardSortGroup{header=%s}",
    LogHelper.debugStringValue("header", header));
}

 public void writeToParcel(Parcel dest, int flags) {
      dest.writeValue(header);
      dest.writeValue(items);
  }
     
 public int describeContents() {
      return 0;
  }

 public static final Parcelable.Creator<WhiteboardSortGroup> CREATOR = new Parcelable.Creator<WhiteboardSortGroup>() {
     
        @Override
        public WhiteboardSortGroup createFromParcel(Parcel in) {
            return new WhiteboardSortGroup(in);
        }
     
        @Override
        public WhiteboardSortGroup[] newArray(int size) {
            return new WhiteboardSortGroup[size];
        }
    };
}
