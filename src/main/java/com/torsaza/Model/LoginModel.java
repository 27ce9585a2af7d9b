/*
 * Holds the user record returned by the login API, filled by Jackson from the JSON keys named in
 * each @JsonProperty. Unknown keys are ignored, so extra server fields don't fail parsing, and a
 * missing key leaves its field null. Every value, including flags such as isApproved, is kept as a
 * String. FirstName, LastName, Email and TrnsPassword have no setters here; Jackson fills them
 * through the annotated fields.
 */
package com.torsaza.Model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class LoginModel {

    /**
     * Jackson matches keys case-sensitively by default, so the annotations must keep the server's
     * exact spelling, such as UserId and the lower-case isApproved.
     */
    @JsonProperty("UserId")
    private String UserId;
    @JsonProperty("Username")
    private String Username;
    @JsonProperty("UserKey")
    private String UserKey;
    @JsonProperty("AccountStatus")
    private String AccountStatus;
    @JsonProperty("isApproved")
    private String isApproved;
    @JsonProperty("ReferralKey")
    private String ReferralKey;
    @JsonProperty("PrimaryWallet")
    private String PrimaryWallet;
    @JsonProperty("MobileNo")
    private String MobileNo;
    @JsonProperty("FirstName")
    private String FirstName;
    @JsonProperty("LastName")
    private String LastName;
    @JsonProperty("Email")
    private String Email;
    @JsonProperty("TrnsPassword")
    private String TrnsPassword;

    public String getUserId() {
        return UserId;
    }

    public void setUserId(String userId) {
        UserId = userId;
    }

    public String getUsername() {
        return Username;
    }

    public void setUsername(String username) {
        Username = username;
    }

    public String getUserKey() {
        return UserKey;
    }

    public String getAccountStatus() {
        return AccountStatus;
    }

    public String getIsApproved() {
        return isApproved;
    }

    public String getReferralKey() {
        return ReferralKey;
    }

    public String getPrimaryWallet() {
        return PrimaryWallet;
    }

    public void setUserKey(String userKey) {
        UserKey = userKey;
    }

    public void setAccountStatus(String accountStatus) {
        AccountStatus = accountStatus;
    }

    public void setIsApproved(String isApproved) {
        this.isApproved = isApproved;
    }

    public void setReferralKey(String referralKey) {
        ReferralKey = referralKey;
    }

    public void setPrimaryWallet(String primaryWallet) {
        PrimaryWallet = primaryWallet;
    }

    public String getMobileNo() {
        return MobileNo;
    }

    public void setMobileNo(String mobileNo) {
        MobileNo = mobileNo;
    }

    public String getFirstName() {
        return FirstName;
    }

    public String getLastName() {
        return LastName;
    }

    public String getEmail() {
        return Email;
    }

    public String getTrnsPassword() {
        return TrnsPassword;
    }
}
