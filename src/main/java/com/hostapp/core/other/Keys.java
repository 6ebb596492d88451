package com.hostapp.core.other;

public final class Keys {
    private static final byte[] ENCRYPTION_KEY = {
            0x3a, 0x71, 0x0c, 0x5e, 0x29, 0x44, 0x7b, 0x12, 0x68, 0x05, 0x3f, 0x50, 0x1d, 0x76, 0x2b, 0x61};

    /** The app's 16-byte AES key; a copy, so callers can't change it. */
    public static byte[] encryptionKey() {
        return ENCRYPTION_KEY.clone();
    }
}
