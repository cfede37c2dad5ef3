/*
 * Takes the status string from the version check and hands it to the home page data manager with
 * the activity. When the string is null, the configured dynamicHomeCard parameter is used instead,
 * and an empty string is passed on as is.
 */
package app.home2;

import app.dhp.customcard.HomePageDataManager;

import app.config2.AppConfig;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

final class DynamicHomeCardCallback implements Function1 {
    final HomeActivity homeActivity;

    DynamicHomeCardCallback(HomeActivity homeActivity) {
        this.homeActivity = homeActivity;
    }

    public final void applyHomeCard(String housekeepingCard) {
        HomePageDataManager.INSTANCE.onDynamicHomeCard(this.homeActivity, housekeepingCard == null ? AppConfig.instance.getParameter("dynamicHomeCard") : housekeepingCard);
    }

    public Object invoke(Object p1) {
        applyHomeCard((String) p1);
        return Unit.INSTANCE;
    }
}
