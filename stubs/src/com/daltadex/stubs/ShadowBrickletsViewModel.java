package com.daltadex.stubs;

import com.daltadex.scf.commonhead.models.Bricklet;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;

/**
 * Stands in for the native core's space list behind IBrickletsViewModel: it answers the bricklets (the
 * rows of the space list) that a test says the core has. Its other natives answer the stand-in's
 * defaults.
 */
@Implements(className = "com.daltadex.scf.commonhead.viewmodels.IBrickletsViewModel", isInAndroidSdk = false)
public class ShadowBrickletsViewModel {
    /** The space list's rows. */
    public static final List<Bricklet> bricklets = new ArrayList<>();

    @Implementation
    protected List<Bricklet> getBrickletsNative() {
        return new ArrayList<>(bricklets);
    }

    @Resetter
    public static void reset() {
        bricklets.clear();
    }
}
