package com.daltadex.stubs;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Stand-in for the far side of the native boundary: keeps what the app hands the native core and
 * the whiteboard library (the last 1000 calls), so a run or a test can see it. It answers nothing.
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
