/*
 * Describes the stored schema for eight entity classes and hands it to a store builder. builder()
 * first calls getModel(), which creates one ModelBuilder and records the highest entity, index and
 * relation ids. Each buildEntity method then appends one entity before the whole model is
 * serialised to bytes. builder() then registers entity info for the same eight classes, so the
 * model bytes and the registered entities must name the same types. Every entity here has the same
 * shape: a Long id property flagged as the key, plus two String properties, operator and
 * operatorCode.
 */
package com.torsaza.Database;

import io.objectbox.BoxStoreBuilder;
import io.objectbox.ModelBuilder;
import io.objectbox.model.EntityFlags;
import io.objectbox.model.PropertyFlags;
import io.objectbox.model.PropertyType;

public class MyObjectBox {
    /**
     * Returns a builder that has not been opened yet, so callers still configure it and build the
     * store from it. Each entity() call registers the metadata object of one class, including its
     * property descriptors.
     */
    public static BoxStoreBuilder builder() {
        BoxStoreBuilder builder = new BoxStoreBuilder(getModel());
        builder.entity(CircleStateModel_.__INSTANCE);
        builder.entity(DTHOperatorModel_.__INSTANCE);
        builder.entity(ElectricityOperatorModel_.__INSTANCE);
        builder.entity(GasOperatorModel_.__INSTANCE);
        builder.entity(LandlineOperatorModel_.__INSTANCE);
        builder.entity(MobileOperatorModel_.__INSTANCE);
        builder.entity(PostPaidOperatorModel_.__INSTANCE);
        builder.entity(WaterOperatorModel_.__INSTANCE);
        return builder;
    }

    private static byte[] getModel() {
        ModelBuilder modelBuilder = new ModelBuilder();
        // The last entity id must equal the highest entity id declared below. CircleStateModel
        // uses 8 while the other entities use 1 through 7, so this pair is the same one passed in
        // buildEntityCircleStateModel. A new entity would take id 9 and this pair would move to
        // it.
        modelBuilder.lastEntityId(8, 6143189304647866276L);
        // No entity below declares an index or a relation, so both of these stay at zero.
        modelBuilder.lastIndexId(0, 0L);
        modelBuilder.lastRelationId(0, 0L);
        // This call order only sets where each entity sits in the model. It does not follow the
        // numeric ids, because CircleStateModel, id 8, comes first.
        buildEntityCircleStateModel(modelBuilder);
        buildEntityDTHOperatorModel(modelBuilder);
        buildEntityElectricityOperatorModel(modelBuilder);
        buildEntityGasOperatorModel(modelBuilder);
        buildEntityLandlineOperatorModel(modelBuilder);
        buildEntityMobileOperatorModel(modelBuilder);
        buildEntityPostPaidOperatorModel(modelBuilder);
        buildEntityWaterOperatorModel(modelBuilder);
        // Serialises every entity added above into the byte array that builder() passes to
        // BoxStoreBuilder.
        return modelBuilder.build();
    }

    private static void buildEntityCircleStateModel(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("CircleStateModel");
        // The last property id repeats the pair of the highest-numbered property, here
        // operatorCode with id 3. A fourth property would therefore take id 4, and this pair would
        // move to it.
        entityBuilder.id(8, 6143189304647866276L).lastPropertyId(3, 5734281685245808046L);
        // Tells the library to create instances through the public no-argument constructor when it
        // reads rows back.
        entityBuilder.flags(EntityFlags.USE_NO_ARG_CONSTRUCTOR);
        // Property id 1 is the primary key. The ID flag makes this long the value the store reads
        // on put and assigns to new objects.
        entityBuilder.property("id", PropertyType.Long).id(1, 7799765351565717320L).flags(PropertyFlags.ID);
        entityBuilder.property("operator", PropertyType.String).id(2, 2522102613111879457L);
        entityBuilder.property("operatorCode", PropertyType.String).id(3, 5734281685245808046L);
        // Closes this entity so that the next modelBuilder.entity call can start another one.
        entityBuilder.entityDone();
    }

    private static void buildEntityDTHOperatorModel(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("DTHOperatorModel");
        // Uses the same three-property layout as CircleStateModel with entity id 1. Across these
        // builder methods, only the entity names and the id pairs differ.
        entityBuilder.id(1, 2494923406000835142L).lastPropertyId(3, 5130854005659048616L);
        entityBuilder.flags(EntityFlags.USE_NO_ARG_CONSTRUCTOR);
        entityBuilder.property("id", PropertyType.Long).id(1, 4247583261257580317L).flags(PropertyFlags.ID);
        entityBuilder.property("operator", PropertyType.String).id(2, 2443378165121701330L);
        entityBuilder.property("operatorCode", PropertyType.String).id(3, 5130854005659048616L);
        entityBuilder.entityDone();
    }

    private static void buildEntityElectricityOperatorModel(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("ElectricityOperatorModel");
        entityBuilder.id(2, 8500163092211357921L).lastPropertyId(3, 948445517962908056L);
        entityBuilder.flags(EntityFlags.USE_NO_ARG_CONSTRUCTOR);
        entityBuilder.property("id", PropertyType.Long).id(1, 7929074619757013401L).flags(PropertyFlags.ID);
        entityBuilder.property("operator", PropertyType.String).id(2, 5560032662844011334L);
        entityBuilder.property("operatorCode", PropertyType.String).id(3, 948445517962908056L);
        entityBuilder.entityDone();
    }

    private static void buildEntityGasOperatorModel(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("GasOperatorModel");
        entityBuilder.id(3, 2193773896868729658L).lastPropertyId(3, 5696141324121052048L);
        entityBuilder.flags(EntityFlags.USE_NO_ARG_CONSTRUCTOR);
        entityBuilder.property("id", PropertyType.Long).id(1, 8327704263065595275L).flags(PropertyFlags.ID);
        entityBuilder.property("operator", PropertyType.String).id(2, 179922570438803863L);
        entityBuilder.property("operatorCode", PropertyType.String).id(3, 5696141324121052048L);
        entityBuilder.entityDone();
    }

    private static void buildEntityLandlineOperatorModel(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("LandlineOperatorModel");
        entityBuilder.id(4, 6611944971992475610L).lastPropertyId(3, 7799943930334640503L);
        entityBuilder.flags(EntityFlags.USE_NO_ARG_CONSTRUCTOR);
        entityBuilder.property("id", PropertyType.Long).id(1, 8144291239289378610L).flags(PropertyFlags.ID);
        entityBuilder.property("operator", PropertyType.String).id(2, 114055057150746566L);
        entityBuilder.property("operatorCode", PropertyType.String).id(3, 7799943930334640503L);
        entityBuilder.entityDone();
    }

    private static void buildEntityMobileOperatorModel(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("MobileOperatorModel");
        entityBuilder.id(5, 415080745467902667L).lastPropertyId(3, 5620916850654632817L);
        entityBuilder.flags(EntityFlags.USE_NO_ARG_CONSTRUCTOR);
        entityBuilder.property("id", PropertyType.Long).id(1, 8177378246405526156L).flags(PropertyFlags.ID);
        entityBuilder.property("operator", PropertyType.String).id(2, 905677625116928225L);
        entityBuilder.property("operatorCode", PropertyType.String).id(3, 5620916850654632817L);
        entityBuilder.entityDone();
    }

    private static void buildEntityPostPaidOperatorModel(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("PostPaidOperatorModel");
        entityBuilder.id(6, 1940111173015825314L).lastPropertyId(3, 2558555202757831582L);
        entityBuilder.flags(EntityFlags.USE_NO_ARG_CONSTRUCTOR);
        entityBuilder.property("id", PropertyType.Long).id(1, 6914406853313266824L).flags(PropertyFlags.ID);
        entityBuilder.property("operator", PropertyType.String).id(2, 2558303028590128062L);
        entityBuilder.property("operatorCode", PropertyType.String).id(3, 2558555202757831582L);
        entityBuilder.entityDone();
    }

    private static void buildEntityWaterOperatorModel(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("WaterOperatorModel");
        // Water uses id 7, one below CircleStateModel's 8. That is why the model's last entity id
        // points at CircleStateModel.
        entityBuilder.id(7, 6343953809352007262L).lastPropertyId(3, 6157288401145542406L);
        entityBuilder.flags(EntityFlags.USE_NO_ARG_CONSTRUCTOR);
        entityBuilder.property("id", PropertyType.Long).id(1, 3186303697633033000L).flags(PropertyFlags.ID);
        entityBuilder.property("operator", PropertyType.String).id(2, 6620845642080608497L);
        entityBuilder.property("operatorCode", PropertyType.String).id(3, 6157288401145542406L);
        entityBuilder.entityDone();
    }
}
