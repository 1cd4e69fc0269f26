// Stand-in for the store's object base (part of the in-process store of Realm).
package io.realm;

public abstract class RealmObject {

    /** Deletes this object from the store. */
    public final void deleteFromRealm() {
        // There is no write-transaction check here, unlike Realm, which throws outside one.
        Realm.delete(this);
    }
}
