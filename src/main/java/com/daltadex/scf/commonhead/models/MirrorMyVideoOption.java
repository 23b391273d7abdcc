/*
 * Describes a mirror-video option as a title, a toggle Button and a visibility flag, and carries
 * them across an Android Parcel. The Parcel constructor reads the values in the order
 * writeToParcel writes them. equals and hashCode cover all three fields, while toString shows only
 * the title.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.Objects;

public class MirrorMyVideoOption implements Parcelable{
    public String title = "";
    public Button toggleButton;
    /**
     * Starts false on every constructor path except the Parcel one, because the default branch
     * does not touch it.
     */
    public boolean isVisible = false;

    public MirrorMyVideoOption() {
        this(true);
    }

    /**
     * Only the default branch sets toggleButton, so false leaves it null while title keeps its
     * empty initializer.
     */
    public MirrorMyVideoOption(boolean isDefault) {
        if (isDefault) {
            this.title = "";
            this.toggleButton = ModelConstants.EMPTY_BUTTON;
        }
    }

    public MirrorMyVideoOption(Parcel parcel) {
        ClassLoader classLoader = getClass().getClassLoader();
        title = (String) parcel.readValue(classLoader);
        toggleButton = (Button) parcel.readValue(classLoader);
        // This is an unboxing cast, so the slot must hold a Boolean. writeToParcel always writes
        // the boxed primitive, so a round trip meets this; a null here would throw
        // NullPointerException.
        isVisible = (Boolean) parcel.readValue(classLoader);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        MirrorMyVideoOption that = (MirrorMyVideoOption) o;
        return (Objects.equals(title, that.title) &&
                Objects.equals(toggleButton, that.toggleButton) &&
                Objects.equals(isVisible, that.isVisible));
    }

    @Override
    public int hashCode() {
        int result = 7;
        result = 31 * result + Objects.hash(title);
        result = 31 * result + Objects.hash(toggleButton);
        // Objects.hash boxes the flag, giving 31 + 1231 for true and 31 + 1237 for false.
        result = 31 * result + Objects.hash(isVisible);
        return result;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("title");
        return String.format(
                "MirrorMyVideoOption{" +
                        "title=%s" +
                        "}"
                , LogHelper.debugStringValue(sb.toString(), title)
        );
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(title);
        dest.writeValue(toggleButton);
        dest.writeValue(isVisible);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<MirrorMyVideoOption> CREATOR = new Creator<MirrorMyVideoOption>() {
        @Override
        public MirrorMyVideoOption createFromParcel(Parcel source) {
            return new MirrorMyVideoOption(source);
        }

        @Override
        public MirrorMyVideoOption[] newArray(int size) {
            return new MirrorMyVideoOption[size];
        }
    };
}
