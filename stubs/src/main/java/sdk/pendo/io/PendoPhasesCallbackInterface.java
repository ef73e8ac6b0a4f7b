// Stand-in for sdk.pendo.io.PendoPhasesCallbackInterface of the in-app guides SDK (not served by any
// registry): told when its setup starts, completes or fails.
package sdk.pendo.io;

public interface PendoPhasesCallbackInterface {
    void onInitStarted();

    void onInitComplete();

    void onInitFailed();
}
