/*
 * Stores WaterOperatorModel objects within a transaction. Static fields hold the operator and
 * operatorCode property ids taken from WaterOperatorModel_, and put passes those ids with the two
 * string values to collect313311 in one call. The returned key is written back to the entity.
 * Factory is how the store obtains a cursor of this type for each transaction.
 */
package com.torsaza.Database;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

/**
 * Cursor implementation for "WaterOperatorModel". Note that Cursor's normally should only be used
 * by a single thread (use a new cursor for each thread).
 */
public final class WaterOperatorModelCursor extends Cursor<WaterOperatorModel> {
    private final static WaterOperatorModel_.WaterOperatorModelIdGetter ID_GETTER = WaterOperatorModel_.__ID_GETTER;

    private final static int __ID_operator = WaterOperatorModel_.operator.id;
    private final static int __ID_operatorCode = WaterOperatorModel_.operatorCode.id;

    public WaterOperatorModelCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, WaterOperatorModel_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(WaterOperatorModel entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * Note: inline final fields and Cursor's global fields are used.
     */
    @Override
    public final long put(WaterOperatorModel entity) {
        String operator = entity.getOperator();
        // A null string gets property id 0, which leaves that slot unwritten rather than storing a
        // value.
        int __id1 = operator != null ? __ID_operator : 0;
        String operatorCode = entity.getOperatorCode();
        int __id2 = operatorCode != null ? __ID_operatorCode : 0;

        // Two string slots are used and every other slot is zeroed or null. The FIRST and COMPLETE
        // flags together write the full object in this one call. An id of 0 on the entity asks the
        // store for a fresh key.
        long __assignedId = collect313311(cursor, entity.getId(), PUT_FLAG_FIRST | PUT_FLAG_COMPLETE, __id1, operator, __id2, operatorCode, 0, null, 0, null, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0);
        // With the key stored on the object, putting it again updates the same row.
        entity.setId(__assignedId);

        return __assignedId;
    }

    static final class Factory implements CursorFactory<WaterOperatorModel> {
        @Override
        public Cursor<WaterOperatorModel> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            // Each call wraps the supplied transaction and native handle in a new cursor.
            return new WaterOperatorModelCursor(tx, cursor, boxStore);
        }
    }
}
