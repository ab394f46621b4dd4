/*
 * Static helpers that format numbers from chip-history and daily-bonus models into text views,
 * using one AppState formatter created when the class loads. Chip amounts become HTML with an
 * inline icon image, which ChipsImageGetter resolves. Bonus and friend values are read by index
 * from the model's JSON arrays. The bonus setters catch any exception, print it and leave the
 * view's text unchanged.
 */
package com.dorlalio;

import Model.ChipsHistoryModel;
import Model.DailyBonusModel;

import android.content.Context;
import android.text.Html;
import android.widget.TextView;

import java.math.BigDecimal;

import utils.MagicTextView;

public abstract class TableTextBindings {
    public static final AppState formatter = AppState.create();

    public static void setChipsText(TextView paramTextView, ChipsHistoryModel paramChipsHistoryModel) {
        Context context = paramTextView.getContext();
        // Both chip strings must parse as numbers. Otherwise BigDecimal throws
        // NumberFormatException, and this method does not catch it.
        BigDecimal bigDecimal1 = new BigDecimal(paramChipsHistoryModel.getTotalChips());
        BigDecimal bigDecimal2 = new BigDecimal(paramChipsHistoryModel.getPrevChips());
        // Values outside the long range skip the whole block, so the view keeps its old text.
        if (bigDecimal1.compareTo(BigDecimal.valueOf(9223372036854775807L)) <= 0 && bigDecimal1.compareTo(BigDecimal.valueOf(-9223372036854775808L)) >= 0 && bigDecimal2.compareTo(BigDecimal.valueOf(9223372036854775807L)) <= 0 && bigDecimal2.compareTo(BigDecimal.valueOf(-9223372036854775808L)) >= 0) {
            long l1 = bigDecimal1.longValueExact();
            long l2 = bigDecimal2.longValueExact();
            AppState g = formatter;
            StringBuilder sb = new StringBuilder();
            sb.append("<center><img src='small_chips'/></center> ");
            sb.append(g.formatChips(l1));
            String s1 = sb.toString();
            sb = new StringBuilder();
            sb.append("<center><img src='small_chips'/></center> ");
            sb.append(g.formatChips(l2));
            String s2 = sb.toString();
            String s3 = s1;
            String s4 = s2;
            // When getIsCoin is "1", both strings use the coin icon. Otherwise s3 and s4 keep the
            // small_chips versions.
            if (paramChipsHistoryModel.getIsCoin().equals("1")) {
                sb = new StringBuilder();
                sb.append("<center><img src='v_icn_coins'/></center> ");
                sb.append(g.formatChips(l1));
                s3 = sb.toString();
                sb = new StringBuilder();
                sb.append("<center><img src='v_icn_coins'/></center> ");
                sb.append(g.formatChips(l2));
                s4 = sb.toString();
            }
            // A view tagged "text4" shows the total amount, and any other tag shows the previous
            // amount. A view with no tag makes getTag().equals throw.
            paramTextView.setText(Html.fromHtml(paramTextView.getTag().equals("text4") ? s3 : s4, new ChipsImageGetter(context), null));
            return;
        }
    }

    public static void setBonusAmount(MagicTextView paramTextView, DailyBonusModel paramDailyBonusModel, int paramInt) {
        try {
            // An index outside the day array throws inside the try, and the exception is only
            // printed.
            paramTextView.setText(formatter.formatAmount(paramDailyBonusModel.getDayArray().getLong(paramInt)));
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    public static void setFriendCount(MagicTextView paramTextView, DailyBonusModel paramDailyBonusModel, int paramInt) {
        try {
            StringBuilder stringBuilder;
            // For example, a cnt of 3 gives "3 Friends", while any cnt of 1 or less uses the
            // singular, such as "1 Friend" or "0 Friend".
            if (paramDailyBonusModel.getFriendsArray().getJSONObject(paramInt).getInt("cnt") > 1) {
                stringBuilder = new StringBuilder();
                stringBuilder.append(paramDailyBonusModel.getFriendsArray().getJSONObject(paramInt).getInt("cnt"));
                stringBuilder.append(" Friends");
                paramTextView.setText(stringBuilder.toString());
            } else {
                stringBuilder = new StringBuilder();
                stringBuilder.append(paramDailyBonusModel.getFriendsArray().getJSONObject(paramInt).getInt("cnt"));
                stringBuilder.append(" Friend");
                paramTextView.setText(stringBuilder.toString());
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    public static void setBonusValue(MagicTextView paramTextView, DailyBonusModel paramDailyBonusModel, int paramInt) {
        try {
            paramTextView.setText(formatter.formatAmount(paramDailyBonusModel.getFriendsArray().getJSONObject(paramInt).getLong("value")));
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    public static void setAmountOrDash(MagicTextView paramTextView, long paramLong) {
        try {
            String str;
            // Zero and negative amounts show a dash instead of a formatted number.
            if (paramLong > 0L) {
                str = formatter.formatAmount(paramLong);
            } else {
                str = "-";
            }
            paramTextView.setText(str);
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    public static void applyTypeface(TextView paramTextView) {
        // Uses the typeface held by the shared formatter, so every view given this binding gets
        // the same font.
        paramTextView.setTypeface(formatter.typeface);
    }
}
