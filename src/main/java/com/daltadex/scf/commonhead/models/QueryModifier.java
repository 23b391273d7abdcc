/*
 * Pairs a QueryType with a target id string and carries the pair across a Parcel. Equality and
 * hashing use both fields, and toString reports only the type.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

/**
 * Holds queryModifier info.
 */
public class QueryModifier implements Parcelable {
    
    public QueryType type;
    public String modifierTargetId = "";
    
    public QueryModifier() {
        this(true);
    }
    
    public QueryModifier(boolean initDefault) {
        if (initDefault) {
            // Defaults type to the first constant QueryType declares, so reordering that enum
            // changes what a fresh instance holds. With false, type stays null while
            // modifierTargetId keeps "".
            this.type = QueryType.values()[0];
            this.modifierTargetId = "";
        }
    }
    
    public QueryModifier(Parcel in) {
        ClassLoader cl = getClass().getClassLoader();
        // The enum value comes back through readValue with this class's loader and is cast to
        // QueryType. The read order, type and then modifierTargetId, matches writeToParcel.
        this.type = (QueryType)in.readValue(cl);
        this.modifierTargetId = (String)in.readValue(cl);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        QueryModifier that = (QueryModifier)o;
        // Enum constants are singletons, so comparing type reduces to an identity check, and two
        // null types count as equal.
        return Objects.equals(this.type, that.type) &&
               Objects.equals(this.modifierTargetId, that.modifierTargetId);
    }
    
    @Override
    public int hashCode() {
        int result = 7;
        result = 31 * result + Objects.hash(type);
        result = 31 * result + Objects.hash(modifierTargetId);
        return result;
    }
    
    @Override
    public String toString() {
        return String.format("QueryModifier{type=%s}",
            LogHelper.debugStringValue("type", this.type));
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.type);
        dest.writeValue(this.modifierTargetId);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<QueryModifier> CREATOR = new Creator<QueryModifier>() {
        @Override
        public QueryModifier createFromParcel(Parcel in) {
            return new QueryModifier(in);
        }

        @Override
        public QueryModifier[] newArray(int size) {
            return new QueryModifier[size];
        }
    };
}
