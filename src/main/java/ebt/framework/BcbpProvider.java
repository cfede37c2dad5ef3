/*
 * Contract that turns a list of strings into a CheckInResponse.
 */
package ebt.framework;

import java.util.List;

import app.boarding.CheckInResponse;

public interface BcbpProvider {
    CheckInResponse provide(List<String> list);
}
