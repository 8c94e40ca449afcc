/*
 * Phrase panel on the phrase_2 layout; text, icon id and hideIcon pass straight to PhraseView.
 */
package com.dranovo.medivalwarriors2.core.view.library;

import android.view.ViewGroup;

import com.dranovo.hoc.R;

public final class PhraseTwoView extends PhraseView {
    public PhraseTwoView(ViewGroup parent, String text, int iconResId, boolean hideIcon) {
        super(parent, R.layout.phrase_2,text,iconResId,hideIcon);
    }
}
