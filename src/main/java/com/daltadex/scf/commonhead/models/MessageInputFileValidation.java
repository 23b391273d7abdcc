/*
 * Pairs a list of StagedFile entries with a MessageAlert so the two can be compared, logged and
 * passed between Android components as one Parcelable. writeToParcel and the Parcel constructor
 * both handle validFiles first and invalidFilesAlert second, and the two sides must stay in that
 * order. equals and hashCode cover both fields, while toString shows only validFiles.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.List;
import java.util.Objects;

public class MessageInputFileValidation implements Parcelable {
    
    public List<StagedFile> validFiles;
    
    public MessageAlert invalidFilesAlert;
    
    public MessageInputFileValidation() {
        this(true);
    }
    
    /**
     * When false, both fields stay null. When true, validFiles refers to the static
     * ModelConstants.EMPTY_LIST, so every default instance holds that same list object, and
     * changing it in place through one instance would show in all of them.
     */
    public MessageInputFileValidation(boolean populateDefaults) {
        if (populateDefaults) {
            validFiles = ModelConstants.EMPTY_LIST;
            invalidFilesAlert = new MessageAlert();
        }
    }

    public MessageInputFileValidation(Parcel in) {
        // The class's own loader is handed to readValue so that it can resolve app types such as
        // MessageAlert and StagedFile.
        ClassLoader loader = getClass().getClassLoader();

        // Reads must follow the order writeToParcel used, or each cast meets the other field's
        // value and throws ClassCastException.
        validFiles = (List<StagedFile>)in.readValue(loader);
        invalidFilesAlert = (MessageAlert)in.readValue(loader);
    }
    
    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null || getClass() != obj.getClass()) return false;
        MessageInputFileValidation that = (MessageInputFileValidation) obj;
        return Objects.equals(validFiles, that.validFiles) &&
               Objects.equals(invalidFilesAlert, that.invalidFilesAlert);
    }

    @Override
    public int hashCode() {
        int result = 7;
        // Objects.hash wraps one value in an array, giving 31 plus its hash, or 31 for null. With
        // both fields null the result goes 7 → 248 → 7719.
        result = 31 * result + Objects.hash(validFiles);
        result = 31 * result + Objects.hash(invalidFilesAlert);
        return result;
    }

    @Override
    public String toString() {
        return String.format("MessageInputFileValidation{validFiles=%s}",
                             LogHelper.debugStringValue("validFiles", validFiles));
    }

    public static final Creator<MessageInputFileValidation> CREATOR = new Creator<MessageInputFileValidation>() {
        @Override
        public MessageInputFileValidation createFromParcel(Parcel in) {
            return new MessageInputFileValidation(in);
        }

        @Override
        public MessageInputFileValidation[] newArray(int size) {
            return new MessageInputFileValidation[size];
        }
    };

    @Override
    public int describeContents() {return 0;}

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(validFiles);
        dest.writeValue(invalidFilesAlert);
    }

}
