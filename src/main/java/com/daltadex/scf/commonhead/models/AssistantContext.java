/*
 * Identifies what an assistant is working in: an AssistantContextType, a UUID id, and a long
 * conversationUnreadDate. It offers value equality, hashing and Parcel round-tripping. All three
 * fields take part in equals and hashCode, and the Parcel constructor reads them in the order
 * writeToParcel writes them.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.Objects;
import java.util.UUID;

public class AssistantContext implements Parcelable {
    public AssistantContextType type;
    public UUID id;
    public long conversationUnreadDate;

    /**
     * Create a new {@code AssistantContext} with default values.
     */
    public AssistantContext() {
        this(true);
    }

    public AssistantContext(boolean withDefaults) {
        if (withDefaults) {
            // values()[0] is NoContext under the current declaration order of
            // AssistantContextType.
            type = AssistantContextType.values()[0];
            // id defaults to the shared ModelConstants.EMPTY_UUID constant, not a freshly
            // generated UUID, so default contexts compare equal on id.
            id = ModelConstants.EMPTY_UUID;
            conversationUnreadDate = 0;
        }
    }

    public boolean equals(final Object obj) {
        if (this == obj) return true;
        if (obj == null || getClass() != obj.getClass()) return false;

        boolean equal = true;
        final AssistantContext that = (AssistantContext)obj;
        equal = equal && Objects.equals(this.type, that.type);
        equal = equal && Objects.equals(this.id, that.id);
        // Objects.equals boxes both longs and compares the values, so this matches a plain == on
        // the primitives.
        equal = equal && Objects.equals(this.conversationUnreadDate, that.conversationUnreadDate);
        return equal;
    }

    public int hashCode() {
        int hashCode = 7; //prime
        hashCode = 31 * hashCode + Objects.hash(type);
        hashCode = 31 * hashCode + Objects.hash(id);
        hashCode = 31 * hashCode + Objects.hash(conversationUnreadDate);
        return hashCode;
    }

    public String toString() {
        // Only type is printed. id and conversationUnreadDate are left out.
        return String.format( "AssistantContext{type=%s}",
                LogHelper.debugStringValue("type", type));
    }

    //region Parcelable
    public static final Parcelable.Creator<AssistantContext> CREATOR = new Parcelable.Creator<AssistantContext>() {
        @Override
        public AssistantContext createFromParcel(final Parcel in) {
            return new AssistantContext(in);
        }

        @Override
        public AssistantContext[] newArray(final int size) {
            return new AssistantContext[size];
        }
    };

    /**
     * The values are read back in write order: type, id, conversationUnreadDate. The long is
     * unboxed from Long, which is never null here because writeToParcel writes it from a
     * primitive.
     */
    public AssistantContext(final Parcel in) {
        ClassLoader loader = getClass().getClassLoader();
        this.type = (AssistantContextType)in.readValue(loader);
        this.id = (UUID)in.readValue(loader);
        this.conversationUnreadDate = (Long)in.readValue(loader);
    }
    @Override
    public int describeContents() {
        return 0;
    }
    @Override
    public void writeToParcel(final Parcel out, final int flags) {
        // The enum, UUID and long go out through writeValue in the order the constructor expects.
        out.writeValue(this.type);
        out.writeValue(this.id);
        out.writeValue(this.conversationUnreadDate);
    }
    //endregion
}
