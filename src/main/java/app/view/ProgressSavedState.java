/*
 * Saves a progress view's values in a parcel so the view can be rebuilt later, by extending the
 * view saved-state type.
 */
package app.view;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

import app.state.SavedStateCreator;

import java.util.ArrayList;

public final class ProgressSavedState extends View.BaseSavedState {
    public static final Parcelable.Creator<ProgressSavedState> CREATOR = new SavedStateCreator(3);
    public ArrayList items;
    public float maxValue;
    public float progress;
    public float scale;
    public boolean visible;

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        // The superclass state is written first, then the fields in a fixed order that any reader
        // of this parcel must follow.
        super.writeToParcel(out, flags);
        out.writeFloat(this.progress);
        out.writeFloat(this.maxValue);
        out.writeList(this.items);
        out.writeFloat(this.scale);
        // The single flag is written as a one-element boolean array.
        out.writeBooleanArray(new boolean[]{this.visible});
    }

    public ProgressSavedState(Parcel source) {
        super(source);
    }

    public ProgressSavedState(Parcelable superState) {
        super(superState);
    }
}
