package com.evrivo.developmentkit;

import java.io.Serializable;

public final class Frame implements Serializable {
    public int type;
    public byte[] value;

    /**
     * The array is stored as passed, not copied.
     */
    public Frame(int type, byte[] value) {
        this.type   = type;
        this.value  = value;
    }
}
