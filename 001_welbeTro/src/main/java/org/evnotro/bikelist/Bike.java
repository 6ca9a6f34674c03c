/*
 * Holds one bike record as a serializable bean with a no-argument constructor and a getter/setter
 * pair per field. Setters store values exactly as given, with no validation or conversion, so any
 * field may be null.
 */
package org.evnotro.bikelist;

import java.io.Serializable;

public class Bike implements Serializable{
    
    private String sERIALNO;
    private String sKU;
    private String nAME;
    private String tYPE;
    /**
     * Price and size use boxed Float and Long, so an unset value reads back as null rather than 0.
     */
    private Float pRICE;
    private Long sIZE;
    /**
     * Stock status and order date are kept as raw strings; nothing here parses or checks their
     * format.
     */
    private String iNSTOCK;
    private String oRDERDATE;
    private String cOLOR;

    public Bike() {
    }

    public String getSERIALNO() {
        return sERIALNO;
    }

    public void setSERIALNO(String SERIALNO) {
        this.sERIALNO = SERIALNO;
    }

    public String getSKU() {
        return sKU;
    }

    public void setSKU(String SKU) {
        this.sKU = SKU;
    }

    public String getNAME() {
        return nAME;
    }

    public void setNAME(String NAME) {
        this.nAME = NAME;
    }

    public String getTYPE() {
        return tYPE;
    }

    public void setTYPE(String TYPE) {
        this.tYPE = TYPE;
    }

    public Float getPRICE() {
        return pRICE;
    }

    public void setPRICE(Float PRICE) {
        this.pRICE = PRICE;
    }

    public Long getSIZE() {
        return sIZE;
    }

    public void setSIZE(Long SIZE) {
        this.sIZE = SIZE;
    }

    public String getINSTOCK() {
        return iNSTOCK;
    }

    public void setINSTOCK(String INSTOCK) {
        this.iNSTOCK = INSTOCK;
    }

    public String getORDERDATE() {
        return oRDERDATE;
    }

    public void setORDERDATE(String ORDERDATE) {
        this.oRDERDATE = ORDERDATE;
    }

    public String getCOLOR() {
        return cOLOR;
    }

    public void setCOLOR(String COLOR) {
        this.cOLOR = COLOR;
    }
}
