package com.torsaza.Database;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

/**
 * Writes entity to a collection of properties in database. Usually
 * {@link #put(ElectricityOperatorModel)} is the best entry point.
 */
public final class ElectricityOperatorModelCursor extends Cursor<ElectricityOperatorModel> {
    /**
     * Shared with ElectricityOperatorModel_; reads the id field directly, and an id of 0 marks an
     * object that has not been stored yet.
     */
    private static final ElectricityOperatorModel_.ElectricityOperatorModelIdGetter ID_GETTER = ElectricityOperatorModel_.__ID_GETTER;





    /**
     * These are property ids, not ordinals: operator is 2 and operatorCode is 3, as declared in
     * ElectricityOperatorModel_. Reading them here makes that class initialise first.
     */
    private final static int __ID_operator = ElectricityOperatorModel_.operator.id;
    private final static int __ID_operatorCode = ElectricityOperatorModel_.operatorCode.id;

    public ElectricityOperatorModelCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, ElectricityOperatorModel_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(ElectricityOperatorModel entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * Puts an object into the database. If the object is new (its
     * {@link io.objectbox.annotation.Id Id property} is {@code 0}), an ID will be assigned to it.
     *
     * @return The ID of the object.
     */
    @Override
    public final long put(ElectricityOperatorModel entity) {
        String operator = entity.operator;
        // A null string gets property id 0, so collect313311 leaves that slot out instead of
        // writing a value.
        int __id1 = operator != null ? __ID_operator : 0;
        String operatorCode = entity.operatorCode;
        int __id2 = operatorCode != null ? __ID_operatorCode : 0;

        long __assignedId = collect313311(cursor, entity.id, PUT_FLAG_FIRST | PUT_FLAG_COMPLETE
                , __id1, operator, __id2, operatorCode
                , 0, null, 0, null, 0, 0, 0, 0, 0, 0,
                0, 0, 0, 0, 0, 0, 0, 0, 0,0);

        // Writing the assigned id back means the next put of this object updates its row rather
        // than inserting another.
        entity.id = __assignedId;
        return __assignedId;
    }

    /**
     * Creates cursors for entity "ElectricityOperatorModel".
     */
    static final class Factory implements CursorFactory<ElectricityOperatorModel> {


        @Override
        public Cursor<ElectricityOperatorModel> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new ElectricityOperatorModelCursor(tx, cursor, boxStore);
        }
    }


}
