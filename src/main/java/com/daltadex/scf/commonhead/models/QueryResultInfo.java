/*
 * Describes one search hit: a display string, a rank, a primary and a secondary item id, and two
 * lists of HitPosition spans used for highlighting. All six fields travel through a Parcel in a
 * fixed order and take part in equals and hashCode. Only hitString appears in toString.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.List;
import java.util.Objects;

/**
 * Query result information.
 */
public class QueryResultInfo implements Parcelable {
    
    ///
    /// Hit string to display
    ///
    public String hitString = "";
    
    ///
    /// Significant relevance between hit string and search string
    ///
    public long rank = 0;
    
    ///
    /// Item identifier of the search result item
    ///
    public String itemId = "";
    
    ///
    /// Secondary identifier of the search result item
    ///
    public String secondaryId = "";
    
    ///
    /// HitPosition list for highlight of user input for hitString
    ///
    public List<HitPosition> hitPositions;
    
    ///
    /// HitPosition for highlight of user input for secondary query result
    ///
    public List<HitPosition> secondaryHitPositions;
    
    public QueryResultInfo() {
        this(true);
    }
    
    /**
     * rank is not touched here and keeps its initializer value 0. Both list fields point at the
     * shared ModelConstants.EMPTY_LIST reference instead of new lists; with false, they stay null.
     */
    public QueryResultInfo(boolean initDefault) {
        if (initDefault) {
            this.hitString = "";
            this.itemId = "";
            this.secondaryId = "";
            this.hitPositions = ModelConstants.EMPTY_LIST;
            this.secondaryHitPositions = ModelConstants.EMPTY_LIST;
        }
    }
    
    public QueryResultInfo(Parcel in) {
        ClassLoader cl = getClass().getClassLoader();
        this.hitString = (String)in.readValue(cl);
        // rank was written as a boxed Long, so this cast and unboxing recover the same value. The
        // six reads must keep the order of writeToParcel, or the casts fail or the fields swap.
        this.rank = (Long)in.readValue(cl);
        this.itemId = (String)in.readValue(cl);
        this.secondaryId = (String)in.readValue(cl);
        // The cast is unchecked, so it relies on the Parcel holding a list of HitPosition. The
        // class loader lets readValue resolve the classes of the list's elements.
        this.hitPositions = (List<HitPosition>)in.readValue(cl);
        this.secondaryHitPositions = (List<HitPosition>)in.readValue(cl);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        QueryResultInfo that = (QueryResultInfo)o;
        // Objects.equals boxes both rank values, so they compare by numeric value. The lists
        // compare through List.equals, element by element and in order.
        return Objects.equals(this.hitString, that.hitString) &&
               Objects.equals(this.rank, that.rank) &&
               Objects.equals(this.itemId, that.itemId) &&
               Objects.equals(this.secondaryId, that.secondaryId) &&
               Objects.equals(this.hitPositions, that.hitPositions) &&
               Objects.equals(this.secondaryHitPositions, that.secondaryHitPositions);
    }
    
    @Override
    public int hashCode() {
        int result = 7;
        result = 31 * result + Objects.hash(hitString);
        // Objects.hash(rank) is 31 plus Long.hashCode(rank), which is the xor of rank's upper and
        // lower 32 bits. For example, a rank of 5 adds 36 here.
        result = 31 * result + Objects.hash(rank);
        result = 31 * result + Objects.hash(itemId);
        result = 31 * result + Objects.hash(secondaryId);
        result = 31 * result + Objects.hash(hitPositions);
        result = 31 * result + Objects.hash(secondaryHitPositions);
        return result;
    }
    
    @Override
    public String toString() {
        return String.format("QueryResultInfo{hitString=%s}",
            LogHelper.debugStringValue("hitString", this.hitString));
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.hitString);
        dest.writeValue(this.rank);
        dest.writeValue(this.itemId);
        dest.writeValue(this.secondaryId);
        dest.writeValue(this.hitPositions);
        dest.writeValue(this.secondaryHitPositions);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<QueryResultInfo> CREATOR = new Creator<QueryResultInfo>() {
        @Override
        public QueryResultInfo createFromParcel(Parcel in) {
            return new QueryResultInfo(in);
        }

        @Override
        public QueryResultInfo[] newArray(int size) {
            return new QueryResultInfo[size];
        }
    };
}
