package co.rallaro.sdk.api;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

/**
 * This is Serializable, so its fields are kept by Java serialization.
 */
public class OptionGroup implements Serializable {

    public String title;

    public List<Map<String, String>> options;
}
