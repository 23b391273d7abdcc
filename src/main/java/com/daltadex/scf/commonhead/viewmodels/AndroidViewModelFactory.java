package com.daltadex.scf.commonhead.viewmodels;

/**
 * Native-side bookkeeping of the view models the core has created, for the developer options.
 */
public final class AndroidViewModelFactory {
    private AndroidViewModelFactory() {}

    /** Counts of the live native view models: the total, and the type with the most instances. */
    public static final class VmStats {
        public int totalVms;
        public String topVmName;
        public int topVmCount;
    }

    /** Writes every live native view model to the log. */
    public static native void dumpUcfVms();

    public static native VmStats vmStats();
}
