/*
 * Serializable holder pairing an array of Bike records with a status string; getBike returns the
 * stored array itself, so callers share it.
 */
package org.evnotro.bikelist;

import java.io.Serializable;

public class BikeType implements Serializable{

    private Bike[] bike;
    private String sTATUS;
    
    public BikeType() {
    }

    public Bike[] getBike() {
        return this.bike;
    }

    public void setBike(Bike[] bike) {
        this.bike = bike;
    }

    public String getSTATUS() {
        return sTATUS;
    }

    public void setSTATUS(String STATUS) {
        this.sTATUS = STATUS;
    }
}
