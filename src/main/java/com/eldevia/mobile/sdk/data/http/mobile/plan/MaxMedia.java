/*
 * Gson holder for the maxMedia cap: a boxed count and a period string. PlanResponseAdapter turns
 * the string into a domain Period.
 */
package com.eldevia.mobile.sdk.data.http.mobile.plan;

import com.google.gson.annotations.SerializedName;

public class MaxMedia {
  @SerializedName ("value")
  private Integer value;
  @SerializedName ("period")
  private String period;

  public Integer getValue() {
    return value;
  }

  public String getPeriod() {
    return period;
  }
}
