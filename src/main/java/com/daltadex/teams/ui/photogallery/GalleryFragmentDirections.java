/*
 * Builds navigation requests that leave the photo gallery for a conversation's message screen, or
 * return to the photo gallery. One factory wraps a conversation id in a
 * CameraFragmentToMessageFragment, which a NavController reads through getActionId and
 * getArguments. The other factory passes its id to NavPhotoGalleryDirections and returns that
 * result unchanged. The nested class keeps its single argument in a map under "conversationId",
 * and its Bundle builder, getter, equality and hash all read that key, so the string must match in
 * every place.
 */
package com.daltadex.teams.ui.photogallery;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.daltadex.teams.NavPhotoGalleryDirections;
import com.daltadex.teams.R;

import java.util.HashMap;

public class GalleryFragmentDirections {

    private GalleryFragmentDirections() {
    }

    @NonNull
    public static CameraFragmentToMessageFragment cameraFragmentToMessageFragment(@NonNull String conversationId) {
        return new CameraFragmentToMessageFragment(conversationId);
    }

    @NonNull
    public static NavPhotoGalleryDirections.ActionToPhotoGalleryFragment actionToPhotoGalleryFragment(
            @NonNull String conversationId) {
        // Does no checking of its own; null handling and the resulting action come from
        // NavPhotoGalleryDirections.
        return NavPhotoGalleryDirections.actionToPhotoGalleryFragment(conversationId);
    }

    public static class CameraFragmentToMessageFragment implements NavDirections {
        /**
         * Raw map keyed by argument name. The constructor always stores "conversationId", so the
         * key is present for the object's whole life.
         */
        private final HashMap arguments = new HashMap();

        private CameraFragmentToMessageFragment(@NonNull String conversationId) {
            // The annotation is not enforced at run time, so a null passed from Java is rejected
            // here rather than surfacing later in getArguments or getConversationId.
            if (conversationId == null) {
                throw new IllegalArgumentException("Argument \"conversationId\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("conversationId", conversationId);
        }

        @NonNull
        public CameraFragmentToMessageFragment setConversationId(@NonNull String conversationId) {
            if (conversationId == null) {
                throw new IllegalArgumentException("Argument \"conversationId\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("conversationId", conversationId);
            return this;
        }

        @NonNull
        @Override
        public Bundle getArguments() {
            Bundle bundle = new Bundle();
            // Always true given the constructor. For example, id "c1" yields a Bundle with the
            // single string entry conversationId = "c1".
            if (arguments.containsKey("conversationId")) {
                String value = (String) arguments.get("conversationId");
                bundle.putString("conversationId", value);
            }
            return bundle;
        }

        @NonNull
        public String getConversationId() {
            return (String) arguments.get("conversationId");
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }

            CameraFragmentToMessageFragment that = (CameraFragmentToMessageFragment) object;

            if (arguments.containsKey("conversationId") != that.arguments.containsKey("conversationId")) {
                return false;
            }
            if (getConversationId() != null ? !getConversationId().equals(that.getConversationId()) : that.getConversationId() != null) {
                return false;
            }
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            int result = 1;
            // For an id hash h and action id a, the result is 31 * (31 + h) + a, that is 961 + 31h
            // + a.
            result = 31 * result + (getConversationId() != null ? getConversationId().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @NonNull
        @Override
        public String toString() {
            return "CameraFragmentToMessageFragment(actionId=" + getActionId() + "){"
                    + "conversationId=" + getConversationId()
                    + "}";
        }

        @Override
        public int getActionId() {
            // Every instance reports this same fixed id, so only the conversation id tells two
            // instances apart.
            return R.id.cameraFragmentToMessageFragment;
        }
    }
}
