// Stand-in for LitePal 2.x/3.x (not served by any registry): base class of the app's stored
// beans. save() writes the object's fields to its class's table (a new row the first time, the
// same row afterwards).
package org.litepal.crud;

import org.litepal.tablemanager.Connector;

public class LitePalSupport {

    /**
     * Row id once saved or loaded, 0 before. Transient, so neither Gson nor the table sees it.
     */
    transient long baseObjId;

    public boolean save() {
        // Exceptions escape here, while LitePal's save catches them and returns false.
        long id = TableMapper.save(Connector.getDatabase(), this);
        if (id > 0) {
            baseObjId = id;
            return true;
        }
        return false;
    }
}
