package com.evrivo.developmentkit;

public class CommandRunnable implements Runnable {

    @Override
    public void run() {
        switch (ServerRequests.lastRequestType) {
            case "1": {
                ServerRequests.sendRequestOne(ServerRequests.payload);
                break;
            }
            case "2": {
                ServerRequests.sendRequestTwo(ServerRequests.payload);
                break;
            }
            case "3": {
                ServerRequests.sendRequestThree(ServerRequests.payload);
                break;
            }
            default: {
                break;
            }
        }
    }
}
