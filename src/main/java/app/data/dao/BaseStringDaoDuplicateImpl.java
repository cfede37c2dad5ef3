/*
 * Room DAO storing string pairs in table baseStringEntity, with the first field as mainKey and the
 * second as value. Each write runs in its own transaction on the shared database, so a failure
 * rolls back the whole call. The delete statement is compiled once and borrowed per call, and a
 * lookup returns the first matching row or null.
 */
package app.data.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;

import app.data.TextPair;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.SharedSQLiteStatement;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Collections;
import java.util.List;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

@SuppressWarnings({"unchecked", "deprecation"})
public final class BaseStringDaoDuplicateImpl implements BaseStringDao {
  private final RoomDatabase __db;

  // Shared by insert and insertAll, binding first to mainKey and second to value.
  private final EntityInsertionAdapter<TextPair> __insertionAdapterOfTextPair;

  private final SharedSQLiteStatement __preparedStmtOfDeleteByKey;

  public BaseStringDaoDuplicateImpl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTextPair = new EntityInsertionAdapter<TextPair>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE makes inserting an existing mainKey replace that row instead of failing on a
        // constraint.
        return "INSERT OR REPLACE INTO `baseStringEntity` (`mainKey`,`value`) VALUES (?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final TextPair entity) {
        // A null field binds SQL NULL in its placeholder: 1 for mainKey, 2 for value.
        if (entity.getFirst() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getFirst());
        }
        if (entity.getSecond() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getSecond());
        }
      }
    };
    // Deletion and update adapters are created but not kept.
    new EntityDeletionOrUpdateAdapter<TextPair>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `baseStringEntity` WHERE `mainKey` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final TextPair entity) {
        if (entity.getFirst() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getFirst());
        }
      }
    };
    new EntityDeletionOrUpdateAdapter<TextPair>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `baseStringEntity` SET `mainKey` = ?,`value` = ? WHERE `mainKey` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final TextPair entity) {
        if (entity.getFirst() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getFirst());
        }
        if (entity.getSecond() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getSecond());
        }
        // Placeholder 3 is the WHERE key, bound from the same first field, so the row is matched
        // by the key being written.
        if (entity.getFirst() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getFirst());
        }
      }
    };
    // Compiled once and reused. deleteByKey acquires it and must release it so later calls can
    // take it again.
    this.__preparedStmtOfDeleteByKey = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM baseStringEntity where mainKey = ?";
        return _query;
      }
    };
  }

  public static List<Class<?>> getRequiredConverters() {
    // No type converters are needed because both columns are plain strings.
    return Collections.emptyList();
  }

  @Override
  public long[] insertAll(final List<TextPair> stringEntityList) {
    // Room check that throws if this blocking call runs inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns one row id per entity in list order, and an empty list gives an empty array. If
      // any insert throws, setTransactionSuccessful is skipped and endTransaction rolls back the
      // whole batch.
      final long[] _result = __insertionAdapterOfTextPair.insertAndReturnIdsArray(stringEntityList);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteByKey(final String key) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByKey.acquire();
    int _argIndex = 1;
    // A null key binds NULL, and mainKey = NULL is never true in SQL, so that call deletes
    // nothing.
    if (key == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, key);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released after the transaction ends, on failure too, so the statement returns for reuse.
      __preparedStmtOfDeleteByKey.release(_stmt);
    }
  }

  @Override
  public TextPair findByKey(final String key) {
    final String _sql = "SELECT * FROM baseStringEntity where mainKey = ?";
    // Pooled query with one bind argument, released in the finally block after the cursor is
    // closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (key == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, key);
    }
    __db.assertNotSuspendingTransaction();
    // false means the cursor is not copied into memory, and no cancellation signal is passed.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Throws when the result lacks either column.
      final int _cursorIndexOfMainKey = CursorUtil.getColumnIndexOrThrow(_cursor, "mainKey");
      final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
      final TextPair _result;
      // Only the first row is read. No match returns null, as does a null key.
      if (_cursor.moveToFirst()) {
        _result = new TextPair();
        final String _tmpFirst;
        if (_cursor.isNull(_cursorIndexOfMainKey)) {
          _tmpFirst = null;
        } else {
          _tmpFirst = _cursor.getString(_cursorIndexOfMainKey);
        }
        _result.setFirst(_tmpFirst);
        final String _tmpSecond;
        if (_cursor.isNull(_cursorIndexOfValue)) {
          _tmpSecond = null;
        } else {
          _tmpSecond = _cursor.getString(_cursorIndexOfValue);
        }
        _result.setSecond(_tmpSecond);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public long insert(final TextPair stringEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the row id of the inserted or replacing row.
      final long _result = __insertionAdapterOfTextPair.insertAndReturnId(stringEntity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }
}
