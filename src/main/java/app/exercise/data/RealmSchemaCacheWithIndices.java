/*
 * Schema cache that keeps the given ColumnIndices, so column info lookups can succeed.
 */
package app.exercise.data;

import app.exercise.data.internal.ColumnIndices;

public class RealmSchemaCacheWithIndices extends RealmSchemaCache {
   public RealmSchemaCacheWithIndices(RealmInstance realm, ColumnIndices columnIndices) {
      super(realm, columnIndices);
   }
}
