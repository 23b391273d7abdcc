/*
 * Carries a search request's result limit (5 by default) and query type, and serializes both
 * through a Parcel. writeToParcel writes the limit and then the type, and the Parcel constructor
 * must read them in that order. The default constructor picks the first declared QueryType;
 * passing false leaves type null.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

/**
 * 搜索配置信息
 */
public class SearchQueryConfig implements Parcelable {
    public static final Creator<SearchQueryConfig> CREATOR = new Creator<SearchQueryConfig>() {
        @Override
        public SearchQueryConfig createFromParcel(Parcel in) {
            return new SearchQueryConfig(in);
        }

        @Override
        public SearchQueryConfig[] newArray(int size) {
            return new SearchQueryConfig[size];
        }
    };

    /**
     * the limit of the search results; defaults to 5
     */
    public long initialSearchLimit = 5l;

    /**
     * the query type
     */
    public QueryType type;

    public SearchQueryConfig(Parcel in) {
        ClassLoader cl = getClass().getClassLoader();
        // The limit is written as a boxed Long, so it must be read back as a Long; a null here
        // would throw on unboxing.
        this.initialSearchLimit = (Long) in.readValue(cl);
        this.type = (QueryType) in.readValue(cl);
    }

    public SearchQueryConfig() {
        this(true);
    }

    /**
     * true sets type to QueryType.values()[0], whichever constant is declared first, so reordering
     * QueryType changes this default.
     */
    public SearchQueryConfig(boolean partialDefault) {
        if (partialDefault) {
            this.type = QueryType.values()[0];
        }
    }

                @Override
            public boolean equals(Object o) {
                if (this == o) {
                    return true;
                }

                if (o == null || getClass() != o.getClass()) {
                    return false;
                }

                SearchQueryConfig target = (SearchQueryConfig) o;

                return    (Objects.equals(this.initialSearchLimit, target.initialSearchLimit))
       &&    (Objects.equals(this.type, target.type));
            }

                @Override
            public int hashCode() {
                // With the default limit 5, Objects.hash gives 36 and result becomes
                // 217*31+36=6763; the type then adds 31 plus its hash, which for an enum constant
                // is an identity hash that can differ between runs, while a null type adds 31.
                int result = 217;

                result = result * 31 + Objects.hash(this.initialSearchLimit);
result = result * 31 + Objects.hash(this.type);

                return result;
            }

                @Override
            public String toString() {
                return String.format("SearchQueryConfig{initialSearchLimit=%s}",
    LogHelper.debugStringValue("initialSearchLimit", this.initialSearchLimit));
            }

                @Override
            public int describeContents() {
                return 0;
            }

                @Override
            public void writeToParcel(Parcel dest, int flag) {
                dest.writeValue(this.initialSearchLimit);
dest.writeValue(this.type);
            }
        }
