package com.hammerwise.app.other;

public final class LogUtil {
    /**
     * Returns a copy of s.
     */
    public static String copyString(String s) {
        return new String(s);
    }
}
