/*
 * Writes PostPaidOperatorModel objects into the store inside a transaction. The two property ids
 * are copied once from the PostPaidOperatorModel_ metadata into static fields. put then maps the
 * entity's two strings onto those ids in one collect call and copies the resulting key back into
 * the object. The nested Factory lets the store create this cursor for a given transaction.
 */
package com.torsaza.Database;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

/**
 * Cursor implementation for "PostPaidOperatorModel". Note that Cursor's normally should only be used
 * by a single thread (use a new cursor for each thread).
 */
public final class PostPaidOperatorModelCursor extends Cursor<PostPaidOperatorModel> {
    private final static PostPaidOperatorModel_.PostPaidOperatorModelIdGetter ID_GETTER = PostPaidOperatorModel_.__ID_GETTER;

    private final static int __ID_operator = PostPaidOperatorModel_.operator.id;
    private final static int __ID_operatorCode = PostPaidOperatorModel_.operatorCode.id;

    public PostPaidOperatorModelCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, PostPaidOperatorModel_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(PostPaidOperatorModel entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * Note: inline final fields and Cursor's global fields are used.
     */
    @Override
    public final long put(PostPaidOperatorModel entity) {
        String operator = entity.getOperator();
        // A zero property id marks the slot as empty, so a null operator is left out of the
        // written row instead of being stored.
        int __id1 = operator != null ? __ID_operator : 0;
        String operatorCode = entity.getOperatorCode();
        int __id2 = operatorCode != null ? __ID_operatorCode : 0;

        // Only the first two string slots carry data, and the remaining slots get 0 or null
        // because the entity has no further properties. FIRST together with COMPLETE means this
        // single call writes the whole object. An entity id of 0 makes the store assign a new key.
        long __assignedId = collect313311(cursor, entity.getId(), PUT_FLAG_FIRST | PUT_FLAG_COMPLETE, __id1, operator, __id2, operatorCode, 0, null, 0, null, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0);
        // Copying the key back means that a second put of the same object updates that row instead
        // of inserting another one.
        entity.setId(__assignedId);

        return __assignedId;
    }

    static final class Factory implements CursorFactory<PostPaidOperatorModel> {
        @Override
        public Cursor<PostPaidOperatorModel> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            // Returns a new cursor on each call, bound to the given transaction and native cursor
            // handle.
            return new PostPaidOperatorModelCursor(tx, cursor, boxStore);
        }
    }
}
