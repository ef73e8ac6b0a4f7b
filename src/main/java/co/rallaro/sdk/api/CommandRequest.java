package co.rallaro.sdk.api;

/**
 * Body of the fixture settings calls (unlock range, automatic unlock).
 */
public class CommandRequest {
    public Boolean unlockAuto;
    public Integer unlockAutoRange;

    public CommandRequest(Boolean unlockAuto, Integer unlockAutoRange) {
        this.unlockAuto = unlockAuto;
        this.unlockAutoRange = unlockAutoRange;
    }
}
