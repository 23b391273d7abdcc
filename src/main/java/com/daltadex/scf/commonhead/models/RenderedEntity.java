/*
 * Identifies a rendered item by a UUID plus a type enum and passes it through Parcel. The
 * no-argument path sets id to ModelConstants.EMPTY_UUID and type to the first enum constant.
 * Equality, hashing and parceling all use exactly these two fields, id first and then type.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.Objects;
import java.util.UUID;

public class RenderedEntity implements Parcelable {
	public UUID id;
	public RenderedEntityType type;

	public RenderedEntity() {
		this(true);
	}

	public RenderedEntity(boolean dummy) {
		if (dummy) {
			id = ModelConstants.EMPTY_UUID;
			type = RenderedEntityType.values()[0];
		}
	}

	//region Equality
	@Override
	public boolean equals(Object other) {
		if (this == other) return true;
		if (other == null || getClass() != other.getClass()) return false;
		RenderedEntity that = (RenderedEntity) other;
		return  Objects.equals(id, that.id) &&
				Objects.equals(type, that.type);
	}

	@Override
	public int hashCode() {
		int result = 217;
		result = 31 * result + Objects.hash(id);
		result = 31 * result + Objects.hash(type);
		return result;
	}
	//endregion

	@Override
	public String toString() {
		return String.format("RenderedEntity{id=%s}", LogHelper.debugStringValue("id", this.id));
	}

	//region Parcelable
	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// UUID is not Parcelable, so writeValue stores it in its Serializable form. readValue in
		// the Parcel constructor restores it from that form.
		dest.writeValue(id);
		dest.writeValue(type);
	}

	public static final Creator<RenderedEntity> CREATOR = new Creator<RenderedEntity>() {
		@Override
		public RenderedEntity createFromParcel(Parcel in) {
			return new RenderedEntity(in);
		}

		@Override
		public RenderedEntity[] newArray(int size) {
			return new RenderedEntity[size];
		}
	};

	/**
	 * The casts assume id was written before type. Either field comes back null if the sender's
	 * field was null.
	 */
	public RenderedEntity(Parcel in) {
		ClassLoader loader = getClass().getClassLoader();
		id = (UUID) in.readValue(loader);
		type = (RenderedEntityType) in.readValue(loader);
	}
	//endregion
}
