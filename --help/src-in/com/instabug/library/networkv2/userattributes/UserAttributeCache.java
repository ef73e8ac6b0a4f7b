package com.instabug.library.networkv2.userattributes;

import com.instabug.library.internal.base.TypedBase;
import com.instabug.library.model.UserAttribute;

/**
 * Typed cache of user attributes keyed by string; all behaviour comes from TypedBase.
 */
public class UserAttributeCache extends TypedBase<UserAttribute, String> {

}
