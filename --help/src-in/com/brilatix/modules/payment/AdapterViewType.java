package com.brilatix.modules.payment;

import org.jetbrains.annotations.NotNull;

/**
 * Rows of the payment-method list; type is the numeric view type and typeName a readable label.
 */
public enum AdapterViewType {
    /**
     * The type values 0, 1 and 2 must stay distinct, since the list tells its rows apart by them.
     */
    CARD(0, "Card payment method"),
    MOBILE_PAYMENT(1, "Mobile payment method"),
    ADD_NEW(2, "Add new payment method");

    private final int type;
    @NotNull
    private final String typeName;

    AdapterViewType(int type, @NotNull String typeName) {
        this.type = type;
        this.typeName = typeName;
    }

    public final int getType() {
        return this.type;
    }

    @NotNull
    public final String getTypeName() {
        return this.typeName;
    }
}
