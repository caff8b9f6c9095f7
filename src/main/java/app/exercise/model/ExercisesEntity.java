package app.exercise.model;

import app.exercise.data.RealmObject;

/**
 * The stored Exercises model; its proxy reads and writes the columns.
 */
public class ExercisesEntity extends RealmObject {
}
