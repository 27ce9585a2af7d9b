package com.torsaza.Database;

import android.content.Context;

import io.objectbox.Box;
import io.objectbox.BoxStore;

/**
 * One ObjectBox store for the whole process, created lazily on first use. Each getter below hands
 * out the Box for one entity class from it.
 */
public class ApplicationDatabase {


    private static volatile BoxStore mBoxStore;

    private ApplicationDatabase() {
    }


    /**
     * Builds the store only once. The second null check inside the lock stops two threads that
     * both saw null from each building a store. Only the context from the first call is used.
     */
    private static BoxStore getBoxStore(Context context) {

        if (mBoxStore == null) {
            synchronized (ApplicationDatabase.class) {
                if (mBoxStore == null) {
                    mBoxStore = MyObjectBox.builder().androidContext(context).buildDefault();
                }
            }
        }

        return mBoxStore;
    }


    public static Box<MobileOperatorModel> getMobilePrepaidModel(Context context) {
        return getBoxStore(context).boxFor(MobileOperatorModel.class);
    }

    public static Box<PostPaidOperatorModel> getPostpaidModel(Context context) {
        return getBoxStore(context).boxFor(PostPaidOperatorModel.class);
    }

    public static Box<DTHOperatorModel> getDTHModel(Context context) {
        return getBoxStore(context).boxFor(DTHOperatorModel.class);
    }

    public static Box<ElectricityOperatorModel> getElectricityModel(Context context) {
        return getBoxStore(context).boxFor(ElectricityOperatorModel.class);
    }

    public static Box<GasOperatorModel> getGasModel(Context context) {
        return getBoxStore(context).boxFor(GasOperatorModel.class);
    }

    public static Box<LandlineOperatorModel> getLandlineModel(Context context) {
        return getBoxStore(context).boxFor(LandlineOperatorModel.class);
    }

    public static Box<WaterOperatorModel> getWaterModel(Context context) {
        return getBoxStore(context).boxFor(WaterOperatorModel.class);
    }

    public static Box<CircleStateModel> getCircleStateModel(Context context) {
        return getBoxStore(context).boxFor(CircleStateModel.class);
    }

    /**
     * The store must be closed before deleteAllFiles, which ObjectBox refuses on an open store.
     * Calling this before any getter or init throws, because the store is still null. The next
     * getter or init builds a new store.
     */
    public static void deleteDB() {

        mBoxStore.close();
        mBoxStore.deleteAllFiles();
        // buildDefault also made it ObjectBox's default store, which must be let go as well.
        BoxStore.clearDefaultStore();
        mBoxStore = null;

    }

    /**
     * Creates the store up front. Later getters reuse it and ignore their own context.
     */
    public static void init(Context context) {
        getBoxStore(context);
    }

}
