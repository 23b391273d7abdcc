/*
 * Carries three subtitle strings through an Android Parcel. writeToParcel writes dateLabel,
 * subTitleLabel and subTitleHyperlink in that order, and the Parcel constructor, reached through
 * CREATOR, reads them back the same way. EntityModel's sample constructor creates one with the
 * no-argument constructor.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class EntitySubTitle implements Parcelable {
    public String dateLabel = "";
    public String subTitleLabel = "";
    public String subTitleHyperlink = "";

    /**
     * Read order must match writeToParcel; a shifted field would put the wrong string in each slot
     * without any cast failing, since all three are Strings.
     */
    public EntitySubTitle(Parcel in) {
        final ClassLoader classLoader = getClass().getClassLoader();
        dateLabel = (String) in.readValue(classLoader);
        subTitleLabel = (String) in.readValue(classLoader);
        subTitleHyperlink = (String) in.readValue(classLoader);
    }

    /**
     * The sample branch only reassigns the same empty strings the initializers set, so true and
     * false give the same result here.
     */
    public EntitySubTitle(boolean sample) {
        if (sample) {
            dateLabel = "";
            subTitleLabel = "";
            subTitleHyperlink = "";
        }
    }

    public EntitySubTitle() {
        this(true);
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        final EntitySubTitle that = (EntitySubTitle) o;
        boolean res = true;
        res = res && Objects.equals(dateLabel, that.dateLabel);
        res = res && Objects.equals(subTitleLabel, that.subTitleLabel);
        res = res && Objects.equals(subTitleHyperlink, that.subTitleHyperlink);

        return res;
    }

    @Override
    public int hashCode() {
        // With all three fields empty, the result is 217 + 31 = 248, then 248 * 31 + 31 = 7719,
        // then 7719 * 31 + 31 = 239320.
        int result = 217 + Objects.hash(dateLabel);
        result = result * 31 + Objects.hash(subTitleLabel);
        result = result * 31 + Objects.hash(subTitleHyperlink);
        return result;
    }

    @Override
    public String toString() {
        // Only dateLabel is shown, passed through LogHelper.debugStringValue with its label.
        return String.format("EntitySubTitle{dateLabel=%s}",
                LogHelper.debugStringValue("dateLabel", dateLabel)
                );
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(dateLabel);
        dest.writeValue(subTitleLabel);
        dest.writeValue(subTitleHyperlink);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<EntitySubTitle> CREATOR = new Creator<EntitySubTitle>() {
        @Override
        public EntitySubTitle createFromParcel(Parcel in) {
            return new EntitySubTitle(in);
        }

        @Override
        public EntitySubTitle[] newArray(int size) {
            return new EntitySubTitle[size];
        }
    };
}
