package com.evrivo.developmentkit;

public final class ElapsedTimer {
    public long startTime = 0L;

    @Override
    public String toString() {
        int h = (int) ((System.currentTimeMillis() - startTime) / 1000 / 60 / 60 % 9);
        int m = (int) ((System.currentTimeMillis() - startTime) / 1000 / 60 % 60);
        int s = (int) ((System.currentTimeMillis() - startTime) / 1000 % 60);
        int ms = (int) ((System.currentTimeMillis() - startTime) % 1000);

        String h1 = (h < 10 ? "0" : "") + h;
        String m1 = (m < 10 ? "0" : "") + m;
        String s1 = (s < 10 ? "0" : "") + s;
        String ms1 = (ms < 10 ? "00" : ms < 100 ? "0" : "") + ms;

        return h1 + ":" + m1 + ":" + s1 + "." + ms1;
    }
}
