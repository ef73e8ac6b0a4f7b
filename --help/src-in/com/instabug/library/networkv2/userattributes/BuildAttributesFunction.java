package com.instabug.library.networkv2.userattributes;

import com.instabug.library.model.UserAttribute;

import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

/**
 * Marks every fetched attribute as belonging to the identified user, with type 1.
 */
public class BuildAttributesFunction implements Function<List<UserAttribute>, List<UserAttribute>> {

    public final UserAttributesSyncContext syncContext;
    public final String userId;

    public BuildAttributesFunction(UserAttributesSyncContext syncContext, String userId) {
        this.syncContext = syncContext;
        this.userId = userId;
    }

    @Override
    public List<UserAttribute> apply(List<UserAttribute> attributes) throws Exception {
        return buildUserAttributeList(attributes, this.userId);
    }


    private List<UserAttribute> buildUserAttributeList(List<UserAttribute> attributes,
                                                       String userId) {
        // Builds a new list; the input list and its attributes are left unchanged, and an empty
        // input gives an empty list.
        List<UserAttribute> userAttributeList = new ArrayList<>();
        for (UserAttribute attribute : attributes) {
            UserAttribute parsedAttribute = attribute.toBuilder()
                    .anonymous(false)
                    .userId(userId)
                    .type(1)
                    .build();

            userAttributeList.add(parsedAttribute);
        }

        return userAttributeList;
    }
}
