// Stand-in for Realm Java's io.realm.RealmModel (Realm's native runtime cannot load on a JVM):
// the marker every Realm model class carries.
package io.realm;

public interface RealmModel {
}
