// Stand-in for Realm Java's io.realm.RealmResults (Realm's native runtime cannot load on a JVM):
// the objects a query matched when it ran. get() hands out copies; deleteAllFromRealm removes the
// matched objects from the store inside a write transaction.
package io.realm;

import java.util.AbstractList;
import java.util.List;

public class RealmResults<E extends RealmModel> extends AbstractList<E> {

    private final Realm realm;
    private final Class<E> clazz;
    /** The stored objects themselves; never handed out. */
    private final List<E> rows;

    RealmResults(Realm realm, Class<E> clazz, List<E> rows) {
        this.realm = realm;
        this.clazz = clazz;
        this.rows = rows;
    }

    @Override
    public E get(int location) {
        return Realm.copyOf(rows.get(location));
    }

    @Override
    public int size() {
        return rows.size();
    }

    public boolean deleteAllFromRealm() {
        realm.checkInTransaction();
        if (rows.isEmpty()) {
            return false;
        }
        realm.deleteRows(clazz, rows);
        rows.clear();
        return true;
    }
}
