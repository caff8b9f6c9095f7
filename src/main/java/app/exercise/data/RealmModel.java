package app.exercise.data;

/**
 * Marks a class whose objects the database stores.
 */
public interface RealmModel {
}
