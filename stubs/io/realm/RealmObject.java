// Stand-in for Realm Java's io.realm.RealmObject (Realm's native runtime cannot load on a JVM):
// the base class of the app's Realm model beans. Objects are never managed here; the in-memory
// Realm stand-in keeps copies of them.
package io.realm;

public abstract class RealmObject implements RealmModel {
}
