/*
 * Immutable pair of boxed ages with value equality. equals and hashCode both handle null ends, so
 * two unknown ends match each other.
 */
package com.eldevia.mobile.sdk.api.model;

/**
 * An age range of the user, both ends inclusive. Either end may be null (unknown). Equal when
 * both ends are equal.
 */
public class AgeRange {

    private final Integer minAge;
    private final Integer maxAge;

    public AgeRange(Integer minAge, Integer maxAge) {
        this.minAge = minAge;
        this.maxAge = maxAge;
    }

    public Integer getMinAge() {
        return minAge;
    }

    public Integer getMaxAge() {
        return maxAge;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // instanceof also admits subclasses, so a subclass instance with the same ends compares
        // equal.
        if (!(o instanceof AgeRange)) {
            return false;
        }
        AgeRange other = (AgeRange) o;
        return (minAge == null ? other.minAge == null : minAge.equals(other.minAge))
                && (maxAge == null ? other.maxAge == null : maxAge.equals(other.maxAge));
    }

    @Override
    public int hashCode() {
        // For example, ages 18 and 24 hash to 31*18+24 = 582. An unknown end contributes 0, so
        // (null, 24) hashes to 24.
        return 31 * (minAge == null ? 0 : minAge.hashCode()) + (maxAge == null ? 0 : maxAge.hashCode());
    }

    @Override
    public String toString() {
        return "AgeRange(minAge=" + minAge + ", maxAge=" + maxAge + ")";
    }
}
