/*
 * Declares the app's server endpoints as a Retrofit interface. Each method maps to one POST on a
 * path relative to the Retrofit base URL and returns a Call, which the caller executes or
 * enqueues; the reply body is converted into the declared model type. Of the 25 methods, 22 send
 * URL-encoded form fields named exactly by their annotation strings, two send no fields, and one
 * sends multipart data. The interface keeps no state, and a Call runs only once, so a repeat needs
 * a new call or clone().
 */
package com.torsaza.Data;

import com.torsaza.ActivityHistory.Model.ReportStatusModel;
import com.torsaza.Model.MobileModel;
import com.torsaza.Model.OtpModel;
import com.torsaza.Model.ResultStatusModel;
import com.torsaza.Model.UpdateStatusModel;
import com.torsaza.PlansRecharge.DTHPlansArrayModel;
import com.torsaza.PlansRecharge.OfferPlansArrayModel;
import com.torsaza.PlansRecharge.OperatorPlansOuterModel;
import com.torsaza.Utility.GenericDetailModel;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

public interface WebApiService {

    /**
     * The int version is written into the form as decimal text, so 7 becomes AppVersion=7. A null
     * username or password is left out of the body rather than sent empty.
     */
    @FormUrlEncoded
    @POST("UserLoginNew")
    Call<ResultStatusModel> postLogin(@Field("username") String name
            , @Field("password") String Password
            , @Field("AppVersion") int VersionNo);

    @FormUrlEncoded
    @POST("UserInsert")
    Call<GenericDetailModel> postRegistration(@Field("Name") String Name
            , @Field("Email") String email
            , @Field("Mobile") String Mobile
            , @Field("ReferralLink") String ReferralLink
            , @Field("Password") String Password);

    /**
     * The key is sent as Mobilel, exactly as the annotation text reads. Editing that string
     * changes the request on the wire, while renaming the Java parameter does not.
     */
    @FormUrlEncoded
    @POST("GetOtp")
    Call<OtpModel> getOtp(@Field("Mobilel") String Mobilel);

    /**
     * Amounts and ids travel as strings, so the caller decides their formatting, such as decimals.
     * The keys CatagoryId and RechargeNumer are sent verbatim.
     */
    @FormUrlEncoded
    @POST("ProcessingOrder")
    Call<GenericDetailModel> postOrder(@Field("CatagoryId") String CatagoryId
            , @Field("UserId") String UserId
            , @Field("AmtOrder") String AmtOrder
            , @Field("Title") String Title
            , @Field("DisplayName") String DisplayName
            , @Field("RechargeNumer") String RechargeNumer);

    /**
     * Fields are encoded in parameter order. Any argument passed as null is dropped, so the
     * request then lacks that key entirely.
     */
    @FormUrlEncoded
    @POST("Recharge")
    Call<MobileModel> postMobile(@Field("MobileNo") String Mobileno
            , @Field("APIKey") String APIKey
            , @Field("REQTYPE") String REQTYPE
            , @Field("REFNO") String REFNO
            , @Field("SERCODE") String SERCODE
            , @Field("CUSTNO") String CUSTNO
            , @Field("REFMOBILENO") String REFMOBILENO
            , @Field("AMT") String AMT
            , @Field("STV") String STV
            , @Field("RESPTYPE") String RESPTYPE);

    /**
     * Sends the same keys as postMobile plus FIELD1 to FIELD5, PCODE, LAT and LONG, all as
     * strings.
     */
    @FormUrlEncoded
    @POST("Utility Bill Payment")
    Call<MobileModel> postUtility(@Field("MobileNo") String Mobileno
            , @Field("APIKey") String APIKey
            , @Field("REQTYPE") String REQTYPE
            , @Field("REFNO") String REFNO
            , @Field("SERCODE") String SERCODE
            , @Field("CUSTNO") String CUSTNO
            , @Field("REFMOBILENO") String REFMOBILENO
            , @Field("AMT") String AMT
            , @Field("STV") String STV
            , @Field("FIELD1") String FIELD1
            , @Field("FIELD2") String FIELD2
            , @Field("FIELD3") String FIELD3
            , @Field("FIELD4") String FIELD4
            , @Field("FIELD5") String FIELD5
            , @Field("PCODE") String PCODE
            , @Field("LAT") String LAT
            , @Field("LONG") String LONG
            , @Field("RESPTYPE") String RESPTYPE);

    /**
     * Json carries a whole serialized payload as one form value, and form encoding percent-escapes
     * its characters.
     */
    @FormUrlEncoded
    @POST("OrderUpdate")
    Call<GenericDetailModel> postOrderUpdate(@Field("UserId") String UserId
            , @Field("OrderId") String OrderId
            , @Field("ApiStatus") String ApiStatus
            , @Field("UTR") String UTR
            , @Field("RefNo") String RefNo
            , @Field("TrnsStatus") String TrnsStatus
            , @Field("Json") String Json);

    @FormUrlEncoded
    @POST("OrderHistoryByOrderId")
    Call<UpdateStatusModel> checkTransaction(@Field("OrderId") String OrderId);

    /**
     * PageIndex is an int sent as text, and no default is applied, so paging starts at whatever
     * index the caller passes.
     */
    @FormUrlEncoded
    @POST("OrderHistory")
    Call<ReportStatusModel> getHistoryDetails(@Field("TrnsStatus") String TrnsStatus
            , @Field("CatagoryId") String CatagoryId
            , @Field("UserId") String UserId
            , @Field("PageIndex") int PageIndex);

    @FormUrlEncoded
    @POST("MobilePaln")
    Call<OperatorPlansOuterModel> getPlansOfOperator(@Field("Cricle") String Cricle
            , @Field("Operator") String Operator);

    @POST("RechargeAmount")
    Call<GenericDetailModel> getRechargeAmount();

    @FormUrlEncoded
    @POST("WalletBalance")
    Call<GenericDetailModel> getWalletBalance(@Field("UserId") String UserId);

    /**
     * The amount, charge and transaction password are sent as ordinary form fields in the request
     * body.
     */
    @FormUrlEncoded
    @POST("TransferToUser")
    Call<GenericDetailModel> postSendHDP(@Field("UserId") String UserId
            , @Field("username") String username
            , @Field("amt") String amt
            , @Field("trnscharge") String trnscharge
            , @Field("transpass") String transpass);

    /**
     * This lookup and the next two share DTHPlansArrayModel as their reply type. Callers therefore
     * read the same shape for DTH, electricity and landline checks.
     */
    @FormUrlEncoded
    @POST("DTHCustomerInfo")
    Call<DTHPlansArrayModel> getDTHCustomerInfo(@Field("VCnumber") String VCnumber
            , @Field("Operator") String Operator);

    @FormUrlEncoded
    @POST("ElectricityCustomer")
    Call<DTHPlansArrayModel> getElectricityCustomerInfo(@Field("CustNumber") String CustNumber
            , @Field("Operator") String Operator);

    @FormUrlEncoded
    @POST("BSNLLandLineCheck")
    Call<DTHPlansArrayModel> getBSNLLandline(@Field("Mobile") String Mobile
            , @Field("StdCpde") String StdCpde);

    @FormUrlEncoded
    @POST("DTHPLANS")
    Call<OperatorPlansOuterModel> getDTHPlans(@Field("VCnumber") String VCnumber
            , @Field("Operator") String Operator);

    /**
     * DTH and mobile offers both come back as OfferPlansArrayModel, while the plan lists use
     * OperatorPlansOuterModel.
     */
    @FormUrlEncoded
    @POST("DTHROFFER")
    Call<OfferPlansArrayModel> getDTHOffer(@Field("VCnumber") String VCnumber
            , @Field("Operator") String Operator);

    @FormUrlEncoded
    @POST("MobileOffer")
    Call<OfferPlansArrayModel> getPlansOffer(@Field("Mobile") String Mobile
            , @Field("Operator") String Operator);

    @FormUrlEncoded
    @POST("IMPSKey")
    Call<GenericDetailModel> postImpsKey(@Field("UserId") String UserId
            , @Field("MacAddress") String MacAddress);

    /**
     * This method is multipart, so the caller must build the RequestBody. Its media type becomes
     * the content type of the UserId part.
     */
    @Multipart
    @POST("IMPS/AddSender")
    Call<GenericDetailModel> postIMPs(@Part("UserId") RequestBody UserId);

    /**
     * Like getRechargeAmount, this is a POST with no fields, whose only input is the path.
     */
    @POST("CheckAPIVersion")
    Call<GenericDetailModel> postVersionCheck();

    @FormUrlEncoded
    @POST("UpdateProfile")
    Call<GenericDetailModel> postUpdateProfile(@Field("UserId") String UserId
            , @Field("Email") String Email
            , @Field("DOB") String DOB
            , @Field("Gender") String Gender
            , @Field("Address") String Address
            , @Field("Pincode") String Pincode
            , @Field("NomineeName") String NomineeName
            , @Field("NomineeRelation") String NomineeRelation);

    /**
     * Mirrors postOrderUpdate, but it adds StoreMobile and has no RefNo field.
     */
    @FormUrlEncoded
    @POST("UpdateOrdersStore")
    Call<GenericDetailModel> postShopPayment(@Field("UserId") String UserId
            , @Field("StoreMobile") String StoreMobile
            , @Field("OrderId") String OrderId
            , @Field("ApiStatus") String ApiStatus
            , @Field("UTR") String UTR
            , @Field("TrnsStatus") String TrnsStatus
            , @Field("Json") String Json);

    /**
     * IdentityNo and IdentityType are separate keys, so the caller passes the type alongside the
     * number.
     */
    @FormUrlEncoded
    @POST("UpdateKyc")
    Call<GenericDetailModel> postUpdateKYC(@Field("UserId") String UserId
            , @Field("AadharNo") String AadharNo
            , @Field("PanNo") String PanNo
            , @Field("IdentityNo") String IdentityNo
            , @Field("IdentityType") String IdentityType);

}
