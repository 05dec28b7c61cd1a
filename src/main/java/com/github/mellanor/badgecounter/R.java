package com.github.mellanor.badgecounter;

public final class R {
    public static final class dimen {
        public static final int activity_horizontal_margin = 2131165258;
        public static final int activity_vertical_margin = 2131165259;
    }

    public static final class id {
        public static final int count_badge = 2131296339;
        public static final int icon_badge = 2131296380;
    }

    public static final class layout {
        public static final int badge_counter = 2131427358;
    }

    public static final class string {
        public static final int action_settings = 2131623981;
        public static final int app_name = 2131623984;
        public static final int hello_world = 2131624007;
    }
}
