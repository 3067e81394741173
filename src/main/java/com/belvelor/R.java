package com.belvelor;

public final class R {
    private R() {}

    public static final class string {
        private string() {}

        public static final int app_name = 2131951656;
        public static final int user_disconnected = 2131951871;
    }
}
