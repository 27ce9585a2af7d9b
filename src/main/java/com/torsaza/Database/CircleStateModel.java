/*
 * Persisted ObjectBox entity that pairs a circle's display name with a code, plus a static seed
 * list of circles. Its Box comes from ApplicationDatabase.getCircleStateModel.
 * CircleStateModelCursor and CircleStateModel_ read the package-private fields directly when
 * storing, so the fields must stay visible within this package.
 */
package com.torsaza.Database;

import io.objectbox.annotation.Entity;
import io.objectbox.annotation.Id;

@Entity
public class CircleStateModel {

    /**
     * Because the id is assignable, a nonzero id already in this field at put time is stored as
     * given. An id of 0 makes ObjectBox assign the next id, which put then writes back here; no
     * getter or setter for it exists in this class.
     */
    @Id(assignable = true)
    long id;

    String operator;
    String operatorCode;

    /**
     * ObjectBox uses this empty constructor when it loads rows. The fields stay null and the id
     * stays 0 until filled.
     */
    public CircleStateModel() {
    }


    public CircleStateModel(String operator, String operatorCode) {
        this.operator = operator;
        this.operatorCode = operatorCode;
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
     * Builds a fresh array on each call, and every id in it is 0, so putting the array twice
     * stores every circle twice. Index 0 holds a placeholder label, and every code is an empty
     * string.
     */
    public static CircleStateModel[] populateData() {
        return new CircleStateModel[]{
                new CircleStateModel("Select Circle", ""),
                new CircleStateModel("Andhra Pradesh Telangana", ""),
                new CircleStateModel("Assam", ""),
                new CircleStateModel("Bihar Jharkhand", ""),
                new CircleStateModel("Chennai", ""),
                new CircleStateModel("Delhi NCR", ""),
                new CircleStateModel("Gujarat", ""),
                new CircleStateModel("Haryana", ""),
                new CircleStateModel("Himachal Pradesh", ""),
                new CircleStateModel("Jammu Kashmir", ""),
                new CircleStateModel("Karnataka", ""),
                new CircleStateModel("Kerala", ""),
                new CircleStateModel("Kolkata", ""),
                new CircleStateModel("Madhya Pradesh Chhattisgarh", ""),
                new CircleStateModel("Maharashtra Goa", ""),
                new CircleStateModel("Mumbai", ""),
                new CircleStateModel("North East", ""),
                new CircleStateModel("Orissa", ""),
                new CircleStateModel("Punjab", ""),
                new CircleStateModel("Rajasthan", ""),
                new CircleStateModel("Tamil Nadu", ""),
                new CircleStateModel("UP East", ""),
                new CircleStateModel("UP West", ""),
                new CircleStateModel("West Bengal", "")
        };
    }

    /**
     * Returns the name alone, so it is null for an instance made with the empty constructor whose
     * name was never set.
     */
    public String toString() {
        return operator;
    }


}
