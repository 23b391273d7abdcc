package com.daltadex.stubs;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Stand-in for the far side of the native boundary: keeps what the app hands the native core and
 * the whiteboard library (the last 1000 calls), so a run or a test can see it. It answers nothing; a
 * stand-in that hands a model back copies it as a call across the boundary builds it anew (copy).
 */
public final class NativeCalls {
    public static final class Call {
        public final String name;
        public final List<Object> args;

        Call(String name, Object[] args) {
            this.name = name;
            this.args = Arrays.asList(args);
        }

        @Override
        public String toString() {
            return name + args;
        }
    }

    private static final int LIMIT = 1000;
    private static final List<Call> calls = new ArrayList<>();

    private NativeCalls() {
    }

    /** A new model with the same fields, as a call across the native boundary builds it (written to a parcel, read back). */
    public static <T extends Parcelable> T copy(T model, Parcelable.Creator<T> creator) {
        Parcel parcel = Parcel.obtain();
        try {
            model.writeToParcel(parcel, 0);
            parcel.setDataPosition(0);
            return creator.createFromParcel(parcel);
        } finally {
            parcel.recycle();
        }
    }

    public static synchronized void record(String name, Object... args) {
        if (calls.size() == LIMIT) calls.remove(0);
        calls.add(new Call(name, args));
    }

    public static synchronized List<Call> named(String name) {
        List<Call> result = new ArrayList<>();
        for (Call call : calls) {
            if (call.name.equals(name)) result.add(call);
        }
        return result;
    }

    public static synchronized void clear() {
        calls.clear();
    }
}
