/*
 * Holds one postpaid operator row, made of a long key assigned by the store plus a display name
 * and a short code. Instances are either created by the store through the empty constructor or
 * built from name and code pairs by populateData, and toString exposes only the name.
 */
package com.torsaza.Database;

import io.objectbox.annotation.Entity;
import io.objectbox.annotation.Id;

@Entity
public class PostPaidOperatorModel {
    @Id
    long id;
    String operator, operatorCode;

    /**
     * The model marks this entity to be built through this constructor before its fields are
     * filled from a row.
     */
    public PostPaidOperatorModel() {
    }


    /**
     * Leaves id at 0, so a later put treats the object as new and assigns a key.
     */
    public PostPaidOperatorModel(String operator, String operatorCode) {
        this.operator = operator;
        this.operatorCode = operatorCode;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getOperator() {
        return operator;
    }

    public void setOperator(String operator) {
        this.operator = operator;
    }

    public String getOperatorCode() {
        return operatorCode;
    }

    public void setOperatorCode(String operatorCode) {
        this.operatorCode = operatorCode;
    }

    /**
     * Builds a fresh array of seven unsaved entries on each call. The codes are two letters long
     * except the last one, which has three.
     */
    public static PostPaidOperatorModel[] populateData() {
        return new PostPaidOperatorModel[]{
                new PostPaidOperatorModel("AIRTEL BILL", "AP"),
                new PostPaidOperatorModel("BSNL BILL", "BP"),
                new PostPaidOperatorModel("IDEA BILL", "IP"),
                new PostPaidOperatorModel("VODAFONE BILL", "VP"),
                new PostPaidOperatorModel("RELIANCE BILL", "RP"),
                new PostPaidOperatorModel("TATA BILL", "TP"),
                new PostPaidOperatorModel("AIRCEL BILL", "AIP")
        };
    }

    @Override
    public String toString() {
        return operator;
    }
}
