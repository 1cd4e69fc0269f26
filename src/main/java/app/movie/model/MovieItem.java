/*
 * A Realm record of one favourite movie that holds only its id, the primary key, so no two stored
 * records share an id.
 */
package app.movie.model;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * A favourite movie as the store keeps it, keyed by its id.
 */
public class MovieItem extends RealmObject {

    @PrimaryKey
    private int id;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }
}
