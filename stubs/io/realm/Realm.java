// Stand-in for Realm Java's io.realm.Realm (Realm's native runtime cannot load on a JVM): an
// in-memory database. Each realm file name has one static store of objects per model class, so
// the data outlives activities and Realm instances within one process. Objects are copied in and
// out: what a transaction saves is what a later query returns, and changing a returned object
// changes nothing stored. Writes need a transaction, one at a time; a cancelled or failed
// transaction leaves the store as it was.
package io.realm;

import android.content.Context;

import java.io.Closeable;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.locks.ReentrantLock;

public class Realm implements Closeable {

    private static Context applicationContext;
    private static RealmConfiguration defaultConfiguration;
    /** Committed objects: realm file name -> model class -> stored copies. */
    private static final Map<String, Map<Class<?>, List<RealmModel>>> STORES = new HashMap<>();
    /** Realm runs one write transaction at a time; others wait in beginTransaction. */
    private static final ReentrantLock WRITE_LOCK = new ReentrantLock();

    private final RealmConfiguration configuration;
    /** The store as this instance's open write transaction sees it; null outside a transaction. */
    private Map<Class<?>, List<RealmModel>> transactionData;
    private boolean closed;

    private Realm(RealmConfiguration configuration) {
        this.configuration = configuration;
    }

    public static synchronized void init(Context context) {
        if (context == null) {
            throw new IllegalArgumentException("Non-null context required.");
        }
        if (applicationContext == null) {
            Context app = context.getApplicationContext();
            applicationContext = app != null ? app : context;
            setDefaultConfiguration(new RealmConfiguration.Builder().build());
        }
    }

    static synchronized Context getApplicationContext() {
        return applicationContext;
    }

    public static synchronized void setDefaultConfiguration(RealmConfiguration configuration) {
        if (configuration == null) {
            throw new IllegalArgumentException("A non-null RealmConfiguration must be provided");
        }
        defaultConfiguration = configuration;
    }

    public static synchronized Realm getDefaultInstance() {
        if (defaultConfiguration == null) {
            throw new IllegalStateException("Call `Realm.init(Context)` before calling this method.");
        }
        return new Realm(defaultConfiguration);
    }

    public RealmConfiguration getConfiguration() {
        return configuration;
    }

    public boolean isInTransaction() {
        return transactionData != null;
    }

    public void beginTransaction() {
        checkOpen();
        if (isInTransaction()) {
            throw new IllegalStateException("The Realm is already in a write transaction.");
        }
        WRITE_LOCK.lock();
        Map<Class<?>, List<RealmModel>> working = new HashMap<>();
        synchronized (STORES) {
            Map<Class<?>, List<RealmModel>> committed = STORES.get(configuration.getRealmFileName());
            if (committed != null) {
                for (Map.Entry<Class<?>, List<RealmModel>> e : committed.entrySet()) {
                    working.put(e.getKey(), new ArrayList<>(e.getValue()));
                }
            }
        }
        transactionData = working;
    }

    public void commitTransaction() {
        checkInTransaction();
        synchronized (STORES) {
            STORES.put(configuration.getRealmFileName(), transactionData);
        }
        transactionData = null;
        WRITE_LOCK.unlock();
    }

    public void cancelTransaction() {
        checkInTransaction();
        transactionData = null;
        WRITE_LOCK.unlock();
    }

    public void executeTransaction(Transaction transaction) {
        if (transaction == null) {
            throw new IllegalArgumentException("Transaction should not be null");
        }
        beginTransaction();
        try {
            transaction.execute(this);
            commitTransaction();
        } catch (RuntimeException | Error e) {
            if (isInTransaction()) {
                cancelTransaction();
            }
            throw e;
        }
    }

    public <E extends RealmModel> E copyToRealm(E object) {
        checkInTransaction();
        if (object == null) {
            throw new IllegalArgumentException("Null objects cannot be copied into Realm.");
        }
        E stored = copyOf(object);
        transactionData.computeIfAbsent(object.getClass(), k -> new ArrayList<>()).add(stored);
        return copyOf(stored);
    }

    public void delete(Class<? extends RealmModel> clazz) {
        checkInTransaction();
        transactionData.remove(clazz);
    }

    public <E extends RealmModel> RealmQuery<E> where(Class<E> clazz) {
        checkOpen();
        return new RealmQuery<>(this, clazz);
    }

    public <E extends RealmModel> E copyFromRealm(E realmObject) {
        checkOpen();
        if (realmObject == null) {
            throw new IllegalArgumentException("Null objects cannot be copied from Realm.");
        }
        return copyOf(realmObject);
    }

    public <E extends RealmModel> List<E> copyFromRealm(Iterable<E> realmObjects) {
        checkOpen();
        if (realmObjects == null) {
            return new ArrayList<>(0);
        }
        List<E> copies = new ArrayList<>();
        for (E object : realmObjects) {
            copies.add(copyFromRealm(object));
        }
        return copies;
    }

    public boolean isClosed() {
        return closed;
    }

    @Override
    public void close() {
        if (isInTransaction()) {
            cancelTransaction();
        }
        closed = true;
    }

    /** The stored objects of a class as this instance sees them now (the caller gets its own list). */
    @SuppressWarnings("unchecked")
    <E> List<E> rows(Class<E> clazz) {
        checkOpen();
        if (isInTransaction()) {
            List<RealmModel> list = transactionData.get(clazz);
            return list == null ? new ArrayList<>() : new ArrayList<>((List<E>) list);
        }
        synchronized (STORES) {
            Map<Class<?>, List<RealmModel>> committed = STORES.get(configuration.getRealmFileName());
            List<RealmModel> list = committed == null ? null : committed.get(clazz);
            return list == null ? new ArrayList<>() : new ArrayList<>((List<E>) list);
        }
    }

    /** Removes exactly these stored objects; needs a write transaction. */
    void deleteRows(Class<?> clazz, List<?> stored) {
        checkInTransaction();
        List<RealmModel> list = transactionData.get(clazz);
        if (list == null || stored.isEmpty()) {
            return;
        }
        Set<Object> doomed = Collections.newSetFromMap(new IdentityHashMap<>());
        doomed.addAll(stored);
        list.removeIf(doomed::contains);
    }

    void checkInTransaction() {
        checkOpen();
        if (!isInTransaction()) {
            throw new IllegalStateException("Changing Realm data can only be done from inside a transaction.");
        }
    }

    private void checkOpen() {
        if (closed) {
            throw new IllegalStateException("This Realm instance has already been closed, making it unusable.");
        }
    }

    /** A field-by-field copy of a model object, so store and caller never share an instance. */
    @SuppressWarnings("unchecked")
    static <E> E copyOf(E source) {
        try {
            Constructor<?> constructor = source.getClass().getDeclaredConstructor();
            constructor.setAccessible(true);
            E copy = (E) constructor.newInstance();
            for (Class<?> type = source.getClass(); type != null && type != RealmObject.class
                    && type != Object.class; type = type.getSuperclass()) {
                for (Field field : type.getDeclaredFields()) {
                    if (Modifier.isStatic(field.getModifiers()) || field.isSynthetic()) {
                        continue;
                    }
                    field.setAccessible(true);
                    field.set(copy, field.get(source));
                }
            }
            return copy;
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("Cannot copy " + source.getClass().getName()
                    + ": a Realm model class needs a public no-arg constructor", e);
        }
    }

    /** Field of a model class by its Java name, as Realm queries name them. */
    static Field field(Class<?> clazz, String fieldName) {
        for (Class<?> type = clazz; type != null && type != Object.class; type = type.getSuperclass()) {
            for (Field field : type.getDeclaredFields()) {
                if (field.getName().equals(fieldName) && !Modifier.isStatic(field.getModifiers())) {
                    field.setAccessible(true);
                    return field;
                }
            }
        }
        throw new IllegalArgumentException("Invalid query: field '" + fieldName + "' not found in class '"
                + clazz.getSimpleName() + "'.");
    }

    public interface Transaction {
        void execute(Realm realm);
    }
}
