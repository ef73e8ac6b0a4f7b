package com.norvevik.mobileaccesscore;

public abstract class ReaderEventDispatcher {

    // base for events that a reader connection hands back to the dispatcher
    public abstract class ReaderEventTask implements Runnable {
        public ReaderConnection reader;
        public int requestId;
        public String payload;

        public ReaderEventTask(ReaderConnection reader) {
            this.reader = reader;
            // -1 marks a task with no API request behind it.
            requestId = -1;
            payload = null;
        }

        public ReaderEventTask(ReaderConnection reader, int requestId) {
            this.reader = reader;
            this.requestId = requestId;
            payload = null;
        }

        public ReaderEventTask(ReaderConnection reader, int requestId, String payload) {
            this.reader = reader;
            this.requestId = requestId;
            this.payload = payload;
        }
    }
}
