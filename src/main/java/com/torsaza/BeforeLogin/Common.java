package com.torsaza.BeforeLogin;

public interface Common {

    interface OTPListener{

        /**
         * Called with the OTP received by SMS.
         */
        void onOTPReceived(String otp);
    }
}
