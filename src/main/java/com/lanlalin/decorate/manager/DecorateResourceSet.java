package com.lanlalin.decorate.manager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The resource groups of the default avatar look: the default tops and pants, which a one-piece
 * (types 24 to 29) hides and which come back when it is taken off.
 */
public class DecorateResourceSet {

    private static final DecorateResourceSet INSTANCE = new DecorateResourceSet();

    private final List<String> defaultResource =
            Collections.unmodifiableList(Arrays.asList("clothes_tops.1", "clothes_pants.1"));
    private final List<String> suitResource =
            Collections.unmodifiableList(Arrays.asList("clothes_tops.0", "clothes_pants.0"));

    /** Types 24 to 29: the parts that a whole dress (type 4) also takes on the default model. */
    public static boolean isDressType(long typeId) {
        return typeId >= 24 && typeId <= 29;
    }

    public static DecorateResourceSet getInstance() {
        return INSTANCE;
    }

    /**
     * The default tops and pants, put back when nothing covers them.
     */
    public List<String> getDefaultResource() {
        return defaultResource;
    }

    /**
     * Hides the default tops and pants under a one-piece.
     */
    public List<String> getSuitResource() {
        return suitResource;
    }

    /**
     * The group put back before an outfit whose parts cover each other is put on.
     */
    public List<String> getResourceIds() {
        return defaultResource;
    }

    /**
     * A fresh copy of the hiding group, for callers that change the list.
     */
    public List<String> emptyResource() {
        return new ArrayList<>(suitResource);
    }
}
