/*
 * Holds one gas operator as an ObjectBox entity with a display name and a short code, and supplies
 * a fixed list of ten operators. Objects from populateData keep id 0 until a put assigns one, and
 * toString returns the name so list views show it.
 */
package com.torsaza.Database;

import io.objectbox.annotation.Entity;
import io.objectbox.annotation.Id;

@Entity
public class GasOperatorModel {
    @Id
    long id;
    String operator, operatorCode;

    public GasOperatorModel() {
    }

    /**
     * Leaves id at 0, so the first put stores a new object and assigns it an id.
     */
    public GasOperatorModel(String operator, String operatorCode) {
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
     * Creates new objects on each call, so storing the results of two calls stores ten objects
     * twice, each under a new id.
     */
    public static GasOperatorModel[] populateData() {
        return new GasOperatorModel[]{
                new GasOperatorModel("ADANI GAS","AG"),
                new GasOperatorModel("GUJARAT GAS COMPANY LTD(GGCL)","GGCL"),
                new GasOperatorModel("IGL (INDRAPRASTH GAS LIMITED)","IGL"),
                new GasOperatorModel("MAHANAGAR GAS LIMITED","MGL"),
                new GasOperatorModel("HARYANA CITY GAS","HCG"),
                new GasOperatorModel("SITI ENERGY","SEG"),
                new GasOperatorModel("TRIPURA NATURAL GAS COMPANY LTD","TNGCL"),
                new GasOperatorModel("SABARMATI GAS LIMITED(SGL)","SGL"),
                new GasOperatorModel("UNIQUE CENTRAL PIPED GASES PVT LTD (UCPGPL)","UCPGP"),
                new GasOperatorModel("VADODARA GAS LIMITED","VGL"),
        };
    }

    @Override
    public String toString() {
        // Returns null for an object made with the no-argument constructor until setOperator is
        // called.
        return operator;
    }
}
