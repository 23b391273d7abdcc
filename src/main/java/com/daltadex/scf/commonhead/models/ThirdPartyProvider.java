package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

/**
 * A third-party sign-in provider, named as the sign-in screen lists it.
 */
public class ThirdPartyProvider implements Parcelable {
    public String name = "";

    public ThirdPartyProvider() {
        this(true);
    }

    public ThirdPartyProvider(boolean initDefaults) {
        if (initDefaults) {
            name = "";
        }
    }

    public ThirdPartyProvider(String name) {
        this.name = name;
    }

    public ThirdPartyProvider(Parcel in) {
        ClassLoader loader = getClass().getClassLoader();
        name = (String) in.readValue(loader);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        ThirdPartyProvider that = (ThirdPartyProvider) obj;
        return Objects.equals(name, that.name);
    }

    @Override
    public int hashCode() {
        int hash = 17;
        hash = 31 * hash + Objects.hash(name);
        return hash;
    }

    @Override
    public String toString() {
        return String.format("ThirdPartyProvider{name=%s}", LogHelper.debugStringValue("name", name));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(name);
    }

    public static final Creator<ThirdPartyProvider> CREATOR = new Creator<ThirdPartyProvider>() {
        @Override
        public ThirdPartyProvider createFromParcel(Parcel in) {
            return new ThirdPartyProvider(in);
        }

        @Override
        public ThirdPartyProvider[] newArray(int size) {
            return new ThirdPartyProvider[size];
        }
    };
}
