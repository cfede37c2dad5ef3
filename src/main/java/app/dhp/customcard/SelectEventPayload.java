/*
 * Selector that picks the RuleEngineState out of each AppEvent, before EventStreamMapper checks it
 * for repeats.
 */
package app.dhp.customcard;

import app.appstate.AppEvent;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.state.RuleEngineState;

final class SelectEventPayload extends Lambda<RuleEngineState> implements kotlin.jvm.functions.Function1<AppEvent, RuleEngineState> {
    public static final SelectEventPayload INSTANCE = new SelectEventPayload();

    @Override
    public final RuleEngineState invoke(AppEvent it) {
        // A null event throws before the getter runs.
        Intrinsics.checkNotNullParameter(it, "it");
        return it.getRuleEngineState();
    }

    SelectEventPayload() {
        super(1);
    }
}
