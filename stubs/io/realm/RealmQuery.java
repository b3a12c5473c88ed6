// Stand-in for Realm Java's io.realm.RealmQuery (Realm's native runtime cannot load on a JVM):
// filters and sorts the in-memory store of one model class by the Java field names.
package io.realm;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Objects;

public class RealmQuery<E extends RealmModel> {

    private final Realm realm;
    private final Class<E> clazz;
    private final List<Field> conditionFields = new ArrayList<>();
    private final List<Object> conditionValues = new ArrayList<>();
    private Field sortField;
    private Sort sortOrder = Sort.ASCENDING;

    RealmQuery(Realm realm, Class<E> clazz) {
        this.realm = realm;
        this.clazz = clazz;
    }

    public RealmQuery<E> equalTo(String fieldName, String value) {
        return condition(fieldName, value);
    }

    public RealmQuery<E> equalTo(String fieldName, Integer value) {
        return condition(fieldName, value);
    }

    public RealmQuery<E> sort(String fieldName) {
        return sort(fieldName, Sort.ASCENDING);
    }

    public RealmQuery<E> sort(String fieldName, Sort sortOrder) {
        this.sortField = Realm.field(clazz, fieldName);
        this.sortOrder = sortOrder;
        return this;
    }

    public RealmResults<E> findAll() {
        return new RealmResults<>(realm, clazz, matches());
    }

    /** The first match (after sorting, if sorted) as a copy, or null when nothing matches. */
    public E findFirst() {
        List<E> rows = matches();
        return rows.isEmpty() ? null : Realm.copyOf(rows.get(0));
    }

    private RealmQuery<E> condition(String fieldName, Object value) {
        conditionFields.add(Realm.field(clazz, fieldName));
        conditionValues.add(value);
        return this;
    }

    private List<E> matches() {
        List<E> result = new ArrayList<>();
        for (E row : realm.rows(clazz)) {
            boolean match = true;
            for (int i = 0; i < conditionFields.size() && match; i++) {
                match = Objects.equals(value(conditionFields.get(i), row), conditionValues.get(i));
            }
            if (match) {
                result.add(row);
            }
        }
        if (sortField != null) {
            Comparator<E> order = Comparator.comparing(row -> comparable(value(sortField, row)),
                    Comparator.nullsFirst(Comparator.naturalOrder()));
            result.sort(sortOrder == Sort.DESCENDING ? order.reversed() : order);
        }
        return result;
    }

    @SuppressWarnings("unchecked")
    private static Comparable<Object> comparable(Object value) {
        return (Comparable<Object>) value;
    }

    private static Object value(Field field, Object row) {
        try {
            return field.get(row);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }
}
