// Stand-in for the query that y_2.n0 returns (part of the in-process store of y_2).
package io.realm;

import java.util.List;

public class RealmQuery<E extends RealmObject> {
    private final List<E> objects;

    RealmQuery(List<E> objects) {
        this.objects = objects;
    }

    /** Keeps the objects whose field equals the value. */
    public RealmQuery<E> c(String fieldName, int value) {
        objects.removeIf(object -> {
            try {
                return !Integer.valueOf(value).equals(y_2.get(object.getClass().getDeclaredField(fieldName), object));
            } catch (NoSuchFieldException e) {
                throw new IllegalArgumentException(e);
            }
        });
        return this;
    }

    /** The first object, or null. */
    public E e() {
        return objects.isEmpty() ? null : objects.get(0);
    }

    /** All the objects. */
    public o0_2<E> d() {
        return new o0_2<>(objects);
    }
}
