/*
 * Getters and setters for an exercise's image, name and time.
 */
package app.exercise.data;

public interface Exercises {
    void setExerciseImage(String exerciseImage);

    String getExerciseImage();

    String getExerciseName();

    void setExerciseName(String exerciseName);

    int getTime();

    void setTime(int time);
}
