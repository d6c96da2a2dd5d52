// Stand-in for LitePal 2.x/3.x (not served by any registry): maps a bean class to a table named
// after the class, with an id column and one column per field (declared in the class and its
// superclasses below LitePalSupport, static and transient fields left out). Numbers, booleans,
// chars and Strings get plain columns; any other field (another bean, a list, ...) is stored as
// Gson JSON text. Columns for new fields are added to an existing table. Values are always bound
// as parameters.
package org.litepal.crud;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.google.gson.Gson;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

public final class TableMapper {

    /**
     * LitePal names its primary key column id; this stub uses its own column name instead.
     */
    private static final String ID = "_litepal_id";
    private static final Gson GSON = new Gson();
    /** Classes whose table is known to be up to date, per open database. */
    private static final Map<SQLiteDatabase, Set<Class<?>>> sReadyTables = new WeakHashMap<>();

    private TableMapper() {
    }

    static long save(SQLiteDatabase db, LitePalSupport model) {
        Class<?> modelClass = model.getClass();
        ensureTable(db, modelClass);
        ContentValues values = new ContentValues();
        try {
            for (Field field : fields(modelClass)) {
                put(values, field, field.get(model));
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        String table = tableName(modelClass);
        if (model.baseObjId > 0) {
            int updated = db.update(quote(table), values, quote(ID) + " = ?",
                    new String[]{String.valueOf(model.baseObjId)});
            if (updated > 0) {
                return model.baseObjId;
            }
            // The row was deleted since: store it again under the same id.
            values.put(ID, model.baseObjId);
        }
        return db.insert(quote(table), null, values);
    }

    public static <T> T findFirst(SQLiteDatabase db, Class<T> modelClass) {
        ensureTable(db, modelClass);
        try (Cursor cursor = db.query(quote(tableName(modelClass)), null, null, null, null, null,
                quote(ID) + " ASC", "1")) {
            if (!cursor.moveToFirst()) {
                return null;
            }
            Constructor<T> constructor = modelClass.getDeclaredConstructor();
            constructor.setAccessible(true);
            T model = constructor.newInstance();
            for (Field field : fields(modelClass)) {
                int index = cursor.getColumnIndex(field.getName());
                if (index >= 0 && !cursor.isNull(index)) {
                    field.set(model, read(cursor, index, field));
                }
            }
            if (model instanceof LitePalSupport) {
                ((LitePalSupport) model).baseObjId = cursor.getLong(cursor.getColumnIndex(ID));
            }
            return model;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot rebuild " + modelClass.getName(), e);
        }
    }

    public static int deleteAll(SQLiteDatabase db, Class<?> modelClass) {
        ensureTable(db, modelClass);
        return db.delete(quote(tableName(modelClass)), "1", null);
    }

    private static synchronized void ensureTable(SQLiteDatabase db, Class<?> modelClass) {
        Set<Class<?>> ready = sReadyTables.get(db);
        if (ready == null) {
            ready = new HashSet<>();
            sReadyTables.put(db, ready);
        }
        if (ready.contains(modelClass)) {
            return;
        }
        String table = quote(tableName(modelClass));
        List<Field> fields = fields(modelClass);
        StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS ").append(table)
                .append(" (").append(quote(ID)).append(" INTEGER PRIMARY KEY AUTOINCREMENT");
        for (Field field : fields) {
            sql.append(", ").append(quote(field.getName())).append(' ').append(sqlType(field.getType()));
        }
        db.execSQL(sql.append(')').toString());

        Set<String> existing = new HashSet<>();
        try (Cursor cursor = db.rawQuery("PRAGMA table_info(" + table + ")", null)) {
            int nameIndex = cursor.getColumnIndex("name");
            while (cursor.moveToNext()) {
                existing.add(cursor.getString(nameIndex).toLowerCase());
            }
        }
        for (Field field : fields) {
            if (!existing.contains(field.getName().toLowerCase())) {
                // LitePal adds or drops columns only when the version in litepal.xml rises; here a
                // missing column is added on first use and no column is ever dropped.
                db.execSQL("ALTER TABLE " + table + " ADD COLUMN " + quote(field.getName()) + ' '
                        + sqlType(field.getType()));
            }
        }
        ready.add(modelClass);
    }

    private static String tableName(Class<?> modelClass) {
        // This uses the full class name with dots and dollars turned into underscores, while
        // LitePal names a table after the class's simple name.
        return modelClass.getName().replace('.', '_').replace('$', '_');
    }

    private static String quote(String identifier) {
        return '"' + identifier.replace("\"", "\"\"") + '"';
    }

    private static List<Field> fields(Class<?> modelClass) {
        List<Field> fields = new ArrayList<>();
        for (Class<?> c = modelClass; c != null && c != LitePalSupport.class && c != Object.class;
             c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                int modifiers = field.getModifiers();
                if (Modifier.isStatic(modifiers) || Modifier.isTransient(modifiers) || field.isSynthetic()) {
                    continue;
                }
                field.setAccessible(true);
                fields.add(field);
            }
        }
        return fields;
    }

    private static String sqlType(Class<?> type) {
        if (type == int.class || type == Integer.class || type == long.class || type == Long.class
                || type == short.class || type == Short.class || type == byte.class
                || type == Byte.class || type == boolean.class || type == Boolean.class) {
            return "INTEGER";
        }
        if (type == float.class || type == Float.class || type == double.class || type == Double.class) {
            return "REAL";
        }
        return "TEXT";
    }

    private static void put(ContentValues values, Field field, Object value) {
        String column = field.getName();
        Class<?> type = field.getType();
        if (value == null) {
            values.putNull(column);
        } else if (value instanceof Integer) {
            values.put(column, (Integer) value);
        } else if (value instanceof Long) {
            values.put(column, (Long) value);
        } else if (value instanceof Short) {
            values.put(column, (Short) value);
        } else if (value instanceof Byte) {
            values.put(column, (Byte) value);
        } else if (value instanceof Boolean) {
            values.put(column, ((Boolean) value) ? 1 : 0);
        } else if (value instanceof Float) {
            values.put(column, (Float) value);
        } else if (value instanceof Double) {
            values.put(column, (Double) value);
        } else if (type == String.class || type == char.class || type == Character.class) {
            values.put(column, value.toString());
        } else {
            // Any other type, Date and byte[] included, becomes Gson JSON text here; LitePal
            // stores Date as a number and byte[] as a blob, keeps associated models and
            // collections in foreign keys or their own tables, and ignores unsupported types.
            values.put(column, GSON.toJson(value, field.getGenericType()));
        }
    }

    private static Object read(Cursor cursor, int index, Field field) {
        Class<?> type = field.getType();
        if (type == int.class || type == Integer.class) {
            return cursor.getInt(index);
        } else if (type == long.class || type == Long.class) {
            return cursor.getLong(index);
        } else if (type == short.class || type == Short.class) {
            return cursor.getShort(index);
        } else if (type == byte.class || type == Byte.class) {
            return (byte) cursor.getInt(index);
        } else if (type == boolean.class || type == Boolean.class) {
            return cursor.getInt(index) != 0;
        } else if (type == float.class || type == Float.class) {
            return cursor.getFloat(index);
        } else if (type == double.class || type == Double.class) {
            return cursor.getDouble(index);
        } else if (type == String.class) {
            return cursor.getString(index);
        } else if (type == char.class || type == Character.class) {
            String text = cursor.getString(index);
            return text.isEmpty() ? null : text.charAt(0);
        }
        return GSON.fromJson(cursor.getString(index), field.getGenericType());
    }
}
