package sqlite;

/** The database the db hooks are handed; nothing in the app opens one. */
public interface Database {
}
