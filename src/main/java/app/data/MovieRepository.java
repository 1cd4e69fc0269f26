/*
 * Stores, updates, deletes and queries MovieItem objects through one Realm instance held in a
 * field. open must run before any other method, because it assigns that field, and close releases
 * the instance afterwards. save and delete each run inside executeTransaction, while findAll hands
 * back detached copies.
 */
package app.data;

import app.movie.model.MovieItem;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.ArrayList;

/**
 * The Repository for using Realm.
 */
public class MovieRepository {

    private Realm realm;

    private static void upsertInTransaction(MovieItem object, Realm updatableRealm) {
        updatableRealm.insertOrUpdate(object);
    }

    private static void deleteInTransaction(MovieItem object, Realm updatableRealm) {
        object.deleteFromRealm();
    }


    public void save(MovieItem item) {
        realm.executeTransaction(r -> upsertInTransaction(item, r));
    }

    public void close() {
        realm.close();
    }

    public void delete(MovieItem item) {
        realm.executeTransaction(r -> deleteInTransaction(item, r));
    }

    public MovieItem findById(int key) {
        return realm.where(MovieItem.class)
                .equalTo("id", key)
                .findFirst();
    }

    public ArrayList<MovieItem> findAll() {
        RealmResults<MovieItem> results = realm
                .where(MovieItem.class)
                .findAll();

        ArrayList<MovieItem> movies = new ArrayList<>();
        // copyFromRealm yields unmanaged copies, so the returned list can still be read after
        // close.
        movies.addAll(realm.copyFromRealm(results));
        return movies;
    }

    public void open() {
        realm = Realm.getDefaultInstance();
    }
}
