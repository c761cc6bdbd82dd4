package com.eldevia.mobile.common.data.migration

// These should NEVER be changed or removed.
// This should be the way we keep track of what migrations have been done.
enum class MigrationVersion {
    NONE,
    LEGACY_MIGRATION,
    ACTIVATION_DATE_MIGRATION,
    AGE_MIGRATION,
    ANALYTICS_ID_MIGRATION;

    /**
     * Steps by declaration order, so NONE.getNext() is LEGACY_MIGRATION; the last constant returns
     * itself.
     */
    fun getNext(): MigrationVersion {
        return if (isLast()) this else values()[ordinal + 1]
    }

    fun isLast(): Boolean {
        return this == last()
    }

    companion object {
        fun last() = MigrationVersion.values().last()
    }
}
