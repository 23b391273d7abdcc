/*
 * Models one button's title, visibility, enabled state and accessibility texts as a Parcelable
 * value object. The confirmation and footer models in this package hold it by value. Both booleans
 * default to true, unlike the booleans in the sibling models. Equality and hashing cover all five
 * fields, and toString shows the title. The parcel layout is title, visible, enable, label, hint.
 */
package com.daltadex.scf.commonhead.models;

import java.util.Objects;

/**
 * Represent an action button.
 */
public class WhiteboardPickerActionButton implements android.os.Parcelable {
    /**
     * Create a WhiteboardPickerActionButton object.
     */
    public WhiteboardPickerActionButton() {
       this(true);
    }
    
    /**
     * Create a WhiteboardPickerActionButton object.
     * @param partial initialize the properties as default value.
     */
    public WhiteboardPickerActionButton(boolean partial) {
      // All three strings already start with these values, and visible and enable are true either
      // way. As a result, passing true or false here yields equal buttons.
      if (partial) {
        title = "";
        accessibilityLabelText = "";
        accessibilityHintText = "";
      }
    }
    
    /**
     * This value comparison lets containers such as the confirmation and footer models treat two
     * separately built buttons as equal when their fields match.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || (getClass() != obj.getClass())) {
            return false;
        }
        
        WhiteboardPickerActionButton s = (WhiteboardPickerActionButton) obj;
        
            return Objects.equals(title, s.title) &&
        Objects.equals(visible, s.visible) &&
        Objects.equals(enable, s.enable) &&
        Objects.equals(accessibilityLabelText, s.accessibilityLabelText) &&
        Objects.equals(accessibilityHintText, s.accessibilityHintText);
            
    }
    
    /**
     * For a default button, the visible step adds 31 + 1231 = 1262 to 31 times the running result,
     * because Boolean true hashes to 1231. Toggling visible or enable therefore changes the hash.
     */
    public int hashCode() {
        int result = 7;
        result = 31 * result + Objects.hash(title);
        result = 31 * result + Objects.hash(visible);
        result = 31 * result + Objects.hash(enable);
        result = 31 * result + Objects.hash(accessibilityLabelText);
        result = 31 * result + Objects.hash(accessibilityHintText);
      return result;
    }
    
    public String toString() {
      return String.format("WhiteboardPickerActionButton{title=%s}", com.daltadex.scf.LogHelper.debugStringValue("title", title));
    }

    /**
     * Title of the action button.
     */
    public String title = "";
        
    
    /**
     * Visible state of action button. YES: action button shows. NO: action button hide.
     */
    public boolean visible = true;
        
    
    /**
     * Enable state of action button. YES: the button is enable. NO: the button is disable.
     */
    public boolean enable = true;
        
    
    /** Accessibility label text of the action button*/
    public String accessibilityLabelText = "";
        
    
    /** Accessibility hint text of the action button*/
    public String accessibilityHintText = "";
        


    /**
     * visible and enable are adjacent booleans. If the two lines were swapped in only one of the
     * constructor and writeToParcel, the flags would be exchanged silently, with no exception,
     * since both values are Booleans.
     */
    public WhiteboardPickerActionButton(android.os.Parcel in) {
        ClassLoader classLoader = getClass().getClassLoader();
                    title = (String) in.readValue(classLoader);

                    visible = (boolean) in.readValue(classLoader);

                    enable = (boolean) in.readValue(classLoader);

                    accessibilityLabelText = (String) in.readValue(classLoader);

                    accessibilityHintText = (String) in.readValue(classLoader);

          }

    /**
     * readValue locates this creator by the class name written ahead of each nested button, so
     * containers can rebuild buttons without knowing their layout.
     */
    public static final android.os.Parcelable.Creator<com.daltadex.scf.commonhead.models.WhiteboardPickerActionButton> CREATOR = new android.os.Parcelable.Creator<com.daltadex.scf.commonhead.models.WhiteboardPickerActionButton>() {
            @Override
            public com.daltadex.scf.commonhead.models.WhiteboardPickerActionButton createFromParcel(android.os.Parcel in) { return new com.daltadex.scf.commonhead.models.WhiteboardPickerActionButton(in); }
            @Override
            public com.daltadex.scf.commonhead.models.WhiteboardPickerActionButton[] newArray(int size) { return new com.daltadex.scf.commonhead.models.WhiteboardPickerActionButton[size]; }
        };

        /**
         * Returning 0 declares that no special objects such as file descriptors are carried.
         */
        @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Booleans are boxed to Boolean by writeValue, which is why the Parcel constructor casts back
     * through boolean.
     */
    @Override
    public void writeToParcel(android.os.Parcel dest, int flags) {
              dest.writeValue(title);

              dest.writeValue((visible));

              dest.writeValue((enable));

              dest.writeValue(accessibilityLabelText);

              dest.writeValue(accessibilityHintText);

          }

    }
