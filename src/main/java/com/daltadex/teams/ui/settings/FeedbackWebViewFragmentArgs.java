/*
 * Holds the three required arguments of a feedback web view screen, url, loadUrlTimeout and
 * feedbackId, in a private map. It moves them between a Bundle, a SavedStateHandle and a Builder.
 * The two static factories read each key in turn and throw IllegalArgumentException when a key is
 * missing or a String is null, so any instance they return has all three keys. The Builder either
 * copies an existing instance or demands all three values up front. equals, hashCode and toString
 * are all defined over the three values.
 */
package com.daltadex.teams.ui.settings;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class FeedbackWebViewFragmentArgs implements NavArgs {

    /**
     * Raw map keyed by argument name, holding Strings for url and feedbackId and a boxed Long for
     * loadUrlTimeout. Every way to make an instance fills all three keys, so the getters never see
     * a missing key.
     */
    private final HashMap arguments = new HashMap();

    private FeedbackWebViewFragmentArgs() {
    }

    /**
     * Copies the given map rather than keeping it, so setters called on a Builder after build() do
     * not change instances already built.
     */
    private FeedbackWebViewFragmentArgs(HashMap argumentsMap) {
        this.arguments.putAll(argumentsMap);
    }

    @SuppressWarnings("unchecked")
    public static FeedbackWebViewFragmentArgs fromBundle(Bundle bundle) {
        FeedbackWebViewFragmentArgs __result = new FeedbackWebViewFragmentArgs();
        // Bundle uses this class loader when it unparcels its contents, so it is set before the
        // first read.
        bundle.setClassLoader(FeedbackWebViewFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("url")) {
            String url;
            url = bundle.getString("url");
            // A key that is present with a null String fails here, apart from the missing-key
            // error below, so the message tells which case occurred.
            if (url == null) {
                throw new IllegalArgumentException("Argument \"url\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("url", url);
        } else {
            throw new IllegalArgumentException("Required argument \"url\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("loadUrlTimeout")) {
            long loadUrlTimeout;
            // There is no null check for the timeout, because getLong returns a primitive and the
            // key's presence was already checked.
            loadUrlTimeout = bundle.getLong("loadUrlTimeout");
            __result.arguments.put("loadUrlTimeout", loadUrlTimeout);
        } else {
            throw new IllegalArgumentException("Required argument \"loadUrlTimeout\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("feedbackId")) {
            String feedbackId;
            feedbackId = bundle.getString("feedbackId");
            if (feedbackId == null) {
                throw new IllegalArgumentException("Argument \"feedbackId\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("feedbackId", feedbackId);
        } else {
            throw new IllegalArgumentException("Required argument \"feedbackId\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    public static FeedbackWebViewFragmentArgs fromSavedStateHandle(
            SavedStateHandle savedStateHandle) {
        FeedbackWebViewFragmentArgs __result = new FeedbackWebViewFragmentArgs();
        if (savedStateHandle.contains("url")) {
            String url;
            url = savedStateHandle.get("url");
            if (url == null) {
                throw new IllegalArgumentException("Argument \"url\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("url", url);
        } else {
            throw new IllegalArgumentException("Required argument \"url\" is missing and does not have an android:defaultValue");
        }
        if (savedStateHandle.contains("loadUrlTimeout")) {
            long loadUrlTimeout;
            // The boxed Long from the handle is unboxed into a primitive, so unlike the String
            // arguments there is no null check before storing it.
            loadUrlTimeout = savedStateHandle.<Long>get("loadUrlTimeout");
            __result.arguments.put("loadUrlTimeout", loadUrlTimeout);
        } else {
            throw new IllegalArgumentException("Required argument \"loadUrlTimeout\" is missing and does not have an android:defaultValue");
        }
        if (savedStateHandle.contains("feedbackId")) {
            String feedbackId;
            feedbackId = savedStateHandle.get("feedbackId");
            if (feedbackId == null) {
                throw new IllegalArgumentException("Argument \"feedbackId\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("feedbackId", feedbackId);
        } else {
            throw new IllegalArgumentException("Required argument \"feedbackId\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getUrl() {
        return (String) arguments.get("url");
    }

    @SuppressWarnings("unchecked")
    public long getLoadUrlTimeout() {
        // The cast unboxes the stored Long. It cannot meet a missing key, because every
        // construction path sets loadUrlTimeout.
        return (long) arguments.get("loadUrlTimeout");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getFeedbackId() {
        return (String) arguments.get("feedbackId");
    }

    @SuppressWarnings("unchecked")
    public Bundle toBundle() {
        Bundle __result = new Bundle();
        // These containsKey tests always pass for instances of this class, since all three keys
        // are always set. The keys written match those fromBundle reads, so toBundle followed by
        // fromBundle round-trips the values.
        if (arguments.containsKey("url")) {
            String url = (String) arguments.get("url");
            __result.putString("url", url);
        }
        if (arguments.containsKey("loadUrlTimeout")) {
            long loadUrlTimeout = (long) arguments.get("loadUrlTimeout");
            __result.putLong("loadUrlTimeout", loadUrlTimeout);
        }
        if (arguments.containsKey("feedbackId")) {
            String feedbackId = (String) arguments.get("feedbackId");
            __result.putString("feedbackId", feedbackId);
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    public SavedStateHandle toSavedStateHandle() {
        // Writes the same three keys as toBundle, so fromSavedStateHandle can read this handle
        // back into equal arguments.
        SavedStateHandle __result = new SavedStateHandle();
        if (arguments.containsKey("url")) {
            String url = (String) arguments.get("url");
            __result.set("url", url);
        }
        if (arguments.containsKey("loadUrlTimeout")) {
            long loadUrlTimeout = (long) arguments.get("loadUrlTimeout");
            __result.set("loadUrlTimeout", loadUrlTimeout);
        }
        if (arguments.containsKey("feedbackId")) {
            String feedbackId = (String) arguments.get("feedbackId");
            __result.set("feedbackId", feedbackId);
        }
        return __result;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        FeedbackWebViewFragmentArgs that = (FeedbackWebViewFragmentArgs) object;
        // Key presence is compared first, then each value: the Strings with equals and the timeout
        // with !=. Two instances are therefore equal only when all three match.
        if (arguments.containsKey("url") != that.arguments.containsKey("url")) {
            return false;
        }
        if (getUrl() != null ? !getUrl().equals(that.getUrl()) : that.getUrl() != null) {
            return false;
        }
        if (arguments.containsKey("loadUrlTimeout") != that.arguments.containsKey("loadUrlTimeout")) {
            return false;
        }
        if (getLoadUrlTimeout() != that.getLoadUrlTimeout()) {
            return false;
        }
        if (arguments.containsKey("feedbackId") != that.arguments.containsKey("feedbackId")) {
            return false;
        }
        if (getFeedbackId() != null ? !getFeedbackId().equals(that.getFeedbackId()) : that.getFeedbackId() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        result = 31 * result + (getUrl() != null ? getUrl().hashCode() : 0);
        // Folds the 64-bit timeout into an int by XOR of its high and low halves, as Long.hashCode
        // does. For 5000 the high half is 0, so it adds 5000 after the multiply.
        result = 31 * result + (int) (getLoadUrlTimeout() ^ (getLoadUrlTimeout() >>> 32));
        result = 31 * result + (getFeedbackId() != null ? getFeedbackId().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // Prints the three values in a fixed order, for example
        // FeedbackWebViewFragmentArgs{url=..., loadUrlTimeout=5000, feedbackId=...}.
        return "FeedbackWebViewFragmentArgs{"
                + "url=" + getUrl()
                + ", loadUrlTimeout=" + getLoadUrlTimeout()
                + ", feedbackId=" + getFeedbackId()
                + "}";
    }

    public static final class Builder {
        private final HashMap arguments = new HashMap();

        public Builder(FeedbackWebViewFragmentArgs original) {
            // Copies the original's map, so later setter calls change only this builder and leave
            // the original instance untouched.
            this.arguments.putAll(original.arguments);
        }

        /**
         * url is checked before anything is stored, but feedbackId is checked only after url and
         * the timeout are stored. A null feedbackId still throws, so no half-filled builder is
         * returned.
         */
        public Builder(@NonNull String url, long loadUrlTimeout, @NonNull String feedbackId) {
            if (url == null) {
                throw new IllegalArgumentException("Argument \"url\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("url", url);
            this.arguments.put("loadUrlTimeout", loadUrlTimeout);
            if (feedbackId == null) {
                throw new IllegalArgumentException("Argument \"feedbackId\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("feedbackId", feedbackId);
        }

        @NonNull
        public FeedbackWebViewFragmentArgs build() {
            // Passes the builder's map to the copying constructor, so the same builder can be
            // changed and built again to get a second, independent instance.
            FeedbackWebViewFragmentArgs result = new FeedbackWebViewFragmentArgs(arguments);
            return result;
        }

        @NonNull
        public Builder setUrl(@NonNull String url) {
            if (url == null) {
                throw new IllegalArgumentException("Argument \"url\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("url", url);
            return this;
        }

        @NonNull
        public Builder setLoadUrlTimeout(long loadUrlTimeout) {
            // Any long is accepted, including zero or negative values; no range check is made.
            this.arguments.put("loadUrlTimeout", loadUrlTimeout);
            return this;
        }

        @NonNull
        public Builder setFeedbackId(@NonNull String feedbackId) {
            if (feedbackId == null) {
                throw new IllegalArgumentException("Argument \"feedbackId\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("feedbackId", feedbackId);
            return this;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public String getUrl() {
            return (String) arguments.get("url");
        }

        @SuppressWarnings("unchecked")
        public long getLoadUrlTimeout() {
            // Reads from the builder's own map, so it reflects setter calls made since
            // construction.
            return (long) arguments.get("loadUrlTimeout");
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public String getFeedbackId() {
            return (String) arguments.get("feedbackId");
        }
    }
}
