/*
 * Callback contract for events raised by the framework: actions, permission-state changes and
 * screens appearing. Each event carries an optional map of extra values keyed by BridaviaValue.
 * Implementers supply the three two-argument methods. The one-argument defaults and the
 * DefaultImpls helpers both route to those methods with a null map, so implementations must accept
 * a null map.
 */
package ebt.framework;

import java.util.Map;

import bridavia.ActionEvent;
import bridavia.BridaviaValue;
import bridavia.PermissionEvent;
import bridavia.ScreenEvent;

public interface FrameworkListener {

    void onAction(ActionEvent actionEvent, Map<BridaviaValue, String> map);

    void onStateChange(PermissionEvent permissionEvent, Map<BridaviaValue, String> map);

    void onViewAppear(ScreenEvent screenEvent, Map<BridaviaValue, String> map);

    // The map is optional: these forms pass none
    default void onAction(ActionEvent actionEvent) { onAction(actionEvent, null); }

    default void onStateChange(PermissionEvent permissionEvent) { onStateChange(permissionEvent, null); }

    default void onViewAppear(ScreenEvent screenEvent) { onViewAppear(screenEvent, null); }

    // Bridges that fill in the omitted map argument for callers using default arguments
    final class DefaultImpls {
        /**
         * Bit 2 of mask means the caller left out the map, which then becomes null, while mask 0
         * passes the map through unchanged. For example, onAction$default(l, e, m, 2, null) calls
         * l.onAction(e, null). A non-null handler marks a super call, which is rejected with
         * UnsupportedOperationException.
         */
        public static void onAction$default(FrameworkListener frameworkListener, ActionEvent actionEvent, Map map, int mask, Object handler) {
            if (handler == null) {
                if ((mask & 2) != 0) {
                    map = null;
                }
                frameworkListener.onAction(actionEvent, map);
                return;
            }
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: onAction");
        }

        /**
         * Same mask and handler rules as onAction$default, routed to onStateChange.
         */
        public static void onStateChange$default(FrameworkListener frameworkListener, PermissionEvent permissionEvent, Map map, int mask, Object handler) {
            if (handler == null) {
                if ((mask & 2) != 0) {
                    map = null;
                }
                frameworkListener.onStateChange(permissionEvent, map);
                return;
            }
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: onStateChange");
        }

        /**
         * Same mask and handler rules as onAction$default, routed to onViewAppear.
         */
        public static void onViewAppear$default(FrameworkListener frameworkListener, ScreenEvent screenEvent, Map map, int mask, Object handler) {
            if (handler == null) {
                if ((mask & 2) != 0) {
                    map = null;
                }
                frameworkListener.onViewAppear(screenEvent, map);
                return;
            }
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: onViewAppear");
        }
    }
}
