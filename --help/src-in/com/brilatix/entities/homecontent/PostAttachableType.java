package com.brilatix.entities.homecontent;

import org.jetbrains.annotations.NotNull;

/**
 * Most names are the backslash-separated "App\..." strings; the escaped "\\" is a single
 * backslash. Deeplink and NativeLink use plain upper-case words instead.
 */
public enum PostAttachableType {
    Offer("App\\Offer"),
    EventPost("App\\EventPost"),
    Company("App\\Company"),
    Amenity("App\\Amenity"),
    Service("App\\Service"),
    SecondaryContent("App\\SecondaryContent"),
    /**
     * The name differs from the constant here: it ends in OfficeCapacityManager, not
     * OfficeCapacity.
     */
    OfficeCapacity("App\\OfficeCapacityManager"),
    CommunityForum("App\\CommunityForum"),
    Deeplink("DEEPLINK"),
    NativeLink("NATIVELINK");

    @NotNull
    private final String postAttachableName;

    PostAttachableType(String postAttachableName) {
        this.postAttachableName = postAttachableName;
    }

    public final @NotNull String getPostAttachableName() {
        return this.postAttachableName;
    }

}
