/*
 * Every call builds a ProgressSavedState whatever kind holds. Parcel uses createFromParcel to
 * restore one state and newArray to size arrays of them.
 */
package app.state;

import android.os.Parcel;
import android.os.Parcelable;

import app.view.ProgressSavedState;

/**
 * Parcelable creator of the saved view states; kind 3 is the progress view's state.
 */
public final class SavedStateCreator implements Parcelable.Creator<ProgressSavedState> {
    public final int kind;

    public SavedStateCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public ProgressSavedState createFromParcel(Parcel source) {
        return new ProgressSavedState(source);
    }

    @Override
    public ProgressSavedState[] newArray(int size) {
        // The array's slots start null.
        return new ProgressSavedState[size];
    }
}
