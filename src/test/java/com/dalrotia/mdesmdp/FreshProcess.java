package com.dalrotia.mdesmdp;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;
import org.robolectric.shadows.ShadowPausedLooper;

/**
 * Each test starts as a fresh process does (test classes share one JVM): before Robolectric sets up
 * the test's application, the timers that an earlier test's program left running are cancelled, as
 * Timer.cancel does (the home page's card auto-scroll, which the page cancels only when it stops, and
 * a test never stops its screens), and the main looper drops what background work of an earlier test
 * posted to it after that test ended (a message that lays out an old window while the new test's
 * application does not exist yet); then the rest of the process-wide state is put back (ProcessReset).
 * Robolectric finds it through META-INF/services.
 */
public final class FreshProcess implements TestEnvironmentLifecyclePlugin {
    @Override
    public void onSetupApplicationState() {
        try {
            for (Thread thread : Thread.getAllStackTraces().keySet()) {
                // The program's timers (new Timer()) run on user threads; the stand-in server's own
                // idle-connection timer is a daemon and stays.
                if (!thread.getClass().getName().equals("java.util.TimerThread") || thread.isDaemon()) {
                    continue;
                }
                Field queueField = thread.getClass().getDeclaredField("queue");
                Field scheduling = thread.getClass().getDeclaredField("newTasksMayBeScheduled");
                queueField.setAccessible(true);
                scheduling.setAccessible(true);
                Object queue = queueField.get(thread);
                Method clear = queue.getClass().getDeclaredMethod("clear");
                clear.setAccessible(true);
                synchronized (queue) {
                    scheduling.setBoolean(thread, false);
                    clear.invoke(queue);
                    queue.notify();
                }
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        ShadowPausedLooper.resetLoopers();
        ProcessReset.reset();
    }
}
