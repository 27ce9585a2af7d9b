/*
 * View model that starts wallet balance, profile, KYC and HDP transfer requests through
 * ProfileRepository and republishes their results on MediatorLiveData fields. Each request method
 * adds the repository's LiveData as a source and copies every update into the matching mediator.
 * The getters return those mediators typed as LiveData for the screen to observe. sendHDPToUser
 * and updateKYCDetail both write into mKYCUpdate, so an observer of getKycResult receives results
 * of both kinds. Only getWalletBalance replaces its earlier source; the other request methods keep
 * adding sources.
 */
package com.torsaza.Home.UserPrivateProfile;

import android.app.Application;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Observer;

import com.torsaza.Data.BaseViewModel;
import com.torsaza.Data.Resource;
import com.torsaza.Model.BeforeLoginRepository;
import com.torsaza.Utility.GenericDetailModel;

import java.util.List;

public class ProfileVM extends BaseViewModel {

    private ProfileRepository profileRepository;
    private BeforeLoginRepository beforeLoginRepository;
    private MediatorLiveData<Resource<ProfilResultStatusModel>> mProfileData = new MediatorLiveData<>();
    private MediatorLiveData<Resource<GenericDetailModel>> mUpdateResult = new MediatorLiveData<>();
    private MediatorLiveData<Resource<GenericDetailModel>> mRechargeLimitResult = new MediatorLiveData<>();
    /**
     * Shared by KYC updates and HDP transfers; a value here does not say which request produced
     * it.
     */
    private MediatorLiveData<Resource<GenericDetailModel>> mKYCUpdate = new MediatorLiveData<>();
    private MediatorLiveData<Resource<GenericDetailModel>> mWalletBalance = new MediatorLiveData<>();
    /**
     * The current wallet-balance source, kept so the next getWalletBalance call can detach it.
     */
    private LiveData<Resource<GenericDetailModel>> mWalletBalanceSource;
    private MediatorLiveData<List<GenericDetailModel>> mImageUploadResult = new MediatorLiveData<>();
    private MediatorLiveData<List<GenericDetailModel>> mKYCUploadResult = new MediatorLiveData<>();
    private MediatorLiveData<List<GenericDetailModel>> mProfileImageUploadResult = new MediatorLiveData<>();
    private boolean isSuccess;

    public ProfileVM(Application application) {
        super(application);
        // Both repositories are process-wide singletons, so every ProfileVM uses the same service.
        profileRepository = ProfileRepository.getInstance(application);
        beforeLoginRepository = BeforeLoginRepository.getInstance(application);
    }

    public void getWalletBalance(String userId){
        // Each call drops the earlier source, so a slower old response cannot overwrite a newer one.
        if (mWalletBalanceSource != null) {
            mWalletBalance.removeSource(mWalletBalanceSource);
        }
        mWalletBalanceSource = profileRepository.getWalletBalanceData(userId);
        // MediatorLiveData observes a source only while it has active observers, so updates flow
        // while the screen observes getBalanceResult.
        mWalletBalance.addSource(mWalletBalanceSource, new Observer<Resource<GenericDetailModel>>() {
            @Override
            public void onChanged(Resource<GenericDetailModel> genericDetailModelResource) {
                mWalletBalance.setValue(genericDetailModelResource);
            }
        });
    }

    public void sendHDPToUser(String userId, String username, String amount, String transactionCharge, String transactionPassword) {
        // Earlier transfer sources are not removed, so each stays attached to mKYCUpdate and
        // forwards its own later updates. Every call gets a new LiveData, so addSource never sees
        // the same source twice.
        mKYCUpdate.addSource(profileRepository.sendPostHDP(userId, username, amount, transactionCharge, transactionPassword), new Observer<Resource<GenericDetailModel>>() {
            @Override
            public void onChanged(Resource<GenericDetailModel> genericDetailModelResource) {
                mKYCUpdate.setValue(genericDetailModelResource);
            }
        });
    }

    public void updateProfileDetail(String UserId,String Email,String dob,String Gender
            ,String Address,String Pincode,String NomineeName,String NomineeRelation) {
        // Works like the transfer: every call adds another source to mUpdateResult and none is
        // removed.
        mUpdateResult.addSource(profileRepository.updateProfile(UserId,Email,dob,Gender
                ,Address,Pincode,NomineeName,NomineeRelation), new Observer<Resource<GenericDetailModel>>() {
            @Override
            public void onChanged(Resource<GenericDetailModel> genericDetailModelResource) {
                mUpdateResult.setValue(genericDetailModelResource);
            }
        });
    }

    public void updateKYCDetail(String UserId,String AadharNo,String PanNo,String IdentityNo ,String IdentityType) {
        // Writes into the same mediator as sendHDPToUser.
        mKYCUpdate.addSource(profileRepository.updateKYC(UserId,AadharNo,PanNo,IdentityNo,IdentityType), new Observer<Resource<GenericDetailModel>>() {
            @Override
            public void onChanged(Resource<GenericDetailModel> genericDetailModelResource) {
                mKYCUpdate.setValue(genericDetailModelResource);
            }
        });
    }

    public LiveData<Resource<ProfilResultStatusModel>> getProfileData() {
        return mProfileData;
    }

    public LiveData<Resource<GenericDetailModel>> getProfileUpdateResult(){
        return mUpdateResult;
    }

    public LiveData<Resource<GenericDetailModel>> getBalanceResult(){
        return mWalletBalance;
    }


    public LiveData<List<GenericDetailModel>> getActivationReqUploadResult() {
        return mImageUploadResult;
    }

    public LiveData<List<GenericDetailModel>> getProfileImageUploadResult() {
        return mProfileImageUploadResult;
    }

    /**
     * One stream carries both KYC update and HDP transfer results.
     */
    public LiveData<Resource<GenericDetailModel>> getKycResult() {
        return mKYCUpdate;
    }

    public LiveData<List<GenericDetailModel>> getKYCUploadResult() {
        return mKYCUploadResult;
    }

    /**
     * Required by BaseViewModel; it does nothing here.
     */
    @Override
    public void updateResults() {

    }

}
