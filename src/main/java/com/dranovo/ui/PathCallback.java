/*
 * Package-private single-method callback that is handed an android.graphics.Path.
 */
package com.dranovo.ui;

import android.graphics.Path;

interface PathCallback {

    void accept(Path path);
}
