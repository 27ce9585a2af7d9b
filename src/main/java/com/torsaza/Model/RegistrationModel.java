/*
 * A plain bean for the five registration fields, with a getter and setter for each and no checks.
 * Every field stays null until its setter is called, and any value, empty or null, is kept as
 * given.
 */
package com.torsaza.Model;

/**
 * The registration form, as sent to UserInsert.
 */
public class RegistrationModel {

    private String name;
    private String email;
    private String mobile;
    /**
     * Kept exactly as set; nothing in this class hashes or trims it.
     */
    private String password;
    private String referralLink;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getReferralLink() {
        return referralLink;
    }

    public void setReferralLink(String referralLink) {
        this.referralLink = referralLink;
    }
}
