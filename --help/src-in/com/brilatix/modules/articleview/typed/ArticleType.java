package com.brilatix.modules.articleview.typed;

import org.jetbrains.annotations.NotNull;

/**
 * Each constant carries a lowercase wire name; look up by typeName rather than name(), which
 * returns the uppercase form.
 */
public enum ArticleType {
    POST("post"),
    EVENT_POST("event_post"),
    OFFER("offer");

    @NotNull
    private final String typeName;

    ArticleType(String typeName) {
        this.typeName = typeName;
    }

    @NotNull
    public final String getTypeName() {
        return typeName;
    }
}
