package com.google.android.gms.dynamite;

import com.google.android.gms.common.annotation.KeepForSdk;

import ndns.AccessMarker;

public class DynamiteModule {
    @KeepForSdk
    public static class LoadingException extends Exception
    {
        /**
         * Code outside this class reaches these only through the public overloads taking AccessMarker.
         */
        private LoadingException(final String s) {
            super(s);
        }

        private LoadingException(final String s, final Throwable t) {
            super(s, t);
        }

        // The extra parameter only marks an accessor for the private constructors.
        public LoadingException(final String s, final AccessMarker accessMarker) {
            this(s);
        }

        /**
         * Passes the cause along so the underlying failure stays in the stack trace.
         */
        public LoadingException(final String s, final Throwable t, final AccessMarker accessMarker) {
            this(s, t);
        }
    }
}
