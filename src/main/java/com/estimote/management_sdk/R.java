package com.estimote.management_sdk;

public final class R {
    private R() {
    }

    public static final class color {
        public static final int colorAccent = 2131099714;
        public static final int colorPrimary = 2131099736;
        public static final int colorPrimaryDark = 2131099737;

        private color() {
        }
    }

    public static final class mipmap {
        public static final int ic_launcher = 2131689472;
        public static final int ic_launcher_round = 2131689474;

        private mipmap() {
        }
    }

    public static final class string {
        public static final int app_name = 2131951678;
        public static final int error_no_bluetooth_enabled = 2131951890;
        public static final int error_no_bluetooth_le = 2131951891;
        public static final int error_no_location_permission = 2131951892;
        public static final int requesting_location_access = 2131952315;
        public static final int requesting_location_access_cancel = 2131952316;
        public static final int requesting_location_access_ok = 2131952317;
        public static final int requesting_location_access_rationale = 2131952318;
        public static final int requesting_location_permission = 2131952319;
        public static final int requesting_location_permission_rationale = 2131952320;

        private string() {
        }
    }

    public static final class style {
        public static final int Theme_Transparent = 2132017748;

        private style() {
        }
    }
}
