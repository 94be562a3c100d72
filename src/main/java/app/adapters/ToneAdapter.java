/*
 * Lists charging tones and marks those already saved on the device. Construction resolves two
 * tints from the theme and from resources. Binding resets the row's icon, progress bar and volume
 * bar, then looks for a file named after the tone title to choose the download button's tint. Taps
 * go through listeners set in ToneViewHolder, which reach the activity through the public activity
 * field.
 */
package app.adapters;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.zenmerel.charging.animation.app.R;
import com.zenmerel.charging.animation.app.ui.activities.ChargingTonesActivity;

import java.io.File;

import app.battery2.BatteryServiceUtils;
import app.ui.layout.RowChargingTonesBinding;
import helpers.StorageHelper;
import androidx.core.content.ContextCompat;
import androidx.viewbinding.ViewBindings;
import items.ToneModel;
import kotlin.jvm.internal.Intrinsics;

import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

public final class ToneAdapter extends ListAdapter {

    /**
     * The constructor leaves this null. It must be assigned before taps can reach the activity,
     * because ToneActionListener skips the call while it is null.
     */
    public ChargingTonesActivity activity;
    public final Context context;
    public final ColorStateList defaultTint;
    /**
     * Resolved from the theme's colorPrimary at construction, so a later theme change does not
     * update it.
     */
    public final ColorStateList selectedTint;

    public ToneAdapter(Context mContext) {
        // Diff code 9 matches tones by their path.
        super(new ItemDiffCallback(9));
        Intrinsics.checkNotNullParameter(mContext, "mContext");
        this.context = mContext;
        TypedValue typedValue = new TypedValue();
        // With resolveRefs true, references are followed, so data holds the final color value.
        mContext.getTheme().resolveAttribute(R.attr.colorPrimary, typedValue, true);
        ColorStateList checkedTint = ColorStateList.valueOf(typedValue.data);
        this.selectedTint = checkedTint;
        int secondaryColor = ContextCompat.getColor(mContext, R.color.mainColor);
        ColorStateList secondaryTint = ColorStateList.valueOf(secondaryColor);
        this.defaultTint = secondaryTint;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ToneViewHolder toneViewHolder = (ToneViewHolder) holder;
        // A null item leaves the recycled row showing its previous title and state.
        ToneModel toneModel = (ToneModel) getItem(position);
        if (toneModel != null) {
            RowChargingTonesBinding rowChargingTonesBinding = toneViewHolder.binding;
            // setSelected(true) is what lets a TextView marquee run.
            rowChargingTonesBinding.tvTitle.setSelected(true);
            String title = toneModel.title;
            rowChargingTonesBinding.tvTitle.setText(title);
            rowChargingTonesBinding.download.setImageResource(R.drawable.play_tone_sound);
            // Each bind resets the row to its idle look, so the icon, the progress views and the
            // volume from an earlier tone do not carry over to a recycled row.
            BatteryServiceUtils.setVisibilityMode(rowChargingTonesBinding.progressLoading2, 1);
            BatteryServiceUtils.setVisibilityMode(rowChargingTonesBinding.download, 0);
            rowChargingTonesBinding.ringVolume.setProgress(0);
            ToneAdapter toneAdapter = toneViewHolder.adapter;
            Context context = toneAdapter.context;
            // The file name is the title with a fixed suffix, so two tones with equal titles map
            // to the same file.
            String fileName = title.concat(".pm3");
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(fileName, "fileName");
            // Binding creates the directory if it is absent. If getStorageDir returns null,
            // File(null, name) resolves the name against the working directory.
            File tonesDir = StorageHelper.getStorageDir(context);
            if (tonesDir != null && !tonesDir.exists()) {
                tonesDir.mkdirs();
            }
            // An existing file gets the colorPrimary tint and a missing one gets mainColor. The
            // check touches the file system on every bind.
            if (new File(tonesDir, fileName).exists()) {
                rowChargingTonesBinding.btnDownload.setBackgroundTintList(toneAdapter.selectedTint);
            } else {
                rowChargingTonesBinding.btnDownload.setBackgroundTintList(toneAdapter.defaultTint);
            }
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_charging_tones, parent, false);
        // missingId is advanced before each lookup, so the exception names the first view that is
        // not found.
        int missingId = R.id.btnDownload;
        MaterialButton materialButton = (MaterialButton) ViewBindings.findChildViewById(view, R.id.btnDownload);
        if (materialButton != null) {
            missingId = R.id.covertFolder;
            // covertFolder is checked only for presence and is not passed to the binding.
            if (((ShapeableImageView) ViewBindings.findChildViewById(view, R.id.covertFolder)) != null) {
                missingId = R.id.download;
                ShapeableImageView shapeableImageView = (ShapeableImageView) ViewBindings.findChildViewById(view, R.id.download);
                if (shapeableImageView != null) {
                    missingId = R.id.progressLoading;
                    ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, R.id.progressLoading);
                    if (progressBar != null) {
                        missingId = R.id.progressLoading2;
                        ProgressBar progressBar2 = (ProgressBar) ViewBindings.findChildViewById(view, R.id.progressLoading2);
                        if (progressBar2 != null) {
                            missingId = R.id.ringVolume;
                            AppCompatSeekBar appCompatSeekBar = (AppCompatSeekBar) ViewBindings.findChildViewById(view, R.id.ringVolume);
                            if (appCompatSeekBar != null) {
                                missingId = R.id.tvTitle;
                                MaterialTextView materialTextView = (MaterialTextView) ViewBindings.findChildViewById(view, R.id.tvTitle);
                                if (materialTextView != null) {
                                    return new ToneViewHolder(this, new RowChargingTonesBinding((ConstraintLayout) view, materialButton, shapeableImageView, progressBar, progressBar2, appCompatSeekBar, materialTextView));
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when any required child is missing, with the resource name of missingId in the
        // message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }
}
