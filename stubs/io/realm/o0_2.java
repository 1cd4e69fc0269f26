// Stand-in for the store's query results (its minified name kept; part of the in-process store of y_2).
package io.realm;

import java.util.ArrayList;
import java.util.Collection;

public class o0_2<E extends RealmObject> extends ArrayList<E> {

    o0_2(Collection<E> objects) {
        super(objects);
    }
}
