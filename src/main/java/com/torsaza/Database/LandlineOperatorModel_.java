package com.torsaza.Database;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * Properties for entity "LandlineOperatorModel". Can be used for QueryBuilder and for referencing DB names.
 */
public final class LandlineOperatorModel_ implements EntityInfo<LandlineOperatorModel> {

    public static final String __DB_NAME = "LandlineOperatorModel";

    public static final int __ENTITY_ID = 4;

    public static final String __ENTITY_NAME = "LandlineOperatorModel";

    public static final Class<LandlineOperatorModel> __ENTITY_CLASS = LandlineOperatorModel.class;

    public static final CursorFactory<LandlineOperatorModel> __CURSOR_FACTORY = new LandlineOperatorModelCursor.Factory();

    static final LandlineOperatorModelIdGetter __ID_GETTER = new LandlineOperatorModelIdGetter();

    /**
     * Has to precede the properties below. Java runs static initialisers in order, so a later
     * position leaves __INSTANCE null when they are built.
     */
    public static final LandlineOperatorModel_ __INSTANCE = new LandlineOperatorModel_();


/** ID property to uniquely identify an object in database. */
    public static final Property<LandlineOperatorModel> id =
            new Property<>(__INSTANCE, 0, 1,long.class,
                    "id",true, "id");

    public static final Property<LandlineOperatorModel> operator =
            new Property<>(__INSTANCE, 1, 2,String.class,
                    "operator");

    /**
     * Ordinal 2, property id 3; it is the last entry in __ALL_PROPERTIES.
     */
    public static final Property<LandlineOperatorModel> operatorCode =
            new Property<>(__INSTANCE, 2, 3,String.class,
                    "operatorCode");

    /** All properties (in order of their creation in database model). */
    public static final Property<LandlineOperatorModel>[] __ALL_PROPERTIES = new Property[] {
            id,
            operator,
            operatorCode
    };

    /** ID property to uniquely identify an object in database. */
    public static final Property<LandlineOperatorModel> __ID_PROPERTY = id;


    @Override
    public Class<LandlineOperatorModel> getEntityClass() {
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
    public Property<LandlineOperatorModel>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<LandlineOperatorModel> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<LandlineOperatorModel> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<LandlineOperatorModel> getCursorFactory() {
        return __CURSOR_FACTORY;
    }



    /** Gets the ID of an object */
    static final class LandlineOperatorModelIdGetter implements IdGetter<LandlineOperatorModel> {
        @Override
        public long getId(LandlineOperatorModel object) {
            // Throws NullPointerException for a null object.
            return object.id;
        }
    }


}
