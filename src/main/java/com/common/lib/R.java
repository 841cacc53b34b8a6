package com.common.lib;

public final class R {

    public static final class id {
        public static final int center = 2131231224;
        public static final int left = 2131232071;
        public static final int right = 2131232290;
        public static final int space_navigation_badge_container = 2131232433;
        public static final int space_navigation_badge_text_view = 2131232434;
        public static final int space_navigation_item_icon = 2131232435;
        public static final int space_navigation_item_text = 2131232436;
        public static final int space_navigation_main_content = 2131232437;
        public static final int tag_child_position = 2131232492;
        public static final int tag_position = 2131232496;
        public static final int tag_progress_id = 2131232497;
    }

    public static final class attr {
        public static final int active_centre_button_background_color = 2130903078;
        public static final int active_centre_button_icon_color = 2130903079;
        public static final int active_item_color = 2130903080;
        public static final int centre_button_color = 2130903224;
        public static final int centre_button_icon = 2130903225;
        public static final int centre_button_visible = 2130903226;
        public static final int centre_part_linear = 2130903227;
        public static final int inactive_centre_button_icon_color = 2130903653;
        public static final int inactive_item_color = 2130903654;
        public static final int mvAnimDuration = 2130904068;
        public static final int mvGravity = 2130904069;
        public static final int mvInterval = 2130904070;
        public static final int mvSingleLine = 2130904071;
        public static final int mvTextColor = 2130904072;
        public static final int mvTextSize = 2130904073;
        public static final int space_background_color = 2130904253;
        public static final int space_item_icon_only_size = 2130904254;
        public static final int space_item_icon_size = 2130904255;
        public static final int space_item_text_size = 2130904256;
    }

    public static final class drawable {
        public static final int space_navigation_near_me = 2131165956;
        public static final int space_navigation_white_ripple = 2131165957;
    }

    public static final class string {
        public static final int app_name = 2131755174;
        public static final int space_scrolling_view_behavior = 2131755542;
        public static final int update_check_loading = 2131755800;
        public static final int update_display_btn_force = 2131755802;
        public static final int update_display_btn_negative = 2131755803;
        public static final int update_display_btn_neutral = 2131755804;
        public static final int update_display_btn_positive = 2131755805;
        public static final int update_display_downloading_message = 2131755806;
        public static final int update_display_downloading_ticker = 2131755807;
        public static final int update_display_downloading_title = 2131755808;
        public static final int update_display_mobile_btn_negative = 2131755809;
        public static final int update_display_mobile_btn_positive = 2131755810;
        public static final int update_display_mobile_content = 2131755811;
        public static final int update_display_mobile_title = 2131755812;
        public static final int update_display_title = 2131755813;
        public static final int update_downloading_tips = 2131755816;
        public static final int update_net_work_no_tips = 2131755822;
        public static final int update_no_new_version_tips = 2131755823;
    }

    public static final class styleable {
        public static final int[] MarqueeViewStyle = {R.attr.mvAnimDuration, R.attr.mvGravity, R.attr.mvInterval, R.attr.mvSingleLine, R.attr.mvTextColor, R.attr.mvTextSize};
        public static final int MarqueeViewStyle_mvAnimDuration = 0;
        public static final int MarqueeViewStyle_mvGravity = 1;
        public static final int MarqueeViewStyle_mvInterval = 2;
        public static final int MarqueeViewStyle_mvSingleLine = 3;
        public static final int MarqueeViewStyle_mvTextColor = 4;
        public static final int MarqueeViewStyle_mvTextSize = 5;
        public static final int[] SpaceNavigationView = {R.attr.active_centre_button_background_color, R.attr.active_centre_button_icon_color, R.attr.active_item_color, R.attr.centre_button_color, R.attr.centre_button_icon, R.attr.centre_button_visible, R.attr.centre_part_linear, R.attr.inactive_centre_button_icon_color, R.attr.inactive_item_color, R.attr.space_background_color, R.attr.space_item_icon_only_size, R.attr.space_item_icon_size, R.attr.space_item_text_size};
        public static final int SpaceNavigationView_active_centre_button_background_color = 0;
        public static final int SpaceNavigationView_active_centre_button_icon_color = 1;
        public static final int SpaceNavigationView_active_item_color = 2;
        public static final int SpaceNavigationView_centre_button_color = 3;
        public static final int SpaceNavigationView_centre_button_icon = 4;
        public static final int SpaceNavigationView_centre_button_visible = 5;
        public static final int SpaceNavigationView_centre_part_linear = 6;
        public static final int SpaceNavigationView_inactive_centre_button_icon_color = 7;
        public static final int SpaceNavigationView_inactive_item_color = 8;
        public static final int SpaceNavigationView_space_background_color = 9;
        public static final int SpaceNavigationView_space_item_icon_only_size = 10;
        public static final int SpaceNavigationView_space_item_icon_size = 11;
        public static final int SpaceNavigationView_space_item_text_size = 12;
    }

    public static final class dimen {
        public static final int centre_content_width = 2131099775;
        public static final int main_content_height = 2131100424;
        public static final int space_centre_button_default_size = 2131100763;
        public static final int space_item_icon_default_size = 2131100764;
        public static final int space_item_icon_only_size = 2131100765;
        public static final int space_item_text_default_size = 2131100766;
        public static final int space_navigation_height = 2131100767;
    }

    public static final class color {
        public static final int badge_background_color = 2131034198;
        public static final int centre_button_color = 2131034219;
        public static final int colorBackgroundHighlightWhite = 2131034221;
        public static final int color_transparent = 2131034237;
        public static final int default_active_item_color = 2131034243;
        public static final int default_inactive_item_color = 2131034251;
        public static final int selected_item_color = 2131034997;
        public static final int space_default_color = 2131035001;
        public static final int space_transparent = 2131035002;
        public static final int space_white = 2131035003;
        public static final int white_with_alpha = 2131035111;
    }

    public static final class layout {
        public static final int space_navigation_item_view = 2131427833;
    }

    public static final class anim {
        public static final int anim_marquee_view_in = 2130771980;
        public static final int anim_marquee_view_out = 2130771981;
    }

    public static final class xml {
        public static final int update_cache_path = 2131951629;
    }
}
