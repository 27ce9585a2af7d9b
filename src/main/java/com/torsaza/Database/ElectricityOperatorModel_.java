/*
 * Describes the ElectricityOperatorModel entity to ObjectBox: its stored name, numeric entity id,
 * three properties, how to read an object's id, and how to open a cursor for it. The runtime reads
 * this through the EntityInfo getters, each of which returns one of the static constants.
 * ElectricityOperatorModelCursor takes its property ids and its id getter from here, so the
 * property ids below decide which columns its put writes.
 */
package com.torsaza.Database;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * Properties for entity "ElectricityOperatorModel". Can be used for QueryBuilder and for referencing DB names.
 */
public final class ElectricityOperatorModel_ implements EntityInfo<ElectricityOperatorModel> {

    public static final String __DB_NAME = "ElectricityOperatorModel";

    /**
     * Numeric id of this entity in the store's model. The gas, landline and mobile entities use 3,
     * 4 and 5, so each entity keeps its own value.
     */
    public static final int __ENTITY_ID = 2;

    public static final String __ENTITY_NAME = "ElectricityOperatorModel";

    public static final Class<ElectricityOperatorModel> __ENTITY_CLASS = ElectricityOperatorModel.class;

    public static final CursorFactory<ElectricityOperatorModel> __CURSOR_FACTORY = new ElectricityOperatorModelCursor.Factory();

    static final ElectricityOperatorModelIdGetter __ID_GETTER = new ElectricityOperatorModelIdGetter();

    /**
     * Static fields initialize in textual order, and each Property below passes this instance as
     * its owner, so this line must stay above them or they would receive null.
     */
    public static final ElectricityOperatorModel_ __INSTANCE = new ElectricityOperatorModel_();


/** ID property to uniquely identify an object in database. */
    public static final Property<ElectricityOperatorModel> id =
            new Property<>(__INSTANCE, 0, 1,long.class,
                    "id",true, "id");

    /**
     * Ordinal 1, property id 2. The cursor's put sends id 2 with the string when it is non-null,
     * and 0 with null otherwise, so a null operator is left out of the stored object.
     */
    public static final Property<ElectricityOperatorModel> operator =
            new Property<>(__INSTANCE, 1, 2,String.class,
                    "operator");

    /**
     * Ordinal 2, property id 3, handled by put the same way as operator.
     */
    public static final Property<ElectricityOperatorModel> operatorCode =
            new Property<>(__INSTANCE, 2, 3,String.class,
                    "operatorCode");

    /** All properties (in order of their creation in database model). */
    public static final Property<ElectricityOperatorModel>[] __ALL_PROPERTIES = new Property[] {
            id,
            operator,
            operatorCode
    };

    /** ID property to uniquely identify an object in database. */
    public static final Property<ElectricityOperatorModel> __ID_PROPERTY = id;


    @Override
    public Class<ElectricityOperatorModel> getEntityClass() {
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
    public Property<ElectricityOperatorModel>[] getAllProperties() {
        // Returns the shared static array, not a copy, so a change to its elements is seen by
        // every caller.
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<ElectricityOperatorModel> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<ElectricityOperatorModel> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<ElectricityOperatorModel> getCursorFactory() {
        return __CURSOR_FACTORY;
    }



    /** Gets the ID of an object */
    static final class ElectricityOperatorModelIdGetter implements IdGetter<ElectricityOperatorModel> {
        @Override
        public long getId(ElectricityOperatorModel object) {
            // Reads the field directly. A value of 0 marks an object that has not been stored yet,
            // and the cursor's put writes the assigned id back into this field.
            return object.id;
        }
    }


}
