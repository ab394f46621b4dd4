/*
 * Start-side strip of a Material TextInputLayout that holds an optional icon button followed by a
 * prefix text view. The constructor reads the icon drawable, tint, size, scale type and prefix
 * text from the TintTypedArray, then adds both views. When the icon's visibility actually changes,
 * setStartIconDrawable and setStartIconVisible call updatePrefixPadding and updateVisibility.
 * updateVisibility hides the strip when neither child shows, then calls inputLayout.OooOOo0().
 * getTotalWidth reports how much start space the strip takes.
 */
package com.dorlalio;

import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.TintTypedArray;
import androidx.core.view.ViewCompat;

import com.google.android.material.internal.CheckableImageButton;
import com.google.android.material.textfield.TextInputLayout;

import java.util.WeakHashMap;

public final class StartIconView extends LinearLayout {

	public final CheckableImageButton iconButton;
	
	public CharSequence prefixContent;
	public final AppCompatTextView prefixText;

	public boolean suppressed;
	public OnLongClickListener longClickListener;
	public ColorStateList iconTint;
	public PorterDuff.Mode iconTintMode;
	public int iconSize;
	public ImageView.ScaleType scaleType;
	public final TextInputLayout inputLayout;

	public StartIconView(TextInputLayout textInputLayout, TintTypedArray a) {
		super(textInputLayout.getContext());

		this.inputLayout = textInputLayout;

		// Starts not visible; updateVisibility at the end of the constructor sets the visibility
		// that matches the icon and prefix state.
		setVisibility(8);
		setOrientation(0);
		setLayoutParams(new FrameLayout.LayoutParams(-2, -1, 8388611));

		this.iconButton = (CheckableImageButton) LayoutInflater.from(getContext())
				.inflate(R.layout.design_text_input_start_icon, this, false);

		this.prefixText = new AppCompatTextView(getContext());

		// Zeroing the icon's end margin here also removes that margin from the sum in
		// getTotalWidth.
		if (ResourceUtils.shouldDropIconMargin(getContext())) {
			((ViewGroup.MarginLayoutParams) this.iconButton.getLayoutParams()).setMarginEnd(0);
		}

		// Both listeners start cleared. StringFormatter.updateClickableState runs after each
		// change with the long-click listener in effect at that point.
		this.iconButton.setOnClickListener(null);
		StringFormatter.updateClickableState(this.iconButton, this.longClickListener);
		
		this.longClickListener = null;
		
		this.iconButton.setOnLongClickListener(null);
		StringFormatter.updateClickableState(this.iconButton, null);
		
		TypedArray typedArray = a.OooO0O0;

		// When the attribute is absent, iconTint and iconTintMode stay null.
		if (typedArray.hasValue(69)) {
			this.iconTint = ResourceUtils.getColorStateList(getContext(), a, 69);
		}

		if (typedArray.hasValue(70)) {
			this.iconTintMode = ViewDirection.parseTintMode(typedArray.getInt(70, -1), null);
		}

		// Content description and checkable flag are read only when a drawable attribute exists,
		// and checkable defaults to true. Tint is read first because setStartIconDrawable uses
		// iconTint and iconTintMode.
		if (typedArray.hasValue(66)) {
			setStartIconDrawable(a.OooO0O0(66));

			if (typedArray.hasValue(65)) {
				CharSequence startIconContentDescription = typedArray.getText(65);
				if (this.iconButton.getContentDescription() != startIconContentDescription) {
					this.iconButton.setContentDescription(startIconContentDescription);
				}
			}

			this.iconButton.setCheckable(typedArray.getBoolean(64, true));
		}

		// Defaults to the minimum touch target size, and a negative value throws. iconSize starts
		// at 0, so any positive size is applied as the button's minimum width and height, while 0
		// leaves them unchanged.
		int iconSize = typedArray.getDimensionPixelSize(67,
				getResources().getDimensionPixelSize(R.dimen.mtrl_min_touch_target_size));

		if (iconSize < 0) {
			throw new IllegalArgumentException("startIconSize cannot be less than 0");
		}

		if(iconSize != this.iconSize) {
			this.iconSize = iconSize;
			this.iconButton.setMinimumWidth(iconSize);
			this.iconButton.setMinimumHeight(iconSize);
		}

		if (typedArray.hasValue(68)) {
			this.scaleType = StringFormatter.scaleTypeFromCode(typedArray.getInt(68, -1));
			this.iconButton.setScaleType(this.scaleType);
		}

		this.prefixText.setVisibility(8);
		this.prefixText.setId(R.id.textinput_prefix_text);
		this.prefixText.setLayoutParams(new LayoutParams(-2, -2));
		WeakHashMap weakHashMap = ViewCompat.OooO00o;
		this.prefixText.setAccessibilityLiveRegion(1);

		this.prefixText.setTextAppearance(typedArray.getResourceId(60, 0));

		if (typedArray.hasValue(61)) {
			this.prefixText.setTextColor(a.OooO00o(61));
		}

		// An empty prefix is stored as null so that updateVisibility treats it as absent, while
		// the text view still gets the raw value.
		CharSequence prefixContent = typedArray.getText(59);
		this.prefixContent = TextUtils.isEmpty(prefixContent) ? null : prefixContent;

		this.prefixText.setText(prefixContent);

		updateVisibility();
		
		// The icon is added first, so in this horizontal layout it sits before the prefix.
		addView(this.iconButton);
		addView(this.prefixText);
	}

	public final void setStartIconDrawable(Drawable startIconDrawable) {
		this.iconButton.setImageDrawable(startIconDrawable);

		// A non-null drawable gets the tint, is shown and then gets the state tint. A null
		// drawable hides the button and removes both listeners and any content description.
		if (startIconDrawable != null) {
			StringFormatter.applyIconTint(this.inputLayout,
					this.iconButton, this.iconTint, this.iconTintMode);
			setStartIconVisible(true);
			StringFormatter.applyStateTint(this.inputLayout, this.iconButton,
					this.iconTint);
		} else {
			setStartIconVisible(false);
			
			View.OnLongClickListener onLongClickListener = this.longClickListener;

			this.iconButton.setOnClickListener(null);
			StringFormatter.updateClickableState(this.iconButton, onLongClickListener);

			this.longClickListener = null;
			
			this.iconButton.setOnLongClickListener(null);
			StringFormatter.updateClickableState(this.iconButton, null);
			
			if (this.iconButton.getContentDescription() != null) {
				this.iconButton.setContentDescription(null);
			}
		}
	}

	public final void setStartIconVisible(boolean visible) {
		CheckableImageButton iconButton = this.iconButton;
		// Works only when the requested state differs from the current one (0 is visible), so
		// repeated calls do not recompute padding or notify inputLayout again.
		if ((iconButton.getVisibility() == 0) != visible) {
			iconButton.setVisibility(visible ? 0 : 8);
			updatePrefixPadding();
			updateVisibility();
		}
	}

	/**
	 * Adds this view's start padding, the prefix's start padding and, when the icon shows, its
	 * measured width plus end margin. For example, 4 + 0 + 48 + 8 gives 60. The result depends on
	 * measured width, so it is only meaningful after a measure pass.
	 */
	public final int getTotalWidth() {
		int iconAndBoxMargin = 0;
		
		CheckableImageButton iconButton = this.iconButton;
		if (iconButton.getVisibility() == 0) {
			iconAndBoxMargin += ((ViewGroup.MarginLayoutParams) iconButton.getLayoutParams()).getMarginEnd() + iconButton.getMeasuredWidth();
		}

		WeakHashMap weakHashMap = ViewCompat.OooO00o;
		return getPaddingStart() + this.prefixText.getPaddingStart() + iconAndBoxMargin;
	}

	public final void updatePrefixPadding() {
		// Does nothing until inputLayout has an EditText in OooOO0.
		EditText editText = this.inputLayout.OooOO0;
		if (editText == null) {
			return;
		}

		int startPadding;
		// With the icon visible, the prefix gets no start padding; otherwise it takes the edit
		// text's start padding.
		if (this.iconButton.getVisibility() == 0) {
			startPadding =  0;
		} else {
			WeakHashMap weakHashMap = ViewCompat.OooO00o;
			startPadding =  editText.getPaddingStart();
		}

		// Top and bottom copy the edit text's compound padding, and the end gap is a fixed
		// dimension.
		int compoundPaddingTop = editText.getCompoundPaddingTop();
		int dimensionPixelSize = getContext().getResources().getDimensionPixelSize(R.dimen.material_input_text_to_prefix_suffix_padding);
		int compoundPaddingBottom = editText.getCompoundPaddingBottom();

		WeakHashMap weakHashMap = ViewCompat.OooO00o;
		this.prefixText.setPaddingRelative(startPadding, compoundPaddingTop, dimensionPixelSize, compoundPaddingBottom);
	}

	public final void updateVisibility() {
		int visibility = 0;
		// The prefix shows only when it is non-null and not suppressed, and the strip hides only
		// when both the prefix and the icon are hidden. For example, icon visible with suppressed
		// true gives strip 0 and prefix 8, while icon hidden with a null prefix gives 8 for both.
		int visibility2 = (this.prefixContent == null || this.suppressed) ? 8 : visibility;
		if (this.iconButton.getVisibility() != 0 && visibility2 != 0) {
			visibility = 8;
		}
		setVisibility(visibility);
		this.prefixText.setVisibility(visibility2);
		this.inputLayout.OooOOo0();
	}

	@Override
	public final void onMeasure(int i, int i2) {
		super.onMeasure(i, i2);
		// Prefix padding is recomputed after each measure, so it tracks the edit text's current
		// paddings even when the icon's visibility has not changed.
		updatePrefixPadding();
	}
}
