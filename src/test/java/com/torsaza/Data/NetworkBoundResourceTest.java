package com.torsaza.Data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.lifecycle.LiveData;

import com.torsaza.Model.LoginVM;
import com.torsaza.Model.ResultStatusModel;
import com.torsaza.StandIn;
import com.torsaza.Utility.GenericDetailModel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class NetworkBoundResourceTest {

    private LoginVM viewModel;

    @Before
    public void setUp() {
        StandIn.restart();
        viewModel = new LoginVM(RuntimeEnvironment.getApplication());
    }

    /** Observes the data and returns what it gives, up to and including the first answer. */
    private static <T> List<Resource<T>> answers(LiveData<Resource<T>> data) {
        List<Resource<T>> seen = new ArrayList<>();
        data.observeForever(seen::add);
        StandIn.waitUntil("an answer", () -> seen.get(seen.size() - 1).status != Resource.Status.LOADING);
        return seen;
    }

    @Test
    public void anAnswerComesAfterLoadingAsSuccessWithItsBody() {
        viewModel.sendLogin("9876543210", "demo123", 1);
        List<Resource<ResultStatusModel>> seen = answers(viewModel.getLoginResults());

        assertEquals(Resource.Status.LOADING, seen.get(0).status);
        assertEquals(2, seen.size());
        assertEquals(Resource.Status.SUCCESS, seen.get(1).status);
        assertEquals("1001", seen.get(1).data.getmData().getUserId());
    }

    @Test
    public void anAnswerTheServerDoesNotKnowComesAsErrorWithItsMessage() {
        // The stand-in serves no CheckAPIVersion: it answers 404 with a description.
        viewModel.checkVersion();
        List<Resource<GenericDetailModel>> seen = answers(viewModel.getAppVersionResult());

        assertEquals(Resource.Status.LOADING, seen.get(0).status);
        assertEquals(2, seen.size());
        assertEquals(Resource.Status.ERROR, seen.get(1).status);
        assertTrue(seen.get(1).message, seen.get(1).message.contains("No such endpoint: /app/CheckAPIVersion"));
    }
}
