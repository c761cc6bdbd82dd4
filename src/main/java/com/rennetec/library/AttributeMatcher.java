/*
 * Decides whether one device or app attribute meets a stored condition and turns the outcome into
 * a score. matches looks the attribute up first in a DeviceAttributes store built for that call,
 * and otherwise in the Attribute singleton. It then compares the value as a case-insensitive
 * string, as an integer under one of five operators, or against an inclusive "low-high" range. A
 * hit scores getWeight(); a miss, an unparsable number or a missing value scores -1 when negate is
 * set and 0 otherwise.
 */
package com.rennetec.library;

import android.content.Context;

import java.io.Serializable;

public class AttributeMatcher implements Serializable {

    public String name;
    public int type = 1;
    public int operator;
    public String value;
    private int weight;
    private boolean negate;

    public AttributeMatcher(String name, int type, int operator, String value, int weight, boolean negate) {
    	this.name = name;
    	this.type = type;
    	this.operator = operator;
    	this.value = value;
        this.weight = weight;
        this.negate = negate;
    }
    
    /**
     * Weights of zero or below count as 1, so a hit always adds a positive score.
     */
    public int getWeight() {
        return this.weight > 0 ? this.weight : 1;
    }

    public int matches(Context ctx, String attributeName) {
        String localValue = null;

        // A null context yields no store, so the lookup goes straight to the Attribute singleton.
        DeviceAttributes store = getAttributeStore(ctx);
        if(store != null && store.isDeviceAttribute(attributeName)) {
            localValue = store.getDeviceAttribute(attributeName);
        } else {
            localValue = Attribute.getInstance(ctx).getAttributeValue(attributeName);
        }

    	if (localValue != null) {
	    	switch (this.type) {
				case 1: // string
					if (this.value.equalsIgnoreCase(localValue)) return getWeight();
					if (this.negate) return -1;
					return 0;
				case 0: // integer
					try {
						// An operator code outside 0 to 4 matches no case, leaves through the
						// break below and reaches the final negate check as a miss.
						switch (this.operator) {
							case 0: // equals
								if (Integer.valueOf(localValue).equals(Integer.valueOf(this.value))) return getWeight();
								if (this.negate) return -1;
								return 0;
							case 1: // greater than
								if (Integer.valueOf(localValue).intValue() > Integer.valueOf(this.value).intValue()) return getWeight();
								if (this.negate) return -1;
								return 0;
							case 2: // greater than or equal to
								if (Integer.valueOf(localValue).intValue() >= Integer.valueOf(this.value).intValue()) return getWeight();
								if (this.negate) return -1;
								return 0;
							case 3: // less than
								if (Integer.valueOf(localValue).intValue() < Integer.valueOf(this.value).intValue()) return getWeight();
								if (this.negate) return -1;
								return 0;
							case 4: // less than or equal to
								if (Integer.valueOf(localValue).intValue() <= Integer.valueOf(this.value).intValue()) return getWeight();
								if (this.negate) return -1;
								return 0;
						}
					} catch(Exception e) {
						// A parse failure on either side, such as "abc" or "", counts as a miss.
						if (this.negate) return -1;
						return 0;
					}
					break;
				case 2: // range "low-high"
					// Both ends are inclusive: with "10-20", a value of "15" or "20" scores the
					// weight. A negative bound such as "-5-10" splits into three parts, so it
					// falls through as a miss.
					String[] components = this.value.split("-");
					if (components.length != 2) break;
					Integer low;
					Integer high;
					try {
						low = Integer.valueOf(components[0]);
						high = Integer.valueOf(components[1]);
					} catch(Exception e) {
						break;
					}
					try {
						if (Integer.valueOf(localValue).intValue() >= low.intValue() &&  Integer.valueOf(localValue).intValue() <= high.intValue()) return getWeight();
					} catch(Exception e) {
						break;
					}
					if (this.negate) return -1;
					return 0;
			}
    	}
        if (this.negate) return -1;
    	return 0;
    }

    protected DeviceAttributes getAttributeStore(Context ctx) {
        if(ctx != null) {
            return new DeviceAttributes(ctx);
        }
        return null;
    }
}
