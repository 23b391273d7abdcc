/*
 * Groups the two buttons of a picker window footer, open-for-all and cancel, into a Parcelable
 * value. Equality and hashing depend on both buttons' field values. The parcel layout writes
 * openForAllButton and then cancelButton, and each button is encoded by its own writeToParcel.
 * toString hands the whole openForAllButton object to LogHelper.
 */
package com.daltadex.scf.commonhead.models;

import java.util.Objects;

/**
 * Represent a picker window footer information.
 */
public class WhiteboardPickerFooterInfo implements android.os.Parcelable {
    /**
     * Create a WhiteboardPickerFooterInfo object.
     */
    public WhiteboardPickerFooterInfo() {
       this(true);
    }
    
    /**
     * Create a WhiteboardPickerFooterInfo object.
     * @param partial initialize the properties as default value.
     */
    public WhiteboardPickerFooterInfo(boolean partial) {
      // When partial is true, each footer gets two distinct default buttons, both visible and
      // enabled. When it is false, both fields stay null.
      if (partial) {
        openForAllButton = new WhiteboardPickerActionButton();
        cancelButton = new WhiteboardPickerActionButton();
      }
    }
    
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || (getClass() != obj.getClass())) {
            return false;
        }
        
        WhiteboardPickerFooterInfo s = (WhiteboardPickerFooterInfo) obj;
        
            return Objects.equals(openForAllButton, s.openForAllButton) &&
        Objects.equals(cancelButton, s.cancelButton);
            
    }
    
    /**
     * In a worked example with both buttons null, the first step gives 31 * 7 + 31 = 248, and the
     * second gives 31 * 248 + 31 = 7719.
     */
    public int hashCode() {
        int result = 7;
        result = 31 * result + Objects.hash(openForAllButton);
        result = 31 * result + Objects.hash(cancelButton);
      return result;
    }
    
    public String toString() {
      return String.format("WhiteboardPickerFooterInfo{openForAllButton=%s}", com.daltadex.scf.LogHelper.debugStringValue("openForAllButton", openForAllButton));
    }

    /**
     * Open for all button information.
     */
    public WhiteboardPickerActionButton openForAllButton;
        
    
    /**
     * Cancel button information.
     */
    public WhiteboardPickerActionButton cancelButton;
        


    /**
     * The class loader lets readValue resolve WhiteboardPickerActionButton from the class name
     * written before each button. The order must match writeToParcel.
     */
    public WhiteboardPickerFooterInfo(android.os.Parcel in) {
        ClassLoader classLoader = getClass().getClassLoader();
                    openForAllButton = (WhiteboardPickerActionButton) in.readValue(classLoader);

                    cancelButton = (WhiteboardPickerActionButton) in.readValue(classLoader);

          }

    /**
     * This creator is what readValue uses when a WhiteboardPickerFooterInfo is nested inside
     * WhiteboardPickerInfo.
     */
    public static final android.os.Parcelable.Creator<com.daltadex.scf.commonhead.models.WhiteboardPickerFooterInfo> CREATOR = new android.os.Parcelable.Creator<com.daltadex.scf.commonhead.models.WhiteboardPickerFooterInfo>() {
            @Override
            public com.daltadex.scf.commonhead.models.WhiteboardPickerFooterInfo createFromParcel(android.os.Parcel in) { return new com.daltadex.scf.commonhead.models.WhiteboardPickerFooterInfo(in); }
            @Override
            public com.daltadex.scf.commonhead.models.WhiteboardPickerFooterInfo[] newArray(int size) { return new com.daltadex.scf.commonhead.models.WhiteboardPickerFooterInfo[size]; }
        };

        @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(android.os.Parcel dest, int flags) {
              dest.writeValue(openForAllButton);

              dest.writeValue(cancelButton);

          }

    }
