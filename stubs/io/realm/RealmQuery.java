// Stand-in for the query that Realm.where returns (part of the in-process store of Realm).
package io.realm;

import java.util.List;

public class RealmQuery<E extends RealmObject> {
    private final List<E> objects;

    RealmQuery(List<E> objects) {
        this.objects = objects;
    }

    /** Keeps the objects whose field equals the value. */
    public RealmQuery<E> equalTo(String fieldName, Integer value) {
        objects.removeIf(object -> {
            try {
                return !value.equals(Realm.get(object.getClass().getDeclaredField(fieldName), object));
            } catch (NoSuchFieldException e) {
                throw new IllegalArgumentException(e);
            }
        });
        return this;
    }

    /** The first object, or null. */
    public E findFirst() {
        return objects.isEmpty() ? null : objects.get(0);
    }

    /** All the objects. */
    public RealmResults<E> findAll() {
        return new RealmResults<>(objects);
    }
}
