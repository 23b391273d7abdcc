package com.cisco.newb;

/**
 * Resources for the wrapper library.
 */
public final class R {

    private R(){}

    public static final class drawable {
        private drawable() {}

        public static final int sticky_background = 0x7f080ab6;
    }

}
