/*
 * Dagger module with no bindings of its own; it only pulls in ExecutorModule.
 */
package com.eldevia.mobile.sdk.common;

import com.eldevia.mobile.sdk.common.executor.ExecutorModule;

import dagger.Module;

@Module(includes = {ExecutorModule.class})
public class CommonModule {

}
