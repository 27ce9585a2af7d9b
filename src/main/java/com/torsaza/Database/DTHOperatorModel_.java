/*
 * Entity metadata for DTHOperatorModel. Static constants give ObjectBox the entity's names and id,
 * its three properties in order, the id property, the id reader and the cursor factory, and each
 * overridden getter returns one of them. DTHOperatorModelCursor reads its property ids from the
 * Property fields here, so both classes must agree on those ids.
 */
package com.torsaza.Database;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * CAUTION: Generated code; changes will be overwritten.
 */
public final class DTHOperatorModel_ implements EntityInfo<DTHOperatorModel> {

    public static final String __DB_NAME = "DTHOperatorModel";
    public static final int __ENTITY_ID = 1;
    public static final String __ENTITY_NAME = "DTHOperatorModel";
    public static final Class<DTHOperatorModel> __ENTITY_CLASS = DTHOperatorModel.class;
    public static final CursorFactory<DTHOperatorModel> __CURSOR_FACTORY = new DTHOperatorModelCursor.Factory();
    static final DTHOperatorModelIdGetter __ID_GETTER = new DTHOperatorModelIdGetter();
    /**
     * Declared ahead of the Property fields because each of them takes it as an argument during
     * static initialization. Placed after them, it would reach them as null.
     */
    public static final DTHOperatorModel_ __INSTANCE = new DTHOperatorModel_();

    /**
     * After the instance come the ordinal, the property id, the Java type and the name. The true
     * flag marks the primary key.
     */
    public static final Property<DTHOperatorModel> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");
    public static final Property<DTHOperatorModel> operator = new Property<>(__INSTANCE, 1, 2, String.class, "operator");
    public static final Property<DTHOperatorModel> operatorCode = new Property<>(__INSTANCE, 2, 3, String.class, "operatorCode");

    /**
     * The order follows the ordinals 0, 1 and 2 given to the properties above.
     */
    public static final Property<DTHOperatorModel>[] __ALL_PROPERTIES = new Property[] {
            id,
            operator,
            operatorCode
    };

    public static final Property<DTHOperatorModel> __ID_PROPERTY = id;

    @Override
    public Class<DTHOperatorModel> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public Property<DTHOperatorModel>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<DTHOperatorModel> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }

    @Override
    public String getEntityName() {
        return __ENTITY_NAME;
    }

    @Override
    public IdGetter<DTHOperatorModel> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<DTHOperatorModel> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    static final class DTHOperatorModelIdGetter implements IdGetter<DTHOperatorModel> {
        @Override
        public long getId(DTHOperatorModel object) {
            // Reads the id through direct field access, which works because the entity and this
            // reader share a package.
            return object.id;
        }
    }

}
