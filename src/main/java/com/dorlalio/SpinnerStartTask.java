/*
 * Launches the spinner's chip flight when posted and run. It resolves the Activity_Spinner from
 * holder.host, fills any empty chipImages slot and adds every chip, hidden, to lowerLayout at the
 * spin button's centre. It then stores a new ChipFlightAnimations in spinner.helper with one
 * TranslateAnimation per chip. Each chip is started with a SpinnerAnimationListener that carries
 * both texts. The currency string, compared case-insensitively against "Chips", picks both the
 * drawable and the destination icon; any other non-null value uses the coin.
 */
package com.dorlalio;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class SpinnerStartTask implements Runnable {
   public final MessageCallback holder;
   public final String currencyType;
   public final String firstText;
   public final String secondText;

   public SpinnerStartTask(MessageCallback holder, String currencyType, String firstText, String secondText) {
      this.holder = holder;
      this.currencyType = currencyType;
      this.firstText = firstText;
      this.secondText = secondText;
   }

   @Override
   public final void run() {
      MessageCallback holder = this.holder;
      Activity_Spinner spinner = (Activity_Spinner) holder.host;
      ViewGroup layout = spinner.lowerLayout;
      String currency = this.currencyType;

      // Create any missing chip images and add them all, hidden, to the layout
      for (int i = 0; i < spinner.chipImages.length; i++) {
         ImageView[] images = spinner.chipImages;
         if (images[i] == null) {
            images[i] = new ImageView(spinner);
            if (currency.equalsIgnoreCase("Chips")) {
               images[i].setBackgroundResource(R.drawable.v_icn_chips);
            } else {
               images[i].setBackgroundResource(R.drawable.coinicon);
            }
         }

         // Every slot is added, including ones that were already filled. ViewGroup.addView throws
         // IllegalStateException for a child that still has a parent, so the existing images must
         // be detached before this runs.
         layout.addView(images[i]);
         images[i].setVisibility(View.GONE);
      }

      spinner = (Activity_Spinner) holder.host;
      ImageView[] images = spinner.chipImages;
      int imageCount = images.length;

      // Place every chip at the centre of the spin button
      for (int i = 0; i < imageCount; i++) {
         View image = images[i];
         ConstraintLayout.LayoutParams params = new ConstraintLayout.LayoutParams((int) spinner.getResources().getDimension(R.dimen._17sdp), (int) spinner.getResources().getDimension(R.dimen._17sdp));
         params.OooO0o0 = 0;
         params.OooO = 0;
         AppState metrics = spinner.appState;
         params.leftMargin = metrics.screenWidth / 2;
         int halfHeight = metrics.screenHeight / 2;
         // Each chip is sized to _17sdp and placed half a screen width from the left. Its top sits
         // at half the screen height plus half the button height, minus dp(30).
         params.topMargin = spinner.spinButton.getHeight() / 2 + halfHeight - spinner.appState.dp(30);
         image.setLayoutParams(params);
      }

      ChipFlightAnimations flight = new ChipFlightAnimations();
      flight.nextStartOffset = 400;
      flight.count = 0;
      spinner.helper = flight;
      ImageView[] chips = spinner.chipImages;
      int chipCount = chips.length;
      flight.animations = new TranslateAnimation[chipCount];
      flight.count = chipCount;
      View button = spinner.spinButton;
      View target;
      if (currency.equalsIgnoreCase("Chips")) {
         target = (ImageView) spinner.findViewById(R.id.spinner_iv_chip);
      } else {
         target = (ImageView) spinner.findViewById(R.id.spinner_iv_coin);
      }

      int buttonX = AppState.getRelativeLeft(button);
      // The flight starts at the button's centre and ends at the target's vertical centre but its
      // left edge. The TranslateAnimation deltas are endX − startX and endY − startY.
      float startX = button.getWidth() / 2 + buttonX;
      int buttonY = AppState.getRelativeTop(button);
      float startY = button.getHeight() / 2 + buttonY;
      int targetY = AppState.getRelativeTop(target);
      float endY = target.getHeight() / 2 + targetY;
      float endX = AppState.getRelativeLeft(target);

      // Each chip flies from the spin button to the target icon, 40 ms after the previous one
      ChipFlightAnimations current = spinner.helper;
      for (int i = 0; i < current.count; i++) {
         ((TranslateAnimation[]) current.animations)[i] = new TranslateAnimation(0.0F, endX - startX, 0.0F, endY - startY);
         ((TranslateAnimation[]) current.animations)[i].setFillAfter(false);
         ((TranslateAnimation[]) current.animations)[i].setDuration(700L);
         ((TranslateAnimation[]) current.animations)[i].setStartOffset(current.nextStartOffset);
         // Start offsets are staggered by 40 ms from 400, so chip i starts at 400 + 40·i ms. With
         // five chips the last starts at 560 ms and, lasting 700 ms, ends at 1260 ms.
         current.nextStartOffset += 40;
      }

      for (int i = 0; i < chips.length; i++) {
         if (currency.equalsIgnoreCase("Chips")) {
            chips[i].setBackgroundResource(R.drawable.v_icn_chips);
         } else {
            chips[i].setBackgroundResource(R.drawable.coinicon);
         }

         // Each chip's listener carries its own index. Only the listener for the last index goes
         // on to show the message.
         chips[i].startAnimation(((TranslateAnimation[]) spinner.helper.animations)[i]);
         ((TranslateAnimation[]) spinner.helper.animations)[i].setAnimationListener(new SpinnerAnimationListener(spinner, i, this.firstText, this.secondText));
      }
   }
}
