// Stand-in for the object store: a small in-process store doing the work
// itself, since the real store loads only Android devices' native libraries.
package io.realm;

import io.realm.annotations.PrimaryKey;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class Realm {

    /** A unit of work run by executeTransaction on the instance it is given. */
    public interface Transaction {
        void execute(Realm realm);
    }

    /** The process's one default store: objects by class, then by primary key. */
    static final Map<Class<?>, Map<Object, RealmObject>> STORE = new LinkedHashMap<>();

    private Realm() {
    }

    /** An instance over the default store. */
    public static Realm getDefaultInstance() {
        return new Realm();
    }

    /** Runs the transaction on this instance. */
    public void executeTransaction(Transaction transaction) {
        // A transaction that throws is not rolled back here, so writes made before the throw stay,
        // unlike Realm, which cancels the transaction.
        synchronized (STORE) {
            transaction.execute(this);
        }
    }

    /** Inserts a copy of the object, or replaces the stored one with the same primary key. */
    public void insertOrUpdate(RealmObject object) {
        // Nothing checks for an open write transaction here, unlike Realm, which throws when
        // objects are written outside one.
        synchronized (STORE) {
            STORE.computeIfAbsent(object.getClass(), c -> new LinkedHashMap<>())
                    .put(get(primaryKey(object.getClass()), object), copy(object));
        }
    }

    /** A query over the stored objects of the class. */
    public <E extends RealmObject> RealmQuery<E> where(Class<E> clazz) {
        synchronized (STORE) {
            List<E> all = new ArrayList<>();
            for (RealmObject object : STORE.getOrDefault(clazz, Map.of()).values()) {
                all.add(clazz.cast(object));
            }
            return new RealmQuery<>(all);
        }
    }

    /** Copies detached from the store. */
    public <E extends RealmObject> List<E> copyFromRealm(Iterable<E> objects) {
        List<E> copies = new ArrayList<>();
        for (E object : objects) {
            copies.add(copy(object));
        }
        return copies;
    }

    /**
     * Does nothing, unlike Realm, where using an instance after close throws.
     */
    public void close() {
    }

    static void delete(RealmObject object) {
        synchronized (STORE) {
            STORE.getOrDefault(object.getClass(), new LinkedHashMap<>()).values().remove(object);
        }
    }

    static Object get(Field field, Object object) {
        try {
            field.setAccessible(true);
            return field.get(object);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Field primaryKey(Class<?> clazz) {
        for (Field field : clazz.getDeclaredFields()) {
            if (field.isAnnotationPresent(PrimaryKey.class)) return field;
        }
        throw new IllegalArgumentException(clazz.getName() + " has no @PrimaryKey field");
    }

    @SuppressWarnings("unchecked")
    private static <E extends RealmObject> E copy(E object) {
        try {
            E copy = (E) object.getClass().getDeclaredConstructor().newInstance();
            for (Field field : object.getClass().getDeclaredFields()) {
                field.set(copy, get(field, object));
            }
            return copy;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
