/*
 * Carries one batch of search results together with its query type, completion and paging flags, a
 * search id and a message, and transfers it through a Parcel. writeToParcel writes the six fields
 * and the Parcel constructor reads them in the same order, so both must be edited together. The
 * default constructor fills the type with the first QueryType constant and the list with a shared
 * empty list; equals and hashCode compare all six fields.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.List;
import java.util.Objects;

/**
 * search result information object
 */
public class SearchResultsInfo implements Parcelable {
    public static final Creator<SearchResultsInfo> CREATOR = new Creator<SearchResultsInfo>() {
        @Override
        public SearchResultsInfo createFromParcel(Parcel in) {
            return new SearchResultsInfo(in);
        }

        @Override
        public SearchResultsInfo[] newArray(int size) {
            return new SearchResultsInfo[size];
        }
    };

    /**
     * the query type
     */
    public QueryType queryType;

    /**
     * search result
     */
    public List<QueryResult> queryResults;

    /**
     * true：search is completed; false: search is not completed
     */
    public boolean isFinishedSearch = false;

    /**
     * true: more results to be loaded; false: reached the end
     */
    public boolean isMoreResults = false;

    /**
     * the search id to check whether the search result is related to a certain query request.
     */
    public String searchId = "";

    /**
     * the message
     */
    public String message = "";

    public SearchResultsInfo(Parcel in) {
        ClassLoader cl = getClass().getClassLoader();
        this.queryType = (QueryType) in.readValue(cl);
        // The list comes back as a raw List whose elements are rebuilt with this class's loader,
        // so their types must be loadable from it; the unchecked assignment relies on the writer
        // having stored QueryResult objects.
        this.queryResults = (List) in.readValue(cl);
        // The two flags must be present as Boolean values, since unboxing a null throws.
        this.isFinishedSearch = (Boolean) in.readValue(cl);
        this.isMoreResults = (Boolean) in.readValue(cl);
        this.searchId = (String) in.readValue(cl);
        this.message = (String) in.readValue(cl);
    }

    public SearchResultsInfo() {
        this(true);
    }

    /**
     * Every default instance points at the same ModelConstants.EMPTY_LIST object, so callers
     * should assign a new list rather than add to this one; with false, queryType and queryResults
     * stay null while the strings keep their empty initializers.
     */
    public SearchResultsInfo(boolean partialDefault) {
        if (partialDefault) {
            this.queryType = QueryType.values()[0];
            this.queryResults = ModelConstants.EMPTY_LIST;
            this.searchId = "";
            this.message = "";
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

                SearchResultsInfo target = (SearchResultsInfo) o;

                // Lists compare element by element in order, so the same results in a different
                // order make two instances unequal.
                return    (Objects.equals(this.queryType, target.queryType))
       &&    (Objects.equals(this.queryResults, target.queryResults))
       &&    (Objects.equals(this.isFinishedSearch, target.isFinishedSearch))
       &&    (Objects.equals(this.isMoreResults, target.isMoreResults))
       &&    (Objects.equals(this.searchId, target.searchId))
       &&    (Objects.equals(this.message, target.message));
            }

                @Override
            public int hashCode() {
                int result = 217;

                result = result * 31 + Objects.hash(this.queryType);
result = result * 31 + Objects.hash(this.queryResults);
result = result * 31 + Objects.hash(this.isFinishedSearch);
result = result * 31 + Objects.hash(this.isMoreResults);
result = result * 31 + Objects.hash(this.searchId);
result = result * 31 + Objects.hash(this.message);

                return result;
            }

                @Override
            public String toString() {
                return String.format("SearchResultsInfo{queryType=%s}",
    LogHelper.debugStringValue("queryType", this.queryType));
            }

                @Override
            public int describeContents() {
                return 0;
            }

                @Override
            public void writeToParcel(Parcel dest, int flag) {
                dest.writeValue(this.queryType);
dest.writeValue(this.queryResults);
dest.writeValue(this.isFinishedSearch);
dest.writeValue(this.isMoreResults);
dest.writeValue(this.searchId);
dest.writeValue(this.message);
            }
        }
