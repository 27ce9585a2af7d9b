/*
 * Holds one landline operator as an ObjectBox entity with a name and code, and supplies a fixed
 * list of five operators. Unlike the gas entity, it has no public accessor for id; the cursor
 * reads and writes that field directly.
 */
package com.torsaza.Database;

import io.objectbox.annotation.Entity;
import io.objectbox.annotation.Id;

@Entity
public class LandlineOperatorModel {
    @Id
    long id;
    String operator, operatorCode;

    public LandlineOperatorModel() {
    }

    /**
     * Leaves id at 0, so a put stores a new object.
     */
    public LandlineOperatorModel(String operator, String operatorCode) {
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
     * Returns fresh objects on every call, so storing the results of two calls stores the list
     * twice.
     */
    public static LandlineOperatorModel[] populateData(){
        return new LandlineOperatorModel[]{
                new LandlineOperatorModel("AIRTEL LANDLINE","AL"),
                new LandlineOperatorModel("BSNL LANDLINE","BL"),
                new LandlineOperatorModel("IDEA LANDLINE","IL"),
                new LandlineOperatorModel("VODAFONE LANDLINE","VL"),
                new LandlineOperatorModel("MTNL LANDLINE","ML"),
        };
    }

    @Override
    public String toString() {
        // Returns the name, or null if it was never set.
        return operator;
    }
}
