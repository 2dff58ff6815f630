// Stand-in for the rating prompt's RateMeDialog (com.androidsx.rateme), which is not served here:
// a plain dialog with the app's icon and name in the given colours, a Rate button that opens the
// store page, Share when enabled, and a close cross.
package com.androidsx.rateme;

import android.app.Dialog;
import android.app.DialogFragment;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.StateListDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class RateMeDialog extends DialogFragment {
    private String packageName;
    private String appName;
    private int headerBackgroundColor;
    private int bodyBackgroundColor;
    private int bodyTextColor;
    private int iconResId;
    private boolean showShareButton;
    private int rateButtonBackgroundColor;
    private int rateButtonPressedBackgroundColor;
    private OnRatingListener onRatingListener;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final LinearLayout root = new LinearLayout(getActivity());
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(bodyBackgroundColor);

        final LinearLayout header = new LinearLayout(getActivity());
        header.setBackgroundColor(headerBackgroundColor);
        final ImageView icon = new ImageView(getActivity());
        icon.setImageResource(iconResId);
        header.addView(icon);
        final TextView name = new TextView(getActivity());
        name.setText(appName);
        name.setTextColor(bodyTextColor);
        header.addView(name, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        final Button close = new Button(getActivity());
        close.setText("\u2715");
        close.setOnClickListener(v -> {
            onRatingListener.onRating(OnRatingListener.RatingAction.DISMISSED_WITH_CROSS, 0);
            dismiss();
        });
        header.addView(close);
        root.addView(header);

        final TextView body = new TextView(getActivity());
        body.setText("Enjoying " + appName + "? Please rate it.");
        body.setTextColor(bodyTextColor);
        root.addView(body);

        final Button rate = new Button(getActivity());
        rate.setText("Rate");
        rate.setTextColor(bodyTextColor);
        final StateListDrawable rateBackground = new StateListDrawable();
        rateBackground.addState(new int[]{android.R.attr.state_pressed}, new ColorDrawable(rateButtonPressedBackgroundColor));
        rateBackground.addState(new int[]{}, new ColorDrawable(rateButtonBackgroundColor));
        rate.setBackground(rateBackground);
        rate.setOnClickListener(v -> {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
            // The rating is fixed at 5, with no stars to pick; the library's dialog reports the
            // rating the user chose.
            onRatingListener.onRating(OnRatingListener.RatingAction.RATED, 5);
            dismiss();
        });
        root.addView(rate);

        if (showShareButton) {
            final Button share = new Button(getActivity());
            share.setText("Share");
            share.setOnClickListener(v -> {
                final Intent intent = new Intent(Intent.ACTION_SEND).setType("text/plain")
                        .putExtra(Intent.EXTRA_TEXT, "http://play.google.com/store/apps/details?id=" + packageName);
                startActivity(Intent.createChooser(intent, "Share"));
                onRatingListener.onRating(OnRatingListener.RatingAction.SHARED, 0);
            });
            root.addView(share);
        }

        final Dialog dialog = new Dialog(getActivity());
        dialog.setContentView(root);
        return dialog;
    }

    public static class Builder {
        private final RateMeDialog dialog = new RateMeDialog();

        public Builder(String packageName, String appName) {
            dialog.packageName = packageName;
            dialog.appName = appName;
        }

        public Builder setHeaderBackgroundColor(int color) {
            dialog.headerBackgroundColor = color;
            return this;
        }

        public Builder setBodyBackgroundColor(int color) {
            dialog.bodyBackgroundColor = color;
            return this;
        }

        public Builder setBodyTextColor(int color) {
            dialog.bodyTextColor = color;
            return this;
        }

        public Builder showAppIcon(int iconResId) {
            dialog.iconResId = iconResId;
            return this;
        }

        public Builder setShowShareButton(boolean show) {
            dialog.showShareButton = show;
            return this;
        }

        public Builder setRateButtonBackgroundColor(int color) {
            dialog.rateButtonBackgroundColor = color;
            return this;
        }

        public Builder setRateButtonPressedBackgroundColor(int color) {
            dialog.rateButtonPressedBackgroundColor = color;
            return this;
        }

        public Builder setOnRatingListener(OnRatingListener listener) {
            dialog.onRatingListener = listener;
            return this;
        }

        public RateMeDialog build() {
            return dialog;
        }
    }
}
