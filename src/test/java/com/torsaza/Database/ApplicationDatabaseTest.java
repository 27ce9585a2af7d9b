/*
 * Checks that after ApplicationDatabase.deleteDB, the water operator store that getWaterModel
 * returns is empty, although operator data was put into it just before, so the next use builds the
 * store anew.
 */
package com.torsaza.Database;

import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ApplicationDatabaseTest {

    @Test
    public void aDeletedStoreIsBuiltAnewOnTheNextUse() {
        Context context = RuntimeEnvironment.getApplication();
        ApplicationDatabase.getWaterModel(context).put(WaterOperatorModel.populateData());

        ApplicationDatabase.deleteDB();

        assertTrue(ApplicationDatabase.getWaterModel(context).isEmpty());
    }
}
