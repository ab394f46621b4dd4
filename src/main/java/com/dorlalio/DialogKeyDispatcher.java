/*
 * Connects KeyEventDispatcher to an AppCompatDialog by handing each key event to the dialog's
 * superDispatchKeyEvent and returning whether that call consumed it.
 */
package com.dorlalio;

import android.view.KeyEvent;

import androidx.appcompat.app.AppCompatDialog;
import androidx.core.view.KeyEventDispatcher;

public final class DialogKeyDispatcher implements KeyEventDispatcher.Component {

	public final AppCompatDialog dialog;

	public DialogKeyDispatcher(AppCompatDialog appCompatDialog) {
		dialog = appCompatDialog;
	}

	@Override 
	public final boolean superDispatchKeyEvent(KeyEvent event) {
		return dialog.superDispatchKeyEvent(event);
	}
}
