/*
 * Carries the result of a whiteboard list update: a WhiteboardsViewType, a list of WhiteboardItem
 * entries, and four strings (additionInfoTitle, additionInfoContent, additionButtionContent,
 * accessibilityContent). Values go into the parcel in declaration order, and the Parcel
 * constructor reads them back in that same order, with the list passing through Parcel's generic
 * list handling. equals compares every field, including the list element by element, and hashCode
 * folds all six fields in the same order.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.List;
import java.util.Objects;

public class WhiteboardsUpdateResult implements Parcelable {
 public WhiteboardsViewType type;
 public List<WhiteboardItem> whiteboardList;
 public String additionInfoTitle = "";
 public String additionInfoContent = "";
 public String additionButtionContent = "";
 public String accessibilityContent = "";

 public WhiteboardsUpdateResult(Parcel in) {
        type = (WhiteboardsViewType) in.readValue(getClass().getClassLoader());
        // The cast to List<WhiteboardItem> is unchecked. Elements are resolved with this class's
        // loader, and their types are only checked when each one is taken from the list.
        whiteboardList = (List<WhiteboardItem>) in.readValue(getClass().getClassLoader());
        additionInfoTitle = (String) in.readValue(getClass().getClassLoader());
        additionInfoContent = (String) in.readValue(getClass().getClassLoader());
        additionButtionContent = (String) in.readValue(getClass().getClassLoader());
        accessibilityContent = (String) in.readValue(getClass().getClassLoader());
}

 /**
  * Defaults type to the first WhiteboardsViewType constant and the list to
  * ModelConstants.EMPTY_LIST. That list is the same reference for every default instance, so
  * assign a new list rather than adding to the shared one. With init false, type and
  * whiteboardList stay null.
  */
 public WhiteboardsUpdateResult(boolean init) {
  super();

   if (init) {
      type = WhiteboardsViewType.values()[0];
      whiteboardList = ModelConstants.EMPTY_LIST;
      additionInfoTitle = "";
      additionInfoContent = "";
      additionButtionContent = "";
      accessibilityContent = "";
   }
}

 public WhiteboardsUpdateResult() {
  this(true);
}

 public boolean equals(Object obj) {
  if (this == obj) {
   return true;
  }

  if (obj == null || getClass() != obj.getClass()) {
   return false;
  }
  WhiteboardsUpdateResult other = (WhiteboardsUpdateResult) obj;
  return Objects.equals(type, other.type) &&
   Objects.equals(whiteboardList, other.whiteboardList) &&
   Objects.equals(additionInfoTitle, other.additionInfoTitle) &&
   Objects.equals(additionInfoContent, other.additionInfoContent) &&
   Objects.equals(additionButtionContent, other.additionButtionContent) &&
   Objects.equals(accessibilityContent, other.accessibilityContent);
}

 public int hashCode() {
  int hashCode = 7;
  hashCode = 31 * hashCode + Objects.hash(type);
  // Objects.hash(whiteboardList) is 31 + whiteboardList.hashCode(), which visits every element. A
  // long list therefore makes this hash cost grow with its size, and reordering entries changes
  // the result.
  hashCode = 31 * hashCode + Objects.hash(whiteboardList);
  hashCode = 31 * hashCode + Objects.hash(additionInfoTitle);
  hashCode = 31 * hashCode + Objects.hash(additionInfoContent);
  hashCode = 31 * hashCode + Objects.hash(additionButtionContent);
  hashCode = 31 * hashCode + Objects.hash(accessibilityContent);
  return hashCode;
}

 public String toString() {
  // Only type is reported; the list and strings are left out of the string.
  return String.format("WhiteboardsUpdateResult{type=%s}",
    LogHelper.debugStringValue("type", type));
}

 public void writeToParcel(Parcel dest, int flags) {
      dest.writeValue(type);
      dest.writeValue(whiteboardList);
      dest.writeValue(additionInfoTitle);
      dest.writeValue(additionInfoContent);
      dest.writeValue(additionButtionContent);
      dest.writeValue(accessibilityContent);
  }
     
 public int describeContents() {
      return 0;
  }

 public static final Parcelable.Creator<WhiteboardsUpdateResult> CREATOR = new Parcelable.Creator<WhiteboardsUpdateResult>() {
     
        @Override
        public WhiteboardsUpdateResult createFromParcel(Parcel in) {
            return new WhiteboardsUpdateResult(in);
        }
     
        @Override
        public WhiteboardsUpdateResult[] newArray(int size) {
            return new WhiteboardsUpdateResult[size];
        }
    };
}
