package app.exercise.model;

import app.exercise.data.RealmObject;

/**
 * The stored ExerciseModel model; its proxy reads and writes the columns.
 */
public class ExerciseModelEntity extends RealmObject {
}
