package app.image.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;

import e1.DataSource;
import e1.PagingSource;

import h1.CoroutinesRoom;
import h1.EntityInsertionAdapter;
import h1.RoomSQLiteQuery;
import h1.SharedSQLiteStatement;

import j1.LimitOffsetDataSource;

import k1.CursorUtil;
import k1.DBUtil;

import l1.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import app.image.entity.WallpaperItem;
import l7.Unit;
import o7.Continuation;

import kotlinx.coroutines.flow.Flow;

/**
 * Maps WallpaperItem to the image table. The writer and all three readers use the same nine
 * columns, in the same order as the WallpaperItem constructor arguments.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ImageDaoImpl implements ImageDao {
  private final RoomDatabase database;

  private final EntityInsertionAdapter<WallpaperItem> insertionAdapter;

  private final SharedSQLiteStatement favoriteStatement;

  private final SharedSQLiteStatement markDownloadedStatement;

  public ImageDaoImpl(RoomDatabase database) {
    this.database = database;
    this.insertionAdapter = new EntityInsertionAdapter<WallpaperItem>(database) {
      @Override
      public void g(SupportSQLiteStatement statement, WallpaperItem value) {
        // Parameter positions 1 to 9 follow the column list in the INSERT string below. Reordering
        // one without the other puts values in the wrong columns.
        statement.R(1, value.getId());
        // The five text fields can be null and get their own branch. id, isFavorite, isDownloaded
        // and date are primitives and are bound directly.
        if (value.getTitle() == null) {
          statement.y(2);
        } else {
          statement.o(2, value.getTitle());
        }
        if (value.getThumbnail() == null) {
          statement.y(3);
        } else {
          statement.o(3, value.getThumbnail());
        }
        if (value.getPath() == null) {
          statement.y(4);
        } else {
          statement.o(4, value.getPath());
        }
        statement.R(5, value.getIsFavorite());
        statement.R(6, value.getIsDownloaded());
        statement.R(7, value.getDate());
        if (value.getUriDownloaded() == null) {
          statement.y(8);
        } else {
          statement.o(8, value.getUriDownloaded());
        }
        if (value.getNameThumbnail() == null) {
          statement.y(9);
        } else {
          statement.o(9, value.getNameThumbnail());
        }
      }

      @Override
      public String d() {
        // INSERT OR REPLACE overwrites the whole row when the id already exists, so every column,
        // including isFavorite and isDownloaded, takes the item's values rather than the stored
        // ones. nullif(?, 0) writes an id of 0 as NULL; any other id is written as given.
        return "INSERT OR REPLACE INTO `image` (`id`,`title`,`thumbnail`,`path`,`isFavorite`,`isDownloaded`,`date`,`uriDownloaded`,`nameThumbnail`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
      }
    };
    new SharedSQLiteStatement(database) {
      @Override
      public String d() {
        final String query = "DELETE from image";
        return query;
      }
    };
    new SharedSQLiteStatement(database) {
      @Override
      public String d() {
        final String query = "DELETE from image WHERE id=?";
        return query;
      }
    };
    this.markDownloadedStatement = new SharedSQLiteStatement(database) {
      @Override
      public String d() {
        final String query = "UPDATE image SET isDownloaded = 1, uriDownloaded=? WHERE id = ?";
        return query;
      }
    };
    this.favoriteStatement = new SharedSQLiteStatement(database) {
      @Override
      public String d() {
        final String query = "UPDATE image SET isFavorite = ? WHERE id = ?";
        return query;
      }
    };
  }

  @Override
  public Object insertImage(final WallpaperItem item, Continuation<? super Unit> arg2) {
    return CoroutinesRoom.b(this.database, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // If h throws, database.B() is skipped, but the finally block still runs database.i().
        database.e();
        try {
          insertionAdapter.h(item);
          database.B();
          return Unit.INSTANCE;
        } finally {
          database.i();
        }
      }
    }, arg2);
  }

  @Override
  public Object setFavorite(final int isFav, final long id, Continuation<? super Unit> arg3) {
    return CoroutinesRoom.b(this.database, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement stmt = favoriteStatement.a();
        // Position 1 is the new isFavorite value and position 2 is the id, matching the
        // placeholder order in the UPDATE. The value is stored as passed. getFavoriteImages
        // matches only isFavorite = 1, so any other value keeps the row out of that list.
        stmt.R(1, isFav);
        stmt.R(2, id);
        // Binding happens before database.e(). The finally block runs database.i() and then
        // favoriteStatement.f(stmt), whether execution succeeded or threw.
        database.e();
        try {
          stmt.t();
          database.B();
          return Unit.INSTANCE;
        } finally {
          database.i();
          favoriteStatement.f(stmt);
        }
      }
    }, arg3);
  }

  @Override
  public PagingSource<Integer, WallpaperItem> getImagesPagingSource() {
    // There is no ORDER BY, so the order of rows across pages is whatever SQLite returns for the
    // table.
    final String query = "SELECT * FROM image";
    final RoomSQLiteQuery statement = RoomSQLiteQuery.f(query, 0);
    return new DataSource.Factory<Integer, WallpaperItem>() {
      @Override
      public LimitOffsetDataSource<WallpaperItem> d() {
        return new LimitOffsetDataSource<WallpaperItem>(database, statement, false, false, "image") {
          @Override
          protected List<WallpaperItem> o(Cursor cursor) {
            // Column positions are resolved by name once, before the row loop. The column order
            // produced by SELECT * therefore does not matter.
            final int _cursorIndexOfId = CursorUtil.e(cursor, "id");
            final int _cursorIndexOfTitle = CursorUtil.e(cursor, "title");
            final int _cursorIndexOfThumbnail = CursorUtil.e(cursor, "thumbnail");
            final int _cursorIndexOfPath = CursorUtil.e(cursor, "path");
            final int _cursorIndexOfIsFavorite = CursorUtil.e(cursor, "isFavorite");
            final int _cursorIndexOfIsDownloaded = CursorUtil.e(cursor, "isDownloaded");
            final int _cursorIndexOfDate = CursorUtil.e(cursor, "date");
            final int _cursorIndexOfUriDownloaded = CursorUtil.e(cursor, "uriDownloaded");
            final int _cursorIndexOfNameThumbnail = CursorUtil.e(cursor, "nameThumbnail");
            // The list is sized to the row count, so it does not have to grow while it is filled.
            final List<WallpaperItem> _result = new ArrayList<WallpaperItem>(cursor.getCount());
            while(cursor.moveToNext()) {
              final WallpaperItem _item;
              final long _tmpId;
              _tmpId = cursor.getLong(_cursorIndexOfId);
              final String _tmpTitle;
              // Each text column is checked with isNull before getString. The numeric columns are
              // read without a null check.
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
              _item = new WallpaperItem(_tmpId,_tmpTitle,_tmpThumbnail,_tmpPath,_tmpIsFavorite,_tmpIsDownloaded,_tmpDate,_tmpUriDownloaded,_tmpNameThumbnail);
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    }.a().invoke();
  }

  @Override
  public Object markDownloaded(final long id, final String uri, Continuation<? super Unit> arg3) {
    return CoroutinesRoom.b(this.database, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement stmt = markDownloadedStatement.a();
        // A null uri is stored as NULL, yet the UPDATE still sets isDownloaded to 1. Such a row
        // appears in getDownloadedImages with no uriDownloaded.
        if (uri == null) {
          stmt.y(1);
        } else {
          stmt.o(1, uri);
        }
        // The id takes position 2 because it fills the WHERE placeholder, which comes after
        // uriDownloaded. An id with no matching row changes nothing.
        stmt.R(2, id);
        database.e();
        try {
          stmt.t();
          database.B();
          return Unit.INSTANCE;
        } finally {
          // Same order as in setFavorite: database.i() first, then
          // markDownloadedStatement.f(stmt), on both success and exception.
          database.i();
          markDownloadedStatement.f(stmt);
        }
      }
    }, arg3);
  }

  @Override
  public Flow<List<WallpaperItem>> getFavoriteImages() {
    // Only rows whose isFavorite is exactly 1 are returned, while setFavorite stores whatever int
    // it is given.
    final String query = "SELECT * FROM image WHERE isFavorite = 1";
    final RoomSQLiteQuery statement = RoomSQLiteQuery.f(query, 0);
    return CoroutinesRoom.a(this.database, false, new String[]{"image"}, new Callable<List<WallpaperItem>>() {
      @Override
      public List<WallpaperItem> call() throws Exception {
        final Cursor _cursor = DBUtil.b(database, statement, false, null);
        try {
          // Same mapping as the paging reader. Positions are resolved once, text columns are
          // null-checked, and numeric columns are read directly.
          final int _cursorIndexOfId = CursorUtil.e(_cursor, "id");
          final int _cursorIndexOfTitle = CursorUtil.e(_cursor, "title");
          final int _cursorIndexOfThumbnail = CursorUtil.e(_cursor, "thumbnail");
          final int _cursorIndexOfPath = CursorUtil.e(_cursor, "path");
          final int _cursorIndexOfIsFavorite = CursorUtil.e(_cursor, "isFavorite");
          final int _cursorIndexOfIsDownloaded = CursorUtil.e(_cursor, "isDownloaded");
          final int _cursorIndexOfDate = CursorUtil.e(_cursor, "date");
          final int _cursorIndexOfUriDownloaded = CursorUtil.e(_cursor, "uriDownloaded");
          final int _cursorIndexOfNameThumbnail = CursorUtil.e(_cursor, "nameThumbnail");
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
          // Closing in finally releases the cursor even when reading a row throws.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The same statement object is used by every run of call(). It is passed to E() only here,
        // when the callable itself is finalized, not after each query.
        statement.E();
      }
    });
  }

  @Override
  public Flow<List<WallpaperItem>> getDownloadedImages() {
    // Only rows whose isDownloaded is exactly 1 are returned. markDownloaded always writes 1, but
    // insertImage writes whatever the item holds.
    final String query = "SELECT * FROM image WHERE isDownloaded = 1";
    final RoomSQLiteQuery statement = RoomSQLiteQuery.f(query, 0);
    return CoroutinesRoom.a(this.database, false, new String[]{"image"}, new Callable<List<WallpaperItem>>() {
      @Override
      public List<WallpaperItem> call() throws Exception {
        final Cursor _cursor = DBUtil.b(database, statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.e(_cursor, "id");
          final int _cursorIndexOfTitle = CursorUtil.e(_cursor, "title");
          final int _cursorIndexOfThumbnail = CursorUtil.e(_cursor, "thumbnail");
          final int _cursorIndexOfPath = CursorUtil.e(_cursor, "path");
          final int _cursorIndexOfIsFavorite = CursorUtil.e(_cursor, "isFavorite");
          final int _cursorIndexOfIsDownloaded = CursorUtil.e(_cursor, "isDownloaded");
          final int _cursorIndexOfDate = CursorUtil.e(_cursor, "date");
          final int _cursorIndexOfUriDownloaded = CursorUtil.e(_cursor, "uriDownloaded");
          final int _cursorIndexOfNameThumbnail = CursorUtil.e(_cursor, "nameThumbnail");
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
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // As in getFavoriteImages, E() runs only on finalization, not once per query.
        statement.E();
      }
    });
  }

  // Always returns an empty, unmodifiable list.
  public static List<Class<?>> emptyClassList() {
    return Collections.emptyList();
  }
}
