/*
 * Getters and setters for an exercise's id, name and image name.
 */
package app.exercise.data;

public interface ExerciseModel {

     void setId(int id);
     void setImageName(String imageName);
     String getImageName();
     void setName(String name);
     int getId();
     String getName();
}
