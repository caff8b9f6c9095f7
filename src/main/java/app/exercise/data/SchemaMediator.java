/*
 * Maps each model class to its proxy class, schema and column info by testing it against the four
 * known classes in the same order everywhere. The combined schemaInfo lists the same four proxies'
 * schemas and is what each database's ColumnIndices is built from. Unknown classes end in
 * IllegalArgumentException from missingProxy.
 */
package app.exercise.data;

import app.exercise.data.internal.ColumnInfo;
import app.exercise.model.ExerciseBeanEntity;
import app.exercise.model.ExerciseModelEntity;
import app.exercise.model.ExercisesEntity;
import app.plank.model.Exercise;
import io.realm.internal.OsSchemaInfo;

import java.util.Arrays;

/**
 * Knows the model classes the database stores and their proxies: Exercise, Exercises,
 * ExerciseBean and ExerciseModel.
 */
public class SchemaMediator {
    public static final SchemaMediator instance = new SchemaMediator();

    public final OsSchemaInfo schemaInfo = new OsSchemaInfo(Arrays.asList(ExerciseProxy.schemaInfo,
            ExercisesProxy.schemaInfo, ExerciseBeanProxy.schemaInfo, ExerciseModelProxy.schemaInfo));

    public String getSimpleClassName(Class<? extends RealmModel> modelClass) {
        // The tests use ==, so only the model class itself matches; ExerciseProxy.class or any
        // other subclass falls through to the exception.
        if (modelClass == Exercise.class) {
            return ExerciseProxy.schemaInfo.getClassName();
        } else if (modelClass == ExercisesEntity.class) {
            return ExercisesProxy.schemaInfo.getClassName();
        } else if (modelClass == ExerciseBeanEntity.class) {
            return ExerciseBeanProxy.schemaInfo.getClassName();
        } else if (modelClass == ExerciseModelEntity.class) {
            return ExerciseModelProxy.schemaInfo.getClassName();
        }
        throw missingProxy(modelClass);
    }

    public ColumnInfo createColumnInfo(Class<? extends RealmModel> modelClass, OsSchemaInfo osSchemaInfo) {
        if (modelClass == Exercise.class) {
            return new ExerciseProxy.ExerciseColumnInfo(osSchemaInfo);
        } else if (modelClass == ExercisesEntity.class) {
            return new ExercisesProxy.ExercisesColumnInfo(osSchemaInfo);
        } else if (modelClass == ExerciseBeanEntity.class) {
            return new ExerciseBeanProxy.ExerciseBeanColumnInfo(osSchemaInfo);
        } else if (modelClass == ExerciseModelEntity.class) {
            return new ExerciseModelProxy.ExerciseModelColumnInfo(osSchemaInfo);
        }
        throw missingProxy(modelClass);
    }

    /**
     * A proxy of modelClass; its row comes from RealmInstance.objectContext.
     */
    public <E extends RealmModel> E newInstance(Class<E> modelClass) {
        if (modelClass == Exercise.class) {
            // Constructing the proxy runs the RealmObject constructor, which expects
            // RealmInstance.get to have set the thread-local context.
            return modelClass.cast(new ExerciseProxy());
        } else if (modelClass == ExercisesEntity.class) {
            return modelClass.cast(new ExercisesProxy());
        } else if (modelClass == ExerciseBeanEntity.class) {
            return modelClass.cast(new ExerciseBeanProxy());
        } else if (modelClass == ExerciseModelEntity.class) {
            return modelClass.cast(new ExerciseModelProxy());
        }
        throw missingProxy(modelClass);
    }

    /**
     * Stores an unmanaged object in a new row and gives the proxy of that row.
     */
    @SuppressWarnings("unchecked")
    public <E extends RealmModel> E copy(RealmInstance realm, E object) {
        // Unlike the other methods this one uses instanceof, so any Exercise subclass is accepted;
        // the other three models have no copy path and throw.
        if (object instanceof Exercise) {
            return (E) ExerciseProxy.copy(realm, (Exercise) object);
        }
        // A null object fails instanceof and then throws NullPointerException here at getClass.
        throw missingProxy(object.getClass());
    }

    public static IllegalArgumentException missingProxy(Class<?> modelClass) {
        // Returned rather than thrown so each caller can write throw, which tells the compiler the
        // method ends there; the message starts with Class.toString, for example class
        // java.lang.String.
        return new IllegalArgumentException(modelClass + " is not part of the schema for this database.");
    }
}
