package com.torsaza.Database;

import io.objectbox.annotation.Entity;
import io.objectbox.annotation.Id;

/**
 * A water board with a display name and a pay code.
 */
@Entity
public class WaterOperatorModel {

    /**
     * With an assignable id, put keeps an id the caller sets through setId. The constructors leave
     * it at 0.
     */
    @Id(assignable = true)
    long id;

    String operator;
    String operatorCode;

    public WaterOperatorModel() {
    }

    public WaterOperatorModel(String operator, String operatorCode) {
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
     * Builds new unsaved objects on every call, each with id 0. Storing the result twice inserts
     * every board twice.
     */
    public static WaterOperatorModel[] populateData() {
        return new WaterOperatorModel[]{
                new WaterOperatorModel("DELHI JAL BOARD", "DJB"),
                new WaterOperatorModel("MUNICIPAL CORPORATION OF GURUGRAM", "MCGW"),
                new WaterOperatorModel("BANGALORE WATER SUPPLY AND SEWERAGE BOARD", "BWSSB"),
                new WaterOperatorModel("HYDERABAD METROPOLITAN WATER SUPPLY AND SEWERAGE BOARD", "HMWSSB"),
                new WaterOperatorModel("UTTARAKHAND JAL SANSTHAN", "UJS"),
                new WaterOperatorModel("PUNE MUNICIPAL CORPORATION - WATER", "PMCW"),
        };
    }

    @Override
    public String toString() {
        // Returns only the name, which the operator spinner shows.
        return operator;
    }
}
