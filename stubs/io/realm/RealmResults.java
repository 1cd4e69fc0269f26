// Stand-in for the store's query results (part of the in-process store of Realm).
package io.realm;

import java.util.ArrayList;
import java.util.Collection;

public class RealmResults<E extends RealmObject> extends ArrayList<E> {

    RealmResults(Collection<E> objects) {
        // A fixed copy, unlike Realm's results, which stay live and follow later writes.
        super(objects);
    }
}
