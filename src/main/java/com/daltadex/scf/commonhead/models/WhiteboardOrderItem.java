/*
 * Holds one menu entry (title, checked flag, two accessibility strings and a WhiteboardOrderType)
 * as a mutable value object that can be passed between Android components as a Parcelable. The
 * no-arg constructor delegates to the boolean one, which is the only path that gives type a
 * non-null default. The Parcel constructor and writeToParcel must visit the five fields in the
 * same order. Equality and hashing cover all five fields, while toString reports only the title.
 */
package com.daltadex.scf.commonhead.models;

import java.util.Objects;

/**
 * Represent a item on order menu.
 */
public class WhiteboardOrderItem implements android.os.Parcelable {
    /**
     * Create a WhiteboardOrderItem object.
     */
    public WhiteboardOrderItem() {
       this(true);
    }
    
    /**
     * Create a WhiteboardOrderItem object.
     * @param partial initialize the properties as default value.
     */
    public WhiteboardOrderItem(boolean partial) {
      // The strings already hold the same values from their field initializers, so the real effect
      // of this branch is on type, which stays null when partial is false.
      if (partial) {
        title = "";
        accessibilityLabelText = "";
        accessibilityHintText = "";
        // The default depends on the declaration order of WhiteboardOrderType, so reordering its
        // constants changes it. An enum with no constants would make this index throw
        // ArrayIndexOutOfBoundsException.
        type = WhiteboardOrderType.values()[0];
      }
    }
    
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Comparing getClass() rather than using instanceof means a subclass instance is never
        // equal to a plain WhiteboardOrderItem, which keeps equals symmetric.
        if (obj == null || (getClass() != obj.getClass())) {
            return false;
        }
        
        WhiteboardOrderItem s = (WhiteboardOrderItem) obj;
        
            return Objects.equals(title, s.title) &&
        Objects.equals(checked, s.checked) &&
        Objects.equals(accessibilityLabelText, s.accessibilityLabelText) &&
        Objects.equals(accessibilityHintText, s.accessibilityHintText) &&
        Objects.equals(type, s.type);
            
    }
    
    /**
     * This method uses the same five fields as equals, so equal items hash alike. Each step adds
     * Objects.hash(x), which is 31 plus x's hash (0 for null). For example, checked false boxes to
     * a Boolean with hash 1237, so that step adds 31 + 1237 = 1268.
     */
    public int hashCode() {
        int result = 7;
        result = 31 * result + Objects.hash(title);
        result = 31 * result + Objects.hash(checked);
        result = 31 * result + Objects.hash(accessibilityLabelText);
        result = 31 * result + Objects.hash(accessibilityHintText);
        result = 31 * result + Objects.hash(type);
      return result;
    }
    
    public String toString() {
      return String.format("WhiteboardOrderItem{title=%s}", com.daltadex.scf.LogHelper.debugStringValue("title", title));
    }

    /** Title text of order/menu item. */
    public String title = "";
        
    
    /** Whether this item is checked or not. */
    public boolean checked = false;
        
    
    /** Accessibility label of the item. */
    public String accessibilityLabelText = "";
        
    
    /** Accessibility hint text of the item. */
    public String accessibilityHintText = "";
        
    
    /** The type of order/menu item. */
    public WhiteboardOrderType type;
        


    /**
     * Reads must follow writeToParcel's order exactly. The boolean cast unboxes the Boolean that
     * writeValue stored, so a misaligned read lands on a String and throws ClassCastException.
     */
    public WhiteboardOrderItem(android.os.Parcel in) {
        ClassLoader classLoader = getClass().getClassLoader();
                    title = (String) in.readValue(classLoader);

                    checked = (boolean) in.readValue(classLoader);

                    accessibilityLabelText = (String) in.readValue(classLoader);

                    accessibilityHintText = (String) in.readValue(classLoader);

                    type = (WhiteboardOrderType) in.readValue(classLoader);

          }

    /**
     * Parcel.readValue finds this field by name after reading the class name, so it must stay
     * public static and be called CREATOR.
     */
    public static final android.os.Parcelable.Creator<com.daltadex.scf.commonhead.models.WhiteboardOrderItem> CREATOR = new android.os.Parcelable.Creator<com.daltadex.scf.commonhead.models.WhiteboardOrderItem>() {
            @Override
            public com.daltadex.scf.commonhead.models.WhiteboardOrderItem createFromParcel(android.os.Parcel in) { return new com.daltadex.scf.commonhead.models.WhiteboardOrderItem(in); }
            @Override
            public com.daltadex.scf.commonhead.models.WhiteboardOrderItem[] newArray(int size) { return new com.daltadex.scf.commonhead.models.WhiteboardOrderItem[size]; }
        };

        @Override
    public int describeContents() {
        return 0;
    }

    /**
     * This order defines the parcel layout. A new field must be written here and read at the same
     * position in the Parcel constructor.
     */
    @Override
    public void writeToParcel(android.os.Parcel dest, int flags) {
              dest.writeValue(title);

              dest.writeValue((checked));

              dest.writeValue(accessibilityLabelText);

              dest.writeValue(accessibilityHintText);

              dest.writeValue(type);

          }

    }
