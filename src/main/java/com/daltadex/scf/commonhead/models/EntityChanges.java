/*
 * Describes a change set for a model: entities added, entities updated, and the UUIDs of entities
 * removed. The three lists move through Android Parcels in added, updated, removed order, and
 * equals and hashCode compare all three element by element. toString reports only the added list.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.List;
import java.util.Objects;
import java.util.UUID;

public class EntityChanges implements Parcelable {

    // Entities added to the model
    public List<EntityModel> added;
    // Entities that have been modified in the model
    public List<EntityModel> updated;
    // Entities that have been removed from the model
    public List<UUID> removed;

    /**
     * Constructor with defaults.
     */
    public EntityChanges(boolean ignoredMustBeLast) {
        // With true, all three lists point at the same ModelConstants.EMPTY_LIST object; with
        // false, all three stay null.
        if (ignoredMustBeLast) {
            added = ModelConstants.EMPTY_LIST;
            updated = ModelConstants.EMPTY_LIST;
            removed = ModelConstants.EMPTY_LIST;
        }
    }

    public EntityChanges() {
        this(true);
    }

    public EntityChanges(Parcel in) {
        ClassLoader classLoader = getClass().getClassLoader();
        // These reads mirror writeToParcel. The list casts are unchecked, so reading in the wrong
        // order would not fail here but later, when an element is used as the wrong type.
        added = (List<com.daltadex.scf.commonhead.models.EntityModel>) in.readValue(classLoader);
        updated = (List<com.daltadex.scf.commonhead.models.EntityModel>) in.readValue(classLoader);
        removed = (List<UUID>) in.readValue(classLoader);
    }

    public static final Creator<EntityChanges> CREATOR = new Creator<EntityChanges>() {
        @Override
        public EntityChanges createFromParcel(Parcel in) {
            return new EntityChanges(in);
        }

        @Override
        public EntityChanges[] newArray(int size) {
            return new EntityChanges[size];
        }
    };

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null || getClass() != obj.getClass()) return false;
        EntityChanges other = (EntityChanges) obj;
        // Lists compare element by element and in order, so the same entities listed in a
        // different order make two change sets unequal.
        return Objects.equals(added, other.added) &&
                Objects.equals(updated, other.updated) &&
                Objects.equals(removed, other.removed);
    }

    @Override
    public int hashCode() {
        // Under the List contract an empty list hashes to 1, so each term is 31 + 1 = 32. Three
        // empty lists therefore give ((217+32)*31+32)*31+32 = 240313.
        return ((217 + Objects.hash(added)) * 31 + Objects.hash(updated)) * 31 + Objects.hash(removed);
    }

    @Override
    public String toString() {
        return String.format("EntityChanges{added=%s}",
                LogHelper.debugStringValue("added", added));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(added);
        dest.writeValue(updated);
        // removed goes last and holds UUIDs rather than EntityModel objects.
        dest.writeValue(removed);
    }
}
