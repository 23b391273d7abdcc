/*
 * Pairs a parent id with a list of MessageDetails replies and moves that pairing through Parcel.
 * The default constructor sets parentId to ModelConstants.EMPTY_UUID and replies to
 * ModelConstants.EMPTY_LIST. The Parcel path writes parentId and then the list, and equality uses
 * both fields.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.List;
import java.util.Objects;
import java.util.UUID;

public class ReplyMapping implements Parcelable {
	public UUID parentId;
	public List<MessageDetails> replies;

	public ReplyMapping() {
		this(true);
	}

	public ReplyMapping(boolean dummy) {
		if (dummy) {
			parentId = ModelConstants.EMPTY_UUID;
			replies = ModelConstants.EMPTY_LIST;
		}
	}

	//region Equality
	@Override
	public boolean equals(Object other) {
		if (this == other) return true;
		if (other == null || getClass() != other.getClass()) return false;
		ReplyMapping that = (ReplyMapping) other;
		// List equality compares element by element in order. The same replies in a different
		// order therefore make two mappings unequal.
		return  Objects.equals(parentId, that.parentId) &&
				Objects.equals(replies, that.replies);
	}

	@Override
	public int hashCode() {
		int result = 217;
		result = 31 * result + Objects.hash(parentId);
		result = 31 * result + Objects.hash(replies);
		return result;
	}
	//endregion

	@Override
	public String toString() {
		return String.format("ReplyMapping{parentId=%s}", LogHelper.debugStringValue("parentId", this.parentId));
	}

	//region Parcelable
	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeValue(parentId);
		// writeValue writes the list's size and then each element as its own value. Every element
		// must therefore be a type that writeValue can write.
		dest.writeValue(replies);
	}

	public static final Creator<ReplyMapping> CREATOR = new Creator<ReplyMapping>() {
		@Override
		public ReplyMapping createFromParcel(Parcel in) {
			return new ReplyMapping(in);
		}

		@Override
		public ReplyMapping[] newArray(int size) {
			return new ReplyMapping[size];
		}
	};

	public ReplyMapping(Parcel in) {
		ClassLoader loader = getClass().getClassLoader();
		parentId = (UUID) in.readValue(loader);
		// This cast is unchecked, so the elements are not checked here. A wrong element type only
		// fails later, when a caller uses an element as a MessageDetails.
		replies = (List<MessageDetails>) in.readValue(loader);
	}
	//endregion
}
