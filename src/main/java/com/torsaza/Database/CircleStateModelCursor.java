/*
 * Writes CircleStateModel objects into ObjectBox. The factory builds one cursor per transaction
 * handle. put sends the two string fields to the native store, keyed by their property ids, and
 * copies the assigned id back into the object.
 */
package com.torsaza.Database;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

/**
 * CAUTION: Generated code; changes will be overwritten.
 */
public final class CircleStateModelCursor extends Cursor<CircleStateModel> {
    /**
     * Property ids are read once from CircleStateModel_, when this class initializes, so they
     * always match the Property declarations there.
     */
    private final static CircleStateModel_.CircleStateModelIdGetter ID_GETTER = CircleStateModel_.__ID_GETTER;
    private final static int __ID_operator = CircleStateModel_.operator.id;
    private final static int __ID_operatorCode = CircleStateModel_.operatorCode.id;
    public CircleStateModelCursor(Transaction tx, long rawCursor, BoxStore boxStore) {
        super(tx, rawCursor, CircleStateModel_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(CircleStateModel entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public final long put(CircleStateModel entity) {
        String operator = entity.operator;
        // A property id of 0 tells the native call to skip that slot, so a null string is left out
        // of the stored row instead of being written as a value.
        int __id1 = operator != null ? __ID_operator : 0;
        String operatorCode = entity.operatorCode;
        int __id2 = operatorCode != null ? __ID_operatorCode : 0;
        // Every slot after the two strings is unused and gets zero or null. The two flags mark
        // this single call as both the first and the complete write of the object.
        long __assignedId = collect313311(cursor, entity.id,
                PUT_FLAG_FIRST | PUT_FLAG_COMPLETE, __id1, operator, __id2, operatorCode,
                0, null, 0, null, 0, 0L, 0, 0L, 0, 0L,
                0, 0, 0, 0, 0, 0, 0, 0.0F, 0, 0.0);
        // After the write-back, the caller's object carries the new id, so putting it again
        // updates that row instead of adding one.
        entity.id = __assignedId;
        return __assignedId;
    }

    static final class Factory implements CursorFactory<CircleStateModel> {
        @Override
        public Cursor<CircleStateModel> createCursor(Transaction tx, long rawCursor, BoxStore boxStore) {
            return new CircleStateModelCursor(tx, rawCursor, boxStore);
        }
    }
}
