package androidx.vectordrawable.animated;

public final class R {
    public static final class string {
        /**
         * Holds the same resource ID as androidx.vectordrawable.R.string.
         */
        public static final int status_bar_notification_info_overflow = 2131624052;

        /**
         * Holder for constants only, so it is never instantiated.
         */
        private string() {
        }
    }
}
