/*
 * Describes a confirmation dialog: whether it is shown, whether it was dismissed, caption and
 * content text, identity data, and OK and cancel buttons. The nested identity data and buttons go
 * through writeValue and come back through readValue with this class's loader. Equality and
 * hashing use every field, so the buttons compare by value through
 * WhiteboardPickerActionButton.equals. toString reports only showConfirmationDialog.
 */
package com.daltadex.scf.commonhead.models;

import java.util.Objects;

/**
 * Represent a confirmation dialog model.
 */
public class WhiteboardPickerActionConfirmation implements android.os.Parcelable {
    /**
     * Create a WhiteboardPickerActionConfirmation object.
     */
    public WhiteboardPickerActionConfirmation() {
       this(true);
    }
    
    /**
     * Create a WhiteboardPickerActionConfirmation object.
     * @param partial initialize the properties as default value.
     */
    public WhiteboardPickerActionConfirmation(boolean partial) {
      // Each default confirmation gets its own new nested objects, so editing one instance's
      // okButton never affects another. With partial false, identityData, okButton and
      // cancelButton stay null.
      if (partial) {
        caption = "";
        content = "";
        identityData = new WhiteboardIdentityData();
        okButton = new WhiteboardPickerActionButton();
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
        
        WhiteboardPickerActionConfirmation s = (WhiteboardPickerActionConfirmation) obj;
        
            // Objects.equals treats two null nested fields as equal, so confirmations built with
            // partial false can still compare equal.
            return Objects.equals(showConfirmationDialog, s.showConfirmationDialog) &&
        Objects.equals(isDismiss, s.isDismiss) &&
        Objects.equals(caption, s.caption) &&
        Objects.equals(content, s.content) &&
        Objects.equals(identityData, s.identityData) &&
        Objects.equals(okButton, s.okButton) &&
        Objects.equals(cancelButton, s.cancelButton);
            
    }
    
    /**
     * In a worked example with both flags false, the first step gives 31 * 7 + (31 + 1237) = 1485,
     * and the second gives 31 * 1485 + 1268 = 47303. The nested hashes then fold in the same way.
     */
    public int hashCode() {
        int result = 7;
        result = 31 * result + Objects.hash(showConfirmationDialog);
        result = 31 * result + Objects.hash(isDismiss);
        result = 31 * result + Objects.hash(caption);
        result = 31 * result + Objects.hash(content);
        result = 31 * result + Objects.hash(identityData);
        result = 31 * result + Objects.hash(okButton);
        result = 31 * result + Objects.hash(cancelButton);
      return result;
    }
    
    public String toString() {
      return String.format("WhiteboardPickerActionConfirmation{showConfirmationDialog=%s}", com.daltadex.scf.LogHelper.debugStringValue("showConfirmationDialog", showConfirmationDialog));
    }

    /**
     * Whether show the confirmation dialog. YES: show. NO: not show. Default is NO.
     */
    public boolean showConfirmationDialog = false;
        
    
    /**
     * Whether the dialog is dismissed, default is NO.
     */
    public boolean isDismiss = false;
        
    
    /**
     * Caption text.
     */
    public String caption = "";
        
    
    /**
     * Content text.
     */
    public String content = "";
        
    
    /**
     * The identity data.
     */
    public WhiteboardIdentityData identityData;
        
    
    /**
     * Ok button.
     */
    public WhiteboardPickerActionButton okButton;
        
    
    /**
     * Cancel button.
     */
    public WhiteboardPickerActionButton cancelButton;
        


    /**
     * The seven reads mirror the seven writes in writeToParcel. The class loader lets readValue
     * resolve the nested model classes by name.
     */
    public WhiteboardPickerActionConfirmation(android.os.Parcel in) {
        ClassLoader classLoader = getClass().getClassLoader();
                    showConfirmationDialog = (boolean) in.readValue(classLoader);

                    isDismiss = (boolean) in.readValue(classLoader);

                    caption = (String) in.readValue(classLoader);

                    content = (String) in.readValue(classLoader);

                    identityData = (WhiteboardIdentityData) in.readValue(classLoader);

                    okButton = (WhiteboardPickerActionButton) in.readValue(classLoader);

                    cancelButton = (WhiteboardPickerActionButton) in.readValue(classLoader);

          }

    public static final android.os.Parcelable.Creator<com.daltadex.scf.commonhead.models.WhiteboardPickerActionConfirmation> CREATOR = new android.os.Parcelable.Creator<com.daltadex.scf.commonhead.models.WhiteboardPickerActionConfirmation>() {
            @Override
            public com.daltadex.scf.commonhead.models.WhiteboardPickerActionConfirmation createFromParcel(android.os.Parcel in) { return new com.daltadex.scf.commonhead.models.WhiteboardPickerActionConfirmation(in); }
            @Override
            public com.daltadex.scf.commonhead.models.WhiteboardPickerActionConfirmation[] newArray(int size) { return new com.daltadex.scf.commonhead.models.WhiteboardPickerActionConfirmation[size]; }
        };

        @Override
    public int describeContents() {
        return 0;
    }

    /**
     * writeValue records a null marker for a null nested field, so readValue returns null at the
     * same position and the layout stays aligned.
     */
    @Override
    public void writeToParcel(android.os.Parcel dest, int flags) {
              dest.writeValue((showConfirmationDialog));

              dest.writeValue((isDismiss));

              dest.writeValue(caption);

              dest.writeValue(content);

              dest.writeValue(identityData);

              dest.writeValue(okButton);

              dest.writeValue(cancelButton);

          }

    }
