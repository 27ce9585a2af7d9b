/*
 * Describes the CircleStateModel entity to ObjectBox: its names, its entity id, its three
 * properties, which of them is the id, how to read the id from an object and which factory builds
 * its cursors. Every overridden getter returns one of the static constants. CircleStateModelCursor
 * takes its property ids from the Property fields declared here.
 */
package com.torsaza.Database;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * CAUTION: Generated code; changes will be overwritten.
 */
public final class CircleStateModel_ implements EntityInfo<CircleStateModel> {

    public static final String __DB_NAME = "CircleStateModel";
    /**
     * Entity id in the ObjectBox model, handed out through getEntityId.
     */
    public static final int __ENTITY_ID = 8;
    public static final String __ENTITY_NAME = "CircleStateModel";
    public static final Class<CircleStateModel> __ENTITY_CLASS = CircleStateModel.class;
    public static final CursorFactory<CircleStateModel> __CURSOR_FACTORY = new CircleStateModelCursor.Factory();
    static final CircleStateModelIdGetter __ID_GETTER = new CircleStateModelIdGetter();
    /**
     * Must be created before the Property fields below, since each of them passes it to its
     * constructor. Static fields initialize top to bottom, so moving this line below them would
     * hand them null.
     */
    public static final CircleStateModel_ __INSTANCE = new CircleStateModel_();

    /**
     * After the instance come the ordinal, the property id that the cursor uses in put, the Java
     * type and the name. The trailing true marks this property as the primary key.
     */
    public static final Property<CircleStateModel> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");
    public static final Property<CircleStateModel> operator = new Property<>(__INSTANCE, 1, 2, String.class, "operator");
    public static final Property<CircleStateModel> operatorCode = new Property<>(__INSTANCE, 2, 3, String.class, "operatorCode");

    /**
     * The order matches the ordinals 0, 1 and 2 given to the properties above.
     */
    public static final Property<CircleStateModel>[] __ALL_PROPERTIES = new Property[] {
            id,
            operator,
            operatorCode
    };

    public static final Property<CircleStateModel> __ID_PROPERTY = id;

    @Override
    public Class<CircleStateModel> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public Property<CircleStateModel>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<CircleStateModel> getIdProperty() {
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
    public IdGetter<CircleStateModel> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<CircleStateModel> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    static final class CircleStateModelIdGetter implements IdGetter<CircleStateModel> {
        @Override
        public long getId(CircleStateModel object) {
            // Reads the field directly, which works only because the reader and the entity share a
            // package.
            return object.id;
        }
    }

}
