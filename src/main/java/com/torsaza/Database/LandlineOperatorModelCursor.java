package com.torsaza.Database;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

/**
 * Writes entity to a collection of properties in database. Usually
 * {@link #put(LandlineOperatorModel)} is the best entry point.
 */
public final class LandlineOperatorModelCursor extends Cursor<LandlineOperatorModel> {
    /**
     * Reads id straight from the field via LandlineOperatorModel_; 0 means not yet stored.
     */
    private static final LandlineOperatorModel_.LandlineOperatorModelIdGetter ID_GETTER = LandlineOperatorModel_.__ID_GETTER;





    /**
     * Ids 2 and 3 as set in LandlineOperatorModel_. Reading them initialises that class, which
     * builds its properties.
     */
    private final static int __ID_operator = LandlineOperatorModel_.operator.id;
    private final static int __ID_operatorCode = LandlineOperatorModel_.operatorCode.id;

    public LandlineOperatorModelCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, LandlineOperatorModel_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(LandlineOperatorModel entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * Puts an object into the database. If the object is new (its
     * {@link io.objectbox.annotation.Id Id property} is {@code 0}), an ID will be assigned to it.
     *
     * @return The ID of the object.
     */
    @Override
    public final long put(LandlineOperatorModel entity) {
        String operator = entity.operator;
        // Null strings go in with property id 0, so collect313311 omits them rather than storing a
        // value.
        int __id1 = operator != null ? __ID_operator : 0;
        String operatorCode = entity.operatorCode;
        int __id2 = operatorCode != null ? __ID_operatorCode : 0;

        long __assignedId = collect313311(cursor, entity.id, PUT_FLAG_FIRST | PUT_FLAG_COMPLETE
                , __id1, operator, __id2, operatorCode
                , 0, null, 0, null, 0, 0, 0, 0, 0, 0,
                0, 0, 0, 0, 0, 0, 0, 0, 0,0);

        // Keeps the object's id in line with its row, so putting it again updates rather than
        // adds.
        entity.id = __assignedId;
        return __assignedId;
    }

    /**
     * Creates cursors for entity "LandlineOperatorModel".
     */
    static final class Factory implements CursorFactory<LandlineOperatorModel> {


        @Override
        public Cursor<LandlineOperatorModel> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new LandlineOperatorModelCursor(tx, cursor, boxStore);
        }
    }


}
