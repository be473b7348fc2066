// Stand-in for Instabug's SDK: the view/presenter contract its screens implement (only what the app names).
package com.instabug.library.core.ui;

public interface BaseContract {
    interface View<V> {
    }
}
