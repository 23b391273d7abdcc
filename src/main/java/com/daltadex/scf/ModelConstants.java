package com.daltadex.scf;

import com.daltadex.scf.commonhead.models.Button;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * Shared defaults the commonhead models take when built with defaults. Every defaulted model holds
 * these same objects: replace a field rather than changing the shared object in place.
 */
@SuppressWarnings("rawtypes")
public final class ModelConstants {
    public static final UUID EMPTY_UUID = new UUID(0L, 0L);
    public static final List EMPTY_LIST = new ArrayList();
    public static final Button EMPTY_BUTTON = new Button();

    private ModelConstants() {
    }
}
