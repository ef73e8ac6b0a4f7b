package com.norvevik.mobileaccesscore;

/**
 * Splits a point into scaled integer coordinates plus the leftover lost by rounding.
 */
public class ProximityProof {
    public int scaledX;
    public int scaledY;
    public double remainderX;
    public double remainderY;
    public double weight;

    public ProximityProof(double ux, double uy, double weight, double scale) {
        this.scaledX = (int) Math.round(ux * scale);
        this.scaledY = (int) Math.round(uy * scale);
        // Example: ux 1.23, scale 10 gives scaledX 12 and remainderX about 0.03.
        this.remainderX = ux - (this.scaledX / scale);
        this.remainderY = uy - (this.scaledY / scale);
        this.weight = weight;
    }
}
