/*
 * Background task that Anko's doAsync runs for LoyaltyConfigService.sendRequest. It holds the
 * prepared request map and the service, and passes both to RequestHelper.send when invoked.
 */
package app.loyalty2;

import kotlin.Unit;

import java.util.Map;

import app.network.RequestHelper;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.anko.AnkoAsyncContext;

final class ApiRequestAction extends Lambda implements Function1 {
    final Map<RequestHelper.ParamKey, Object> requestMap;
    final LoyaltyConfigService service;

    public final void execute(AnkoAsyncContext<LoyaltyConfigService> asyncContext) {
        Intrinsics.checkNotNullParameter(asyncContext, "$this$doAsync");
        RequestHelper.send(requestMap, service);
    }

    /**
     * Entry point for the Kotlin function interface: casts the argument to the async context, runs
     * execute and returns Unit.
     */
    @Override
    public Object invoke(Object asyncContext) {
        execute((AnkoAsyncContext) asyncContext);
        return Unit.INSTANCE;
    }

    ApiRequestAction(Map<RequestHelper.ParamKey, ? extends Object> map, LoyaltyConfigService loyaltyConfigService) {
        super(1);
        requestMap = (Map<RequestHelper.ParamKey, Object>) map;
        service = loyaltyConfigService;
    }
}
