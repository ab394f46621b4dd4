// Stand-in for com.facebook.internal.OooOOo0 (Facebook SDK FacebookDialogBase.ModeHandler, obfuscated name).
package com.facebook.internal;

/** One way a dialog can be shown (native app, web, ...). */
public abstract class OooOOo0 {
}
