/*
 * Caches, per model class, the column info, table and object schema of one RealmInstance.
 * getObjectSchema builds on getTable and getColumnInfo, and each method keeps its result in a
 * HashMap, so later requests for the same class skip the mediator and realm calls. Column info
 * needs the ColumnIndices given to the constructor; if that is null, getColumnInfo and therefore
 * getObjectSchema throw IllegalStateException.
 */
package app.exercise.data;

import app.exercise.data.internal.ColumnIndices;
import app.exercise.data.internal.ColumnInfo;
import io.realm.internal.Table;
import io.realm.internal.Util;

import java.util.HashMap;
import java.util.Map;

public abstract class RealmSchemaCache {
   public final Map<String, Table> tablesByName = new HashMap<>();
   public final Map<Class<? extends RealmModel>, Table> tablesByClass = new HashMap<>();
   public final Map<Class<? extends RealmModel>, ObjectSchema> schemasByClass = new HashMap<>();
   public final Map<String, ObjectSchema> schemasByName = new HashMap<>();
   public final RealmInstance configuration;
   /**
    * May be null: RealmSchemaCacheWithoutIndices passes null, which makes every getColumnInfo call
    * throw.
    */
   public final ColumnIndices columnIndices;

   public final ColumnInfo getColumnInfo(Class<? extends RealmModel> modelClass) {
      if (this.columnIndices != null) {
         // Column info is created on first request and cached per model class.
         ColumnInfo columnInfo = this.columnIndices.classToColumnInfoMap.get(modelClass);
         if (columnInfo == null) {
            // On a cache miss the mediator builds the info from the shared OsSchemaInfo; storing
            // it makes later calls return the same instance.
            columnInfo = this.columnIndices.mediator.createColumnInfo(modelClass, this.columnIndices.osSchemaInfo);
            this.columnIndices.classToColumnInfoMap.put(modelClass, columnInfo);
         }
         return columnInfo;
      } else {
         throw new IllegalStateException("Attempt to use column index before set.");
      }
   }

   public ObjectSchema getObjectSchema(Class<? extends RealmModel> modelClass) {
      ObjectSchema schema = this.schemasByClass.get(modelClass);
      if (schema != null) {
         return schema;
      }

      // Resolves the model class that the new schema is stored under.
      Class originalClass = Util.getOriginalModelClass(modelClass);
      if (originalClass.equals(modelClass)) {
         schema = this.schemasByClass.get(originalClass);
      }

      if (schema == null) {
         // The table is fetched first because ClassSchema needs it together with the original
         // class's column info.
         Table table = this.getTable(modelClass);
         // Needs column indices; without them getColumnInfo throws before the schema is cached.
         ClassSchema classSchema = new ClassSchema(this.configuration, this, table, this.getColumnInfo(originalClass));
         this.schemasByClass.put(originalClass, classSchema);
         schema = classSchema;
      }

      if (originalClass.equals(modelClass)) {
         this.schemasByClass.put(modelClass, schema);
      }

      return schema;
   }

   public Table getTable(Class<? extends RealmModel> modelClass) {
      Table table = this.tablesByClass.get(modelClass);
      if (table != null) {
         return table;
      }

      Class originalClass = Util.getOriginalModelClass(modelClass);
      if (originalClass.equals(modelClass)) {
         table = this.tablesByClass.get(originalClass);
      }

      if (table == null) {
         // Derives the table name from the mediator's simple name of the original class and caches
         // the table under that class.
         String tableName = Table.getTableNameForClass(this.configuration.configuration.schemaMediator.getSimpleClassName(originalClass));
         table = this.configuration.sharedRealm.getTable(tableName);
         this.tablesByClass.put(originalClass, table);
      }

      if (originalClass.equals(modelClass)) {
         this.tablesByClass.put(modelClass, table);
      }

      return table;
   }

   public RealmSchemaCache(RealmInstance configuration, ColumnIndices columnIndices) {
      this.configuration = configuration;
      this.columnIndices = columnIndices;
   }

}
