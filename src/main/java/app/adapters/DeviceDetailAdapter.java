/*
 * Binds a list of device detail models to rows of two texts. onCreateViewHolder inflates the row
 * layout, finds its two text views and wraps them in a TextPairBinding held by a
 * DeviceDetailViewHolder. onBindViewHolder then fills the label and value from the model at that
 * position. The list given to the constructor is shared with the caller, so changes to it show
 * only after the caller notifies the adapter.
 */
package app.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textview.MaterialTextView;
import com.zenmerel.charging.animation.app.R;
import com.zenmerel.charging.animation.app.database.models.DeviceDetailModel;
import androidx.viewbinding.ViewBindings;
import kotlin.jvm.internal.Intrinsics;
import rows.TextPairBinding;

import java.util.ArrayList;

import androidx.recyclerview.widget.RecyclerView;

public final class DeviceDetailAdapter extends RecyclerView.Adapter {

    /**
     * The caller's list is kept by reference, so getItemCount() returns its size at the moment of each call.
     */
    public final ArrayList details;

    public DeviceDetailAdapter(ArrayList deviceDetailList) {
        Intrinsics.checkNotNullParameter(deviceDetailList, "deviceDetailList");
        this.details = deviceDetailList;
    }

    @Override
    public final int getItemCount() {
        return this.details.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        DeviceDetailViewHolder detailViewHolder = (DeviceDetailViewHolder) holder;
        // Each element is cast to DeviceDetailModel, so any other object in the list throws
        // ClassCastException here.
        DeviceDetailModel deviceDetailModel = (DeviceDetailModel) this.details.get(position);
        TextPairBinding rowBinding = detailViewHolder.binding;
        rowBinding.labelText.setText(deviceDetailModel.getBrandHeading());
        rowBinding.valueText.setText(deviceDetailModel.getBrandName());
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_device_detail, parent, false);
        // missingId always holds the ID being looked up, so the exception names the first view not
        // found. For example, if heading is found but infoText is not, it names infoText.
        int missingId = R.id.heading;
        MaterialTextView heading = (MaterialTextView) ViewBindings.findChildViewById(view, R.id.heading);
        if (heading != null) {
            missingId = R.id.infoText;
            MaterialTextView infoText = (MaterialTextView) ViewBindings.findChildViewById(view, R.id.infoText);
            if (infoText != null) {
                TextPairBinding rowBinding = new TextPairBinding((ConstraintLayout) view, heading, infoText, 6);
                return new DeviceDetailViewHolder(rowBinding);
            }
        }
        // Throwing here makes a layout without these IDs fail when the row is created rather than
        // later at bind time.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }
}
