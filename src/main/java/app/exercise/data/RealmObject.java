/*
 * Stored models extend this class; plain instances skip the proxy step and keep their own fields.
 */
package app.exercise.data;

import app.exercise.data.internal.RealmObjectProxy;

/**
 * The base of the stored models. A proxy subclass gets its row here, before its own constructor
 * runs.
 */
public abstract class RealmObject implements RealmModel {
    public RealmObject() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).injectObjectContext();
        }
    }
}
