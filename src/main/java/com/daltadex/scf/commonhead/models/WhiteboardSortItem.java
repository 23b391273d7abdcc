/*
 * Describes one sort entry: a WhiteboardSortType, a title, a checked flag, and accessibility label
 * and hint text, passed between components as a Parcelable. The parcel order is title, checked,
 * the two accessibility strings, then type, which differs from the field declaration order.
 * writeToParcel and the Parcel constructor both follow that order, so a new field must be added at
 * the same position in both.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class WhiteboardSortItem implements Parcelable {
 public WhiteboardSortType type;
 public String title = "";
 public boolean checked;
 public String accessibilityLabelText = "";
 public String accessibilityHintText = "";

 public WhiteboardSortItem(Parcel in) {
        title = (String) in.readValue(getClass().getClassLoader());
        // checked must arrive as a non-null Boolean, because the cast value is unboxed.
        checked = (Boolean) in.readValue(getClass().getClassLoader());
        accessibilityLabelText = (String) in.readValue(getClass().getClassLoader());
        accessibilityHintText = (String) in.readValue(getClass().getClassLoader());
        // type is read last because writeToParcel writes it last. Moving it in only one method
        // would shift every value after it.
        type = (WhiteboardSortType) in.readValue(getClass().getClassLoader());
}

 public WhiteboardSortItem(boolean init) {
  super();

   if (init) {
      title = "";
      checked = false;
      accessibilityLabelText = "";
      accessibilityHintText = "";
      // Defaults to the first declared WhiteboardSortType constant, so reordering that enum
      // changes the default. With init false, type stays null.
      type = WhiteboardSortType.values()[0];
   }
}

 public WhiteboardSortItem() {
  this(true);
}

 public boolean equals(Object obj) {
  if (this == obj) {
   return true;
  }

  if (obj == null || getClass() != obj.getClass()) {
   return false;
  }
  WhiteboardSortItem other = (WhiteboardSortItem) obj;
  return Objects.equals(title, other.title) &&
   Objects.equals(checked, other.checked) &&
   Objects.equals(accessibilityLabelText, other.accessibilityLabelText) &&
   Objects.equals(accessibilityHintText, other.accessibilityHintText) &&
   Objects.equals(type, other.type);
}

 /**
  * For example, a title of "" gives Objects.hash("") = 31 + 0 = 31, so the first step yields 31*7
  * + 31 = 248. A null title also contributes 31, which is consistent with equals.
  */
 public int hashCode() {
  int hashCode = 7;
  hashCode = 31 * hashCode + Objects.hash(title);
  hashCode = 31 * hashCode + Objects.hash(checked);
  hashCode = 31 * hashCode + Objects.hash(accessibilityLabelText);
  hashCode = 31 * hashCode + Objects.hash(accessibilityHintText);
  hashCode = 31 * hashCode + Objects.hash(type);
  return hashCode;
}

 public String toString() {
  return String.format("WhiteboardSortItem{title=%s}",
    LogHelper.debugStringValue("title", title));
}

 public void writeToParcel(Parcel dest, int flags) {
      dest.writeValue(title);
      dest.writeValue(checked);
      dest.writeValue(accessibilityLabelText);
      dest.writeValue(accessibilityHintText);
      dest.writeValue(type);
  }
     
 public int describeContents() {
      return 0;
  }

 public static final Parcelable.Creator<WhiteboardSortItem> CREATOR = new Parcelable.Creator<WhiteboardSortItem>() {
     
        @Override
        public WhiteboardSortItem createFromParcel(Parcel in) {
            return new WhiteboardSortItem(in);
        }
     
        @Override
        public WhiteboardSortItem[] newArray(int size) {
            return new WhiteboardSortItem[size];
        }
    };
}
