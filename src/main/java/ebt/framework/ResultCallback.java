/*
 * Callback receiving a list of UpdatedEbtInfo results in one call.
 */
package ebt.framework;

import java.util.List;

import ebt.UpdatedEbtInfo;

public interface ResultCallback {
  void onResult(List<UpdatedEbtInfo> results);
}
