/*
 * Implements FestivalPoetryDao on a RoomDatabase. The constructor builds one insert, one delete
 * and one update adapter, each holding its SQL and a bind method that copies entity fields into
 * numbered placeholders. Write methods run an adapter inside a transaction, while the two reads
 * run plain queries and map cursor rows back into FestivalPoetryEntity objects. The nine columns,
 * from id to chaodai, appear in the same order in the insert, update and read code, so adding a
 * field means changing each of those places.
 */
package com.ixrotra.new_data_poetry_1650.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.ixrotra.new_data_poetry_1650.entitys.FestivalPoetryEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class FestivalPoetryDao_Impl implements FestivalPoetryDao {
  // Database that owns every adapter, transaction and query below.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<FestivalPoetryEntity> __insertionAdapterOfFestivalPoetryEntity;

  private final EntityDeletionOrUpdateAdapter<FestivalPoetryEntity> __deletionAdapterOfFestivalPoetryEntity;

  private final EntityDeletionOrUpdateAdapter<FestivalPoetryEntity> __updateAdapterOfFestivalPoetryEntity;

  // Shared statement that deletes all rows of the table.
  private final SharedSQLiteStatement __preparedStmtOfClear;

  public FestivalPoetryDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Insert adapter reused for every insert; its statement is prepared once and rebound for each
    // entity.
    this.__insertionAdapterOfFestivalPoetryEntity = new EntityInsertionAdapter<FestivalPoetryEntity>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so a new entity with id 0 gets a key assigned
        // by the database, while any other id is stored as given; OR ABORT makes a clashing id
        // throw and undo the statement.
        return "INSERT OR ABORT INTO `FestivalPoetryEntity` (`id`,`title`,`content`,`author`,`tag`,`fanyi`,`zhushi`,`pingxi`,`chaodai`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FestivalPoetryEntity value) {
        // Placeholder numbers follow the column list in the query: 1 is id, 2 is title, and so on
        // through 9 for chaodai.
        stmt.bindLong(1, value.getId());
        // Each string field is bound as SQL NULL when it is null, since bindString does not accept
        // a null value.
        if (value.getTitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTitle());
        }
        if (value.getContent() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getContent());
        }
        if (value.getAuthor() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getAuthor());
        }
        if (value.getTag() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getTag());
        }
        if (value.getFanyi() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getFanyi());
        }
        if (value.getZhushi() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getZhushi());
        }
        if (value.getPingxi() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getPingxi());
        }
        if (value.getChaodai() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getChaodai());
        }
      }
    };
    this.__deletionAdapterOfFestivalPoetryEntity = new EntityDeletionOrUpdateAdapter<FestivalPoetryEntity>(__db) {
      @Override
      public String createQuery() {
        // Rows are matched by id alone, so only the entity's id matters for deletion; an id with
        // no row removes nothing and raises no error.
        return "DELETE FROM `FestivalPoetryEntity` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FestivalPoetryEntity value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfFestivalPoetryEntity = new EntityDeletionOrUpdateAdapter<FestivalPoetryEntity>(__db) {
      @Override
      public String createQuery() {
        // The id is both set (placeholder 1) and used in WHERE (placeholder 10), so an update
        // never moves a row to a new key; an entity with id 5 binds 5 to both and rewrites the row
        // whose id is 5, and if no row has that id nothing changes.
        return "UPDATE OR ABORT `FestivalPoetryEntity` SET `id` = ?,`title` = ?,`content` = ?,`author` = ?,`tag` = ?,`fanyi` = ?,`zhushi` = ?,`pingxi` = ?,`chaodai` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FestivalPoetryEntity value) {
        stmt.bindLong(1, value.getId());
        if (value.getTitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTitle());
        }
        if (value.getContent() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getContent());
        }
        if (value.getAuthor() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getAuthor());
        }
        if (value.getTag() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getTag());
        }
        if (value.getFanyi() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getFanyi());
        }
        if (value.getZhushi() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getZhushi());
        }
        if (value.getPingxi() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getPingxi());
        }
        if (value.getChaodai() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getChaodai());
        }
        // Binds the WHERE id, which must stay placeholder 10 to match the end of the query.
        stmt.bindLong(10, value.getId());
      }
    };
    this.__preparedStmtOfClear = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM FestivalPoetryEntity";
        return _query;
      }
    };
  }

  @Override
  public void insert(FestivalPoetryEntity... entitys) {
    // Rejects a call made while a suspending (coroutine) transaction is open, since this blocking
    // call would not run inside it.
    __db.assertNotSuspendingTransaction();
    // All entities go in one transaction: if any insert aborts, endTransaction runs without the
    // success mark and every row of the batch is rolled back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfFestivalPoetryEntity.insert(entitys);
      // Only reached when every insert succeeded; marks the transaction to be committed by
      // endTransaction.
      __db.setTransactionSuccessful();
    } finally {
      // Runs on success and on exception alike, committing or rolling back, so the transaction is
      // never left open.
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(List<FestivalPoetryEntity> entitys) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Same path as insert, taking a List instead of varargs.
      __insertionAdapterOfFestivalPoetryEntity.insert(entitys);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(FestivalPoetryEntity entitys) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of rows deleted, which is dropped here.
      __deletionAdapterOfFestivalPoetryEntity.handle(entitys);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(FestivalPoetryEntity entitys) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // As with delete, the count of changed rows is dropped, so an id with no row goes unnoticed
      // by the caller.
      __updateAdapterOfFestivalPoetryEntity.handle(entitys);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<FestivalPoetryEntity> getAll() {
    final String _sql = "SELECT * FROM FestivalPoetryEntity";
    // Takes a pooled query with zero bound arguments; it must be released afterwards, which the
    // finally block does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // false means the cursor is read directly rather than first copied; null means no cancellation
    // signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before the loop; a missing column throws
      // IllegalArgumentException instead of reading the wrong field.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
      final int _cursorIndexOfAuthor = CursorUtil.getColumnIndexOrThrow(_cursor, "author");
      final int _cursorIndexOfTag = CursorUtil.getColumnIndexOrThrow(_cursor, "tag");
      final int _cursorIndexOfFanyi = CursorUtil.getColumnIndexOrThrow(_cursor, "fanyi");
      final int _cursorIndexOfZhushi = CursorUtil.getColumnIndexOrThrow(_cursor, "zhushi");
      final int _cursorIndexOfPingxi = CursorUtil.getColumnIndexOrThrow(_cursor, "pingxi");
      final int _cursorIndexOfChaodai = CursorUtil.getColumnIndexOrThrow(_cursor, "chaodai");
      // Sized to the row count so the list does not grow while it fills.
      final List<FestivalPoetryEntity> _result = new ArrayList<FestivalPoetryEntity>(_cursor.getCount());
      // Walks each row once; an empty table gives an empty list, never null.
      while(_cursor.moveToNext()) {
        final FestivalPoetryEntity _item;
        _item = new FestivalPoetryEntity();
        final long _tmpId;
        // id is read as a primitive long without a null check.
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpTitle;
        // A NULL column stays null in the entity instead of being read as a string.
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        _item.setTitle(_tmpTitle);
        final String _tmpContent;
        if (_cursor.isNull(_cursorIndexOfContent)) {
          _tmpContent = null;
        } else {
          _tmpContent = _cursor.getString(_cursorIndexOfContent);
        }
        _item.setContent(_tmpContent);
        final String _tmpAuthor;
        if (_cursor.isNull(_cursorIndexOfAuthor)) {
          _tmpAuthor = null;
        } else {
          _tmpAuthor = _cursor.getString(_cursorIndexOfAuthor);
        }
        _item.setAuthor(_tmpAuthor);
        final String _tmpTag;
        if (_cursor.isNull(_cursorIndexOfTag)) {
          _tmpTag = null;
        } else {
          _tmpTag = _cursor.getString(_cursorIndexOfTag);
        }
        _item.setTag(_tmpTag);
        final String _tmpFanyi;
        if (_cursor.isNull(_cursorIndexOfFanyi)) {
          _tmpFanyi = null;
        } else {
          _tmpFanyi = _cursor.getString(_cursorIndexOfFanyi);
        }
        _item.setFanyi(_tmpFanyi);
        final String _tmpZhushi;
        if (_cursor.isNull(_cursorIndexOfZhushi)) {
          _tmpZhushi = null;
        } else {
          _tmpZhushi = _cursor.getString(_cursorIndexOfZhushi);
        }
        _item.setZhushi(_tmpZhushi);
        final String _tmpPingxi;
        if (_cursor.isNull(_cursorIndexOfPingxi)) {
          _tmpPingxi = null;
        } else {
          _tmpPingxi = _cursor.getString(_cursorIndexOfPingxi);
        }
        _item.setPingxi(_tmpPingxi);
        final String _tmpChaodai;
        if (_cursor.isNull(_cursorIndexOfChaodai)) {
          _tmpChaodai = null;
        } else {
          _tmpChaodai = _cursor.getString(_cursorIndexOfChaodai);
        }
        _item.setChaodai(_tmpChaodai);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closes the cursor and returns the statement to the pool even if mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int getCount() {
    final String _sql = "SELECT COUNT(*) FROM FestivalPoetryEntity";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // COUNT(*) yields one row, holding 0 for an empty table; the 0 fallback only covers a cursor
      // with no rows.
      if (_cursor.moveToFirst()) {
        // Column 0 is the only column of the COUNT(*) result.
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Empty because every column maps to a long or a String, which need no type converter.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
