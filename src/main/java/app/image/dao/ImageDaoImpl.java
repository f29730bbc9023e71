/*
 * Stores and reads wallpaper image rows in a single SQLite table named image through Room. Each
 * write (insert, favorite flag, download mark) is a suspending call run through
 * CoroutinesRoom.execute inside its own transaction, binding values onto a prepared statement.
 * Reads come back either as a paging source over the whole table or as Flows filtered on
 * isFavorite or isDownloaded that re-run their query when the image table changes. Every read maps
 * each cursor row to a WallpaperItem, looking up column positions by name once per query and
 * turning NULL text columns into Java null. The database given to the constructor is shared by all
 * of these methods.
 */
package app.image.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;

import androidx.paging.DataSource;
import androidx.paging.PagingSource;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import androidx.room.paging.LimitOffsetDataSource;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import app.image.entity.WallpaperItem;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ImageDaoImpl implements ImageDao {
  // Every statement, transaction and query in the class runs against this one database, and the
  // Flows and paging source watch its image table for changes.
  private final RoomDatabase database;

  // Writes a whole WallpaperItem row with INSERT OR REPLACE, so inserting an item whose id already
  // exists replaces the stored row instead of failing.
  private final EntityInsertionAdapter<WallpaperItem> insertionAdapter;

  // Holds the isFavorite update; setFavorite acquires it, binds it and releases it on each call.
  private final SharedSQLiteStatement favoriteStatement;

  // Holds the download update; markDownloaded acquires it, binds it and releases it on each call.
  private final SharedSQLiteStatement markDownloadedStatement;

  // Only SQL text and binding logic are set up here; nothing touches the table until a method
  // acquires a statement or runs a query.
  public ImageDaoImpl(RoomDatabase database) {
    this.database = database;
    this.insertionAdapter = new EntityInsertionAdapter<WallpaperItem>(database) {
      @Override
      public void bind(SupportSQLiteStatement statement, WallpaperItem value) {
        // Bind positions 1 to 9 follow the column list in createQuery, so reordering one side
        // without the other writes values into the wrong columns. id is a primitive long and needs
        // no null check.
        statement.bindLong(1, value.getId());
        // Each nullable String goes through bindNull when it is null; the same pattern repeats for
        // thumbnail, path, uriDownloaded and nameThumbnail.
        if (value.getTitle() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getTitle());
        }
        if (value.getThumbnail() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getThumbnail());
        }
        if (value.getPath() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.getPath());
        }
        // isFavorite, isDownloaded and date are primitives, so they are bound directly with no
        // null branch.
        statement.bindLong(5, value.getIsFavorite());
        statement.bindLong(6, value.getIsDownloaded());
        statement.bindLong(7, value.getDate());
        if (value.getUriDownloaded() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, value.getUriDownloaded());
        }
        if (value.getNameThumbnail() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, value.getNameThumbnail());
        }
      }

      @Override
      public String createQuery() {
        // nullif(?, 0) stores NULL instead of 0 in id, so an item built with id 0 does not claim
        // id 0. Any other id, for example 42, is written as given and, with OR REPLACE, overwrites
        // a row that conflicts with it.
        return "INSERT OR REPLACE INTO `image` (`id`,`title`,`thumbnail`,`path`,`isFavorite`,`isDownloaded`,`date`,`uriDownloaded`,`nameThumbnail`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
      }
    };
    new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        final String query = "DELETE from image";
        return query;
      }
    };
    new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        final String query = "DELETE from image WHERE id=?";
        return query;
      }
    };
    this.markDownloadedStatement = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        // Parameter 1 is the uri and parameter 2 the id. isDownloaded is always set to 1 here and
        // cannot be cleared through this statement.
        final String query = "UPDATE image SET isDownloaded = 1, uriDownloaded=? WHERE id = ?";
        return query;
      }
    };
    this.favoriteStatement = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        // Parameter 1 is the new flag and parameter 2 the id. The flag is stored as given, with no
        // range check.
        final String query = "UPDATE image SET isFavorite = ? WHERE id = ?";
        return query;
      }
    };
  }

  @Override
  public Object insertImage(final WallpaperItem item, Continuation<? super Unit> arg2) {
    return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // If insert throws, setTransactionSuccessful() is skipped, but the finally block still ends the transaction.
        database.beginTransaction();
        try {
          // insert() runs bind() above on the item and executes the INSERT OR REPLACE.
          insertionAdapter.insert(item);
          // Reached only when insert returns normally. Without this call endTransaction would roll
          // the row back.
          database.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          database.endTransaction();
        }
      }
    }, arg2);
  }

  @Override
  public Object setFavorite(final int isFav, final long id, Continuation<? super Unit> arg3) {
    return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement stmt = favoriteStatement.acquire();
        stmt.bindLong(1, isFav);
        stmt.bindLong(2, id);
        // Binding happens before beginTransaction(). The finally block runs endTransaction() and then
        // favoriteStatement.release(stmt), whether execution succeeded or threw.
        database.beginTransaction();
        try {
          // The count of changed rows that executeUpdateDelete returns is ignored, so a missing id
          // passes silently.
          stmt.executeUpdateDelete();
          database.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          database.endTransaction();
          favoriteStatement.release(stmt);
        }
      }
    }, arg3);
  }

  @Override
  public PagingSource<Integer, WallpaperItem> getImagesPagingSource() {
    final String query = "SELECT * FROM image";
    final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(query, 0);
    return new DataSource.Factory<Integer, WallpaperItem>() {
      @Override
      public LimitOffsetDataSource<WallpaperItem> create() {
        // The table name "image" is the one watched for changes; a write to it invalidates the
        // source so the pager reloads.
        return new LimitOffsetDataSource<WallpaperItem>(database, statement, false, false, "image") {
          @Override
          protected List<WallpaperItem> convertRows(Cursor cursor) {
            // getColumnIndexOrThrow throws when a column is absent, so a table missing any of
            // these nine columns fails on the first page instead of yielding half-filled items.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(cursor, "title");
            final int _cursorIndexOfThumbnail = CursorUtil.getColumnIndexOrThrow(cursor, "thumbnail");
            final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(cursor, "path");
            final int _cursorIndexOfIsFavorite = CursorUtil.getColumnIndexOrThrow(cursor, "isFavorite");
            final int _cursorIndexOfIsDownloaded = CursorUtil.getColumnIndexOrThrow(cursor, "isDownloaded");
            final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(cursor, "date");
            final int _cursorIndexOfUriDownloaded = CursorUtil.getColumnIndexOrThrow(cursor, "uriDownloaded");
            final int _cursorIndexOfNameThumbnail = CursorUtil.getColumnIndexOrThrow(cursor, "nameThumbnail");
            // Sized to the cursor's row count, which here is the number of rows in the page.
            final List<WallpaperItem> _result = new ArrayList<WallpaperItem>(cursor.getCount());
            while(cursor.moveToNext()) {
              final WallpaperItem _item;
              final long _tmpId;
              _tmpId = cursor.getLong(_cursorIndexOfId);
              final String _tmpTitle;
              // Text columns are checked with isNull first so that a NULL becomes Java null; id,
              // flags and date are read without that check.
              if (cursor.isNull(_cursorIndexOfTitle)) {
                _tmpTitle = null;
              } else {
                _tmpTitle = cursor.getString(_cursorIndexOfTitle);
              }
              final String _tmpThumbnail;
              if (cursor.isNull(_cursorIndexOfThumbnail)) {
                _tmpThumbnail = null;
              } else {
                _tmpThumbnail = cursor.getString(_cursorIndexOfThumbnail);
              }
              final String _tmpPath;
              if (cursor.isNull(_cursorIndexOfPath)) {
                _tmpPath = null;
              } else {
                _tmpPath = cursor.getString(_cursorIndexOfPath);
              }
              final int _tmpIsFavorite;
              _tmpIsFavorite = cursor.getInt(_cursorIndexOfIsFavorite);
              final int _tmpIsDownloaded;
              _tmpIsDownloaded = cursor.getInt(_cursorIndexOfIsDownloaded);
              final long _tmpDate;
              _tmpDate = cursor.getLong(_cursorIndexOfDate);
              final String _tmpUriDownloaded;
              if (cursor.isNull(_cursorIndexOfUriDownloaded)) {
                _tmpUriDownloaded = null;
              } else {
                _tmpUriDownloaded = cursor.getString(_cursorIndexOfUriDownloaded);
              }
              final String _tmpNameThumbnail;
              if (cursor.isNull(_cursorIndexOfNameThumbnail)) {
                _tmpNameThumbnail = null;
              } else {
                _tmpNameThumbnail = cursor.getString(_cursorIndexOfNameThumbnail);
              }
              // Arguments follow the same field order as the insert binding, so a stored item
              // reads back with its values in the same fields.
              _item = new WallpaperItem(_tmpId,_tmpTitle,_tmpThumbnail,_tmpPath,_tmpIsFavorite,_tmpIsDownloaded,_tmpDate,_tmpUriDownloaded,_tmpNameThumbnail);
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    }.asPagingSourceFactory().invoke();
  }

  @Override
  public Object markDownloaded(final long id, final String uri, Continuation<? super Unit> arg3) {
    return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement stmt = markDownloadedStatement.acquire();
        if (uri == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, uri);
        }
        // Bound before beginTransaction, so a failure while binding never opens a transaction.
        stmt.bindLong(2, id);
        database.beginTransaction();
        try {
          stmt.executeUpdateDelete();
          database.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          // Same order as in setFavorite: endTransaction() first, then
          // markDownloadedStatement.release(stmt), on both success and exception.
          database.endTransaction();
          markDownloadedStatement.release(stmt);
        }
      }
    }, arg3);
  }

  @Override
  public Flow<List<WallpaperItem>> getFavoriteImages() {
    final String query = "SELECT * FROM image WHERE isFavorite = 1";
    final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(query, 0);
    return CoroutinesRoom.createFlow(this.database, false, new String[]{"image"}, new Callable<List<WallpaperItem>>() {
      @Override
      public List<WallpaperItem> call() throws Exception {
        // The null argument means the query runs with no cancellation signal.
        final Cursor _cursor = DBUtil.query(database, statement, false, null);
        try {
          // This mapping block repeats the one in getImagesPagingSource and getDownloadedImages,
          // so a column added to WallpaperItem must be handled in all three and in the insert
          // binding.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfThumbnail = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnail");
          final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "path");
          final int _cursorIndexOfIsFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "isFavorite");
          final int _cursorIndexOfIsDownloaded = CursorUtil.getColumnIndexOrThrow(_cursor, "isDownloaded");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfUriDownloaded = CursorUtil.getColumnIndexOrThrow(_cursor, "uriDownloaded");
          final int _cursorIndexOfNameThumbnail = CursorUtil.getColumnIndexOrThrow(_cursor, "nameThumbnail");
          // Capacity is the full count of matching rows, since this query has no paging limit.
          final List<WallpaperItem> _result = new ArrayList<WallpaperItem>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final WallpaperItem _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpThumbnail;
            if (_cursor.isNull(_cursorIndexOfThumbnail)) {
              _tmpThumbnail = null;
            } else {
              _tmpThumbnail = _cursor.getString(_cursorIndexOfThumbnail);
            }
            final String _tmpPath;
            if (_cursor.isNull(_cursorIndexOfPath)) {
              _tmpPath = null;
            } else {
              _tmpPath = _cursor.getString(_cursorIndexOfPath);
            }
            final int _tmpIsFavorite;
            _tmpIsFavorite = _cursor.getInt(_cursorIndexOfIsFavorite);
            final int _tmpIsDownloaded;
            _tmpIsDownloaded = _cursor.getInt(_cursorIndexOfIsDownloaded);
            final long _tmpDate;
            _tmpDate = _cursor.getLong(_cursorIndexOfDate);
            final String _tmpUriDownloaded;
            if (_cursor.isNull(_cursorIndexOfUriDownloaded)) {
              _tmpUriDownloaded = null;
            } else {
              _tmpUriDownloaded = _cursor.getString(_cursorIndexOfUriDownloaded);
            }
            final String _tmpNameThumbnail;
            if (_cursor.isNull(_cursorIndexOfNameThumbnail)) {
              _tmpNameThumbnail = null;
            } else {
              _tmpNameThumbnail = _cursor.getString(_cursorIndexOfNameThumbnail);
            }
            // Each row becomes a new WallpaperItem, so an emitted list shares no objects with
            // earlier emissions.
            _item = new WallpaperItem(_tmpId,_tmpTitle,_tmpThumbnail,_tmpPath,_tmpIsFavorite,_tmpIsDownloaded,_tmpDate,_tmpUriDownloaded,_tmpNameThumbnail);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed in finally, so it is released even when a column lookup throws.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The same statement object is used by every run of call(). It is released only here,
        // when the callable itself is finalized, not after each query.
        statement.release();
      }
    });
  }

  @Override
  public Flow<List<WallpaperItem>> getDownloadedImages() {
    final String query = "SELECT * FROM image WHERE isDownloaded = 1";
    final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(query, 0);
    return CoroutinesRoom.createFlow(this.database, false, new String[]{"image"}, new Callable<List<WallpaperItem>>() {
      @Override
      public List<WallpaperItem> call() throws Exception {
        // Each emission reuses the single statement acquired above and opens a new cursor.
        final Cursor _cursor = DBUtil.query(database, statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfThumbnail = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnail");
          final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "path");
          final int _cursorIndexOfIsFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "isFavorite");
          final int _cursorIndexOfIsDownloaded = CursorUtil.getColumnIndexOrThrow(_cursor, "isDownloaded");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfUriDownloaded = CursorUtil.getColumnIndexOrThrow(_cursor, "uriDownloaded");
          final int _cursorIndexOfNameThumbnail = CursorUtil.getColumnIndexOrThrow(_cursor, "nameThumbnail");
          // Any row whose isDownloaded holds a value other than 1 is filtered out by the query
          // before it reaches this list.
          final List<WallpaperItem> _result = new ArrayList<WallpaperItem>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final WallpaperItem _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpThumbnail;
            if (_cursor.isNull(_cursorIndexOfThumbnail)) {
              _tmpThumbnail = null;
            } else {
              _tmpThumbnail = _cursor.getString(_cursorIndexOfThumbnail);
            }
            final String _tmpPath;
            if (_cursor.isNull(_cursorIndexOfPath)) {
              _tmpPath = null;
            } else {
              _tmpPath = _cursor.getString(_cursorIndexOfPath);
            }
            final int _tmpIsFavorite;
            _tmpIsFavorite = _cursor.getInt(_cursorIndexOfIsFavorite);
            final int _tmpIsDownloaded;
            _tmpIsDownloaded = _cursor.getInt(_cursorIndexOfIsDownloaded);
            final long _tmpDate;
            _tmpDate = _cursor.getLong(_cursorIndexOfDate);
            final String _tmpUriDownloaded;
            if (_cursor.isNull(_cursorIndexOfUriDownloaded)) {
              _tmpUriDownloaded = null;
            } else {
              _tmpUriDownloaded = _cursor.getString(_cursorIndexOfUriDownloaded);
            }
            final String _tmpNameThumbnail;
            if (_cursor.isNull(_cursorIndexOfNameThumbnail)) {
              _tmpNameThumbnail = null;
            } else {
              _tmpNameThumbnail = _cursor.getString(_cursorIndexOfNameThumbnail);
            }
            _item = new WallpaperItem(_tmpId,_tmpTitle,_tmpThumbnail,_tmpPath,_tmpIsFavorite,_tmpIsDownloaded,_tmpDate,_tmpUriDownloaded,_tmpNameThumbnail);
            _result.add(_item);
          }
          return _result;
        } finally {
          // As in getFavoriteImages, closing in finally keeps a failed mapping from leaving the
          // cursor open.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // As in getFavoriteImages, release() runs only on finalization, not once per query.
        statement.release();
      }
    });
  }

  // Returns Collections.emptyList(), which is immutable, so a caller that tries to add to the
  // result gets UnsupportedOperationException.
  public static List<Class<?>> emptyClassList() {
    return Collections.emptyList();
  }
}
