/*
 * Reports the outcome of a precheck: whether the action is possible, whether to show a message,
 * and the caption and content for that message. All four fields drive equality and hashing, and
 * toString reports only capability. The parcel layout writes the two booleans first, capability
 * and then showMessage, followed by caption and content.
 */
package com.daltadex.scf.commonhead.models;

import java.util.Objects;

/**
 * Represent the result of a common precheck operation.
 */
public class WhiteboardPrecheckResult implements android.os.Parcelable {
    /**
     * Create a WhiteboardPrecheckResult object.
     */
    public WhiteboardPrecheckResult() {
       this(true);
    }
    
    /**
     * Create a WhiteboardPrecheckResult object.
     * @param partial initialize the properties as default value.
     */
    public WhiteboardPrecheckResult(boolean partial) {
      // These values match the field initializers, so both constructor paths give equal results.
      // The booleans start false in every case.
      if (partial) {
        caption = "";
        content = "";
      }
    }
    
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || (getClass() != obj.getClass())) {
            return false;
        }
        
        WhiteboardPrecheckResult s = (WhiteboardPrecheckResult) obj;
        
            return Objects.equals(capability, s.capability) &&
        Objects.equals(showMessage, s.showMessage) &&
        Objects.equals(caption, s.caption) &&
        Objects.equals(content, s.content);
            
    }
    
    /**
     * For a default result, the capability step gives 31 * 7 + (31 + 1237) = 1485, and the
     * showMessage step gives 31 * 1485 + 1268 = 47303.
     */
    public int hashCode() {
        int result = 7;
        result = 31 * result + Objects.hash(capability);
        result = 31 * result + Objects.hash(showMessage);
        result = 31 * result + Objects.hash(caption);
        result = 31 * result + Objects.hash(content);
      return result;
    }
    
    public String toString() {
      return String.format("WhiteboardPrecheckResult{capability=%s}", com.daltadex.scf.LogHelper.debugStringValue("capability", capability));
    }

    /**
     * Enable state of action. YES means the common action is enable, NO means not.
     */
    public boolean capability = false;
        
    
    /**
     * Whether show the message. YES: show. NO: not show.
     */
    public boolean showMessage = false;
        
    
    /**
     * Caption text.
     */
    public String caption = "";
        
    
    /**
     * Content text.
     */
    public String content = "";
        


    /**
     * The two Boolean reads must come first, matching writeToParcel. A shifted order would hit a
     * String at an unboxing cast and throw ClassCastException.
     */
    public WhiteboardPrecheckResult(android.os.Parcel in) {
        ClassLoader classLoader = getClass().getClassLoader();
                    capability = (boolean) in.readValue(classLoader);

                    showMessage = (boolean) in.readValue(classLoader);

                    caption = (String) in.readValue(classLoader);

                    content = (String) in.readValue(classLoader);

          }

    public static final android.os.Parcelable.Creator<com.daltadex.scf.commonhead.models.WhiteboardPrecheckResult> CREATOR = new android.os.Parcelable.Creator<com.daltadex.scf.commonhead.models.WhiteboardPrecheckResult>() {
            @Override
            public com.daltadex.scf.commonhead.models.WhiteboardPrecheckResult createFromParcel(android.os.Parcel in) { return new com.daltadex.scf.commonhead.models.WhiteboardPrecheckResult(in); }
            @Override
            public com.daltadex.scf.commonhead.models.WhiteboardPrecheckResult[] newArray(int size) { return new com.daltadex.scf.commonhead.models.WhiteboardPrecheckResult[size]; }
        };

        @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The parentheses around each boolean change nothing. writeValue boxes it to a Boolean, which
     * the Parcel constructor unboxes.
     */
    @Override
    public void writeToParcel(android.os.Parcel dest, int flags) {
              dest.writeValue((capability));

              dest.writeValue((showMessage));

              dest.writeValue(caption);

              dest.writeValue(content);

          }

    }
