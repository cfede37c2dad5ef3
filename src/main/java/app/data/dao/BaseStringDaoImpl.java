package app.data.dao;

import android.database.Cursor;

import androidx.room.i0_2;

import app.data.TextPair;

import g1.f_2;
import g1.g_2;
import g1.l_2;

import j1.k_2;

import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class BaseStringDaoImpl implements BaseStringDao {
  private final i0_2 __db;

  private final g_2<TextPair> __insertionAdapterOfTextPair;

  private final l_2 __preparedStmtOfDeleteByKey;

  public BaseStringDaoImpl(final i0_2 __db) {
    this.__db = __db;
    this.__insertionAdapterOfTextPair = new g_2<TextPair>(__db) {
      @Override
      public String d() {
        // OR REPLACE makes inserting an existing mainKey overwrite its value instead of failing.
        return "INSERT OR REPLACE INTO `baseStringEntity` (`mainKey`,`value`) VALUES (?,?)";
      }

      @Override
      public void g(final k_2 statement, final TextPair entity) {
        // Null fields are bound as SQL NULL; parameter indexes are 1-based.
        if (entity.getFirst() == null) {
          statement.M(1);
        } else {
          statement.C(1, entity.getFirst());
        }
        if (entity.getSecond() == null) {
          statement.M(2);
        } else {
          statement.C(2, entity.getSecond());
        }
      }
    };
    // Deletion and update adapters are created but not kept.
    new f_2<TextPair>(__db) {
      @Override
      public String d() {
        return "DELETE FROM `baseStringEntity` WHERE `mainKey` = ?";
      }

      @Override
      public void g(final k_2 statement, final TextPair entity) {
        if (entity.getFirst() == null) {
          statement.M(1);
        } else {
          statement.C(1, entity.getFirst());
        }
      }
    };
    new f_2<TextPair>(__db) {
      @Override
      public String d() {
        // The third parameter repeats mainKey so the WHERE clause finds the row being rewritten.
        return "UPDATE OR ABORT `baseStringEntity` SET `mainKey` = ?,`value` = ? WHERE `mainKey` = ?";
      }

      @Override
      public void g(final k_2 statement, final TextPair entity) {
        if (entity.getFirst() == null) {
          statement.M(1);
        } else {
          statement.C(1, entity.getFirst());
        }
        if (entity.getSecond() == null) {
          statement.M(2);
        } else {
          statement.C(2, entity.getSecond());
        }
        if (entity.getFirst() == null) {
          statement.M(3);
        } else {
          statement.C(3, entity.getFirst());
        }
      }
    };
    this.__preparedStmtOfDeleteByKey = new l_2(__db) {
      @Override
      public String d() {
        // Same delete as the adapter above, but bound by key alone so callers need no TextPair.
        final String _query = "DELETE FROM baseStringEntity where mainKey = ?";
        return _query;
      }
    };
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public long[] insertAll(final List<TextPair> stringEntityList) {
    // Runs before any statement is built or bound.
    __db.d();
    __db.e();
    try {
      // Every row in the list goes through the single transaction opened just above; the returned
      // ids follow list order.
      final long[] _result = __insertionAdapterOfTextPair.k(stringEntityList);
      // Without this step the finally block ends the transaction without keeping the rows.
      __db.C();
      return _result;
    } finally {
      __db.i();
    }
  }

  @Override
  public void deleteByKey(final String key) {
    __db.d();
    // The statement taken here must be handed back in the finally block, even when executing it
    // throws.
    final k_2 _stmt = __preparedStmtOfDeleteByKey.a();
    int _argIndex = 1;
    // A null key is bound as NULL, and "mainKey = NULL" matches no row, so nothing is deleted.
    if (key == null) {
      _stmt.M(_argIndex);
    } else {
      _stmt.C(_argIndex, key);
    }
    __db.e();
    try {
      _stmt.I();
      __db.C();
    } finally {
      __db.i();
      __preparedStmtOfDeleteByKey.f(_stmt);
    }
  }

  @Override
  public TextPair findByKey(final String key) {
    // No LIMIT; when several rows match, only the first the cursor returns is used.
    final String _sql = "SELECT * FROM baseStringEntity where mainKey = ?";
    final g1.k_2 _statement = g1.k_2.d(_sql, 1);
    int _argIndex = 1;
    if (key == null) {
      _statement.M(_argIndex);
    } else {
      _statement.C(_argIndex, key);
    }
    __db.d();
    final Cursor _cursor = i1.c_2.b(__db, _statement, false, null);
    try {
      final int _cursorIndexOfMainKey = i1.b_2.e(_cursor, "mainKey");
      final int _cursorIndexOfValue = i1.b_2.e(_cursor, "value");
      final TextPair _result;
      // An empty result gives null, not an empty pair.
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
      // Closing the cursor and releasing the query run whether mapping succeeds or throws.
      _cursor.close();
      _statement.g();
    }
  }

  @Override
  public long insert(final TextPair stringEntity) {
    // Same transaction order as insertAll, for a single row.
    __db.d();
    __db.e();
    try {
      final long _result = __insertionAdapterOfTextPair.j(stringEntity);
      __db.C();
      return _result;
    } finally {
      __db.i();
    }
  }
}
