/*
 * A Realm proxy subclass of MySearchSuggestion that stores its two fields, strHistorySearchKey and
 * insertTime, in a table row instead of Java fields. The nested column-info class resolves both
 * column positions once, and each accessor then reads or writes the row through ProxyState by
 * those positions. Static helpers create the "class_MySearchSuggestion" table or check an existing
 * one and return the column info the constructor needs. Other helpers copy an object into a Realm
 * or into a detached plain instance. equals and hashCode compare a Realm name, a table name and a
 * row value, never field values.
 */
package io.realm;

import com.dh.flash.game.model.bean.MySearchSuggestion;

import io.realm.exceptions.RealmMigrationNeededException;
import io.realm.ColumnInfo;
import io.realm.internal.ImplicitTransaction;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Table;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@SuppressWarnings("all")
public class MySearchSuggestionRealmProxy extends MySearchSuggestion implements RealmObjectProxy, MySearchSuggestionRealmProxyInterface {

    /**
     * Looks up each column position by field name once, so every accessor can index the row by
     * number instead of searching by name.
     */
    static final class MySearchSuggestionColumnInfo extends ColumnInfo {

        public final long strHistorySearchKeyIndex;
        public final long insertTimeIndex;

        MySearchSuggestionColumnInfo(String path, Table table) {
            // Capacity 2 covers the two fields; setIndicesMap receives the same indices the final
            // fields hold, so lookups by name and by field agree.
            final Map<String, Long> indicesMap = new HashMap<String, Long>(2);
            this.strHistorySearchKeyIndex = this.getValidColumnIndex(path, table, "MySearchSuggestion", "strHistorySearchKey");
            indicesMap.put("strHistorySearchKey", this.strHistorySearchKeyIndex);
            this.insertTimeIndex = this.getValidColumnIndex(path, table, "MySearchSuggestion", "insertTime");
            indicesMap.put("insertTime", this.insertTimeIndex);

            setIndicesMap(indicesMap);
        }

    }

    private final MySearchSuggestionColumnInfo columnInfo;
    private final ProxyState<MySearchSuggestion> proxyState;
    /**
     * Field names in declaration order, wrapped unmodifiable so no caller can change this shared
     * static list.
     */
    private static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("strHistorySearchKey");
        fieldNames.add("insertTime");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * The argument is cast to MySearchSuggestionColumnInfo, so any other ColumnInfo subtype throws
     * ClassCastException here.
     */
    MySearchSuggestionRealmProxy(ColumnInfo columnInfo) {
        this.columnInfo = (MySearchSuggestionColumnInfo) columnInfo;
        this.proxyState = new ProxyState<MySearchSuggestion>(MySearchSuggestion.class, this);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$strHistorySearchKey() {
        // Every accessor makes this call before touching the row; keep it first in any accessor
        // added later.
        proxyState.a().f();
        return (java.lang.String) proxyState.b().h(columnInfo.strHistorySearchKeyIndex);
    }

    @Override
    public void realmSet$strHistorySearchKey(String value) {
        proxyState.a().f();
        // A null value goes through the separate m call instead of a(index, value); the column is
        // created with the true flag in initTable.
        if (value == null) {
            proxyState.b().m(columnInfo.strHistorySearchKeyIndex);
        } else {
            proxyState.b().a(columnInfo.strHistorySearchKeyIndex, (String) value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public long realmGet$insertTime() {
        proxyState.a().f();
        return (long) proxyState.b().c(columnInfo.insertTimeIndex);
    }

    @Override
    public void realmSet$insertTime(long value) {
        proxyState.a().f();
        // The cast picks the long overload of a; there is no null branch because a primitive long
        // cannot be null.
        proxyState.b().a(columnInfo.insertTimeIndex, (long) value);
    }

    public static Table initTable(ImplicitTransaction transaction) {
        // Columns are added only when the table is new. The flags match what validateTable later
        // requires of table.a: true for the string column, false for the long.
        if (!transaction.a("class_MySearchSuggestion")) {
            Table table = transaction.b("class_MySearchSuggestion");
            table.a(RealmFieldType.STRING, "strHistorySearchKey", true);
            table.a(RealmFieldType.INTEGER, "insertTime", false);
            table.b("");
            return table;
        }
        // An existing table is returned without checking its columns; validateTable does that.
        return transaction.b("class_MySearchSuggestion");
    }

    public static MySearchSuggestionRealmProxy.MySearchSuggestionColumnInfo validateTable(ImplicitTransaction transaction) {
        // The checks run in a fixed order and stop at the first mismatch. Each one throws
        // RealmMigrationNeededException with transaction.f() and a message that names the field.
        if (!transaction.a("class_MySearchSuggestion")) {
            throw new RealmMigrationNeededException(transaction.f(), "The MySearchSuggestion class is missing from the schema for this Realm.");
        }
        Table table = transaction.b("class_MySearchSuggestion");
        final long columnCount = table.c();
        // Exactly two columns are required, so an extra column fails here even when both expected
        // fields exist.
        if (columnCount != 2) {
            throw new RealmMigrationNeededException(transaction.f(), "Field count does not match - expected 2 but was " + columnCount);
        }
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        // Maps each column name to its type, so the checks below find each field by name whatever
        // order the columns are in.
        for (long i = 0; i < columnCount; i++) {
            columnTypes.put(table.b(i), table.c(i));
        }

        // Indices are resolved here, before the field-by-field name checks below run.
        final MySearchSuggestionRealmProxy.MySearchSuggestionColumnInfo columnInfo = new MySearchSuggestionRealmProxy.MySearchSuggestionColumnInfo(transaction.f(), table);

        if (!columnTypes.containsKey("strHistorySearchKey")) {
            throw new RealmMigrationNeededException(transaction.f(), "Missing field 'strHistorySearchKey' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("strHistorySearchKey") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.f(), "Invalid type 'String' for field 'strHistorySearchKey' in existing Realm file.");
        }
        if (!table.a(columnInfo.strHistorySearchKeyIndex)) {
            throw new RealmMigrationNeededException(transaction.f(), "Field 'strHistorySearchKey' is required. Either set @Required to field 'strHistorySearchKey' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("insertTime")) {
            throw new RealmMigrationNeededException(transaction.f(), "Missing field 'insertTime' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("insertTime") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(transaction.f(), "Invalid type 'long' for field 'insertTime' in existing Realm file.");
        }
        // This is the reverse of the string check: insertTime must make table.a return false,
        // because the Java field is a primitive long.
        if (table.a(columnInfo.insertTimeIndex)) {
            throw new RealmMigrationNeededException(transaction.f(), "Field 'insertTime' does support null values in the existing Realm file. Use corresponding boxed type for field 'insertTime' or migrate using RealmObjectSchema.setNullable().");
        }
        return columnInfo;
    }

    public static String getTableName() {
        return "class_MySearchSuggestion";
    }

    @SuppressWarnings("cast")
    public static MySearchSuggestion copyOrUpdate(Realm realm, MySearchSuggestion object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // An object already managed elsewhere is rejected when its Realm's c differs from this
        // realm's c.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).b().a() != null && ((RealmObjectProxy) object).b().a().c != realm.c) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        // When the object's Realm has the same g() as this realm, the object is returned
        // unchanged. An unmanaged object, or one from a Realm with a different g(), is copied
        // instead.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).b().a() != null && ((RealmObjectProxy) object).b().a().g().equals(realm.g())) {
            return object;
        }
        return copy(realm, object, update, cache);
    }

    public static MySearchSuggestion copy(Realm realm, MySearchSuggestion newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // The result of realm.a is put in the cache under the source object before any field is
        // copied, so the cache maps each source object to its new counterpart.
        MySearchSuggestion realmObject = realm.a(MySearchSuggestion.class);
        cache.put(newObject, (RealmObjectProxy) realmObject);
        ((MySearchSuggestionRealmProxyInterface) realmObject).realmSet$strHistorySearchKey(((MySearchSuggestionRealmProxyInterface) newObject).realmGet$strHistorySearchKey());
        ((MySearchSuggestionRealmProxyInterface) realmObject).realmSet$insertTime(((MySearchSuggestionRealmProxyInterface) newObject).realmGet$insertTime());
        return realmObject;
    }

    public static MySearchSuggestion createDetachedCopy(MySearchSuggestion realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Example: with maxDepth 0, a call at depth 0 copies and a call at depth 1 returns null. A
        // null input also returns null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        MySearchSuggestion standaloneObject;
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        if (cachedObject != null) {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (MySearchSuggestion) cachedObject.object;
            }
            // For example, if the object was cached at minDepth 2 and is now reached at depth 1,
            // the same instance is reused. Its minDepth drops to 1, and its fields are written
            // again below.
            standaloneObject = (MySearchSuggestion) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        } else {
            // A plain MySearchSuggestion, not a proxy, so the copy is not tied to any Realm row.
            standaloneObject = new MySearchSuggestion();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, standaloneObject));
        }
        ((MySearchSuggestionRealmProxyInterface) standaloneObject).realmSet$strHistorySearchKey(((MySearchSuggestionRealmProxyInterface) realmObject).realmGet$strHistorySearchKey());
        ((MySearchSuggestionRealmProxyInterface) standaloneObject).realmSet$insertTime(((MySearchSuggestionRealmProxyInterface) realmObject).realmGet$insertTime());
        return standaloneObject;
    }

    @Override
    public String toString() {
        // Checked before any getter runs, so an invalid object prints a fixed text and no row is
        // read.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("MySearchSuggestion = [");
        stringBuilder.append("{strHistorySearchKey:");
        // A null key is printed as the text "null".
        stringBuilder.append(realmGet$strHistorySearchKey() != null ? realmGet$strHistorySearchKey() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{insertTime:");
        stringBuilder.append(realmGet$insertTime());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState b() {
        return proxyState;
    }

    @Override
    public int hashCode() {
        // Combines the string from proxyState.a().g(), the table name from k() and the long from
        // proxyState.b().c() with the 17/31 scheme. The long is folded into an int by XOR-ing its
        // high and low halves; for example, 5 gives (int)(5 ^ 0) = 5.
        String realmName = proxyState.a().g();
        String tableName = proxyState.b().b().k();
        long currentRow = proxyState.b().c();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (currentRow ^ (currentRow >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The getClass check means a plain MySearchSuggestion never equals a proxy. After that,
        // equality uses the same three values as hashCode, so equal proxies always hash alike.
        if (o == null || getClass() != o.getClass()) return false;

        MySearchSuggestionRealmProxy aMySearchSuggestion = (MySearchSuggestionRealmProxy) o;

        String path = proxyState.a().g();
        String otherPath = aMySearchSuggestion.proxyState.a().g();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.b().b().k();
        String otherTableName = aMySearchSuggestion.proxyState.b().b().k();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.b().c() != aMySearchSuggestion.proxyState.b().c()) return false;

        return true;
    }

}
