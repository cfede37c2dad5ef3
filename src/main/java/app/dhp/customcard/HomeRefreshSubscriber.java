/*
 * Store subscriber that reloads the rules through RuleLoader when the rule-engine state says to
 * start. EventStreamMapper narrows events to that state and drops repeats.
 */
package app.dhp.customcard;

import appstore.AppStoreHolder;

import app.state.RuleEngineState;

import org.rekotlin.StoreSubscriber;

public final class HomeRefreshSubscriber implements StoreSubscriber<RuleEngineState> {
	@Override
	public void newState(RuleEngineState state) {
		// A null state or a false start flag does nothing.
		if (state == null || !state.isStartRuleEngine()) {
			return;
		}
		RuleLoader.INSTANCE.loadRules();
	}

	public final void subscribe() {
		AppStoreHolder.getAppStore().subscribe(this, EventStreamMapper.INSTANCE);
	}
	public final void unsubscribe() {
		AppStoreHolder.getAppStore().unsubscribe(this);
	}
}
