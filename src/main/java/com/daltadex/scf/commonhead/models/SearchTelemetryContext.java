/*
 * Records details of one search interaction for telemetry and passes them through a Parcel: the
 * source, the category, the chosen result index, a string length, a finish method, a conversation
 * id, a message time, flags for content, show more and show less, and a shortcut type.
 * writeToParcel writes eleven values and the Parcel constructor reads them in exactly that order;
 * a shift in either breaks the casts. The default constructor sets the four enum fields to each
 * enum's first constant, and equals and hashCode cover all eleven fields.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

/**
 * 遥测搜索
 */
public class SearchTelemetryContext implements Parcelable {
    public static final Creator<SearchTelemetryContext> CREATOR = new Creator<SearchTelemetryContext>() {
        @Override
        public SearchTelemetryContext createFromParcel(Parcel in) {
            return new SearchTelemetryContext(in);
        }

        @Override
        public SearchTelemetryContext[] newArray(int size) {
            return new SearchTelemetryContext[size];
        }
    };

    /**
     * Like category, finishMethod and shortcut, this enum field gets its type's first declared
     * constant from the default constructor and stays null when false is passed.
     */
    public SearchSource source;

    public QueryType category;

    /**
     * 默认为0
     * the selected search result index
     */
    public int resultIndex = 0;

    /**
     * 默认为0，字符串长度
     */
    public int stringLength = 0;

    public FinishMethod finishMethod;

    /**
     * conversation id
     */
    public String conversationId = "";

    /**
     * 搜索结果实体时间
     */
    public String messageTime = "";

    /**
     * true: search content; false: not search content
     */
    public boolean content = false;

    /**
     * true: show more; false: not show more
     */
    public boolean showMore = false;

    /**
     * true: show less; false: not show less
     */
    public boolean showLess = false;

    public SearchShortcutType shortcut;

    public SearchTelemetryContext(Parcel in) {
        ClassLoader cl = getClass().getClassLoader();
        // Each enum value must come back as the same enum type it was written as; if the order of
        // reads drifts from writeToParcel, these casts throw ClassCastException.
        this.source = (SearchSource) in.readValue(cl);
        this.category = (QueryType) in.readValue(cl);
        // The int and boolean slots are unboxed, so each must hold a non-null value of the
        // matching wrapper type.
        this.resultIndex = (Integer) in.readValue(cl);
        this.stringLength = (Integer) in.readValue(cl);
        this.finishMethod = (FinishMethod) in.readValue(cl);
        this.conversationId = (String) in.readValue(cl);
        this.messageTime = (String) in.readValue(cl);
        this.content = (Boolean) in.readValue(cl);
        this.showMore = (Boolean) in.readValue(cl);
        this.showLess = (Boolean) in.readValue(cl);
        this.shortcut = (SearchShortcutType) in.readValue(cl);
    }

    public SearchTelemetryContext() {
        this(true);
    }

    /**
     * conversationId and messageTime are already empty from their initializers; setting them again
     * here leaves them unchanged, and with false they keep that empty value.
     */
    public SearchTelemetryContext(boolean partialDefault) {
        if (partialDefault) {
            this.source = SearchSource.values()[0];
            this.category = QueryType.values()[0];
            this.finishMethod = FinishMethod.values()[0];
            this.conversationId = "";
            this.messageTime = "";
            this.shortcut = SearchShortcutType.values()[0];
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

                SearchTelemetryContext target = (SearchTelemetryContext) o;

                return    (Objects.equals(this.source, target.source))
       &&    (Objects.equals(this.category, target.category))
       &&    (Objects.equals(this.resultIndex, target.resultIndex))
       &&    (Objects.equals(this.stringLength, target.stringLength))
       &&    (Objects.equals(this.finishMethod, target.finishMethod))
       &&    (Objects.equals(this.conversationId, target.conversationId))
       &&    (Objects.equals(this.messageTime, target.messageTime))
       &&    (Objects.equals(this.content, target.content))
       &&    (Objects.equals(this.showMore, target.showMore))
       &&    (Objects.equals(this.showLess, target.showLess))
       &&    (Objects.equals(this.shortcut, target.shortcut));
            }

                @Override
            public int hashCode() {
                // Eleven rounds of result*31 plus Objects.hash(field) overflow int and wrap; a
                // false boolean contributes 31+1237=1268 and a true one 31+1231=1262, so toggling
                // showMore changes the hash.
                int result = 217;

                result = result * 31 + Objects.hash(this.source);
result = result * 31 + Objects.hash(this.category);
result = result * 31 + Objects.hash(this.resultIndex);
result = result * 31 + Objects.hash(this.stringLength);
result = result * 31 + Objects.hash(this.finishMethod);
result = result * 31 + Objects.hash(this.conversationId);
result = result * 31 + Objects.hash(this.messageTime);
result = result * 31 + Objects.hash(this.content);
result = result * 31 + Objects.hash(this.showMore);
result = result * 31 + Objects.hash(this.showLess);
result = result * 31 + Objects.hash(this.shortcut);

                return result;
            }

                @Override
            public String toString() {
                // Only source appears in the output, passed through LogHelper.debugStringValue
                // with its name.
                return String.format("SearchTelemetryContext{source=%s}",
    LogHelper.debugStringValue("source", this.source));
            }

                @Override
            public int describeContents() {
                return 0;
            }

                @Override
            public void writeToParcel(Parcel dest, int flag) {
                dest.writeValue(this.source);
dest.writeValue(this.category);
dest.writeValue(this.resultIndex);
dest.writeValue(this.stringLength);
dest.writeValue(this.finishMethod);
dest.writeValue(this.conversationId);
dest.writeValue(this.messageTime);
dest.writeValue(this.content);
dest.writeValue(this.showMore);
dest.writeValue(this.showLess);
dest.writeValue(this.shortcut);
            }
        }
