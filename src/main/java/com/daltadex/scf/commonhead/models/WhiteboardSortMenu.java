/*
 * Models a whiteboard sort menu: title and description text, visible and enable flags, a nested
 * WhiteboardSortGroup and WhiteboardOrderGroup, and accessibility text, all passed as one
 * Parcelable. writeToParcel writes the eight values in declaration order, and the Parcel
 * constructor reads them back in that same order. The nested groups are parcelled through their
 * own Parcelable handling. equals and hashCode delegate to the groups' own methods, so two menus
 * match only if their sort group headers and item lists match too.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class WhiteboardSortMenu implements Parcelable {
 public String displayTitle = "";
 public String descriptionLabel = "";
 public boolean visible;
 public boolean enable;
 public WhiteboardSortGroup sortGroup;
 public WhiteboardOrderGroup orderGroup;
 public String accessibilityLabelText = "";
 public String accessibilityHintText = "";

 public WhiteboardSortMenu(Parcel in) {
        displayTitle = (String) in.readValue(getClass().getClassLoader());
        descriptionLabel = (String) in.readValue(getClass().getClassLoader());
        // visible and enable must arrive as non-null Booleans, since each cast result is unboxed.
        visible = (Boolean) in.readValue(getClass().getClassLoader());
        enable = (Boolean) in.readValue(getClass().getClassLoader());
        // Each nested group is rebuilt from its own slot. A null group written by writeToParcel
        // comes back as null.
        sortGroup = (WhiteboardSortGroup) in.readValue(getClass().getClassLoader());
        orderGroup = (WhiteboardOrderGroup) in.readValue(getClass().getClassLoader());
        accessibilityLabelText = (String) in.readValue(getClass().getClassLoader());
        accessibilityHintText = (String) in.readValue(getClass().getClassLoader());
}

 /**
  * visible and enable are never set here and stay false. With init true, each menu gets its own
  * fresh sortGroup (whose items start as ModelConstants.EMPTY_LIST) and its own orderGroup. With
  * init false, both groups stay null.
  */
 public WhiteboardSortMenu(boolean init) {
  super();

   if (init) {
      displayTitle = "";
      descriptionLabel = "";
      sortGroup = new WhiteboardSortGroup();
      orderGroup = new WhiteboardOrderGroup();
      accessibilityLabelText = "";
      accessibilityHintText = "";
   }
}

 public WhiteboardSortMenu() {
  this(true);
}

 public boolean equals(Object obj) {
  if (this == obj) {
   return true;
  }

  if (obj == null || getClass() != obj.getClass()) {
   return false;
  }
  WhiteboardSortMenu other = (WhiteboardSortMenu) obj;
  return Objects.equals(displayTitle, other.displayTitle) &&
   Objects.equals(descriptionLabel, other.descriptionLabel) &&
   Objects.equals(visible, other.visible) &&
   Objects.equals(enable, other.enable) &&
   Objects.equals(sortGroup, other.sortGroup) &&
   Objects.equals(orderGroup, other.orderGroup) &&
   Objects.equals(accessibilityLabelText, other.accessibilityLabelText) &&
   Objects.equals(accessibilityHintText, other.accessibilityHintText);
}

 /**
  * The total depends on the nested groups' hashCode, so changing an item inside sortGroup changes
  * this menu's hash. Do not mutate a menu while it is a key in a hash-based collection.
  */
 public int hashCode() {
  int hashCode = 7;
  hashCode = 31 * hashCode + Objects.hash(displayTitle);
  hashCode = 31 * hashCode + Objects.hash(descriptionLabel);
  hashCode = 31 * hashCode + Objects.hash(visible);
  hashCode = 31 * hashCode + Objects.hash(enable);
  hashCode = 31 * hashCode + Objects.hash(sortGroup);
  hashCode = 31 * hashCode + Objects.hash(orderGroup);
  hashCode = 31 * hashCode + Objects.hash(accessibilityLabelText);
  hashCode = 31 * hashCode + Objects.hash(accessibilityHintText);
  return hashCode;
}

 /**
  * Only displayTitle is shown; the flags and nested groups are left out of the string.
  */
 public String toString() {
  return String.format("WhiteboardSortMenu{displayTitle=%s}",
    LogHelper.debugStringValue("displayTitle", displayTitle));
}

 public void writeToParcel(Parcel dest, int flags) {
      dest.writeValue(displayTitle);
      dest.writeValue(descriptionLabel);
      dest.writeValue(visible);
      dest.writeValue(enable);
      dest.writeValue(sortGroup);
      dest.writeValue(orderGroup);
      dest.writeValue(accessibilityLabelText);
      dest.writeValue(accessibilityHintText);
  }
     
 public int describeContents() {
      return 0;
  }

 public static final Parcelable.Creator<WhiteboardSortMenu> CREATOR = new Parcelable.Creator<WhiteboardSortMenu>() {
     
        @Override
        public WhiteboardSortMenu createFromParcel(Parcel in) {
            return new WhiteboardSortMenu(in);
        }
     
        @Override
        public WhiteboardSortMenu[] newArray(int size) {
            return new WhiteboardSortMenu[size];
        }
    };
}
