/*
 * Holds one mobile operator as an ObjectBox entity with a name and code, and supplies a fixed list
 * whose first entry is a "Select Operator" row. toString returns the name, so list views show it.
 */
package com.torsaza.Database;

import io.objectbox.annotation.Entity;
import io.objectbox.annotation.Id;

@Entity
public class MobileOperatorModel {

    @Id
    long id;
    String operator,operatorCode;

    public MobileOperatorModel() {
    }

    /**
     * Leaves id at 0, so a put stores a new object and assigns it an id.
     */
    public MobileOperatorModel(String operator, String operatorCode) {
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

    public static MobileOperatorModel[] populateData(){
        // The first entry has an empty code, which is not null, so the cursor's put stores it the
        // same way as a real code. Code reading the list must check for the empty string to tell
        // this row apart. Each call builds new objects.
        return new MobileOperatorModel[]{
                new MobileOperatorModel("Select Operator",""),
                new MobileOperatorModel("Airtel","AR"),
                new MobileOperatorModel("BSNL","BS"),
                new MobileOperatorModel("Idea","ID"),
                new MobileOperatorModel("Vodafone","VF"),
                new MobileOperatorModel("Jio","RJ"),
                new MobileOperatorModel("Tata Indicom","TI"),
                new MobileOperatorModel("Tata Docomo","TD"),
                new MobileOperatorModel("Aircel","AI"),
                new MobileOperatorModel("MTS","MTS"),
        };
    }

    @Override
    public String toString() {
        // Returns null for an object built with the no-argument constructor until setOperator is
        // called.
        return operator;
    }
}
