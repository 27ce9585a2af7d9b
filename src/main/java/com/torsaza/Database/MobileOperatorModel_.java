package com.torsaza.Database;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * Properties for entity "MobileOperatorModel". Can be used for QueryBuilder and for referencing DB names.
 */
public final class MobileOperatorModel_ implements EntityInfo<MobileOperatorModel> {

    public static final String __DB_NAME = "MobileOperatorModel";

    public static final int __ENTITY_ID = 5;

    public static final String __ENTITY_NAME = "MobileOperatorModel";

    public static final Class<MobileOperatorModel> __ENTITY_CLASS = MobileOperatorModel.class;

    public static final CursorFactory<MobileOperatorModel> __CURSOR_FACTORY = new MobileOperatorModelCursor.Factory();

    static final MobileOperatorModelIdGetter __ID_GETTER = new MobileOperatorModelIdGetter();

    /**
     * Static fields run top to bottom, so this must stay above every Property that takes
     * __INSTANCE, or they would get null.
     */
    public static final MobileOperatorModel_ __INSTANCE = new MobileOperatorModel_();


/** ID property to uniquely identify an object in database. */
    public static final Property<MobileOperatorModel> id =
            new Property<>(__INSTANCE, 0, 1,long.class,
                    "id",true, "id");

    public static final Property<MobileOperatorModel> operator =
            new Property<>(__INSTANCE, 1, 2,String.class,
                    "operator");

    /**
     * Ordinal 2, property id 3. The cursor uses the id and __ALL_PROPERTIES is ordered by ordinal.
     */
    public static final Property<MobileOperatorModel> operatorCode =
            new Property<>(__INSTANCE, 2, 3,String.class,
                    "operatorCode");

    /** All properties (in order of their creation in database model). */
    public static final Property<MobileOperatorModel>[] __ALL_PROPERTIES = new Property[] {
            id,
            operator,
            operatorCode
    };

    /** ID property to uniquely identify an object in database. */
    public static final Property<MobileOperatorModel> __ID_PROPERTY = id;


    @Override
    public Class<MobileOperatorModel> getEntityClass() {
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
    public Property<MobileOperatorModel>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<MobileOperatorModel> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<MobileOperatorModel> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<MobileOperatorModel> getCursorFactory() {
        return __CURSOR_FACTORY;
    }



    /** Gets the ID of an object */
    static final class MobileOperatorModelIdGetter implements IdGetter<MobileOperatorModel> {
        @Override
        public long getId(MobileOperatorModel object) {
            // There is no null check, so a null object throws NullPointerException.
            return object.id;
        }
    }


}
