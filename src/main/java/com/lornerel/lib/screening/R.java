package com.lornerel.lib.screening;

public final class R {
    private R() {
    }

    public static final class style {
        public static final int RequestMediaProjectionActivityStyle=2131755410;
        private style() {
        }
    }
    public static final class layout {
        public static final int activity_request_media_projection;

        static {
            activity_request_media_projection = 2131427364;
        }

        private layout() {
        }
    }
}
