// Stand-in for the database library's native part (not loadable here): the column types the schemas name.
package io.realm;

/**
 * Holds only two column types, whereas the library's enum has many more, such as BOOLEAN and DATE.
 */
public enum RealmFieldType {
    INTEGER,
    STRING
}
