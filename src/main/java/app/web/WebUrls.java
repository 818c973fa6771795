/*
 * Fixed addresses of the user agreement, privacy policy and account logout web pages; each getter
 * returns its constant unchanged.
 */
package app.web;

import org.jetbrains.annotations.NotNull;

public final class WebUrls {
    @NotNull
    public static final String userAgreementUrl = "https://h5.shop.example/better-m/userAgreement/index.html?at=3&pt=1#/";

    @NotNull
    public static final String privacyPolicyUrl = "https://m.partner.example/act/persistent/prompt/privacy/ggbp.html";

    @NotNull
    public static final String logoutUrl = "https://m.partner.example/better-m/logoutxl/index.html";

    @NotNull
    public static final String getLogoutUrl() {
        return logoutUrl;
    }

    @NotNull
    public static final String getPrivacyPolicyUrl() {
        return privacyPolicyUrl;
    }

    @NotNull
    public static final String getUserAgreementUrl() {
        return userAgreementUrl;
    }
}
