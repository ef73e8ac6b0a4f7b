package com.evrivo.developmentkit;

import java.util.ArrayList;
import java.util.List;

public final class PageBuffer {
    public byte[] keyBuffer;
    public byte[] pageBuffer;
    public byte[] pageData;
    public List<Byte> readBytes;
    public byte counter;
    public byte offset;
    public List<Vcard> vcards;
    public byte pageIndex;

    public byte[] extra;
    public boolean ready;

    public List<Byte> writeBytes;

    public boolean busy = false;

    public String label;

    public byte id;

    public int retries = 0;
    public byte mode;
    public int timeoutMs;
    public int delayMs;
    public int lastValue;
    public byte lastIndex;

    public BeaconReading device;

    public PageBuffer(byte id) {
        this.vcards = new ArrayList<>();
        this.init(id);
    }

    /**
     * Resets the lists, counters and timeouts of the buffer.
     *
     * @param id buffer id.
     */
    public final void init(byte id) {
        this.readBytes = new ArrayList<>();
        this.writeBytes = new ArrayList<>();
        this.keyBuffer = new byte[16];
        this.pageBuffer = new byte[16];
        this.counter = 1;
        this.offset = 0;
        this.pageIndex = 1;
        this.lastValue = 0;
        this.busy = false;
        this.lastIndex = -1;
        this.extra = null;
        this.mode = 0;
        this.ready = false;
        this.id = id;

        this.timeoutMs = 3000;
        this.delayMs = 1000;
    }

    public PageBuffer(byte id, int timeout, int delay) {
        this.vcards = new ArrayList<>();
        this.init(id);
        this.timeoutMs = timeout;
        this.delayMs = delay;
    }

    /**
     * Returns 2*counter + offset + 1 and then advances counter. With counter 1 and offset 0 it
     * returns 3, counter becomes 2 and lastValue 4. The byte cast wraps values above 127.
     */
    public byte nextCounter() {
        byte value = (byte) ((2 * this.counter++) + this.offset + 1);
        this.lastValue = value + 1;
        return value;
    }

    public byte readNextByte() {
        // With counter 1, offset 0 and pageIndex 1 this gives 2. Each later page adds 2 to the
        // value.
        int val = (((this.counter - 1) * 2) + 2) + this.offset;
        byte toWrite = (byte) (val + (this.pageIndex - 1) * 2);
        // Bit 7 is set while further pages follow
        if (this.pageCount - this.pageIndex >= 1) {
            this.lastValue = toWrite + 1;
            toWrite = MiscUtils.setBit(toWrite, 7);
        } else {
            this.lastValue = toWrite;
        }
        return toWrite;
    }

    /**
     * Unboxes readBytes into a new array. A null element would throw here.
     */
    public byte[] toReadArray() {

        Byte[] temp = this.readBytes.toArray(new Byte[0]);
        byte[] data = new byte[temp.length];
        for (int i = 0; i < temp.length; i++) {
            data[i] = temp[i];
        }
        return data;
    }

    public byte[] toWriteArray() {
        Byte[] temp = this.writeBytes.toArray(new Byte[0]);
        byte[] data = new byte[temp.length];
        for (int i = 0; i < temp.length; i++) {
            data[i] = temp[i];
        }
        return data;
    }

    /**
     * Copies the 16 bytes of the current 1-based page. writeBytes must hold at least pageIndex *
     * 16 entries, or get() throws.
     */
    public byte[] currentPageBytes() {
        byte[] temp = new byte[16];
        int counter = 0;
        for (int i = (this.pageIndex - 1) * 16; i < ((this.pageIndex - 1) * 16) + 16; i++) {
            temp[counter++] = this.writeBytes.get(i);
        }
        return temp;
    }

    public boolean isLastPage() {
        return this.pageCount - this.pageIndex < 1;
    }

    /**
     * Appends to writeBytes rather than replacing it, so call init first for a fresh load. Integer
     * division drops a trailing partial page: 40 bytes give pageCount 2.
     */
    public void loadPages(byte[] data) {
        if (data == null || data.length == 0) {
            return;
        }

        for (byte d : data) {
            this.writeBytes.add(d);
        }
        this.pageCount = this.writeBytes.size() / 16;
        this.pageIndex = 1;
    }

    public int pageCount;

}
