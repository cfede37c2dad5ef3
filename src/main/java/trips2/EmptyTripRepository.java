/*
 * Singleton FlowProvider with a private constructor; getFlows throws UnsupportedOperationException
 * on every call instead of returning a list.
 */
package trips2;

import app.boarding.EligibleResponse;

import ebt.framework.FlowProvider;

import java.util.List;

/**
 * Flow provider that does not support listing flows.
 */
public final class EmptyTripRepository implements FlowProvider {
    public static final EmptyTripRepository INSTANCE = new EmptyTripRepository();

    private EmptyTripRepository() {}

    @Override
    public List<EligibleResponse> getFlows() {
        throw new UnsupportedOperationException();
    }

}
