package com.cisco.newb;

/**
 * How the native session schedules its work; passed to Session's native_init.
 */
public enum Scheduling {
    IMMEDIATE
}
