/*
 * Kinds of cached creative, with helpers that return fixed groupings of them.
 */
package com.eldevia.mobile.sdk.data.cache;

import java.util.Arrays;
import java.util.List;

public enum CreativeType {
    AD_TIER_1,
    AD_TIER_2,
    CONTENT;

    public static List<CreativeType> all() {
        return Arrays.asList(values());
    }
    public static List<CreativeType> ads(){
        return Arrays.asList(CreativeType.AD_TIER_1, CreativeType.AD_TIER_2);
    }
    public static List<CreativeType> content(){
        // AD_TIER_2 is in both ads() and content(); CONTENT is only here.
        return Arrays.asList(CreativeType.CONTENT, CreativeType.AD_TIER_2);
    }
}
