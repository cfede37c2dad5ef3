/*
 * Contract that supplies a list of EligibleResponse entries on request.
 */
package ebt.framework;

import java.util.List;

import app.boarding.EligibleResponse;

public interface FlowProvider {
    List<EligibleResponse> getFlows();
}
