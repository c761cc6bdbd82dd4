/*
 * Keeps one Plan as JSON in its own private preferences file. Apart from choosing that file and
 * type, everything comes from the base repository.
 */
package com.eldevia.mobile.sdk.data.repository;

import android.content.Context;

import com.google.gson.Gson;
import com.eldevia.mobile.sdk.data.domain.Plan;

class PlanEntityRepository extends SharedPreferencesEntityRepository<Plan> {

  protected PlanEntityRepository(Gson gson, Context context) {
    super(context.getSharedPreferences("com.eldevia.mobile.sdk.data.planrepo",
        Context.MODE_PRIVATE), gson, Plan.class);
  }
}
