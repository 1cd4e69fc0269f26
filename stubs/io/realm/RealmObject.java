// Stand-in for the store's object base (part of the in-process store of y_2).
package io.realm;

public abstract class RealmObject {

    /** Deletes this object from the store. */
    public final void z() {
        y_2.delete(this);
    }
}
