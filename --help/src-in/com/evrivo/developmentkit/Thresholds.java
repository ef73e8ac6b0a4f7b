package com.evrivo.developmentkit;

/**
 * Holds ten integer thresholds, one ARCS value and one ARC1S value for each distance of 10, 20,
 * 30, 50 and 100 cm.
 */
public class Thresholds {
    public int arcs10cm;
    public int arc1s10cm;
    public int arcs20cm;
    public int arc1s20cm;
    public int arcs30cm;
    public int arc1s30cm;
    public int arcs50cm;
    public int arc1s50cm;
    public int arcs100cm;
    public int arc1s100cm;

    /**
     * The arguments alternate between ARCS and ARC1S for each distance, in increasing order from
     * 10 cm to 100 cm. Callers must pass them in exactly that order, because all ten are plain
     * ints and a swap will not be caught when compiling.
     */
    public Thresholds(int arcs10cm, int arc1s10cm, int arcs20cm, int arc1s20cm, int arcs30cm, int arc1s30cm, int arcs50cm, int arc1s50cm, int arcs100cm, int arc1s100cm){
        this.arcs10cm = arcs10cm;
        this.arc1s10cm = arc1s10cm;
        this.arcs20cm = arcs20cm;
        this.arc1s20cm = arc1s20cm;
        this.arcs30cm = arcs30cm;
        this.arc1s30cm = arc1s30cm;
        this.arcs50cm = arcs50cm;
        this.arc1s50cm = arc1s50cm;
        this.arcs100cm = arcs100cm;
        this.arc1s100cm = arc1s100cm;
    }

    /**
     * Leaves every threshold at 0 until the setters fill it in.
     */
    public Thresholds(){
    }

    /**
     * The getters and setters below use the ARCS_ and ARC1S_ names, but each one reads or writes
     * the matching public field directly.
     */
    public int getARC1S_100cm() {
        return arc1s100cm;
    }

    public int getARC1S_10cm() {
        return arc1s10cm;
    }

    public int getARC1S_20cm() {
        return arc1s20cm;
    }

    public int getARC1S_30cm() {
        return arc1s30cm;
    }

    public int getARC1S_50cm() {
        return arc1s50cm;
    }

    public int getARCS_100cm() {
        return arcs100cm;
    }

    public int getARCS_10cm() {
        return arcs10cm;
    }

    public int getARCS_20cm() {
        return arcs20cm;
    }

    public int getARCS_30cm() {
        return arcs30cm;
    }

    public int getARCS_50cm() {
        return arcs50cm;
    }

    public void setARC1S_100cm(int arc1s_100cm) {
        this.arc1s100cm = arc1s_100cm;
    }

    public void setARC1S_10cm(int arc1s_10cm) {
        this.arc1s10cm = arc1s_10cm;
    }

    public void setARC1S_20cm(int arc1s_20cm) {
        this.arc1s20cm = arc1s_20cm;
    }

    public void setARC1S_30cm(int arc1s_30cm) {
        this.arc1s30cm = arc1s_30cm;
    }

    public void setARC1S_50cm(int arc1s_50cm) {
        this.arc1s50cm = arc1s_50cm;
    }

    public void setARCS_100cm(int arcs_100cm) {
        this.arcs100cm = arcs_100cm;
    }

    public void setARCS_10cm(int arcs_10cm) {
        this.arcs10cm = arcs_10cm;
    }

    public void setARCS_20cm(int arcs_20cm) {
        this.arcs20cm = arcs_20cm;
    }

    public void setARCS_30cm(int arcs_30cm) {
        this.arcs30cm = arcs_30cm;
    }

    public void setARCS_50cm(int arcs_50cm) {
        this.arcs50cm = arcs_50cm;
    }

}
