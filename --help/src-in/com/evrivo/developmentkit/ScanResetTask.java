package com.evrivo.developmentkit;

public class ScanResetTask implements Runnable {
    @Override
    public void run() {
        ArcBlue.initialized = true;
    }
}
