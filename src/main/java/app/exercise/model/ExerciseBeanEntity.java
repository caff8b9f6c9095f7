package app.exercise.model;

import app.exercise.data.RealmObject;

/**
 * The stored ExerciseBean model; its proxy reads and writes the columns.
 */
public class ExerciseBeanEntity extends RealmObject {
}
