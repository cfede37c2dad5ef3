package com.dalrotia.mdesmdp;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import org.junit.runner.Description;
import org.junit.runner.notification.RunListener;

/**
 * Ends each test as the end of its process would: the timers that the program left running (the home
 * page's card auto-scroll, which the page cancels only when it stops, and a test never stops its
 * screens) are cancelled as Timer.cancel does, so that they post nothing to the main looper while the
 * next test sets up. Surefire registers it for every test (pom.xml).
 */
public final class TimersEnd extends RunListener {
    @Override
    public void testFinished(Description description) throws ReflectiveOperationException {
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
    }
}
