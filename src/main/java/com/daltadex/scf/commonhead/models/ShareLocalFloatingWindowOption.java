/*
 * Holds a title, a check box button and the check box's visibility for the local floating window
 * setting, and passes them through a Parcel. The default constructor sets an empty title and the
 * EMPTY_BUTTON constant, and isVisible keeps its false initializer. The Parcel constructor reads
 * the title, the button and the flag in the order writeToParcel writes them. equals and hashCode
 * use all three fields, and toString only the title.
 */
package com.daltadex.scf.commonhead.models;

import android.annotation.SuppressLint;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.Objects;

/*
 * @class: ShareLocalFloatingWindowOption
 * Local Floating Window Option
 * */
public class ShareLocalFloatingWindowOption implements Parcelable {

    // title
    public String title = "";
    // Check Box button
    public Button showShareLocalFloatingWindow = null;
    // Visibility of Check Box
    public boolean isVisible = false;

    /**
     * With initialize false the button stays null, while title and isVisible keep "" and false
     * from their initializers.
     */
    public ShareLocalFloatingWindowOption(boolean initialize) {
        if (initialize) {
            title = "";
            showShareLocalFloatingWindow = ModelConstants.EMPTY_BUTTON;
        }
    }

    public ShareLocalFloatingWindowOption() {
        this(/*initialize*/true);
    }

    //region parcel
    public ShareLocalFloatingWindowOption(Parcel in) {
        ClassLoader loader = this.getClass().getClassLoader();
        title = (String)in.readValue(loader);
        showShareLocalFloatingWindow = (Button)in.readValue(loader);
        // This third read matches the third write. The boxed Boolean from readValue is unboxed
        // into the primitive field.
        isVisible = (boolean)in.readValue(loader);
    }

    public static final Creator<ShareLocalFloatingWindowOption> CREATOR = new Creator<ShareLocalFloatingWindowOption>() {
        @Override
        public ShareLocalFloatingWindowOption createFromParcel(Parcel in) {
            return new ShareLocalFloatingWindowOption(in);
        }

        @Override
        public ShareLocalFloatingWindowOption[] newArray(int size) {
            return new ShareLocalFloatingWindowOption[size];
        }
    };
    //endregion parcel


    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        ShareLocalFloatingWindowOption t = (ShareLocalFloatingWindowOption)obj;
        // Two options compare equal only when title, button and visibility all match. A null
        // button equals only another null button.
        return Objects.equals(title, t.title) && Objects.equals(showShareLocalFloatingWindow,
                                                                t.showShareLocalFloatingWindow) &&
               Objects.equals(isVisible, t.isVisible);
    }

    public int hashCode() {
        // For a default instance the title step gives 7 * 31 + Objects.hash("") = 217 + 31 = 248.
        int result = 7;
        result = result * 31 + Objects.hash(title);
        result = result * 31 + Objects.hash(showShareLocalFloatingWindow);
        result = result * 31 + Objects.hash(isVisible);
        return result;
    }

    @SuppressLint({"DefaultLocale"})
    public String toString() {
        String title = LogHelper.debugStringValue("title", this.title);
        return String.format("ShareLocalFloatingWindowOption{title=%s}", title);
    }

    //region parcel implementation
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        dest.writeValue(title);
        dest.writeValue(showShareLocalFloatingWindow);
        dest.writeValue(isVisible);
    }
    //endregion parcel implementation
}
