/*
 * Fixed event-name strings for analytics tracking, each a compile-time constant so every caller
 * sends the same spelling. Every name follows one pattern: a leading action word (show, into,
 * click or view), a middle segment, then the screen or control it refers to. The class keeps no
 * per-instance state, so the shared INSTANCE gives access to nothing beyond these constants.
 */
package app.analytics;

import org.jetbrains.annotations.NotNull;

public final class AnalyticsEvents {
    @NotNull
    public static final String showOpenScreen = "show_apptdd_openscreen";
    @NotNull
    public static final String showMobileLogin = "show_apptdd_mobile_login";
    @NotNull
    public static final String clickMobileLoginPulldown = "click_apptdd_mobile_login_pulldown";
    @NotNull
    public static final String intoMinePage = "into_apptdd_mine_page";
    @NotNull
    public static final String clickMineButton = "click_apptdd_mine_button";
    @NotNull
    public static final String intoHomepagePage = "into_apptdd_homepage_page";
    @NotNull
    public static final String clickHomepageTab = "click_apptdd_homepage_tab";
    @NotNull
    public static final String clickHomepageButton = "click_apptdd_homepage_button";
    @NotNull
    public static final String intoMaterialAddPage = "into_apptdd_material_add_page";
    @NotNull
    public static final String clickMaterialAddButton = "click_apptdd_material_add_button";
    @NotNull
    public static final String intoMaterialAlbumPage = "into_apptdd_material_album_page";
    @NotNull
    public static final String clickMaterialAlbumList = "click_apptdd_material_album_list";
    @NotNull
    public static final String clickFindTopTab = "click_apptdd_find_top_tab";
    /**
     * This and the next constant use a different middle segment from all the others, so a match on
     * the segment the rest share would miss them.
     */
    @NotNull
    public static final String viewItemBrowsingPage = "view_appggbp_item_browsing_page";
    @NotNull
    public static final String intoHomePage = "into_appggbp_home_page";
    @NotNull
    public static final AnalyticsEvents INSTANCE = new AnalyticsEvents();
}
