package com.norvevik.mobileaccesscore;

/**
 * A reader heard over BLE: its id, last RSSI and, once known, its name.
 */
public class OpenpathReader {
    public int id;
    public int rssi;
    public String name;

    public OpenpathReader(int id, int rssi) {
        this.id = id;
        this.rssi = rssi;
    }

    public void setName(String name) {
        this.name = name;
    }
}
