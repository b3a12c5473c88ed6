/*
 * Builds object pools that wrap an androidx.core.g.e_2 pool, creating objects with a d_2 factory
 * when the wrapped pool has nothing to give and handing each released object to a g resetter
 * first. The wrapper class e_2 carries all the runtime logic, and the static methods only pick the
 * factory, resetter and backing androidx.core.g.g of a given size. For objects that implement f,
 * acquire calls b(false) and release calls b(true) on the c_2 returned by i(), so that value
 * follows whether an object is out of the pool or back in it.
 */
package com.bumptech.glide.r.l;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public final class a_2 {
    /**
     * Shared resetter that ignores its argument; c() casts it to any element type, which cannot
     * fail at runtime because a() never touches the object.
     */
    private static final g<Object> a =
            new g<Object>() {
                @Override
                public void a(Object object) {
                    // Do nothing.
                }
            };

    private static <T extends f> androidx.core.g.e_2<T> a(
            androidx.core.g.e_2<T> pool, d_2<T> factory) {
        // Pools from d() get the no-op resetter, so an f instance keeps its fields between uses
        // and only the b(true)/b(false) call changes on release and acquire.
        return b(pool, factory, a_2.<T>c());
    }

    private static <T> androidx.core.g.e_2<T> b(
            androidx.core.g.e_2<T> pool, d_2<T> factory, g<T> resetter) {
        return new e_2<>(pool, factory, resetter);
    }

    @SuppressWarnings("unchecked")
    private static <T> g<T> c() {
        return (g<T>) a;
    }

    public static <T extends f> androidx.core.g.e_2<T> d(
            int size, d_2<T> factory) {
        return a(new androidx.core.g.g<T>(size), factory);
    }

    public static <T> androidx.core.g.e_2<List<T>> e() {
        // Default capacity of 20 for list pools.
        return f(20);
    }

    public static <T> androidx.core.g.e_2<List<T>> f(int size) {
        d_2<List<T>> factory =
                new d_2<List<T>>() {
                    @Override
                    public List<T> a() {
                        return new ArrayList<>();
                    }
                };
        g<List<T>> resetter =
                new g<List<T>>() {
                    @Override
                    public void a(List<T> object) {
                        // Emptying the list on release means a later acquire never returns stale
                        // elements, while keeping the list's own storage for reuse.
                        object.clear();
                    }
                };
        return b(new androidx.core.g.g<List<T>>(size), factory, resetter);
    }

    /**
     * Creates a new instance whenever the pool is empty.
     */
    public interface d_2<T> {
        T a();
    }

    /**
     * Resets an instance before it is handed back to the pool.
     */
    public interface g<T> {
        void a(T object);
    }

    /**
     * Pooled objects whose state verifier is flagged on acquire and release.
     */
    public interface f {
        c_2 i();
    }

    private static final class e_2<T> implements androidx.core.g.e_2<T> {
        private final d_2<T> a;
        private final g<T> b;
        private final androidx.core.g.e_2<T> c;

        e_2(androidx.core.g.e_2<T> pool, d_2<T> factory, g<T> resetter) {
            this.c = pool;
            this.a = factory;
            this.b = resetter;
        }

        @Override
        public T acquire() {
            // A null result means the backing pool had nothing stored; the factory then builds a
            // new instance and, with verbose logging on for "FactoryPools", its class is logged.
            T result = c.acquire();
            if (result == null) {
                result = a.a();
                if (Log.isLoggable("FactoryPools", Log.VERBOSE)) {
                    Log.v("FactoryPools", "Created new " + result.getClass());
                }
            }
            // This runs for reused and new objects alike, so every acquired f gets b(false) before
            // it is returned.
            if (result instanceof f) {
                ((f) result).i().b(false);
            }
            return result;
        }

        @Override
        public boolean release(T instance) {
            if (instance instanceof f) {
                ((f) instance).i().b(true);
            }
            // Order is flag, reset, then hand back; the boolean is whatever the backing pool's
            // release reports.
            b.a(instance);
            return c.release(instance);
        }
    }
}
