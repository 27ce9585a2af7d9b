/*
 * Hands each request of the payment screen to one of three repositories and passes each answer on
 * to observers. Each request method asks a repository for a LiveData and attaches it as a source
 * of a mediator kept for that kind of answer; the attached callback copies every value it gets
 * into the mediator. The getters return those mediators typed as LiveData, so observers read
 * answers but can't set them. The methods don't depend on one another: any order of calls, such as
 * order before recharge before update, is kept by the caller.
 */
package com.torsaza.Model;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import com.torsaza.Data.BaseViewModel;
import com.torsaza.Data.Resource;
import com.torsaza.Home.IMPSWebView.IMPSWebViewRepository;
import com.torsaza.PlansRecharge.DTHPlansArrayModel;
import com.torsaza.PlansRecharge.OfferPlansArrayModel;
import com.torsaza.PlansRecharge.OperatorPlansOuterModel;
import com.torsaza.PlansRecharge.PlansBrowseRepository;
import com.torsaza.Utility.GenericDetailModel;

/**
 * Plans, customer lookups, the IMPS key and the order-recharge-update chain of the payment screen,
 * each answered through its own mediator.
 */
public class RechargeViewModel extends BaseViewModel {

    /**
     * Set once in the constructor from each repository's getInstance, and only read afterwards.
     */
    private PlansBrowseRepository plansBrowseRepository;
    private OrderRepository orderRepository;
    private IMPSWebViewRepository impsWebViewRepository;

    /**
     * A MediatorLiveData observes its sources only while it has an active observer itself, so
     * answers reach the screen once it observes the matching getter.
     */
    private MediatorLiveData<Resource<OfferPlansArrayModel>> mOfferResult = new MediatorLiveData<>();
    private MediatorLiveData<Resource<OperatorPlansOuterModel>> mPlansResult = new MediatorLiveData<>();
    private MediatorLiveData<Resource<OfferPlansArrayModel>> mDTHOfferResult = new MediatorLiveData<>();
    private MediatorLiveData<Resource<OperatorPlansOuterModel>> mDTHPlansResult = new MediatorLiveData<>();
    /**
     * Shared by the DTH and the electricity customer lookups.
     */
    private MediatorLiveData<Resource<DTHPlansArrayModel>> mDTHCustoInfo = new MediatorLiveData<>();
    /**
     * Filled by postOpenWeb.
     */
    private MediatorLiveData<Resource<GenericDetailModel>> mImpsKeyResult = new MediatorLiveData<>();
    /**
     * Filled by postOrder.
     */
    private MediatorLiveData<Resource<GenericDetailModel>> mOrderResult = new MediatorLiveData<>();
    /**
     * Written by both postMobile and postUtility, so the mobile and the bill recharge give one
     * answer type and one stream.
     */
    private MediatorLiveData<Resource<MobileModel>> mRechargeResult = new MediatorLiveData<>();
    /**
     * Filled by postUpdateOrder.
     */
    private MediatorLiveData<Resource<GenericDetailModel>> mUpdateOrderResult = new MediatorLiveData<>();

    /**
     * The three repositories are fetched here and not again; every request method below uses these
     * fields.
     */
    public RechargeViewModel(@NonNull Application application) {
        super(application);
        plansBrowseRepository = PlansBrowseRepository.getInstance(application);
        orderRepository = OrderRepository.getInstance(application);
        impsWebViewRepository = IMPSWebViewRepository.getInstance(application);
    }

    /**
     * The offers are looked up by mobile and operator; the circle is not sent.
     */
    public void getPlanOffer(String mobile, String operator, String circle) {
        // Each call attaches a new source; sources attached by earlier calls stay on the mediator,
        // and each value they emit is copied into it.
        mOfferResult.addSource(plansBrowseRepository.getPlansOfferDetails(mobile, operator), mOfferResult::setValue);
    }

    public void getPlanOfOperator(String circle, String operator) {
        mPlansResult.addSource(plansBrowseRepository.getPlansDetails(circle, operator), mPlansResult::setValue);
    }

    public void getDTHOffer(String mobile, String operator) {
        mDTHOfferResult.addSource(plansBrowseRepository.getDTHOfferDetails(mobile, operator), mDTHOfferResult::setValue);
    }

    public void getDTHPlan(String mobile, String operator) {
        mDTHPlansResult.addSource(plansBrowseRepository.getDTHPlansDetails(mobile, operator), mDTHPlansResult::setValue);
    }

    public void getElectricityCustomerInfo(String number, String operator) {
        // Writes into the same mediator as getDTHCustomerInfo, so a screen observing
        // getDTHCustoInfo gets the answer of whichever lookup it last started.
        mDTHCustoInfo.addSource(plansBrowseRepository.getElectricityCustomerInfo(number, operator), mDTHCustoInfo::setValue);
    }

    public void getDTHCustomerInfo(String number, String operator) {
        mDTHCustoInfo.addSource(plansBrowseRepository.getDTHCustomerInfo(number, operator), mDTHCustoInfo::setValue);
    }

    public void postOpenWeb(String userId, String mac) {
        // The IMPS key answer is a GenericDetailModel, read by status and description.
        mImpsKeyResult.addSource(impsWebViewRepository.postImpsKey(userId, mac), mImpsKeyResult::setValue);
    }

    public void postOrder(String CatagoryId, String UserId, String AmtOrder, String Title, String DisplayName, String RechargeNumer) {
        mOrderResult.addSource(orderRepository.postOrderGetID(CatagoryId, UserId, AmtOrder, Title, DisplayName, RechargeNumer), mOrderResult::setValue);
    }

    public void postMobile(String MobileNo, String REQTYPE, String REFNO, String SERCODE, String CUSTNO, String REFMOBILENO, String AMT, String STV, String RESPTYPE) {
        // Nine fields go through unchanged; nothing here checks or trims them.
        mRechargeResult.addSource(plansBrowseRepository.postMobile(MobileNo, REQTYPE, REFNO, SERCODE, CUSTNO, REFMOBILENO, AMT, STV, RESPTYPE), mRechargeResult::setValue);
    }

    public void postUtility(String MobileNo, String REQTYPE, String REFNO, String SERCODE, String CUSTNO, String REFMOBILENO, String AMT, String STV,
                            String FIELD1, String FIELD2, String FIELD3, String FIELD4, String FIELD5, String PCODE, String LAT, String LONG, String RESPTYPE) {
        // Takes the same leading fields as postMobile plus five free fields, a product code and a
        // location, all passed through as given.
        mRechargeResult.addSource(plansBrowseRepository.postUtility(MobileNo, REQTYPE, REFNO, SERCODE, CUSTNO, REFMOBILENO, AMT, STV,
                FIELD1, FIELD2, FIELD3, FIELD4, FIELD5, PCODE, LAT, LONG, RESPTYPE), mRechargeResult::setValue);
    }

    public void postUpdateOrder(String UserId, String OrderId, String ApiStatus, String UTR, String RefNo, String TrnsStatus, String Json) {
        // Sends the order's final state: the caller passes the order id from the order answer and
        // the recharge outcome.
        mUpdateOrderResult.addSource(orderRepository.postUpdateOrder(UserId, OrderId, ApiStatus, UTR, RefNo, TrnsStatus, Json), mUpdateOrderResult::setValue);
    }

    public LiveData<Resource<OfferPlansArrayModel>> getOfferResult() {
        return mOfferResult;
    }

    public LiveData<Resource<OperatorPlansOuterModel>> getPlansResult() {
        return mPlansResult;
    }

    public LiveData<Resource<OfferPlansArrayModel>> getDTHOfferResult() {
        return mDTHOfferResult;
    }

    public LiveData<Resource<OperatorPlansOuterModel>> getDTHPlansResult() {
        return mDTHPlansResult;
    }

    public LiveData<Resource<DTHPlansArrayModel>> getDTHCustoInfo() {
        return mDTHCustoInfo;
    }

    public LiveData<Resource<GenericDetailModel>> getImpsKeyResult() {
        return mImpsKeyResult;
    }

    public LiveData<Resource<GenericDetailModel>> getOrderResult() {
        return mOrderResult;
    }

    public LiveData<Resource<MobileModel>> getRechargeResult() {
        return mRechargeResult;
    }

    public LiveData<Resource<GenericDetailModel>> getUpdateOrderResult() {
        return mUpdateOrderResult;
    }

    /**
     * The mediators are filled only by the request methods above; this override adds no refresh of
     * its own.
     */
    @Override
    public void updateResults() {
    }
}
