package com.brilatix.miniappsdk.modules.payment.adapter;

import androidx.annotation.StringRes;

import com.brilatix.miniappsdk.R;

/**
 * The type values must stay unique because they separate view types; the resource id supplies each
 * type's display name.
 */
public enum AdapterViewType {
    /**
     * Type numbers start at 0 and rise by one, matching the declaration order.
     */
    CARD(0, R.string.card_payment_method),
    MOBILE_PAYMENT(1, R.string.mobile_payment_method);

    private final int type;
    private final int typeNameResId;

    AdapterViewType(int type, @StringRes int typeNameResId) {
        this.type = type;
        this.typeNameResId = typeNameResId;
    }

    public final int getType() {
        return type;
    }

    public final int getTypeNameResId() {
        return typeNameResId;
    }

}
