/*
 * Getters and setters for an exercise record's image, name, ID and time; ExerciseBeanProxy
 * implements them over a stored row.
 */
package app.exercise.data;

public interface ExerciseBean {
    void setExerciseImage(String exerciseImage);

    String getExerciseImage();

    String getExerciseName();

    void setExerciseName(String exerciseName);

    int getExerciseID();

    void setExerciseTime(int exerciseTime);

    int getExerciseTime();

    void setExerciseID(int exerciseID);
}
