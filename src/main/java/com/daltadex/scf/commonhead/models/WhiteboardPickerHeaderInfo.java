/*
 * Carries the tab button list and the sort menu for the top of a picker window as a Parcelable
 * value. The list travels through writeValue and readValue as a generic List, and the sort menu
 * travels as a nested object. Equality depends on the list's elements in order and on the sort
 * menu's own equals. The parcel layout writes tabButtons and then sortMenu.
 */
package com.daltadex.scf.commonhead.models;

import com.daltadex.scf.ModelConstants;

import java.util.List;
import java.util.Objects;

/**
 * Represent a picker window header information.
 */
public class WhiteboardPickerHeaderInfo implements android.os.Parcelable {
    /**
     * Create a WhiteboardPickerHeaderInfo object.
     */
    public WhiteboardPickerHeaderInfo() {
       this(true);
    }
    
    /**
     * Create a WhiteboardPickerHeaderInfo object.
     * @param partial initialize the properties as default value.
     */
    public WhiteboardPickerHeaderInfo(boolean partial) {
      if (partial) {
        // ModelConstants.EMPTY_LIST is a single static reference, so every header built this way
        // points at the same list object.
        tabButtons = ModelConstants.EMPTY_LIST;
        sortMenu = new WhiteboardSortMenu();
      }
    }
    
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || (getClass() != obj.getClass())) {
            return false;
        }
        
        WhiteboardPickerHeaderInfo s = (WhiteboardPickerHeaderInfo) obj;
        
            // List.equals compares elements pairwise in order, so the same tabs in a different
            // order make two headers unequal.
            return Objects.equals(tabButtons, s.tabButtons) &&
        Objects.equals(sortMenu, s.sortMenu);
            
    }
    
    public int hashCode() {
        int result = 7;
        result = 31 * result + Objects.hash(tabButtons);
        result = 31 * result + Objects.hash(sortMenu);
      return result;
    }
    
    /**
     * The whole list is passed to LogHelper, not its size or its first element.
     */
    public String toString() {
      return String.format("WhiteboardPickerHeaderInfo{tabButtons=%s}", com.daltadex.scf.LogHelper.debugStringValue("tabButtons", tabButtons));
    }

    /**
     * This field stores model information of tab buttons, format: @[@WhiteboardTab, @WhiteboardTab ... ]
     */
    public List<WhiteboardTab> tabButtons;
        
    
    /** This field stores model information of sort menu.*/
    public WhiteboardSortMenu sortMenu;
        


    /**
     * readValue rebuilds a list as an ArrayList, whatever List type was written. The cast is
     * unchecked, so element types are not verified here.
     */
    public WhiteboardPickerHeaderInfo(android.os.Parcel in) {
        ClassLoader classLoader = getClass().getClassLoader();
                    tabButtons = (List<WhiteboardTab>) in.readValue(classLoader);

                    sortMenu = (WhiteboardSortMenu) in.readValue(classLoader);

          }

    public static final android.os.Parcelable.Creator<com.daltadex.scf.commonhead.models.WhiteboardPickerHeaderInfo> CREATOR = new android.os.Parcelable.Creator<com.daltadex.scf.commonhead.models.WhiteboardPickerHeaderInfo>() {
            @Override
            public com.daltadex.scf.commonhead.models.WhiteboardPickerHeaderInfo createFromParcel(android.os.Parcel in) { return new com.daltadex.scf.commonhead.models.WhiteboardPickerHeaderInfo(in); }
            @Override
            public com.daltadex.scf.commonhead.models.WhiteboardPickerHeaderInfo[] newArray(int size) { return new com.daltadex.scf.commonhead.models.WhiteboardPickerHeaderInfo[size]; }
        };

        @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(android.os.Parcel dest, int flags) {
              dest.writeValue(tabButtons);

              dest.writeValue(sortMenu);

          }

    }
