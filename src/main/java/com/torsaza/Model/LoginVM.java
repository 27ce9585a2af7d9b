/*
 * Exposes login, registration, OTP and version-check results to the UI as LiveData. Each request
 * method asks BeforeLoginRepository for a fresh LiveData and adds it as a source of a long-lived
 * MediatorLiveData, which copies every emitted Resource with setValue. The screen observes the
 * matching getter, so it can subscribe before the first request and keep the same observer across
 * requests.
 */
package com.torsaza.Model;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import com.torsaza.Data.BaseViewModel;
import com.torsaza.Data.Resource;
import com.torsaza.Utility.GenericDetailModel;

public class LoginVM extends BaseViewModel {

    /**
     * The mediators are created once per ViewModel, so they survive configuration changes along
     * with it.
     */
    private MediatorLiveData<Resource<ResultStatusModel>> mLoginData = new MediatorLiveData<>();
    private MediatorLiveData<Resource<GenericDetailModel>> mRegistration = new MediatorLiveData<>();
    private MediatorLiveData<Resource<OtpModel>> mOTPData = new MediatorLiveData<>();
    private MediatorLiveData<Resource<GenericDetailModel>> mVersion = new MediatorLiveData<>();
    private MediatorLiveData<Resource<GenericDetailModel>> mUpdateVersion = new MediatorLiveData<>();

    private BeforeLoginRepository beforeLoginRepository;

    public LoginVM(@NonNull Application application) {
        super(application);
        beforeLoginRepository = BeforeLoginRepository.getInstance(application);
    }

    public void sendLogin(String username, String password, int AppVer) {
        LiveData<Resource<ResultStatusModel>> source = beforeLoginRepository.postMobileLogin(username, password, AppVer);
        // Each call registers the new request's LiveData as another source and forwards its values
        // unchanged; the mediator observes its sources only while it has an active observer.
        mLoginData.addSource(source, mLoginData::setValue);
    }

    public void checkVersion() {
        LiveData<Resource<GenericDetailModel>> source = beforeLoginRepository.postVersion("");
        mVersion.addSource(source, mVersion::setValue);
    }

    public void getOtp(String mobile) {
        LiveData<Resource<OtpModel>> source = beforeLoginRepository.getOTP(mobile);
        mOTPData.addSource(source, mOTPData::setValue);
    }

    public void sendRegistrationData(RegistrationModel registrationModel) {
        LiveData<Resource<GenericDetailModel>> source = beforeLoginRepository.postRegistration(registrationModel);
        mRegistration.addSource(source, mRegistration::setValue);
    }

    public LiveData<Resource<ResultStatusModel>> getLoginResults() {
        return mLoginData;
    }

    public LiveData<Resource<GenericDetailModel>> getRegistrationResult() {
        return mRegistration;
    }

    public LiveData<Resource<GenericDetailModel>> getAppVersionResult() {
        return mVersion;
    }

    public LiveData<Resource<GenericDetailModel>> getUpdateVersionResult() {
        return mUpdateVersion;
    }

    public LiveData<Resource<OtpModel>> getOtpData() {
        return mOTPData;
    }

    @Override
    public void updateResults() {

    }
}
