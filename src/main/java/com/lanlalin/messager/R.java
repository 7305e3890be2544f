package com.lanlalin.messager;

/**
 * A generated class to hold resource identifiers.
 */
public final class R {
  private R() {
  }

  public static final class id {
    private id() {
    }

    public static final int dataBinding = 0x7f0a02ce;

    public static final int onAttachStateChangeListener = 0x7f0a0975;

    public static final int onDateChanged = 0x7f0a0976;

    public static final int textWatcher = 0x7f0a0c71;

    public static final int view_tree_lifecycle_owner = 0x7f0a11b6;

    public static final int view_tree_view_model_store_owner = 0x7f0a11b9;
  }

  public static final class string {
    private string() {
    }

    public static final int androidx_startup = 0x7f12010a;

    public static final int app_name;

    static {
      app_name = 0x7f1201dd;
    }
  }
}
