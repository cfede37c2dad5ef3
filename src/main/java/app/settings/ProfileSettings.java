package app.settings;

import app.config2.AppConfig;

/** Whether the site offers user profiles, that is sign-in (the enableLogin site parameter). */
public final class ProfileSettings {
    private ProfileSettings() {
    }

    public static boolean isProfileEnabled() {
        return Boolean.parseBoolean(AppConfig.Companion.getParameter("enableLogin"));
    }
}
