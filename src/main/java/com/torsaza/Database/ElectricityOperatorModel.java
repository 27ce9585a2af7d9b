/*
 * Persisted ObjectBox entity that pairs an electricity board's display name with a short code,
 * plus a static list of boards used as seed data. Its Box comes from
 * ApplicationDatabase.getElectricityModel. Unlike DTHOperatorModel, it has no static lookup from
 * name to code. The code travels only inside each object, so a caller that needs it reads
 * getOperatorCode from the chosen instance.
 */
package com.torsaza.Database;

import io.objectbox.annotation.Entity;
import io.objectbox.annotation.Id;

@Entity
public class ElectricityOperatorModel {

    /**
     * Because the id is assignable, an id given through setId before put is kept. Leaving it at 0
     * lets ObjectBox assign one and write it back into this field.
     */
    @Id(assignable = true)
    long id;

    /**
     * Display text, which toString also returns.
     */
    String operator;
    /**
     * Short code for the board. Every seed entry has a non-empty one, unlike the circle list.
     */
    String operatorCode;

    /**
     * ObjectBox uses this empty constructor to build instances when it loads rows. The fields stay
     * null and the id stays 0 until filled.
     */
    public ElectricityOperatorModel() {
    }


    /**
     * Leaves the id at 0, so the first put of this object creates a new row.
     */
    public ElectricityOperatorModel(String operator, String operatorCode) {
        this.operator = operator;
        this.operatorCode = operatorCode;
    }


    public long getId() {
        return id;
    }

    /**
     * Setting the id of an object that is already stored and putting it again overwrites the row
     * with that id instead of adding a row.
     */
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
     * Returns new objects on each call, all with id 0. Putting the array into the box twice
     * therefore stores every board twice.
     */
    public static ElectricityOperatorModel[] populateData() {
        return new ElectricityOperatorModel[]{
                new ElectricityOperatorModel("Paschim Gujarat Vij(PGVCL)", "PGVCL"),
                new ElectricityOperatorModel("Madhya Gujarat Vij(MGVCL)", "MGVCL"),
                new ElectricityOperatorModel("Uttar Gujarat Vij(UGVCL)", "UGVCL"),
                new ElectricityOperatorModel("Dakshin Gujarat Vij(DGVCL)", "DGVCL"),
                new ElectricityOperatorModel("TORRENT POWER", "TPB"),
                new ElectricityOperatorModel("Maharashtra State Electricity Distribution Company Ltd.(MSEDC)", "MSEDC"),
                new ElectricityOperatorModel("APDCL RAPDR", "APDC"),
                new ElectricityOperatorModel("APDCL-NON RAPDR", "APDNR"),
                new ElectricityOperatorModel("BANGALORE ELECTRICITY SUPPLY COMPANY", "BESC"),
                new ElectricityOperatorModel("BHARATPUR ELECTRICITY SERVICES LTD", "BESL"),
                new ElectricityOperatorModel("BIKANER ELECTRICITY SUPPLY LIMITED (BKESL)", "BESL"),
                new ElectricityOperatorModel("BRIHAN MUMBAI ELECTRIC SUPPLY AND TRANSPORT UNDERT", "BMSTU"),
                new ElectricityOperatorModel("BSES RAJDHANI", "BSESR"),
                new ElectricityOperatorModel("BSES YAMUNA", "BSESY"),
                new ElectricityOperatorModel("CALCUTTA ELECTRICITY SUPPLY LTD(CESC LTD)", "CESL"),
                new ElectricityOperatorModel("CHHATTISGARH STATE ELECTRICITY BOARD", "CSEB"),
                new ElectricityOperatorModel("DAMAN AND DIU ELECTRICITY DEPARTMENT", "DDED"),
                new ElectricityOperatorModel("DAKSHIN HARYANA BIJLI VITRAN NIGAM", "DHBVN"),
                new ElectricityOperatorModel("DNH POWER DISTRIBUTION COMPANY LIMITED", "DNHPD"),
                new ElectricityOperatorModel("EASTERN POWER DISTRIBUTION COMPANY OF ANDHRA PRADE", "EPDCA"),
                new ElectricityOperatorModel("GULBARGA ELECTRICITY SUPPLY COMPANY LIMITED", "GESC"),
                new ElectricityOperatorModel("INDIA POWER CORPORATION LIMITED - BIHAR", "IPCLB"),
                new ElectricityOperatorModel("JAMSHEDPUR UTILITIES AND SERVICES COMPANY LIMITED", "JUSC"),
                new ElectricityOperatorModel("JAIPUR AND AJMER VIYUT VITRAN NIGAM", "JAVVN"),
                new ElectricityOperatorModel("JODHPUR VIDYUT VITRAN NIGAM LTD", "JVVNL"),
                new ElectricityOperatorModel("JHARKHAND BIJLI VITRAN NIGAM LIMITED (JBVNL)", "JBVNL"),
                new ElectricityOperatorModel("KOTA ELECTRICITY DISTRIBUTION LTD", "KEDL"),
                new ElectricityOperatorModel("MADHYA PRADESH PASCHIM KSHETRA VIDYUT VITARAN CO.", "MPPKV"),
                new ElectricityOperatorModel("MEGHALAYA POWER DISTRIBUTION CORPORATI ON LTD", "MPDC"),
                new ElectricityOperatorModel("MUZAFFARPUR VIDYUT VITRAN LIMITED", "MVVL"),
                new ElectricityOperatorModel("NORTH DELHI POWER LIMITED (TATA POWER - DDL)", "NDPL"),
                new ElectricityOperatorModel("NORTH BIHAR POWER DISTRIBUTION COMPANY LTD", "NBPDC"),
                new ElectricityOperatorModel("NOIDA POWER COMPANY LIMITED", "NPCL"),
                new ElectricityOperatorModel("MUNICIPAL CORPORATION OF GURUGRAM", "MCOG"),
                new ElectricityOperatorModel("PUNJAB STATE POWER CORPORATION LTD (PSPCL)", "PSPCL"),
                new ElectricityOperatorModel("RAJASTHAN VIDYUT VITRAN NIGAM LIMITED", "RVVNL"),
                new ElectricityOperatorModel("SOUTH BIHAR POWER DISTRIBUTION COMPANY LTD.", "SBPDC"),
                new ElectricityOperatorModel("SNDL NAGPUR", "SNDLN"),
                new ElectricityOperatorModel("SOUTHERN POWER DISTR OF ANDHRA PRADESH", "SPDAP"),
                new ElectricityOperatorModel("TRIPURA STATE ELECTRICITY CORPORATION LTD", "TSECL"),
                new ElectricityOperatorModel("TAMIL NADU ELECTRICITY BOARD (TNEB)", "TNEB"),
                new ElectricityOperatorModel("TP AJMER DISTRIBUTION LTD", "TPADL"),
                new ElectricityOperatorModel("TATA POWER \u2013 MUMBAI", "TPM"),
                new ElectricityOperatorModel("UTTAR HARYANA BIJLI VITRAN NIGAM", "UHBVN"),
                new ElectricityOperatorModel("UTTARAKHAND POWER CORPORATION LIMITED", "UPCL"),
                new ElectricityOperatorModel("UTTAR PRADESH POWER CORP LTD(UPPCL)- URBAN", "UPPCL"),
                new ElectricityOperatorModel("UTTAR PRADESH POWER CORP LTD(UPPCL)- RURAL", "UPPCR"),
                new ElectricityOperatorModel("WEST BENGAL STATE ELECTRICITY", "WBSE"),
                new ElectricityOperatorModel("INDIA POWER CORPORATION WEST BENGAL", "IPCWB")
        };
    }


    /**
     * Returns the name only, so it is null for an object made with the empty constructor and never
     * filled.
     */
    public String toString() {
        return operator;
    }

}
