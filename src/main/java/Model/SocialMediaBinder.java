/*
 * Wraps the views of one social media reward row, puts them in a locked or unlocked state, sets
 * the row text and attaches the claim handler. The views are fixed at construction, and the
 * handler goes on btnClaimBox, whose enabled state setLocked also controls.
 */
package Model;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dorlalio.SocialClaimClickListener;

public class SocialMediaBinder {

    private final AppCompatImageView container, icon, boxIcon;
    private final AppCompatImageView ribbon;
    private final AppCompatTextView textBase;
    private final AppCompatTextView btnClaim;
    private final ConstraintLayout btnClaimBox;

    public SocialMediaBinder(AppCompatImageView container, AppCompatImageView icon, AppCompatImageView boxIcon, AppCompatImageView ribbon, AppCompatTextView textBase, AppCompatTextView btnClaim, ConstraintLayout btnClaimBox) {
        this.container = container;
        this.icon = icon;
        this.boxIcon = boxIcon;
        this.ribbon = ribbon;
        this.textBase = textBase;
        this.btnClaim = btnClaim;
        this.btnClaimBox = btnClaimBox;
    }

    /**
     * Locking disables five views and shows the ribbon; unlocking enables them again and sets the
     * ribbon to GONE, so it takes no layout space. textBase is left unchanged either way.
     */
    public final void setLocked(boolean lock) {
        container.setEnabled(!lock);
        icon.setEnabled(!lock);
        boxIcon.setEnabled(!lock);
        ribbon.setVisibility(lock ? View.VISIBLE : View.GONE);

        btnClaim.setEnabled(!lock);
        // A disabled view does not perform clicks, so while the row is locked, the listener set by
        // setOnClaimClickListener does not fire.
        btnClaimBox.setEnabled(!lock);
    }

    public final void setOnClaimClickListener(SocialClaimClickListener onClick) {
        // SocialClaimClickListener is passed where a View.OnClickListener is expected, so it must
        // implement that interface.
        btnClaimBox.setOnClickListener(onClick);
    }

    public final void setTextBase(String text) {
        textBase.setText(text);
    }
}
