/*
 * Top-level model of a file picker window: a title plus header and footer models, carried across
 * components as one Parcelable tree. Default construction builds the full tree down to the footer
 * buttons and the header's sort menu. equals and hashCode descend through the header and footer
 * into their buttons, tab list and sort menu. The parcel layout is title, header, footer.
 */
package com.daltadex.scf.commonhead.models;

import java.util.Objects;

/**
 * Represent the file picker window information.
 */
public class WhiteboardPickerInfo implements android.os.Parcelable {
    /**
     * Create a WhiteboardPickerInfo object.
     */
    public WhiteboardPickerInfo() {
       this(true);
    }
    
    /**
     * Create a WhiteboardPickerInfo object.
     * @param partial initialize the properties as default value.
     */
    public WhiteboardPickerInfo(boolean partial) {
      // This branch builds the whole default tree: a header holding the ModelConstants list and a
      // new WhiteboardSortMenu, and a footer holding two default buttons.
      if (partial) {
        pickerWindowTitle = "";
        headInfo = new WhiteboardPickerHeaderInfo();
        footInfo = new WhiteboardPickerFooterInfo();
      }
    }
    
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || (getClass() != obj.getClass())) {
            return false;
        }
        
        WhiteboardPickerInfo s = (WhiteboardPickerInfo) obj;
        
            // The comparison recurses, so two pickers are equal only if their titles match and
            // every nested button, tab and sort menu compares equal.
            return Objects.equals(pickerWindowTitle, s.pickerWindowTitle) &&
        Objects.equals(headInfo, s.headInfo) &&
        Objects.equals(footInfo, s.footInfo);
            
    }
    
    /**
     * The hash folds in nested hashes. Because every field down the tree is public and mutable,
     * changing a nested button after using this object as a HashMap key changes its hash.
     */
    public int hashCode() {
        int result = 7;
        result = 31 * result + Objects.hash(pickerWindowTitle);
        result = 31 * result + Objects.hash(headInfo);
        result = 31 * result + Objects.hash(footInfo);
      return result;
    }
    
    public String toString() {
      return String.format("WhiteboardPickerInfo{pickerWindowTitle=%s}", com.daltadex.scf.LogHelper.debugStringValue("pickerWindowTitle", pickerWindowTitle));
    }

    /** The title of the picker window*/
    public String pickerWindowTitle = "";
        
    
    /** The header information of the picker window. */
    public WhiteboardPickerHeaderInfo headInfo;
        
    
    /** The footer information of the picker window. */
    public WhiteboardPickerFooterInfo footInfo;
        


    /**
     * Each nested readValue consumes exactly the bytes its writeToParcel produced, so the header
     * must be read before the footer, as it is written.
     */
    public WhiteboardPickerInfo(android.os.Parcel in) {
        ClassLoader classLoader = getClass().getClassLoader();
                    pickerWindowTitle = (String) in.readValue(classLoader);

                    headInfo = (WhiteboardPickerHeaderInfo) in.readValue(classLoader);

                    footInfo = (WhiteboardPickerFooterInfo) in.readValue(classLoader);

          }

    public static final android.os.Parcelable.Creator<com.daltadex.scf.commonhead.models.WhiteboardPickerInfo> CREATOR = new android.os.Parcelable.Creator<com.daltadex.scf.commonhead.models.WhiteboardPickerInfo>() {
            @Override
            public com.daltadex.scf.commonhead.models.WhiteboardPickerInfo createFromParcel(android.os.Parcel in) { return new com.daltadex.scf.commonhead.models.WhiteboardPickerInfo(in); }
            @Override
            public com.daltadex.scf.commonhead.models.WhiteboardPickerInfo[] newArray(int size) { return new com.daltadex.scf.commonhead.models.WhiteboardPickerInfo[size]; }
        };

        @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(android.os.Parcel dest, int flags) {
              dest.writeValue(pickerWindowTitle);

              dest.writeValue(headInfo);

              dest.writeValue(footInfo);

          }

    }
