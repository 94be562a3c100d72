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

    public DeviceDetailAdapter(ArrayList arrayList) {
        Intrinsics.checkNotNullParameter(arrayList, "deviceDetailList");
        this.details = arrayList;
    }

    @Override
    public final int getItemCount() {
        return this.details.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        DeviceDetailViewHolder detailViewHolder = (DeviceDetailViewHolder) holder;
        // Every element must be a DeviceDetailModel. Any other element makes the cast throw.
        DeviceDetailModel deviceDetailModel = (DeviceDetailModel) this.details.get(position);
        // The heading view gets getBrandHeading() and the info view gets getBrandName().
        TextPairBinding rowBinding = detailViewHolder.binding;
        ((MaterialTextView) rowBinding.labelText).setText(deviceDetailModel.getBrandHeading());
        ((MaterialTextView) rowBinding.valueText).setText(deviceDetailModel.getBrandName());
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_device_detail, viewGroup, false);
        // missingId is updated before each lookup, so the exception names the first view that is
        // absent.
        int missingId = R.id.heading;
        MaterialTextView materialTextView = (MaterialTextView) ViewBindings.findChildViewById(view, R.id.heading);
        if (materialTextView != null) {
            missingId = R.id.infoText;
            MaterialTextView materialTextView2 = (MaterialTextView) ViewBindings.findChildViewById(view, R.id.infoText);
            if (materialTextView2 != null) {
                Object shared = TextPairBinding.DEFAULT;
                // Both text views must exist before the binding is built. Otherwise the code falls
                // through to the throw.
                TextPairBinding rowBinding = new TextPairBinding((ConstraintLayout) view, materialTextView, materialTextView2, 6);
                return new DeviceDetailViewHolder(rowBinding);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }
}
