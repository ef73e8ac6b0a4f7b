package sdk.pendo.io.actions;

import java.util.List;

import sdk.pendo.io.reactive.Observable2;
import sdk.pendo.io.models.StepGuideModel;

/**
 * Manages the visual inserts (guides) built from step guide models, and also receives their
 * lifecycle callbacks as a VisualInsertLifecycleListener.
 */
public interface VisualGuidesManagerInterface extends VisualInsertLifecycleListener
{
    VisualInsert createVisualInsert(StepGuideModel guideModel);
    void addVisualInsert(VisualInsertBase visualInsert);
    /**
     * Takes an insert id, while getVisualInsert takes a guide id.
     */
    void removeVisualInsert(String insertId);
    void clearAllVisualInserts();
    /** Check if any Visual Insert particular/ full screen blocking guide is actually showing */
    boolean isAnyInsertShowing();
    boolean isAnyFullScreenInsertShowing();
    /** Dismiss the particular / full screen blocking guide's view */
    void removeShowingGuide();
    /** Check if specific Visual Insert particular/ full screen blocking guide is actually showing */
    boolean isInsertShowing(String contentId);

    List<VisualInsertBase> getShowingInserts();

    VisualInsertBase getVisualInsert(String guideId);
    /**
     * Emits the full screen showing flag, which setIsFullScreenInsertShowing updates.
     */
    Observable2<Boolean> getIsFullScreenInsertShowingObservable();
    void setIsFullScreenInsertShowing(boolean isFullScreenInsertShowing);
}
