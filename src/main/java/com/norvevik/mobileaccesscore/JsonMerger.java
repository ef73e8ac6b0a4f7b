package com.norvevik.mobileaccesscore;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class JsonMerger {

  /**
   * Copies every key of source into destination and returns destination, which is modified in
   * place. Source wins on conflicts, except that when both values are objects they are merged
   * recursively. Keys only in destination are kept, and arrays are replaced, not merged.
   */
  public static JSONObject mergeJson(JSONObject source, JSONObject destination) throws JSONException {
    Iterator i = source.keys();
    while (i.hasNext()) {
      String key = (String) i.next();
      Object value = source.get(key); // get the value from old object
      if (destination.has(key)) // test if that key is also on new object
      {
        Object valueDest = destination.get(key);
        if (valueDest instanceof JSONObject) // if type of value is an object, we need to go deep again
        {
          // if the value of that key in the old object is an object too, then go deeper
          if (value instanceof JSONObject)
            mergeJson((JSONObject) value, destination.getJSONObject(key));
          else
          // if the value of that key in the OLD object is not an object, add it to the new object
          // with the old object's value, the old object has priority
          {
            destination.put(key, value);
          }
        } else // if the type of value of that key in the NEW object is not an object, add it anyway to the
        // key from the OLD object, since the old object has priority
        {
          destination.put(key, value);
        }
      } else {
        destination.put(key, value);
      }
    }

    return destination;
  }

}
