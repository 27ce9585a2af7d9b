package com.torsaza.Utility;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class UtilsTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void mobileNumbersWithOrWithoutCountryCodeGiveTenDigits() {
        assertEquals("9876543210", Utils.validateMobileNumber("+919876543210", context));
        assertEquals("9876543210", Utils.validateMobileNumber("919876543210", context));
        assertEquals("9876543210", Utils.validateMobileNumber("9876543210", context));
        assertNull(ShadowToast.getLatestToast());
    }

    @Test
    public void otherMobileNumbersAreToldInvalid() {
        for (String mobile : new String[]{"987654321", "98765432101", "+91987654321", "929876543210", "9198765432101"}) {
            ShadowToast.reset();
            assertEquals(mobile, "", Utils.validateMobileNumber(mobile, context));
            assertEquals("Invalid mobile number.", ShadowToast.getTextOfLatestToast());
        }
    }
}
