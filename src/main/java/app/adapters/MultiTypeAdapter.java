/*
 * Drives three RecyclerView lists from one class: language choices, categories that each nest a
 * horizontal image list, and setting rows with switches, headings and icons. getItemViewType is
 * not overridden here. So onCreateViewHolder ignores its viewType argument and, like
 * onBindViewHolder, switches on the instance's own viewType. Creation inflates a layout and looks
 * up each required child view in turn, failing fast if one is absent. Binding casts the item and
 * the untyped fields to the types the constructor stored, so each instance shows only one kind of
 * row.
 */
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
 * they hold an Activity, a FcmRegistrationStore and an ImageSelectionListener. Every cast in onBindViewHolder
 * relies on that pairing.
 */
public final class MultiTypeAdapter extends ListAdapter {
    // Selects which of the three list kinds this instance serves
    public final int viewType;
    /**
     * For language rows, the stroke colour of the selected card, taken from the theme's
     * colorOnPrimary.
     */
    public final Object context;
    /**
     * For language rows, the card fill used for every row, selected or not.
     */
    public final Object helper;
    /**
     * For language rows, the stroke colour of unselected cards. This is the only non-final field.
     * The Glide constructor leaves it null, and category binding casts whatever it holds to
     * LiveGifsFragment and passes it to ImagesAdapter.setState.
     */
    public Object colors;

    /**
     * The language-row constructor resolves the three colours from the activity once, so binding
     * only picks among them.
     */
    public MultiTypeAdapter(Activity activity) {
        super(new ItemDiffCallback(3));
        this.viewType = 0;
        TypedValue typedValue = new TypedValue();
        // With resolveRefs set to true, typedValue.data holds the final colour even when the
        // attribute points at a colour resource.
        activity.getTheme().resolveAttribute(R.attr.colorOnPrimary, typedValue, true);
        this.context = ColorStateList.valueOf(typedValue.data);
        this.helper = ColorStateList.valueOf(ContextCompat.getColor(activity, R.color.layoutBackground));
        this.colors = ColorStateList.valueOf(ContextCompat.getColor(activity, R.color.ccgBrownExtraLight));
    }

    /**
     * Binds by the instance's viewType and casts both the holder and the item to that kind. An
     * item or holder of another kind throws ClassCastException.
     */
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch (this.viewType) {
            case 0:
                MenuCardHolder cardHolder = (MenuCardHolder) holder;
                Object item = getItem(position);
                MaterialCardView cardView = cardHolder.binding.cardView;
                MultiTypeAdapter adapter = cardHolder.adapter;
                LanguageEntry languageEntry = (LanguageEntry) item;
                ShapeableImageView shapeableImageView = cardHolder.binding.imageView;
                // The icon and both texts are set on each bind, so a recycled card always shows
                // the current entry.
                shapeableImageView.setImageResource(languageEntry.iconRes);
                cardHolder.binding.titleText.setText(languageEntry.languageName);
                cardHolder.binding.subtitleText.setText(languageEntry.nativeName);
                // selectedCode is the receiver of equals, so it must be non-null. Only the stroke
                // differs between the selected row and the others, since both use the same fill.
                if (LanguageState.selectedCode.equals(languageEntry.languageCode)) {
                    cardView.setCardBackgroundColor((ColorStateList) adapter.helper);
                    cardView.setStrokeColor((ColorStateList) adapter.context);
                } else {
                    cardView.setCardBackgroundColor((ColorStateList) adapter.helper);
                    cardView.setStrokeColor((ColorStateList) adapter.colors);
                }
                break;
            case 1:
                // Each category row hosts its own RecyclerView, and the title line is made visible
                // on every bind.
                CategoryViewHolder imagesHolder = (CategoryViewHolder) holder;
                Object item2 = getItem(position);
                APIsModel apisModel = (APIsModel) item2;
                MultiTypeAdapter adapter2 = imagesHolder.adapter;
                ImagesLayoutBinding binding = imagesHolder.binding;
                binding.titleText.setVisibility(View.VISIBLE);
                binding.titleText.setText(apisModel.getSubCategoryTitle());
                // A new ImagesAdapter and LinearLayoutManager are made on every bind, so a
                // recycled category row never shows the images of the category bound before it.
                ImagesAdapter imagesAdapter = new ImagesAdapter((AppCompatActivity) adapter2.context, (RequestManager) adapter2.helper);
                ImagesAdapter.setState(imagesAdapter, false, "online", (LiveGifsFragment) adapter2.colors, 1);
                // The layout is horizontal and not reversed, so the nested images scroll sideways
                // in list order.
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager((Context) adapter2.context, LinearLayoutManager.HORIZONTAL, false);
                RecyclerView recyclerView = binding.recyclerView;
                recyclerView.setLayoutManager(linearLayoutManager);
                recyclerView.setAdapter(imagesAdapter);
                recyclerView.addOnItemTouchListener(new NestedScrollTouchListener());
                ArrayList<ImagesModel> imagesList = apisModel.getImagesList();
                List list = null;
                // Show at most the first seven images
                if (7 < imagesList.size()) {
                    // For example, 12 images give a new list of the first 7, because the loop
                    // stops when count reaches 7. With 7 or fewer, the whole list goes through
                    // CollectionsKt.toList.
                    ArrayList firstImages = new ArrayList(7);
                    Iterator<ImagesModel> it = imagesList.iterator();
                    int count = 0;
                    while (it.hasNext()) {
                        ImagesModel next = it.next();
                        firstImages.add(next);
                        count++;
                        if (count == 7) {
                            break;
                        }
                    }
                    int size = firstImages.size();
                    if (size != 0) {
                        list = size == 1
                                ? CollectionsKt.listOf(firstImages.get(0))
                                : firstImages;
                    } else {
                        list = CollectionsKt.emptyList();
                    }
                } else {
                    // Seven or fewer images go to the nested adapter as the list
                    // CollectionsKt.toList builds, not as the model's own ArrayList.
                    list = CollectionsKt.toList(imagesList);
                }
                // submitList hands at most seven images to the nested adapter. It diffs them
                // against its own previous list, which is empty here because the adapter is new.
                imagesAdapter.submitList(list);
                break;
            default:
                // For setting rows, the item is a SettingsItem, and the holder's adapter is this
                // instance, used to reach the stored Activity and preference store.
                SwitchViewHolder switchHolder = (SwitchViewHolder) holder;
                SettingsItem settingItem = (SettingsItem) getItem(position);
                // A null setting item binds nothing and falls through to the outer break.
                if (settingItem != null) {
                    MultiTypeAdapter multiTypeAdapter = switchHolder.adapter;
                    // hideDivider gives the divider mode 1, and its absence gives mode 0. This
                    // runs on every bind, so a recycled row does not keep the divider state of its
                    // previous item.
                    if (!settingItem.hideDivider) {
                        BatteryServiceUtils.setVisibilityMode(switchHolder.binding.divider, 0);
                    } else {
                        BatteryServiceUtils.setVisibilityMode(switchHolder.binding.divider, 1);
                    }
                    // The title is matched against the app_version string from the icon's context,
                    // so the match follows the current locale. That row shows a fixed version text
                    // with no drawables. Every other row clears the heading and shows the info
                    // drawable at its end.
                    if (settingItem.title.equals(switchHolder.binding.icon.getContext().getString(R.string.app_version))) {
                        switchHolder.binding.headingText.setText("2.3.1");
                        switchHolder.binding.headingText.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null);
                    } else {
                        switchHolder.binding.headingText.setText("");
                        MaterialTextView materialTextView = switchHolder.binding.headingText;
                        Context iconContext = switchHolder.binding.icon.getContext();
                        materialTextView.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, ContextCompat.getDrawable(iconContext, R.drawable.ic_info_new), null);
                    }
                    if (settingItem.showsLanguageFlag) {
                        AppCompatImageView flagIcon = switchHolder.binding.flagIcon;
                        // AppDefaults.selectedIndex must lie within LocaleUtils.getLanguages(), or
                        // get throws IndexOutOfBoundsException. The flag shows that entry's
                        // iconRes.
                        flagIcon.setImageResource(((LanguageEntry) LocaleUtils.getLanguages().get(AppDefaults.selectedIndex)).iconRes);
                        BatteryServiceUtils.setVisibilityMode(flagIcon, 0);
                    } else {
                        BatteryServiceUtils.setVisibilityMode(switchHolder.binding.flagIcon, 1);
                    }
                    // A row and subtitle that a recycled type 3 row hid show again; case 3 hides them anew.
                    BatteryServiceUtils.setVisibilityMode(switchHolder.binding.root, 0);
                    BatteryServiceUtils.setVisibilityMode(switchHolder.binding.subtitleText, 0);
                    // The type decides the modes of heading, toggle and subtitle. A type other
                    // than 1, 2 or 3 keeps the modes set above, and keeps whatever heading and
                    // toggle modes the holder had from its previous bind.
                    switch (settingItem.type) {
                        case 1:
                            BatteryServiceUtils.setVisibilityMode(switchHolder.binding.headingText, 0);
                            BatteryServiceUtils.setVisibilityMode(switchHolder.binding.toggle, 2);
                            break;
                        case 2:
                            SwitchCompat switchCompat = switchHolder.binding.toggle;
                            // Each title is compared with a localized string resource, and the
                            // matching preference seeds the switch. The second argument of
                            // getBoolean is the value used when the key was never stored: true for
                            // all but the battery percentage key. A title that matches none leaves
                            // setChecked uncalled.
                            Activity activity = (Activity) multiTypeAdapter.context;
                            if (settingItem.title.equals(activity.getString(R.string.title1))) {
                                FcmRegistrationStore fcmRegistrationStore = (FcmRegistrationStore) multiTypeAdapter.helper;
                                switchCompat.setChecked(fcmRegistrationStore.prefs.getBoolean("IS_ANIMATION_ENABLE_KEY", true));
                            } else if (settingItem.title.equals(activity.getString(R.string.title1_two))) {
                                FcmRegistrationStore fcmRegistrationStore = (FcmRegistrationStore) multiTypeAdapter.helper;
                                switchCompat.setChecked(fcmRegistrationStore.prefs.getBoolean("IS_HIDE_BATTERY_PERCENTAGE_KEY", false));
                            } else if (settingItem.title.equals(activity.getString(R.string.title1_four))) {
                                FcmRegistrationStore fcmRegistrationStore = (FcmRegistrationStore) multiTypeAdapter.helper;
                                // FcmRegistrationStore.isServiceAlwaysAlive supplies this one
                                // state instead of a direct preference read.
                                switchCompat.setChecked(fcmRegistrationStore.isServiceAlwaysAlive());
                            } else if (settingItem.title.equals(activity.getString(R.string.title1_five))) {
                                FcmRegistrationStore fcmRegistrationStore = (FcmRegistrationStore) multiTypeAdapter.helper;
                                switchCompat.setChecked(fcmRegistrationStore.prefs.getBoolean("IS_SCREEN_ALWAYS_ON_KEY", true));
                            } else if (settingItem.title.equals(activity.getString(R.string.title2))) {
                                FcmRegistrationStore fcmRegistrationStore = (FcmRegistrationStore) multiTypeAdapter.helper;
                                switchCompat.setChecked(fcmRegistrationStore.prefs.getBoolean("ChargerRemovalAlert", true));
                            } else if (settingItem.title.equals(activity.getString(R.string.title3))) {
                                FcmRegistrationStore fcmRegistrationStore = (FcmRegistrationStore) multiTypeAdapter.helper;
                                switchCompat.setChecked(fcmRegistrationStore.prefs.getBoolean("FullBatteryAlert", true));
                            } else if (settingItem.title.equals(activity.getString(R.string.title4))) {
                                FcmRegistrationStore fcmRegistrationStore = (FcmRegistrationStore) multiTypeAdapter.helper;
                                switchCompat.setChecked(fcmRegistrationStore.prefs.getBoolean("LowBatteryAlert", true));
                            } else if (settingItem.title.equals(activity.getString(R.string.title5))) {
                                FcmRegistrationStore fcmRegistrationStore = (FcmRegistrationStore) multiTypeAdapter.helper;
                                switchCompat.setChecked(fcmRegistrationStore.prefs.getBoolean("ChargingTonesEnable", true));
                            }
                            // Switch rows give the heading mode 1 and the toggle mode 0, the
                            // reverse of case 1, which gives the heading mode 0 and the toggle
                            // mode 2.
                            BatteryServiceUtils.setVisibilityMode(switchHolder.binding.headingText, 1);
                            BatteryServiceUtils.setVisibilityMode(switchHolder.binding.toggle, 0);
                            break;
                        case 3:
                            ConstraintLayout root = switchHolder.binding.root;
                            // isHidden chooses the root's mode and overrides the reset above. For
                            // example, a hidden type 3 row gets mode 1 on its root, while a
                            // visible one keeps mode 0.
                            if (settingItem.isHidden) {
                                BatteryServiceUtils.setVisibilityMode(root, 1);
                            } else {
                                BatteryServiceUtils.setVisibilityMode(root, 0);
                            }
                            BatteryServiceUtils.setVisibilityMode(switchHolder.binding.headingText, 1);
                            BatteryServiceUtils.setVisibilityMode(switchHolder.binding.toggle, 2);
                            BatteryServiceUtils.setVisibilityMode(switchHolder.binding.subtitleText, 1);
                            break;
                    }
                    // The title, subtitle and icon are written for every non-null item, whatever
                    // its type.
                    switchHolder.binding.titleText.setText(settingItem.title);
                    switchHolder.binding.subtitleText.setText(settingItem.subtitle);
                    switchHolder.binding.icon.setImageResource(settingItem.iconRes);
                    break;
                }
                break;
        }
    }

    /**
     * Inflates with attachToRoot false, since RecyclerView attaches the item view itself, and
     * builds the binding by hand from the children it finds.
     */
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (this.viewType) {
            case 0:
                View languageView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_layout, parent, false);
                // languageMissingId tracks the id being looked up, so the exception names the first missing view.
                // For example, if tv_title is absent, the message ends with tv_title's resource
                // name.
                int languageMissingId = R.id.img_main;
                // The root of item_layout must itself be a MaterialCardView, or this cast throws
                // ClassCastException before any lookup.
                MaterialCardView cardView = (MaterialCardView) languageView;
                ShapeableImageView imgMain = (ShapeableImageView) ViewBindings.findChildViewById(languageView, R.id.img_main);
                if (imgMain != null) {
                    languageMissingId = R.id.tv_title;
                    MaterialTextView tvTitle = (MaterialTextView) ViewBindings.findChildViewById(languageView, R.id.tv_title);
                    if (tvTitle != null) {
                        languageMissingId = R.id.tv_text;
                        MaterialTextView tvText = (MaterialTextView) ViewBindings.findChildViewById(languageView, R.id.tv_text);
                        if (tvText != null) {
                            ItemLayoutBinding binding = new ItemLayoutBinding(cardView, cardView, imgMain, tvTitle, tvText, 2);
                            // MenuCardHolder wires its root's click listener in its own
                            // constructor.
                            return new MenuCardHolder(this, binding);
                        }
                    }
                }
                // The throw is reached only when a lookup returned null. getResourceName turns the
                // tracked id into its full resource name for the message.
                throw new NullPointerException("Missing required view with ID: ".concat(languageView.getResources().getResourceName(languageMissingId)));
            case 1:
                View categoryView = LayoutInflater.from(parent.getContext()).inflate(R.layout.images_layout, parent, false);
                // Uses the same first-missing-view tracking as the language case. rvImages,
                // subTitle and tvSubLabel are checked in that order, and the exception names the
                // first one that is absent.
                int categoryMissingId = R.id.rvImages;
                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(categoryView, R.id.rvImages);
                if (recyclerView != null) {
                    categoryMissingId = R.id.subTitle;
                    MaterialTextView subTitle = (MaterialTextView) ViewBindings.findChildViewById(categoryView, R.id.subTitle);
                    if (subTitle != null) {
                        categoryMissingId = R.id.tvSubLabel;
                        MaterialTextView tvSubLabel = (MaterialTextView) ViewBindings.findChildViewById(categoryView, R.id.tvSubLabel);
                        if (tvSubLabel != null) {
                            // The root of images_layout must be a ConstraintLayout. The binding
                            // receives the root, the nested RecyclerView and the subtitle text.
                            ConstraintLayout constraintLayout = (ConstraintLayout) categoryView;
                            ImagesLayoutBinding categoryBinding = new ImagesLayoutBinding(constraintLayout, recyclerView, subTitle, 6);
                            // CategoryViewHolder keeps this adapter so that binding can reach the
                            // context, the Glide manager and the colors field through it.
                            return new CategoryViewHolder(this, categoryBinding);
                        }
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(categoryView.getResources().getResourceName(categoryMissingId)));
            default:
                View settingView = LayoutInflater.from(parent.getContext()).inflate(R.layout.setting_item, parent, false);
                // Seven child views are required, checked in the order icon, icon_two, itemSwitch,
                // tvHeading, tvSubHeading, tvTitle, viewDivider1. For example, a layout lacking
                // tvHeading fails with its resource name after the first three were found.
                int settingMissingId = R.id.icon;
                ShapeableImageView icon = (ShapeableImageView) ViewBindings.findChildViewById(settingView, R.id.icon);
                if (icon != null) {
                    settingMissingId = R.id.icon_two;
                    ShapeableImageView iconTwo = (ShapeableImageView) ViewBindings.findChildViewById(settingView, R.id.icon_two);
                    if (iconTwo != null) {
                        settingMissingId = R.id.itemSwitch;
                        SwitchCompat switchCompat = (SwitchCompat) ViewBindings.findChildViewById(settingView, R.id.itemSwitch);
                        if (switchCompat != null) {
                            settingMissingId = R.id.tvHeading;
                            MaterialTextView heading = (MaterialTextView) ViewBindings.findChildViewById(settingView, R.id.tvHeading);
                            if (heading != null) {
                                settingMissingId = R.id.tvSubHeading;
                                MaterialTextView subHeading = (MaterialTextView) ViewBindings.findChildViewById(settingView, R.id.tvSubHeading);
                                if (subHeading != null) {
                                    settingMissingId = R.id.tvTitle;
                                    MaterialTextView title = (MaterialTextView) ViewBindings.findChildViewById(settingView, R.id.tvTitle);
                                    if (title != null) {
                                        settingMissingId = R.id.viewDivider1;
                                        View viewDivider = ViewBindings.findChildViewById(settingView, R.id.viewDivider1);
                                        if (viewDivider != null) {
                                            ConstraintLayout settingRoot = (ConstraintLayout) settingView;
                                            // ConsentHelper serves as the binding for setting rows
                                            // and takes the root and the seven found views in
                                            // lookup order.
                                            ConsentHelper settingBinding = new ConsentHelper(settingRoot, icon, iconTwo, switchCompat, heading, subHeading, title, viewDivider);
                                            // The holder receives this adapter so binding can
                                            // reach the Activity and the store through it.
                                            return new SwitchViewHolder(this, settingBinding);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(settingView.getResources().getResourceName(settingMissingId)));
        }
    }

    /**
     * The setting-row constructor. context must be the Activity whose strings name the toggles,
     * and helper the store whose preferences seed them.
     */
    public MultiTypeAdapter(Activity activity, FcmRegistrationStore fcmRegistrationStore, ImageSelectionListener imageSelectionListener) {
        super(new ItemDiffCallback(7));
        this.viewType = 2;
        this.context = activity;
        this.helper = fcmRegistrationStore;
        this.colors = imageSelectionListener;
    }

    /**
     * The category constructor. context feeds each nested ImagesAdapter and its layout manager,
     * and helper is the Glide manager those adapters load with. colors stays null unless assigned
     * afterwards.
     */
    public MultiTypeAdapter(AppCompatActivity context, RequestManager glide) {
        super(new ItemDiffCallback(4));
        this.viewType = 1;
        this.context = context;
        this.helper = glide;
    }
}
