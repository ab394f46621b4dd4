package com.dorlalio;

import android.view.View;

/** Click on a social media row's claim box. */
public interface SocialClaimClickListener extends View.OnClickListener {
}
