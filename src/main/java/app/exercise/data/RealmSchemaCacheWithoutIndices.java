/*
 * Schema cache without column indices, so getColumnInfo on it always throws.
 */
package app.exercise.data;

public class RealmSchemaCacheWithoutIndices extends RealmSchemaCache {
   public RealmSchemaCacheWithoutIndices(RealmInstance realm) {
      super(realm, null);
   }
}
