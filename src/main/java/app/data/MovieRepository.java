package app.data;

import app.movie.model.MovieItem;

import io.realm.o0_2;
import io.realm.y_2;

import java.util.ArrayList;

/**
 * The Repository for using Realm.
 */
public class MovieRepository {

    /**
     * Null until open() runs; every other method needs open() first.
     */
    private y_2 realm;

    private static void upsertInTransaction(MovieItem object, y_2 updatableRealm) {
        updatableRealm.l0(object);
    }

    private static void deleteInTransaction(MovieItem object, y_2 updatableRealm) {
        object.z();
    }


    public void save(MovieItem item) {
        realm.e0(r -> upsertInTransaction(item, r));
    }

    public void close() {
        realm.close();
    }

    public void delete(MovieItem item) {
        realm.e0(r -> deleteInTransaction(item, r));
    }

    public MovieItem findById(int key) {
        return realm.n0(MovieItem.class)
                .c("id", key)
                .e();
    }

    public ArrayList<MovieItem> findAll() {
        o0_2<MovieItem> results = realm
                .n0(MovieItem.class)
                .d();

        ArrayList<MovieItem> movies = new ArrayList<>();
        movies.addAll(realm.Y(results));
        return movies;
    }

    public void open() {
        // Each call replaces the field without closing the previous instance, so pair every open()
        // with exactly one close().
        realm = y_2.g0();
    }
}
