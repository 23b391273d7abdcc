/*
 * Holds a stage-embedding flag and a proportion value and passes both through an Android Parcel in
 * a fixed order. equals and hashCode cover both fields.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

/**
 * For Stage View model
 */
public class AppStageConfig implements Parcelable {

    public boolean isEmbeddedInStage = false;
    public double proportionValue;

    public AppStageConfig(Parcel in) {
        ClassLoader loader = getClass().getClassLoader();
    
        // Both values are unboxed from the wrappers writeValue created, so a null at either
        // position throws NullPointerException.
        this.isEmbeddedInStage = (Boolean) in.readValue(loader);
        this.proportionValue = (Double) in.readValue(loader);
    }
    /**
     * The argument is ignored. Both constructors leave isEmbeddedInStage false and proportionValue
     * 0.0.
     */
    public AppStageConfig(boolean allValueObjects){
    }

    public AppStageConfig(){
        this(true);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(isEmbeddedInStage);
        dest.writeValue(proportionValue);
    }

    public static final Parcelable.Creator<AppStageConfig> CREATOR = new Parcelable.Creator<AppStageConfig>() {
        @Override
        public AppStageConfig createFromParcel(Parcel source) {
            return new AppStageConfig(source);
        }

        @Override
        public AppStageConfig[] newArray(int size) {
            return new AppStageConfig[size];
        }
    };

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
    
        AppStageConfig that = (AppStageConfig) o;
        boolean diff = Objects.equals(this.isEmbeddedInStage, that.isEmbeddedInStage);
        // proportionValue is boxed, so Double.equals applies: NaN equals NaN, while 0.0 and -0.0
        // differ.
        diff &= Objects.equals(this.proportionValue, that.proportionValue);
        return diff;
    }

    @Override
    public int hashCode() {
        int result = 7;
        final int prime = 31;
        result = prime * result + Objects.hash(isEmbeddedInStage);
        result = prime * result + Objects.hash(proportionValue);
    
        return result;
    }

    @Override
    public String toString() {
        return String.format("AppStageConfig{"
                + "isEmbeddedInStage=%s}",LogHelper.debugStringValue("isEmbeddedInStage", isEmbeddedInStage));
    }

}
