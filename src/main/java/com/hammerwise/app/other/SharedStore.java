package com.hammerwise.app.other;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class SharedStore {
    /** Values shared by the handlers for the life of the process. */
    public static final Map<String, Object> data = new ConcurrentHashMap<>();
}
