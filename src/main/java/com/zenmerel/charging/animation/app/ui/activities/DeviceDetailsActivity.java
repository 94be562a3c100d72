/*
 * Shows device facts as label/value rows in a two-column grid. onCreate requests a small native ad
 * and then appends seventeen DeviceDetailModel entries to deviceDetailList. The values come from
 * android.os.Build, the Settings.Secure ANDROID_ID and a fixed "Base" value. The filled list is
 * then given to a DeviceDetailAdapter, and the adapter is refreshed. The list is created in the
 * constructor, which sits at the end of the class.
 */
package com.zenmerel.charging.animation.app.ui.activities;

import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;

import androidx.recyclerview.widget.GridLayoutManager;

import app.adapters.DeviceDetailAdapter;
import app.battery2.AppDefaults;
import com.zenmerel.charging.animation.app.database.models.DeviceDetailModel;
import app.binding.ApplicationComponent;
import app.binding.ReceiverComponent;
import app.delegate.AppHelper;
import app.ui.layout.ListBinding;
import app.listeners.ActivityInjectorCallback;
import app.listeners.ClickHandler;
import nativeads.NativeAdActivity;
import nativeads.NativeAdStyle;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class DeviceDetailsActivity extends NativeAdActivity {
    public ListBinding binding;
    public DeviceDetailAdapter deviceAdapter;
    public boolean injected = false;
    /**
     * Final and created in the constructor. onCreate only appends to it, and the order of the add
     * calls is the order of entries in the list.
     */
    public final ArrayList<DeviceDetailModel> deviceDetailList;

    @Override
    public final void onBackButtonPressed() {
        AppHelper.logAnalyticsEvent("Device_Details_screen_backpress");
        this.finish();
    }

    @Override
    public final void injectMembers() {
        if (!this.injected) {
            this.injected = true;
            ApplicationComponent activityComponent = (ApplicationComponent) this.generatedComponent();
            ReceiverComponent singletonComponent = activityComponent.singletonComponent;
            this.preferences = singletonComponent.createPreferences();
            this.internetController = singletonComponent.internetControllerProvider.get();
            this.adManager = singletonComponent.adManagerProvider.get();
            this.interstitialController = singletonComponent.interstitialShowControllerProvider.get();
            this.consentManager = singletonComponent.consentManagerProvider.get();
            this.nativeController = singletonComponent.nativeAdControllerProvider.get();
            this.binding = (ListBinding) activityComponent.deviceDetailsBindingProvider.get();
        }
    }

    public final ListBinding getBinding() {
        ListBinding listBinding = this.binding;
        if (listBinding != null) {
            return listBinding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        return null;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.setContentView(this.getBinding().rootLayout);
        AppHelper.logAnalyticsEvent("DEVICE_DETAIL_SCREEN");
        // Native ad request
        requestNativeAd(
                "DEVICE_DETAILS_SCREEN_KEY",
                AppDefaults.IS_NATIVE_SMALL_DEVICE_DETAIl,
                getBinding().adContainer,
                false,
                NativeAdStyle.SMALL_BOTTOM_CTA,
                "Device_Details"
        );


        ListBinding binding = getBinding();
        binding.backButton.setOnClickListener(new ClickHandler(this, 4));

        String brand = Build.BRAND;
        // Each checkNotNullExpressionValue throws a NullPointerException naming the expression if
        // its value is null. A single null Build field therefore stops onCreate before the list
        // reaches the adapter.
        Intrinsics.checkNotNullExpressionValue(brand, "BRAND");
        deviceDetailList.add(new DeviceDetailModel("Brand", brand));

        // Read through the application context's content resolver. Settings.Secure.getString can
        // return null, in which case the check below throws.
        String deviceId = Settings.Secure.getString(
                getApplicationContext().getContentResolver(),
                Settings.Secure.ANDROID_ID
        );
        Intrinsics.checkNotNullExpressionValue(deviceId, "getString(...)");
        deviceDetailList.add(new DeviceDetailModel("Device ID", deviceId));

        String model = Build.MODEL;
        Intrinsics.checkNotNullExpressionValue(model, "MODEL");
        deviceDetailList.add(new DeviceDetailModel("Model", model));

        String modelId = Build.ID;
        Intrinsics.checkNotNullExpressionValue(modelId, "ID");
        deviceDetailList.add(new DeviceDetailModel("Model ID", modelId));

        // SDK_INT is an int, so it needs no null check and only becomes text; for example, 34
        // becomes "34".
        String sdkInt = String.valueOf(Build.VERSION.SDK_INT);
        deviceDetailList.add(new DeviceDetailModel("SDK", sdkInt));

        String manufacturer = Build.MANUFACTURER;
        Intrinsics.checkNotNullExpressionValue(manufacturer, "MANUFACTURER");
        deviceDetailList.add(new DeviceDetailModel("Manufacture", manufacturer));

        String user = Build.USER;
        Intrinsics.checkNotNullExpressionValue(user, "USER");
        deviceDetailList.add(new DeviceDetailModel("User", user));

        String type = Build.TYPE;
        Intrinsics.checkNotNullExpressionValue(type, "TYPE");
        deviceDetailList.add(new DeviceDetailModel("Type", type));

        // The "Base" row always shows the literal "1" and reads nothing from the device.
        deviceDetailList.add(new DeviceDetailModel("Base", "1"));

        String incremental = Build.VERSION.INCREMENTAL;
        Intrinsics.checkNotNullExpressionValue(incremental, "INCREMENTAL");
        deviceDetailList.add(new DeviceDetailModel("Incremental", incremental));

        String board = Build.BOARD;
        Intrinsics.checkNotNullExpressionValue(board, "BOARD");
        deviceDetailList.add(new DeviceDetailModel("Board", board));

        String hardware = Build.HARDWARE;
        Intrinsics.checkNotNullExpressionValue(hardware, "HARDWARE");
        deviceDetailList.add(new DeviceDetailModel("Hardware", hardware));

        String product = Build.PRODUCT;
        Intrinsics.checkNotNullExpressionValue(product, "PRODUCT");
        deviceDetailList.add(new DeviceDetailModel("Product", product));

        String cpuAbi = Build.CPU_ABI;
        Intrinsics.checkNotNullExpressionValue(cpuAbi, "CPU_ABI");
        deviceDetailList.add(new DeviceDetailModel("CPU ABI", cpuAbi));

        // Build.VERSION.RELEASE is the user-visible Android version string, shown under the label
        // "Version".
        String release = Build.VERSION.RELEASE;
        Intrinsics.checkNotNullExpressionValue(release, "RELEASE");
        deviceDetailList.add(new DeviceDetailModel("Version", release));

        String display = Build.DISPLAY;
        Intrinsics.checkNotNullExpressionValue(display, "DISPLAY");
        deviceDetailList.add(new DeviceDetailModel("Display", display));

        String host = Build.HOST;
        Intrinsics.checkNotNullExpressionValue(host, "HOST");
        deviceDetailList.add(new DeviceDetailModel("Host", host));

        this.deviceAdapter = new DeviceDetailAdapter(deviceDetailList);
        // A span count of 2 lays out the entries in two columns, filled row by row.
        this.getBinding().recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        ListBinding listBinding = this.getBinding();
        DeviceDetailAdapter adapter = this.deviceAdapter;
        // The adapter was assigned just above, so this check and the next one pass. They throw
        // only if that assignment is removed.
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("deviceAdapter");
            throw null;
        }
        listBinding.recyclerView.setAdapter(adapter);
        DeviceDetailAdapter adapterToRefresh = this.deviceAdapter;
        if (adapterToRefresh == null) {
            Intrinsics.throwUninitializedPropertyAccessException("deviceAdapter");
            throw null;
        }
        // Makes the RecyclerView rebind every row from the adapter.
        adapterToRefresh.notifyDataSetChanged();
    }

    /**
     * The list must exist before onCreate appends to it, which is why it is created here. The
     * injector callback gets the code 6.
     */
    public DeviceDetailsActivity() {
        addOnContextAvailableListener(new ActivityInjectorCallback(this, 6));
        this.deviceDetailList = new ArrayList<>();
    }
}
