/*
 * Plain model with public fields for unmanaged use; a proxy overrides getName and getTime to read
 * its row, and getImage follows through getName.
 */
package app.plank.model;

import app.exercise.data.RealmObject;

/**
 * One exercise of a workout. The name doubles as the string and drawable resource name.
 */
public class Exercise extends RealmObject {
    public String id;
    public String name;
    public String label;
    public int time;

    public String getName() {
        return name;
    }

    public int getTime() {
        return time;
    }

    /**
     * The drawable name, which is the exercise's name: nothing sets another image.
     */
    public String getImage() {
        return getName();
    }
}
