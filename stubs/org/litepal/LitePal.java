// Stand-in for LitePal 2.x/3.x (not served by any registry): the static entry points the app
// calls. Objects live in an SQLite database (litepal.db) in the app's database directory, one
// table per class; see crud/TableMapper for how fields map to columns.
package org.litepal;

import android.content.Context;

import org.litepal.crud.TableMapper;
import org.litepal.tablemanager.Connector;

public class LitePal {

    public static void initialize(Context context) {
        Connector.init(context);
    }

    /**
     * The first stored object of the class (oldest first), or null when there is none.
     */
    public static <T> T findFirst(Class<T> modelClass) {
        return TableMapper.findFirst(Connector.getDatabase(), modelClass);
    }

    /**
     * As findFirst(Class). Objects held in fields (e.g. another LitePalSupport bean) are stored in
     * the owner's row, so they always come back, eager or not.
     */
    public static <T> T findFirst(Class<T> modelClass, boolean isEager) {
        return findFirst(modelClass);
    }

    /**
     * Deletes every stored object of the class and returns how many there were.
     */
    public static int deleteAll(Class<?> modelClass) {
        // No conditions can be passed; LitePal's deleteAll also takes where-clause strings so that
        // only matching rows are deleted.
        return TableMapper.deleteAll(Connector.getDatabase(), modelClass);
    }
}
