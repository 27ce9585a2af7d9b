package com.torsaza.Database;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

/**
 * Writes entity to a collection of properties in database. Usually
 * {@link #put(MobileOperatorModel)} is the best entry point.
 */
public final class MobileOperatorModelCursor extends Cursor<MobileOperatorModel> {
    /**
     * Same getter instance as MobileOperatorModel_.__ID_GETTER; id 0 marks an unsaved object.
     */
    private static final MobileOperatorModel_.MobileOperatorModelIdGetter ID_GETTER = MobileOperatorModel_.__ID_GETTER;





    /**
     * Property ids 2 and 3 from MobileOperatorModel_. Reading them initialises that class before
     * the first put.
     */
    private final static int __ID_operator = MobileOperatorModel_.operator.id;
    private final static int __ID_operatorCode = MobileOperatorModel_.operatorCode.id;

    public MobileOperatorModelCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, MobileOperatorModel_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(MobileOperatorModel entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * Puts an object into the database. If the object is new (its
     * {@link io.objectbox.annotation.Id Id property} is {@code 0}), an ID will be assigned to it.
     *
     * @return The ID of the object.
     */
    @Override
    public final long put(MobileOperatorModel entity) {
        String operator = entity.operator;
        // Property id 0 for a null string makes collect313311 skip it. An empty string is non-null
        // and is written.
        int __id1 = operator != null ? __ID_operator : 0;
        String operatorCode = entity.operatorCode;
        int __id2 = operatorCode != null ? __ID_operatorCode : 0;

        long __assignedId = collect313311(cursor, entity.id, PUT_FLAG_FIRST | PUT_FLAG_COMPLETE
                , __id1, operator, __id2, operatorCode
                , 0, null, 0, null, 0, 0, 0, 0, 0, 0,
                0, 0, 0, 0, 0, 0, 0, 0, 0,0);

        // Assigning the returned id keeps a second put of this object from inserting a duplicate
        // row.
        entity.id = __assignedId;
        return __assignedId;
    }

    /**
     * Creates cursors for entity "MobileOperatorModel".
     */
    static final class Factory implements CursorFactory<MobileOperatorModel> {


        @Override
        public Cursor<MobileOperatorModel> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new MobileOperatorModelCursor(tx, cursor, boxStore);
        }
    }


}
