// Stand-in for Realm Java's io.realm.internal.RealmObjectProxy (Realm's native runtime cannot load
// on a JVM): the interface of Realm's generated managed subclasses. The in-memory stand-in makes no
// such subclasses, so the beans' "this instanceof RealmObjectProxy" check is always false.
package io.realm.internal;

public interface RealmObjectProxy {

    void realm$injectObjectContext();
}
