/*
 * Implements RumbleDao on Room for the rumbles_user table. Writes go through an insert adapter or
 * a delete adapter inside a transaction that CoroutinesRoom.execute runs. Reads run the same
 * newest-first SELECT and map each cursor row into a RumbleEntity through its setters. They either
 * return the list once or, through createFlow, run the query again whenever Room reports that the
 * table changed.
 */
package com.lannotia.erotic.happyrumble.data.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class RumbleDao_Impl implements RumbleDao {
    private final RoomDatabase __db;

    // Each adapter holds its SQL, and bind fills the placeholders from the entity given to each
    // call.
    private final EntityInsertionAdapter<RumbleEntity> __insertionAdapterOfRumbleEntity;

    private final EntityDeletionOrUpdateAdapter<RumbleEntity> __deletionAdapterOfRumbleEntity;

    public RumbleDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfRumbleEntity = new EntityInsertionAdapter<RumbleEntity>(__db) {
            @Override
            public String createQuery() {
                // timeStart is the primary key, so inserting a row whose timeStart already exists
                // replaces that row. Saving two rumbles that both start at 300 leaves only the
                // second.
                return "INSERT OR REPLACE INTO `rumbles_user` (`timeStart`,`duration`,`type`,`data`) VALUES (?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, RumbleEntity value) {
                // Placeholders are 1-based and follow the column list: timeStart, duration, type,
                // data.
                stmt.bindLong(1, value.getTimeStart());
                stmt.bindLong(2, value.getDuration());
                stmt.bindLong(3, value.getType());
                // data is a nullable TEXT column, so a null string is bound as SQL NULL instead of
                // being passed to bindString.
                if (value.getData() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getData());
                }
            }
        };
        this.__deletionAdapterOfRumbleEntity = new EntityDeletionOrUpdateAdapter<RumbleEntity>(__db) {
            @Override
            public String createQuery() {
                // Matches on the primary key only and ignores the entity's other fields, so any
                // entity that carries the right timeStart deletes that row.
                return "DELETE FROM `rumbles_user` WHERE `timeStart` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, RumbleEntity value) {
                stmt.bindLong(1, value.getTimeStart());
            }
        };
    }

    @Override
    public Object insert(final RumbleEntity rumble,
            final Continuation<? super Unit> continuation) {
        // The true flag asks Room to run the callable as a transaction. The Continuation resumes
        // with Unit once the callable returns.
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                __db.beginTransaction();
                try {
                    __insertionAdapterOfRumbleEntity.insert(rumble);
                    // Success is marked before endTransaction. If insert throws, this line is
                    // skipped and endTransaction in the finally block rolls the insert back.
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object delete(final RumbleEntity rumble,
            final Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                __db.beginTransaction();
                try {
                    // handle runs the DELETE for this entity. A timeStart with no matching row
                    // deletes nothing and does not throw.
                    __deletionAdapterOfRumbleEntity.handle(rumble);
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object getRumbles(final Continuation<? super List<RumbleEntity>> continuation) {
        // Newest first: rows with timeStart 100, 300 and 200 come back as 300, 200, 100.
        final String _sql = "SELECT * FROM rumbles_user ORDER BY timeStart DESC";
        // The query has no bind arguments, hence the 0. The statement comes from a shared pool and
        // must be released.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // Lets a cancelled coroutine abort the running query.
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<RumbleEntity>>() {
            @Override
            public List<RumbleEntity> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // Each column is looked up by name once per query. A missing column throws
                    // IllegalArgumentException before any row is read.
                    final int _cursorIndexOfTimeStart = CursorUtil.getColumnIndexOrThrow(_cursor, "timeStart");
                    final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
                    final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
                    final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
                    // The list is sized to the row count so it does not grow while filling. An
                    // empty table returns an empty list, never null.
                    final List<RumbleEntity> _result = new ArrayList<RumbleEntity>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final RumbleEntity _item;
                        final long _tmpTimeStart;
                        _tmpTimeStart = _cursor.getLong(_cursorIndexOfTimeStart);
                        final long _tmpDuration;
                        _tmpDuration = _cursor.getLong(_cursorIndexOfDuration);
                        final int _tmpType;
                        _tmpType = _cursor.getInt(_cursorIndexOfType);
                        final String _tmpData;
                        // Reads NULL data as a null String, matching how insert binds it.
                        if (_cursor.isNull(_cursorIndexOfData)) {
                            _tmpData = null;
                        } else {
                            _tmpData = _cursor.getString(_cursorIndexOfData);
                        }
                        // The entity is built through the no-argument constructor and setters, so
                        // the JSON in data is not parsed here.
                        _item = new RumbleEntity();
                        _item.setTimeStart(_tmpTimeStart);
                        _item.setDuration(_tmpDuration);
                        _item.setType(_tmpType);
                        _item.setData(_tmpData);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // The cursor is closed and the pooled statement released even if mapping
                    // throws. This statement serves one query, so it is released here.
                    _cursor.close();
                    _statement.release();
                }
            }
        }, continuation);
    }

    @Override
    public Flow<List<RumbleEntity>> getRumblesFlow() {
        final String _sql = "SELECT * FROM rumbles_user ORDER BY timeStart DESC";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // Room watches rumbles_user, and after each change to it the callable runs again and emits
        // a fresh list.
        return CoroutinesRoom.createFlow(__db, false, new String[]{"rumbles_user"}, new Callable<List<RumbleEntity>>() {
            @Override
            public List<RumbleEntity> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfTimeStart = CursorUtil.getColumnIndexOrThrow(_cursor, "timeStart");
                    final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
                    final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
                    final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
                    final List<RumbleEntity> _result = new ArrayList<RumbleEntity>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final RumbleEntity _item;
                        final long _tmpTimeStart;
                        _tmpTimeStart = _cursor.getLong(_cursorIndexOfTimeStart);
                        final long _tmpDuration;
                        _tmpDuration = _cursor.getLong(_cursorIndexOfDuration);
                        final int _tmpType;
                        _tmpType = _cursor.getInt(_cursorIndexOfType);
                        final String _tmpData;
                        if (_cursor.isNull(_cursorIndexOfData)) {
                            _tmpData = null;
                        } else {
                            _tmpData = _cursor.getString(_cursorIndexOfData);
                        }
                        _item = new RumbleEntity();
                        _item.setTimeStart(_tmpTimeStart);
                        _item.setDuration(_tmpDuration);
                        _item.setType(_tmpType);
                        _item.setData(_tmpData);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // Only the cursor is closed after each emission. The statement must stay alive
                    // because every new run reuses it.
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                // The reused statement goes back to the pool only when this callable is garbage
                // collected.
                _statement.release();
            }
        });
    }

    public static List<Class<?>> getRequiredConverters() {
        // No type converters are needed, because every column maps directly to a long, an int or a
        // String.
        return Collections.emptyList();
    }
}
