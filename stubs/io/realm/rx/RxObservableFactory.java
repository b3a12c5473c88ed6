// Stand-in for Realm Java's io.realm.rx.RxObservableFactory (Realm's native runtime cannot load on
// a JVM): the factory type RealmConfiguration.Builder.rxFactory takes. The app asks it for nothing.
package io.realm.rx;

public interface RxObservableFactory {
}
