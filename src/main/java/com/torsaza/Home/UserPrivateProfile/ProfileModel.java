/*
 * Jackson model of one user's profile as the server sends it, with every value kept as a String,
 * including dates, flags and numbers. It implements Serializable so a whole profile can be put
 * into a Bundle or Intent extra. Callers get read-only getters, and values arrive only through
 * Jackson's field binding.
 */
package com.torsaza.Home.UserPrivateProfile;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;

/**
 * Keys not listed here are skipped instead of failing the parse.
 */
@JsonIgnoreProperties(ignoreUnknown=true)
public class ProfileModel implements Serializable {

    @JsonProperty("FirstName")
    private String FirstName;
    /**
     * The JSON key MobileNo maps to the field Mobile, which is read through getMobile.
     */
    @JsonProperty("MobileNo")
    private String Mobile;
    @JsonProperty("Email")
    private String Email;
    /**
     * The key PanNo is stored in PANNo and read through getPANNo.
     */
    @JsonProperty("PanNo")
    private String PANNo;
    @JsonProperty("AadharNo")
    private String AadharNo;
    @JsonProperty("AccountStatus")
    private String AccountStatus;
    @JsonProperty("FullAddress")
    private String FullAddress;
    @JsonProperty("City")
    private String City;
    @JsonProperty("Region")
    private String Region;
    @JsonProperty("Country")
    private String Country;
    @JsonProperty("IdentityType")
    private String IdentityType;
    @JsonProperty("IdentityNo")
    private String IdentityNo;
    /**
     * This JSON key starts in lower case, unlike the others, and its value stays a String rather
     * than a boolean.
     */
    @JsonProperty("isApproved")
    private String isApproved;
    /**
     * RegDate and DOB below keep the raw text from the server; no date parsing happens in this
     * class.
     */
    @JsonProperty("RegDate")
    private String RegDate;
    @JsonProperty("ProfilePath")
    private String ProfilePath;
    @JsonProperty("Pincode")
    private String Pincode;
    @JsonProperty("DOB")
    private String DOB;
    @JsonProperty("Gender")
    private String Gender;
    @JsonProperty("ChequeNo")
    private String ChequeNo;
    @JsonProperty("ChequePath")
    private String ChequePath;
    @JsonProperty("NomineeName")
    private String NomineeName;
    @JsonProperty("NomineeRelation")
    private String NomineeRelation;
    @JsonProperty("NomineeGender")
    private String NomineeGender;
    @JsonProperty("ReferralKey")
    private String ReferralKey;


    public String getAadharNo() {
        return AadharNo;
    }

    public String getAccountStatus() {
        return AccountStatus;
    }

    public String getFullAddress() {
        return FullAddress;
    }

    public String getCity() {
        return City;
    }

    public String getCountry() {
        return Country;
    }

    public String getEmail() {
        return Email;
    }

    public String getGender() {
        return Gender;
    }

    /**
     * Returns the raw approval text, so callers compare strings, not booleans.
     */
    public String getIsApproved() {
        return isApproved;
    }

    public String getMobile() {
        return Mobile;
    }

    public String getNomineeGender() {
        return NomineeGender;
    }

    public String getNomineeName() {
        return NomineeName;
    }

    public String getNomineeRelation() {
        return NomineeRelation;
    }

    public String getPANNo() {
        return PANNo;
    }

    public String getPincode() {
        return Pincode;
    }

    public String getProfilePath() {
        return ProfilePath;
    }

    public String getFirstName() {
        return FirstName;
    }

    public String getRegDate() {
        return RegDate;
    }

    public String getRegion() {
        return Region;
    }

    public String getDOB() {
        return DOB;
    }

    public String getIdentityNo() {
        return IdentityNo;
    }

    public String getIdentityType() {
        return IdentityType;
    }

    public String getReferralKey() {
        return ReferralKey;
    }
}
