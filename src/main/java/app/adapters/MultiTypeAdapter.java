package app.adapters;

import android.app.Activity;
import android.content.Context;
import android.content.res.ColorStateList;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.zenmerel.charging.animation.app.R;
import app.battery2.AppDefaults;
import app.battery2.BatteryServiceUtils;
import app.battery2.LocaleUtils;
import com.zenmerel.charging.animation.app.database.models.APIsModel;
import com.zenmerel.charging.animation.app.database.models.ImagesModel;
import app.models.LanguageEntry;
import app.models.SettingsItem;
import listeners.ImageSelectionListener;
import app.prefs.FcmRegistrationStore;
import app.ui.LiveGifsFragment;
import app.ui.layout.ImagesLayoutBinding;
import app.ui.layout.ItemLayoutBinding;
import app.state.LanguageState;
import com.bumptech.glide.RequestManager;
import consent.ConsentHelper;
import kotlin.collections.CollectionsKt;
import androidx.viewbinding.ViewBindings;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * One adapter class serves three lists, and viewType, fixed by the constructor, drives both
 * binding and inflation. The untyped fields context, helper and colors change type with it. With 0
 * they hold three ColorStateLists. With 1 they hold an AppCompatActivity and a RequestManager. With 2
 * they hold an Activity, a FcmRegistrationStore and an ImageSelectionListener. Every cast in e
 * relies on that pairing.
 */
public final class MultiTypeAdapter extends ListAdapter {
    // Selects which of the three list kinds this instance serves
    public final int viewType;
    public final Object context;
    public final Object helper;
    public Object colors;

    /**
     * Language list (viewType 0). The three fields hold colours, whatever their names suggest.
     * context is the theme's colorOnPrimary, used as the selected stroke. helper is the shared
     * card background. colors is the stroke for all other entries.
     */
    public MultiTypeAdapter(Activity activity) {
        super(new ItemDiffCallback(3));
        this.viewType = 0;
        TypedValue typedValue = new TypedValue();
        // With resolveRefs true, typedValue.data receives the final colour value rather than a
        // reference.
        activity.getTheme().resolveAttribute(R.attr.colorOnPrimary, typedValue, true);
        ColorStateList valueOf = ColorStateList.valueOf(typedValue.data);
        this.context = valueOf;
        ColorStateList valueOf2 = ColorStateList.valueOf(ContextCompat.getColor(activity, R.color.layoutBackground));
        this.helper = valueOf2;
        ColorStateList valueOf3 = ColorStateList.valueOf(ContextCompat.getColor(activity, R.color.ccgBrownExtraLight));
        this.colors = valueOf3;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch (this.viewType) {
            case 0:
                MenuCardHolder cardHolder = (MenuCardHolder) holder;
                Object item = getItem(position);
                MaterialCardView cardView = (MaterialCardView) cardHolder.binding.cardView;
                MultiTypeAdapter adapter = cardHolder.adapter;
                LanguageEntry languageEntry = (LanguageEntry) item;
                ShapeableImageView shapeableImageView = (ShapeableImageView) cardHolder.binding.imageView;
                shapeableImageView.setImageResource(languageEntry.iconRes);
                ((MaterialTextView) cardHolder.binding.titleText).setText(languageEntry.languageName);
                ((MaterialTextView) cardHolder.binding.subtitleText).setText(languageEntry.nativeName);
                // Only the stroke marks the selected language; both branches set the same
                // background.
                if (LanguageState.selectedCode.equals(languageEntry.languageCode)) {
                    cardView.setCardBackgroundColor((ColorStateList) adapter.helper);
                    cardView.setStrokeColor((ColorStateList) adapter.context);
                } else {
                    cardView.setCardBackgroundColor((ColorStateList) adapter.helper);
                    cardView.setStrokeColor((ColorStateList) adapter.colors);
                }
                break;
            case 1:
                CategoryViewHolder imagesHolder = (CategoryViewHolder) holder;
                Object item2 = getItem(position);
                APIsModel aPIsModel = (APIsModel) item2;
                MultiTypeAdapter adapter2 = imagesHolder.adapter;
                ImagesLayoutBinding binding = imagesHolder.binding;
                ((MaterialTextView) binding.titleText).setVisibility(0);
                ((MaterialTextView) binding.titleText).setText(aPIsModel.getSubCategoryTitle());
                // A new inner adapter is built on every bind, cast from the fields set by the
                // viewType 1 constructor. That constructor never sets colors, so it stays null
                // unless assigned before binding.
                ImagesAdapter imagesAdapter = new ImagesAdapter((AppCompatActivity) adapter2.context, (RequestManager) adapter2.helper);
                ImagesAdapter.setState(imagesAdapter, false, "online", (LiveGifsFragment) adapter2.colors, 1);
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager((Context) adapter2.context, 0, false);
                RecyclerView recyclerView = (RecyclerView) binding.recyclerView;
                recyclerView.setLayoutManager(linearLayoutManager);
                recyclerView.setAdapter(imagesAdapter);
                recyclerView.addOnItemTouchListener(new NestedScrollTouchListener());
                ArrayList<ImagesModel> imagesList = aPIsModel.getImagesList();
                List list = null;
                // Show at most the first seven images
                if (7 < imagesList.size()) {
                    // For example, 12 images give a new list of the first 7, because the loop
                    // stops when count reaches 7. With 7 or fewer, the whole list goes through
                    // CollectionsKt.toList.
                    ArrayList arrayList = new ArrayList(7);
                    Iterator<ImagesModel> it = imagesList.iterator();
                    int count = 0;
                    while (it.hasNext()) {
                        ImagesModel next = it.next();
                        arrayList.add(next);
                        count++;
                        if (count == 7) {
                            break;
                        }
                    }
                    int size = arrayList.size();
                    if (size != 0) {
                        list = size == 1
                                ? CollectionsKt.listOf(arrayList.get(0))
                                : arrayList;
                    } else {
                        list = CollectionsKt.emptyList();
                    }
                } else {
                    list = CollectionsKt.toList(imagesList);
                }
                imagesAdapter.submitList(list);
                break;
            default:
                SwitchViewHolder switchHolder = (SwitchViewHolder) holder;
                SettingsItem settingItem = (SettingsItem) getItem(position);
                // A null item binds nothing and leaves the recycled row as it was.
                if (settingItem != null) {
                    MultiTypeAdapter multiTypeAdapter = switchHolder.adapter;
                    if (!settingItem.hideDivider) {
                        BatteryServiceUtils.setVisibilityMode((View) switchHolder.binding.divider, 0);
                    } else {
                        BatteryServiceUtils.setVisibilityMode((View) switchHolder.binding.divider, 1);
                    }
                    // The version row is found by comparing its title with the localized
                    // app_version string. It shows fixed version text and no trailing icon. Every
                    // other row clears the text and shows ic_info_new at the end.
                    if (settingItem.title.equals(((ShapeableImageView) switchHolder.binding.icon).getContext().getString(R.string.app_version))) {
                        ((MaterialTextView) switchHolder.binding.headingText).setText("2.3.1");
                        ((MaterialTextView) switchHolder.binding.headingText).setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null);
                    } else {
                        ((MaterialTextView) switchHolder.binding.headingText).setText("");
                        MaterialTextView materialTextView = (MaterialTextView) switchHolder.binding.headingText;
                        Context context2 = ((ShapeableImageView) switchHolder.binding.icon).getContext();
                        materialTextView.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, ContextCompat.getDrawable(context2, R.drawable.ic_info_new), null);
                    }
                    // AppDefaults.selectedIndex must be a valid index into
                    // LocaleUtils.getLanguages(), or get throws.
                    if (settingItem.showsLanguageFlag) {
                        AppCompatImageView imageView = (ShapeableImageView) switchHolder.binding.flagIcon;
                        imageView.setImageResource(((LanguageEntry) LocaleUtils.getLanguages().get(AppDefaults.selectedIndex)).iconRes);
                        BatteryServiceUtils.setVisibilityMode(imageView, 0);
                    } else {
                        BatteryServiceUtils.setVisibilityMode((ShapeableImageView) switchHolder.binding.flagIcon, 1);
                    }
                    // A row and subtitle that a recycled type 3 row hid show again; case 3 hides them anew.
                    BatteryServiceUtils.setVisibilityMode((ConstraintLayout) switchHolder.binding.root, 0);
                    BatteryServiceUtils.setVisibilityMode((MaterialTextView) switchHolder.binding.subtitleText, 0);
                    // Only types 1, 2 and 3 change the switch and labels here. Any other type
                    // keeps what the recycled row already had.
                    switch (settingItem.type) {
                        case 1:
                            BatteryServiceUtils.setVisibilityMode((MaterialTextView) switchHolder.binding.headingText, 0);
                            BatteryServiceUtils.setVisibilityMode((SwitchCompat) switchHolder.binding.toggle, 2);
                            break;
                        case 2:
                            // Each switch row is matched to its preference by localized title.
                            // When a key is absent the default is true, except
                            // IS_HIDE_BATTERY_PERCENTAGE_KEY, which defaults to false. The
                            // title1_four row asks isServiceAlwaysAlive instead of reading prefs.
                            // A title matching none leaves the switch's checked state unchanged.
                            SwitchCompat switchCompat = (SwitchCompat) switchHolder.binding.toggle;
                            Activity activity = (Activity) multiTypeAdapter.context;
                            if (settingItem.title.equals(activity.getString(R.string.title1))) {
                                FcmRegistrationStore fcmRegistrationStore = (FcmRegistrationStore) multiTypeAdapter.helper;
                                switchCompat.setChecked(fcmRegistrationStore.prefs.getBoolean("IS_ANIMATION_ENABLE_KEY", true));
                            } else if (settingItem.title.equals(activity.getString(R.string.title1_two))) {
                                FcmRegistrationStore fcmRegistrationStore2 = (FcmRegistrationStore) multiTypeAdapter.helper;
                                switchCompat.setChecked(fcmRegistrationStore2.prefs.getBoolean("IS_HIDE_BATTERY_PERCENTAGE_KEY", false));
                            } else if (settingItem.title.equals(activity.getString(R.string.title1_four))) {
                                FcmRegistrationStore fcmRegistrationStore3 = (FcmRegistrationStore) multiTypeAdapter.helper;
                                switchCompat.setChecked(fcmRegistrationStore3.isServiceAlwaysAlive());
                            } else if (settingItem.title.equals(activity.getString(R.string.title1_five))) {
                                FcmRegistrationStore fcmRegistrationStore4 = (FcmRegistrationStore) multiTypeAdapter.helper;
                                switchCompat.setChecked(fcmRegistrationStore4.prefs.getBoolean("IS_SCREEN_ALWAYS_ON_KEY", true));
                            } else if (settingItem.title.equals(activity.getString(R.string.title2))) {
                                FcmRegistrationStore fcmRegistrationStore5 = (FcmRegistrationStore) multiTypeAdapter.helper;
                                switchCompat.setChecked(fcmRegistrationStore5.prefs.getBoolean("ChargerRemovalAlert", true));
                            } else if (settingItem.title.equals(activity.getString(R.string.title3))) {
                                FcmRegistrationStore fcmRegistrationStore6 = (FcmRegistrationStore) multiTypeAdapter.helper;
                                switchCompat.setChecked(fcmRegistrationStore6.prefs.getBoolean("FullBatteryAlert", true));
                            } else if (settingItem.title.equals(activity.getString(R.string.title4))) {
                                FcmRegistrationStore fcmRegistrationStore7 = (FcmRegistrationStore) multiTypeAdapter.helper;
                                switchCompat.setChecked(fcmRegistrationStore7.prefs.getBoolean("LowBatteryAlert", true));
                            } else if (settingItem.title.equals(activity.getString(R.string.title5))) {
                                FcmRegistrationStore fcmRegistrationStore8 = (FcmRegistrationStore) multiTypeAdapter.helper;
                                switchCompat.setChecked(fcmRegistrationStore8.prefs.getBoolean("ChargingTonesEnable", true));
                            }
                            BatteryServiceUtils.setVisibilityMode((MaterialTextView) switchHolder.binding.headingText, 1);
                            BatteryServiceUtils.setVisibilityMode((SwitchCompat) switchHolder.binding.toggle, 0);
                            break;
                        case 3:
                            ConstraintLayout root3 = (ConstraintLayout) switchHolder.binding.root;
                            // isHidden acts on the whole row root, not just its widgets.
                            if (settingItem.isHidden) {
                                BatteryServiceUtils.setVisibilityMode(root3, 1);
                            } else {
                                BatteryServiceUtils.setVisibilityMode(root3, 0);
                            }
                            BatteryServiceUtils.setVisibilityMode((MaterialTextView) switchHolder.binding.headingText, 1);
                            BatteryServiceUtils.setVisibilityMode((SwitchCompat) switchHolder.binding.toggle, 2);
                            BatteryServiceUtils.setVisibilityMode((MaterialTextView) switchHolder.binding.subtitleText, 1);
                            break;
                    }
                    ((MaterialTextView) switchHolder.binding.titleText).setText(settingItem.title);
                    ((MaterialTextView) switchHolder.binding.subtitleText).setText(settingItem.subtitle);
                    ((ShapeableImageView) switchHolder.binding.icon).setImageResource(settingItem.iconRes);
                    break;
                }
                break;
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The viewType parameter is ignored and this.viewType picks the layout, so one instance
        // only ever creates one kind of holder.
        switch (this.viewType) {
            case 0:
                View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_layout, parent, false);
                // i tracks the id being looked up, so the exception names the first missing view.
                // For example, if tv_title is absent, the message ends with tv_title's resource
                // name.
                int i = R.id.img_main;
                MaterialCardView cardView = (MaterialCardView) inflate;
                ShapeableImageView shapeableImageView = (ShapeableImageView) ViewBindings.findChildViewById(inflate, R.id.img_main);
                if (shapeableImageView != null) {
                    i = R.id.tv_title;
                    MaterialTextView materialTextView = (MaterialTextView) ViewBindings.findChildViewById(inflate, R.id.tv_title);
                    if (materialTextView != null) {
                        i = R.id.tv_text;
                        MaterialTextView materialTextView2 = (MaterialTextView) ViewBindings.findChildViewById(inflate, R.id.tv_text);
                        if (materialTextView2 != null) {
                            ItemLayoutBinding binding = new ItemLayoutBinding(cardView, cardView, shapeableImageView, materialTextView, materialTextView2, 2);
                            return new MenuCardHolder(this, binding);
                        }
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
            case 1:
                View inflate2 = LayoutInflater.from(parent.getContext()).inflate(R.layout.images_layout, parent, false);
                int i2 = R.id.rvImages;
                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate2, R.id.rvImages);
                if (recyclerView != null) {
                    i2 = R.id.subTitle;
                    MaterialTextView materialTextView3 = (MaterialTextView) ViewBindings.findChildViewById(inflate2, R.id.subTitle);
                    if (materialTextView3 != null) {
                        // tvSubLabel must exist in the layout, although only rvImages and subTitle
                        // go into the binding.
                        i2 = R.id.tvSubLabel;
                        MaterialTextView materialTextView4 = (MaterialTextView) ViewBindings.findChildViewById(inflate2, R.id.tvSubLabel);
                        if (materialTextView4 != null) {
                            ConstraintLayout constraintLayout = (ConstraintLayout) inflate2;
                            ImagesLayoutBinding binding2 = new ImagesLayoutBinding(constraintLayout, recyclerView, materialTextView3, 6);
                            return new CategoryViewHolder(this, binding2);
                        }
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(inflate2.getResources().getResourceName(i2)));
            default:
                View inflate3 = LayoutInflater.from(parent.getContext()).inflate(R.layout.setting_item, parent, false);
                // Seven views are required and checked in this order. The first one missing is
                // named in the exception.
                int i3 = R.id.icon;
                ShapeableImageView shapeableImageView2 = (ShapeableImageView) ViewBindings.findChildViewById(inflate3, R.id.icon);
                if (shapeableImageView2 != null) {
                    i3 = R.id.icon_two;
                    ShapeableImageView shapeableImageView3 = (ShapeableImageView) ViewBindings.findChildViewById(inflate3, R.id.icon_two);
                    if (shapeableImageView3 != null) {
                        i3 = R.id.itemSwitch;
                        SwitchCompat switchCompat = (SwitchCompat) ViewBindings.findChildViewById(inflate3, R.id.itemSwitch);
                        if (switchCompat != null) {
                            i3 = R.id.tvHeading;
                            MaterialTextView materialTextView5 = (MaterialTextView) ViewBindings.findChildViewById(inflate3, R.id.tvHeading);
                            if (materialTextView5 != null) {
                                i3 = R.id.tvSubHeading;
                                MaterialTextView materialTextView6 = (MaterialTextView) ViewBindings.findChildViewById(inflate3, R.id.tvSubHeading);
                                if (materialTextView6 != null) {
                                    i3 = R.id.tvTitle;
                                    MaterialTextView materialTextView7 = (MaterialTextView) ViewBindings.findChildViewById(inflate3, R.id.tvTitle);
                                    if (materialTextView7 != null) {
                                        i3 = R.id.viewDivider1;
                                        View viewDivider = ViewBindings.findChildViewById(inflate3, R.id.viewDivider1);
                                        if (viewDivider != null) {
                                            ConstraintLayout constraintLayout2 = (ConstraintLayout) inflate3;
                                            ConsentHelper binding3 = new ConsentHelper(constraintLayout2, shapeableImageView2, shapeableImageView3, switchCompat, materialTextView5, materialTextView6, materialTextView7, viewDivider);
                                            return new SwitchViewHolder(this, binding3);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(inflate3.getResources().getResourceName(i3)));
        }
    }

    /**
     * Settings list (viewType 2). helper supplies the switch states.
     */
    public MultiTypeAdapter(Activity activity, FcmRegistrationStore fcmRegistrationStore, ImageSelectionListener imageSelectionListener) {
        super(new ItemDiffCallback(7));
        this.viewType = 2;
        this.context = activity;
        this.helper = fcmRegistrationStore;
        this.colors = imageSelectionListener;
    }

    /**
     * Images list (viewType 1). colors is left null by this constructor.
     */
    public MultiTypeAdapter(AppCompatActivity context, RequestManager glide) {
        super(new ItemDiffCallback(4));
        this.viewType = 1;
        this.context = context;
        this.helper = glide;
    }
}
