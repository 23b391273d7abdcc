/*
 * Wraps a list of QueryType values so it can be passed as a Parcelable. The list is the only
 * state, so parceling, equality, hashing and toString all act on that one field.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.List;
import java.util.Objects;

/**
 * QueryTypeInfo for query request. A QueryTypeInfo is a collection of several query types.
 */
public class QueryTypeInfo implements Parcelable {
    
    ///
    /// QueryType array
    ///
    public List<QueryType> types;
    
    public QueryTypeInfo() {
        this(true);
    }
    
    /**
     * Passing true points types at the shared ModelConstants.EMPTY_LIST. With false, types stays
     * null, since the field has no initializer.
     */
    public QueryTypeInfo(boolean initDefault) {
        if (initDefault) {
            this.types = ModelConstants.EMPTY_LIST;
        }
    }
    
    public QueryTypeInfo(Parcel in) {
        // The cast is unchecked, so a list holding other types would fail only when one of its
        // elements is used as a QueryType.
        this.types = (List<QueryType>)in.readValue(getClass().getClassLoader());
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        QueryTypeInfo that = (QueryTypeInfo)o;
        return Objects.equals(this.types, that.types);
    }
    
    @Override
    public int hashCode() {
        // With one field, the hash is 31*7 + (31 + types.hashCode()). An empty list, whose hash is
        // 1, gives 217 + 32 = 249.
        int result = 7;
        result = 31 * result + Objects.hash(types);
        return result;
    }
    
    @Override
    public String toString() {
        return String.format("QueryTypeInfo{types=%s}",
            LogHelper.debugStringValue("types", this.types));
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.types);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<QueryTypeInfo> CREATOR = new Creator<QueryTypeInfo>() {
        @Override
        public QueryTypeInfo createFromParcel(Parcel in) {
            return new QueryTypeInfo(in);
        }

        @Override
        public QueryTypeInfo[] newArray(int size) {
            return new QueryTypeInfo[size];
        }
    };
}
