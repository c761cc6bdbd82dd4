package com.eldevia.mobile.sdk.di;

/**
 * Convenience holder for storing the dagger dependency graph.
 */
public class DaggerGraph {
  /**
   * Process-wide holder. getComponent returns null until setComponent is called.
   */
  private static SdkComponent component;

  public static SdkComponent getComponent() {
    return component;
  }

  public static void setComponent(SdkComponent component) {
    DaggerGraph.component = component;
  }

  private DaggerGraph() {
  }
}
