// Stand-in for the rating prompt's OnRatingListener (com.androidsx.rateme): what the user did
// with the dialog. Parcelable, as the dialog may keep it across a restart.
package com.androidsx.rateme;

import android.os.Parcelable;

public interface OnRatingListener extends Parcelable {

    enum RatingAction {
        RATED,
        SHARED,
        DISMISSED_WITH_CROSS
    }

    void onRating(RatingAction action, float rating);
}
