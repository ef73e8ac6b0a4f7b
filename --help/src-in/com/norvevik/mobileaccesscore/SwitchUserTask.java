package com.norvevik.mobileaccesscore;

/**
 * Switches to the user labelled for this reader when the reader's batch label exists.
 */
public class SwitchUserTask extends ReaderEventDispatcher.ReaderEventTask {
    public final ReaderEventDispatcher owner;

    public SwitchUserTask(ReaderEventDispatcher owner, ReaderConnection reader) {
        owner.super(reader);
        this.owner = owner;
    }

    @Override
    public void run() {
        ForegroundServiceComponent component = (ForegroundServiceComponent) owner;
        OpenpathForegroundService service = component.service;
        // switch to the user assigned to this reader only when not in the foreground,
        // nothing is active and no event happened for two minutes
        if (service.autoOrgSwitch && !service.inForeground && !(service.deviceState.activeCount > 0) && System.currentTimeMillis() - service.lastEventTime > 120000L && service.batchLabels.containsKey(reader.readerIndex) && service.eventHandler != null) {
            String readerUserKey = service.batchLabels.get(reader.readerIndex);
            // The handler hears the switch before switchUser runs.
            service.eventHandler.onSwitchUserResponse(new OpenpathSwitchUserResponse(readerUserKey));
            service.switchUser(readerUserKey);
        }
    }
}
