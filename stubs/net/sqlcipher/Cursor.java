/*
 * Stand-in for SQLCipher for Android (net.sqlcipher): the cursor type that
 * net.sqlcipher.database.SQLiteDatabase#rawQuery returns to greenDAO's EncryptedDatabase.
 */
package net.sqlcipher;

public interface Cursor extends android.database.Cursor {
}
