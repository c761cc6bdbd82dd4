/*
 * One upgrade step, run once its number exceeds the stored version.
 */
package com.eldevia.mobile.sdk.data.migrations.commands;

public interface Migration {
    void execute();
}
