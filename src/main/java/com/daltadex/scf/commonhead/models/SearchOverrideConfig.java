/*
 * Holds four int switches for remote search (spaces, people, devices, local contacts), each 1 by
 * default, and moves them across process boundaries as a Parcelable. writeToParcel writes the four
 * values in a fixed order, and the Parcel constructor, reached through CREATOR, reads them back in
 * that same order, so both lists must change together. equals and hashCode cover all four fields,
 * while toString shows only spaces.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class SearchOverrideConfig implements Parcelable {
    /**
     * The Android framework calls createFromParcel to rebuild an instance and newArray to allocate
     * a typed array whose slots all start null.
     */
    public static final Creator<SearchOverrideConfig> CREATOR = new Creator<SearchOverrideConfig>() {
        @Override
        public SearchOverrideConfig createFromParcel(Parcel in) {
            return new SearchOverrideConfig(in);
        }

        @Override
        public SearchOverrideConfig[] newArray(int size) {
            return new SearchOverrideConfig[size];
        }
    };

    /**
     * remote search options for spaces, defaults to search enabled
     */
    public int spaces = 1;

    /**
     * remote search options for People, defaults to search enabled
     */
    public int people = 1;

    /**
     * remote search options for Devices, defaults to search enabled
     */
    public int devices = 1;

    /**
     * remote search options for LocalContacts, defaults to search enabled
     */
    public int localContacts = 1;

    /**
     * Each slot must hold a non-null Integer, because the cast result is unboxed into an int
     * field; the field initializers run first and are then overwritten.
     */
    public SearchOverrideConfig(Parcel in) {
        ClassLoader cl = getClass().getClassLoader();
        this.spaces = (Integer) in.readValue(cl);
        this.people = (Integer) in.readValue(cl);
        this.devices = (Integer) in.readValue(cl);
        this.localContacts = (Integer) in.readValue(cl);
    }

    public SearchOverrideConfig() {
        this(true);
    }

    /**
     * The flag is not read, so both this and the no-argument constructor leave every field at its
     * initializer value of 1.
     */
    public SearchOverrideConfig(boolean partialDefault) {

    }

                @Override
            public boolean equals(Object o) {
                if (this == o) {
                    return true;
                }

                if (o == null || getClass() != o.getClass()) {
                    return false;
                }

                SearchOverrideConfig target = (SearchOverrideConfig) o;

                return    (Objects.equals(this.spaces, target.spaces))
       &&    (Objects.equals(this.people, target.people))
       &&    (Objects.equals(this.devices, target.devices))
       &&    (Objects.equals(this.localContacts, target.localContacts));
            }

                @Override
            public int hashCode() {
                // Each field adds Objects.hash(value), which is 31 plus the value's hash; with all
                // four fields at 1 that is 32 each, giving 217*31+32=6759, then 209561, 6496423
                // and finally 201389145.
                int result = 217;

                result = result * 31 + Objects.hash(this.spaces);
result = result * 31 + Objects.hash(this.people);
result = result * 31 + Objects.hash(this.devices);
result = result * 31 + Objects.hash(this.localContacts);

                return result;
            }

                @Override
            public String toString() {
                return String.format("SearchOverrideConfig{spaces=%s}",
    LogHelper.debugStringValue("spaces", this.spaces));
            }

                @Override
            public int describeContents() {
                return 0;
            }

                @Override
            public void writeToParcel(Parcel dest, int flag) {
                dest.writeValue(this.spaces);
dest.writeValue(this.people);
dest.writeValue(this.devices);
dest.writeValue(this.localContacts);
            }
        }
