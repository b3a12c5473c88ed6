/*
 * Stand-in for AndroidEventBus (org.simple.eventbus), which no package registry serves.
 * register() collects the object's @Subscriber methods; post(event, tag) calls each registered
 * method whose tag matches and whose single parameter accepts the event, on the main thread
 * (MAIN, the default) or at once (POST, ASYNC).
 */
package org.simple.eventbus;

import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public class EventBus {
    public static final String DEFAULT_TAG = "default_tag";
    private static final EventBus sDefault = new EventBus();
    private final List<Object> subscribers = new ArrayList<>();

    public static EventBus getDefault() {
        return sDefault;
    }

    public synchronized void register(Object subscriber) {
        if (subscriber != null && !subscribers.contains(subscriber)) {
            subscribers.add(subscriber);
        }
    }

    public synchronized void unregister(Object subscriber) {
        subscribers.remove(subscriber);
    }

    public void post(Object event) {
        post(event, DEFAULT_TAG);
    }

    public void post(final Object event, String tag) {
        List<Object> targets;
        synchronized (this) {
            targets = new ArrayList<>(subscribers);
        }
        for (final Object target : targets) {
            for (Class<?> c = target.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
                for (final Method m : c.getDeclaredMethods()) {
                    Subscriber s = m.getAnnotation(Subscriber.class);
                    if (s == null || !s.tag().equals(tag) || m.getParameterTypes().length != 1
                            || !accepts(m.getParameterTypes()[0], event)) {
                        continue;
                    }
                    Runnable call = new Runnable() {
                        @Override
                        public void run() {
                            synchronized (EventBus.this) {
                                if (!subscribers.contains(target)) {
                                    return;
                                }
                            }
                            try {
                                m.setAccessible(true);
                                m.invoke(target, event);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    };
                    if (s.mode() == ThreadMode.MAIN && Looper.myLooper() != Looper.getMainLooper()) {
                        new Handler(Looper.getMainLooper()).post(call);
                    } else {
                        call.run();
                    }
                }
            }
        }
    }

    private static boolean accepts(Class<?> type, Object event) {
        if (event == null) {
            return !type.isPrimitive();
        }
        if (type.isPrimitive()) {
            return (type == int.class && event instanceof Integer) || (type == boolean.class && event instanceof Boolean)
                    || (type == long.class && event instanceof Long) || (type == float.class && event instanceof Float)
                    || (type == double.class && event instanceof Double);
        }
        return type.isInstance(event);
    }
}
