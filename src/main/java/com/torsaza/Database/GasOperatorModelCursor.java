package com.torsaza.Database;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

/**
 * Writes entity to a collection of properties in database. Usually
 * {@link #put(GasOperatorModel)} is the best entry point.
 */
public final class GasOperatorModelCursor extends Cursor<GasOperatorModel> {
    /**
     * Same getter as GasOperatorModel_.__ID_GETTER; an id of 0 means the object is new.
     */
    private static final GasOperatorModel_.GasOperatorModelIdGetter ID_GETTER = GasOperatorModel_.__ID_GETTER;





    /**
     * Property ids 2 and 3 from GasOperatorModel_, not ordinals. They must match the ids declared
     * there or values land in the wrong property.
     */
    private final static int __ID_operator = GasOperatorModel_.operator.id;
    private final static int __ID_operatorCode = GasOperatorModel_.operatorCode.id;

    public GasOperatorModelCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, GasOperatorModel_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(GasOperatorModel entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * Puts an object into the database. If the object is new (its
     * {@link io.objectbox.annotation.Id Id property} is {@code 0}), an ID will be assigned to it.
     *
     * @return The ID of the object.
     */
    @Override
    public final long put(GasOperatorModel entity) {
        String operator = entity.operator;
        // A null name is passed with property id 0, which makes collect313311 skip it, so nothing
        // is stored for it.
        int __id1 = operator != null ? __ID_operator : 0;
        String operatorCode = entity.operatorCode;
        int __id2 = operatorCode != null ? __ID_operatorCode : 0;

        long __assignedId = collect313311(cursor, entity.id, PUT_FLAG_FIRST | PUT_FLAG_COMPLETE
                , __id1, operator, __id2, operatorCode
                , 0, null, 0, null, 0, 0, 0, 0, 0, 0,
                0, 0, 0, 0, 0, 0, 0, 0, 0,0);

        // Copying the id onto the object turns later puts of the same instance into updates
        // instead of inserts.
        entity.id = __assignedId;
        return __assignedId;
    }

    /**
     * Creates cursors for entity "GasOperatorModel".
     */
    static final class Factory implements CursorFactory<GasOperatorModel> {


        @Override
        public Cursor<GasOperatorModel> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new GasOperatorModelCursor(tx, cursor, boxStore);
        }
    }


}
