// Stand-in for com.launchdarkly.sdk.LDValue of the LaunchDarkly feature-flag SDK (no registry
// serves it): one flag value with its kind; only the members the app reads.
package com.launchdarkly.sdk;

import java.util.Objects;

public final class LDValue {
    private final LDValueType type;
    private final Object value;

    private LDValue(LDValueType type, Object value) {
        this.type = type;
        this.value = value;
    }

    public static LDValue of(boolean value) {
        return new LDValue(LDValueType.BOOLEAN, value);
    }

    public static LDValue of(String value) {
        return value == null ? ofNull() : new LDValue(LDValueType.STRING, value);
    }

    public static LDValue of(double value) {
        return new LDValue(LDValueType.NUMBER, value);
    }

    public static LDValue ofNull() {
        return new LDValue(LDValueType.NULL, null);
    }

    public LDValueType getType() {
        return type;
    }

    public boolean booleanValue() {
        return type == LDValueType.BOOLEAN && (Boolean) value;
    }

    public String stringValue() {
        return type == LDValueType.STRING ? (String) value : null;
    }

    public boolean isInt() {
        if (type != LDValueType.NUMBER) return false;
        double number = (Double) value;
        return number == Math.rint(number);
    }

    public int intValue() {
        return type == LDValueType.NUMBER ? (int) (double) (Double) value : 0;
    }

    public float floatValue() {
        return type == LDValueType.NUMBER ? (float) (double) (Double) value : 0f;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof LDValue && type == ((LDValue) other).type && Objects.equals(value, ((LDValue) other).value);
    }

    @Override
    public int hashCode() {
        return Objects.hash(type, value);
    }
}
