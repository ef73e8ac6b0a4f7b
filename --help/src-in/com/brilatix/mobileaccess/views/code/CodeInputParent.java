package com.brilatix.mobileaccess.views.code;

import android.view.View;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Callback surface for the view that hosts a row of CodeEditText fields and moves focus between
 * them.
 */
public interface CodeInputParent {
    void onKeyPressed(@NotNull CodeEditText editText);
    void onDeletePressed(@NotNull CodeEditText editText);
    void setFocus();
    void focusChange(@Nullable View view);
}
