package com.miletix.base.wallpaper.data;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;

import dao.ImageDao;
import dao.ImageDao_Impl;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import k1.g_2;

public final class AppDatabase_Impl extends AppDatabase {
  private volatile ImageDao _imageDao;

  @Override
  protected l1.c_2 h(DatabaseConfiguration configuration) {
    // Schema version 1. The identity hash stored on create must equal the first hash passed after
    // this delegate, or an opened database counts as a different schema.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void a(l1.b_2 _db) {
        // This column list must match the expected columns built in g, or validation fails on the
        // next open.
        _db.n("CREATE TABLE IF NOT EXISTS `image` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `title` TEXT NOT NULL, `thumbnail` TEXT NOT NULL, `path` TEXT NOT NULL, `isFavorite` INTEGER NOT NULL, `isDownloaded` INTEGER NOT NULL, `date` INTEGER NOT NULL, `uriDownloaded` TEXT NOT NULL, `nameThumbnail` TEXT NOT NULL)");
        _db.n("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.n("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '7e02114f1fb26c6961c618a0b8da0cf8')");
      }

      @Override
      public void b(l1.b_2 _db) {
        // Destructive path: the table is dropped first, then every registered callback is told.
        _db.n("DROP TABLE IF EXISTS `image`");
        if (AppDatabase_Impl.this.h != null) {
          for (int _i = 0, _size = AppDatabase_Impl.this.h.size(); _i < _size; _i++) {
            AppDatabase_Impl.this.h.get(_i).b(_db);
          }
        }
      }

      @Override
      protected void c(l1.b_2 _db) {
        if (AppDatabase_Impl.this.h != null) {
          for (int _i = 0, _size = AppDatabase_Impl.this.h.size(); _i < _size; _i++) {
            AppDatabase_Impl.this.h.get(_i).a(_db);
          }
        }
      }

      @Override
      public void d(l1.b_2 _db) {
        // The open database is stored before u() and the callbacks run, so they can use it.
        AppDatabase_Impl.this.a = _db;
        AppDatabase_Impl.this.u(_db);
        if (AppDatabase_Impl.this.h != null) {
          for (int _i = 0, _size = AppDatabase_Impl.this.h.size(); _i < _size; _i++) {
            AppDatabase_Impl.this.h.get(_i).c(_db);
          }
        }
      }

      @Override
      public void f(l1.b_2 _db) {
        k1.c_2.a(_db);
      }

      @Override
      public void e(l1.b_2 _db) {
      }

      @Override
      protected RoomOpenHelper.ValidationResult g(l1.b_2 _db) {
        // Each entry gives name, type, not-null and primary-key position: 1 for id, 0 for every
        // other column. The values must mirror the CREATE statement.
        final HashMap<String, g_2.a_2> _columnsImage = new HashMap<String, g_2.a_2>(9);
        _columnsImage.put("id", new g_2.a_2("id", "INTEGER", true, 1, null, 1));
        _columnsImage.put("title", new g_2.a_2("title", "TEXT", true, 0, null, 1));
        _columnsImage.put("thumbnail", new g_2.a_2("thumbnail", "TEXT", true, 0, null, 1));
        _columnsImage.put("path", new g_2.a_2("path", "TEXT", true, 0, null, 1));
        _columnsImage.put("isFavorite", new g_2.a_2("isFavorite", "INTEGER", true, 0, null, 1));
        _columnsImage.put("isDownloaded", new g_2.a_2("isDownloaded", "INTEGER", true, 0, null, 1));
        _columnsImage.put("date", new g_2.a_2("date", "INTEGER", true, 0, null, 1));
        _columnsImage.put("uriDownloaded", new g_2.a_2("uriDownloaded", "TEXT", true, 0, null, 1));
        _columnsImage.put("nameThumbnail", new g_2.a_2("nameThumbnail", "TEXT", true, 0, null, 1));
        final HashSet<g_2.b_2> _foreignKeysImage = new HashSet<g_2.b_2>(0);
        final HashSet<g_2.d_2> _indicesImage = new HashSet<g_2.d_2>(0);
        final g_2 _infoImage = new g_2("image", _columnsImage, _foreignKeysImage, _indicesImage);
        // Reads the table as it actually exists on disk. Any difference is reported with the
        // expected and found forms.
        final g_2 _existingImage = g_2.a(_db, "image");
        if (!_infoImage.equals(_existingImage)) {
          return new RoomOpenHelper.ValidationResult(false, "image(com.miletix.base.wallpaper.data.entity.ImageEntity).\n"
                  + " Expected:\n" + _infoImage + "\n"
                  + " Found:\n" + _existingImage);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "7e02114f1fb26c6961c618a0b8da0cf8", "1bb37fb59eb0d87df5c840b5598520eb");
    final l1.c_2.b_2 _sqliteConfig = l1.c_2.b_2.a(configuration.b).c(configuration.c).b(_openCallback).a();
    final l1.c_2 _helper = configuration.a.a(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker g() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Only the image table is tracked, so observers are notified only about changes to it.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "image");
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> o() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(ImageDao.class, ImageDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public ImageDao dao() {
    // Double-checked locking on a volatile field: at most one ImageDao_Impl is created, and
    // readers never see it half built.
    if (_imageDao != null) {
      return _imageDao;
    } else {
      synchronized(this) {
        if(_imageDao == null) {
          _imageDao = new ImageDao_Impl(this);
        }
        return _imageDao;
      }
    }
  }
}
