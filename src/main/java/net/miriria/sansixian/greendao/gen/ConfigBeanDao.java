/*
 * Maps ConfigBean entities to rows of CONFIG_BEAN for greenDAO's AbstractDao. Properties fixes
 * each field's ordinal and column, createTable and dropTable manage the schema, the two bindValues
 * methods write an entity into a statement, and the two readEntity methods rebuild one from a
 * cursor. All of these share one column order: ordinal n is statement parameter n+1 and cursor
 * column offset+n. The id is the only nullable key. After an insert, greenDAO passes the new row
 * id to updateKeyAfterInsert, which stores it on the entity.
 */
package net.miriria.sansixian.greendao.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

import net.miriria.sansixian.model.ConfigBean;

/**
 * DAO for table "CONFIG_BEAN", in the shape greenDAO generates.
 */
public class ConfigBeanDao extends AbstractDao<ConfigBean, Long> {

    public static final String TABLENAME = "CONFIG_BEAN";

    /**
     * Properties of entity ConfigBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Arguments are ordinal, Java type, property name, primary-key flag and column name. The
         * ordinal gives the binding position (plus one) and the reading position (plus offset).
         */
        public final static Property Id = new Property(0, Long.class, "Id", true, "_id");
        /**
         * Primitive types match the NOT NULL columns. Id alone is a boxed Long, so it can be null
         * before insert.
         */
        public final static Property ProductId = new Property(1, long.class, "ProductId", false, "PRODUCT_ID");
        public final static Property StyleId = new Property(2, int.class, "StyleId", false, "STYLE_ID");
        public final static Property Title = new Property(3, String.class, "Title", false, "TITLE");
        public final static Property Content = new Property(4, String.class, "Content", false, "CONTENT");
        public final static Property Link = new Property(5, String.class, "Link", false, "LINK");
        public final static Property Price = new Property(6, float.class, "Price", false, "PRICE");
    }

    public ConfigBeanDao(DaoConfig config) {
        super(config);
    }

    public ConfigBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, creating a table that already exists does nothing instead of
        // failing.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"CONFIG_BEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: Id
                "\"PRODUCT_ID\" INTEGER NOT NULL ," + // 1: ProductId
                "\"STYLE_ID\" INTEGER NOT NULL ," + // 2: StyleId
                "\"TITLE\" TEXT," + // 3: Title
                "\"CONTENT\" TEXT," + // 4: Content
                "\"LINK\" TEXT," + // 5: Link
                "\"PRICE\" REAL NOT NULL );"); // 6: Price
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CONFIG_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, ConfigBean entity) {
        // Clearing first matters because null fields are skipped rather than bound. Without it, a
        // reused statement would keep the previous entity's value in that slot.
        stmt.clearBindings();

        Long Id = entity.getId();
        // Leaving parameter 1 unbound inserts NULL into the key column, so SQLite assigns the next
        // id.
        if (Id != null) {
            stmt.bindLong(1, Id);
        }
        stmt.bindLong(2, entity.getProductId());
        stmt.bindLong(3, entity.getStyleId());

        String Title = entity.getTitle();
        if (Title != null) {
            stmt.bindString(4, Title);
        }

        String Content = entity.getContent();
        if (Content != null) {
            stmt.bindString(5, Content);
        }

        String Link = entity.getLink();
        if (Link != null) {
            stmt.bindString(6, Link);
        }
        // The float price widens to double for the REAL column; readEntity narrows it back with
        // getFloat.
        stmt.bindDouble(7, entity.getPrice());
    }

    /**
     * Same binding for the platform SQLiteStatement type. The two methods must stay in step
     * whenever a column changes.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, ConfigBean entity) {
        stmt.clearBindings();

        Long Id = entity.getId();
        if (Id != null) {
            stmt.bindLong(1, Id);
        }
        stmt.bindLong(2, entity.getProductId());
        stmt.bindLong(3, entity.getStyleId());

        String Title = entity.getTitle();
        if (Title != null) {
            stmt.bindString(4, Title);
        }

        String Content = entity.getContent();
        if (Content != null) {
            stmt.bindString(5, Content);
        }

        String Link = entity.getLink();
        if (Link != null) {
            stmt.bindString(6, Link);
        }
        stmt.bindDouble(7, entity.getPrice());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Checked with isNull so that a missing id reads as null rather than as a number.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public ConfigBean readEntity(Cursor cursor, int offset) {
        // Arguments follow the constructor's parameter order, which must match the column
        // ordinals. Text columns map NULL to null, while the NOT NULL numeric columns are read
        // directly.
        ConfigBean entity = new ConfigBean( //
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // Id
                cursor.getLong(offset + 1), // ProductId
                cursor.getInt(offset + 2), // StyleId
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // Title
                cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // Content
                cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // Link
                cursor.getFloat(offset + 6) // Price
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, ConfigBean entity, int offset) {
        // Refills an existing entity in place, using the same column mapping as the constructor
        // path.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setProductId(cursor.getLong(offset + 1));
        entity.setStyleId(cursor.getInt(offset + 2));
        entity.setTitle(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setContent(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setLink(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setPrice(cursor.getFloat(offset + 6));
    }

    @Override
    protected final Long updateKeyAfterInsert(ConfigBean entity, long rowId) {
        // Writes the row id SQLite assigned back onto the entity, so later updates and deletes can
        // find the row.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(ConfigBean entity) {
        // A null entity yields a null key instead of throwing.
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(ConfigBean entity) {
        // Unlike getKey, this dereferences the entity, so it needs a non-null argument. An entity
        // not yet inserted reports no key.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // True lets greenDAO update existing rows of this entity.
        return true;
    }

}
