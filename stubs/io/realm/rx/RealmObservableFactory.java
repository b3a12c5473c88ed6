// Stand-in for Realm Java's io.realm.rx.RealmObservableFactory (Realm's native runtime cannot load
// on a JVM): the default RxObservableFactory, only handed to the configuration by App.initRealm.
package io.realm.rx;

public class RealmObservableFactory implements RxObservableFactory {

    public RealmObservableFactory() {
    }
}
