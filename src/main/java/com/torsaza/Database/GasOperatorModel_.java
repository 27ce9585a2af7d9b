package com.torsaza.Database;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * Properties for entity "GasOperatorModel". Can be used for QueryBuilder and for referencing DB names.
 */
public final class GasOperatorModel_ implements EntityInfo<GasOperatorModel> {

    public static final String __DB_NAME = "GasOperatorModel";

    public static final int __ENTITY_ID = 3;

    public static final String __ENTITY_NAME = "GasOperatorModel";

    public static final Class<GasOperatorModel> __ENTITY_CLASS = GasOperatorModel.class;

    public static final CursorFactory<GasOperatorModel> __CURSOR_FACTORY = new GasOperatorModelCursor.Factory();

    static final GasOperatorModelIdGetter __ID_GETTER = new GasOperatorModelIdGetter();

    /**
     * Must come before the Property fields. Static initialisers run top to bottom, and a later
     * position would hand them a null entity.
     */
    public static final GasOperatorModel_ __INSTANCE = new GasOperatorModel_();


/** ID property to uniquely identify an object in database. */
    public static final Property<GasOperatorModel> id =
            new Property<>(__INSTANCE, 0, 1,long.class,
                    "id",true, "id");

    /**
     * Ordinal 1, property id 2. The cursor writes by id and __ALL_PROPERTIES lists by ordinal, so
     * both numbers matter.
     */
    public static final Property<GasOperatorModel> operator =
            new Property<>(__INSTANCE, 1, 2,String.class,
                    "operator");

    public static final Property<GasOperatorModel> operatorCode =
            new Property<>(__INSTANCE, 2, 3,String.class,
                    "operatorCode");

    /** All properties (in order of their creation in database model). */
    public static final Property<GasOperatorModel>[] __ALL_PROPERTIES = new Property[] {
            id,
            operator,
            operatorCode
    };

    /** ID property to uniquely identify an object in database. */
    public static final Property<GasOperatorModel> __ID_PROPERTY = id;


    @Override
    public Class<GasOperatorModel> getEntityClass() {
        return __ENTITY_CLASS;
    }

    /**
     * DB name of the entity.
     */
    @Override
    public String getDbName() {
        return __DB_NAME;
    }
    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }

    /**
     * Name of entity.
     */
    @Override
    public String getEntityName() {
        return __ENTITY_NAME;
    }

    @Override
    public Property<GasOperatorModel>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<GasOperatorModel> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<GasOperatorModel> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<GasOperatorModel> getCursorFactory() {
        return __CURSOR_FACTORY;
    }



    /** Gets the ID of an object */
    static final class GasOperatorModelIdGetter implements IdGetter<GasOperatorModel> {
        @Override
        public long getId(GasOperatorModel object) {
            // A null object throws NullPointerException; no check is made.
            return object.id;
        }
    }


}
