/*
 * Produces, for one index fixed at construction, either a new view binding over a freshly inflated
 * activity layout or a new list adapter. Each get call switches on index. The layout cases inflate
 * a detached tree through host's activity, look up required children by ID in a fixed order, and
 * pass the found views to a binding constructor. Cases 8, 17 and 23 instead build adapters from
 * the providers held in component. In a layout case, the first required child that comes back null
 * stops the lookups, and the case throws a NullPointerException naming that child's resource
 * through an int that tracks the ID being checked. Nothing is cached between calls, and any index
 * outside 0 to 23 throws AssertionError.
 */
package app.binding;

import app.adapters.DownloadsAdapter;
import app.adapters.FavouritesAdapter;
import app.adapters.ImagesAdapter;
import com.zenmerel.charging.animation.app.database.repository.FavouritesDBRepository;
import app.ui.layout.ActivityBinding;
import app.ui.layout.ActivityChargingTonesBinding;
import app.ui.layout.ActivitySplashBinding;
import app.ui.layout.AdjustPanelBinding;
import app.ui.layout.ButtonPagerBinding;
import app.ui.layout.CardsBinding;
import app.ui.layout.DetailPanelBinding;
import app.ui.layout.GridBinding;
import app.ui.layout.GroupListBinding;
import app.ui.layout.InputListBinding;
import app.ui.layout.ListBinding;
import app.ui.layout.MainScreenBinding;
import app.ui.layout.NoInternetBinding;
import app.ui.layout.OptionsPanelBinding;
import app.ui.layout.PhotoEditorBinding;
import app.ui.layout.PreviewItemBinding;
import app.ui.layout.ProgressCardBinding;
import app.ui.layout.RadioOptionsBinding;
import app.ui.layout.SearchBinding;
import app.ui.layout.TabPagerBinding;
import app.ui.layout.ThumbnailItemBinding;
import app.ui.layout.WebViewBinding;

import android.view.View;
import android.view.ViewStub;
import android.webkit.WebView;
import android.widget.DigitalClock;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextClock;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.radiobutton.MaterialRadioButton;
import com.google.android.material.slider.Slider;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textview.MaterialTextView;
import com.zenmerel.charging.animation.app.editor.PhotoEditorView;

import dagger.internal.Provider;
import com.zenmerel.charging.animation.app.R;

/**
 * Inflates the view binding or builds the adapter selected by {@code index};
 * a missing required view fails with its resource name.
 */
public final class ViewBindingProvider implements Provider<Object> {
    /**
     * Read only by the adapter cases: all three pass glideProvider's result, and case 8 also
     * passes favouritesDBRepositoryProvider's result. The layout cases never read it, so its
     * providers are touched only when index is 8, 17 or 23. Being final, the component cannot be
     * swapped after construction.
     */
    public final ReceiverComponent component;
    /**
     * Only its activity field is read, once per get call. Layout cases take its LayoutInflater,
     * and adapter cases pass it cast to AppCompatActivity. The field is read when get runs rather
     * than captured in the constructor, so the activity used is whatever host.activity holds at
     * call time.
     */
    public final ApplicationComponent host;
    /**
     * Chooses the switch case for the whole life of this object, and since it is final, one
     * instance always produces the same kind of result. Values 0 to 23 each have a case. Any other
     * value, negatives included, reaches the default branch and throws AssertionError carrying the
     * value.
     */
    public final int index;

    /**
     * Stores the three arguments as given, with no null or range checks. A null component or host
     * fails only later, inside get, at the first field access that needs it. An index with no
     * matching case is accepted here and rejected only when get runs. The first argument, a
     * ReceiverComponent, becomes component, and the second, an ApplicationComponent, becomes host.
     */
    public ViewBindingProvider(ReceiverComponent applicationComponent, ApplicationComponent activityComponent, int index) {
        this.component = applicationComponent;
        this.host = activityComponent;
        this.index = index;
    }

    /**
     * Every call builds a new result: layout cases inflate a fresh tree and adapter cases
     * construct a new adapter, so two calls never share views. The declared type is Object, so the
     * caller has to cast to the binding or adapter class that matches index, and a mismatched cast
     * fails at the caller. Failures here are unchecked. A missing view raises
     * NullPointerException, a view or root of the wrong class raises ClassCastException, and an
     * unknown index raises AssertionError.
     */
    @Override
    public final Object get() {
        // Copied once per call. Only cases 8, 17 and 23 read this local, and the layout cases
        // ignore it.
        ReceiverComponent applicationComponent = this.component;
        // Case numbers are the only contract with whoever constructs this provider. Layout IDs do
        // not follow case order: case 20 inflates R.layout.activity_splash, which lies between the layouts of
        // cases 0 and 1. Renumbering cases to match the layouts would change what existing indexes
        // return.
        switch (this.index) {
            case 0:
                // With a null parent and attachToRoot false, the root comes back detached. Its XML
                // layout attributes are not turned into LayoutParams, because LayoutInflater
                // builds those only when a parent is given. Every layout case inflates the same
                // way, so every returned binding's root still has to be attached by the caller,
                // for example through setContentView.
                View inflate = this.host.activity.getLayoutInflater().inflate(R.layout.activity_animation, null, false);
                // Variable i always holds the ID that the throw below will name. In this case it
                // starts at the first ID and is overwritten only in the else branches, so each
                // failure leaves i equal to the ID whose result was null. For example, a null for
                // R.id.date_text sets i to R.id.date_text at the else branch, and control then falls
                // through to the throw.
                int i = R.id.close_button;
                // ViewBindings.findChildViewById searches only below the given root. It returns
                // null when the root is not a ViewGroup, and otherwise calls findViewById on each
                // direct child in turn, so an ID on the root itself is never matched. The cast
                // runs before the null test. A null passes the cast, but a view of another class
                // throws ClassCastException at once, ahead of any missing-view message.
                AppCompatImageView crossBack = (AppCompatImageView) ViewBindings.findChildViewById(inflate, R.id.close_button);
                // Each nested if guards one lookup. The first null result leaves every enclosing
                // block at once and lands on the single throw after the nest, so no later lookup
                // runs once one has failed.
                if (crossBack != null) {
                    // The root is cast to ConstraintLayout only after the first child check
                    // passes. If the layout's root changes type, this line throws
                    // ClassCastException rather than the missing-view message. A missing
                    // R.id.close_button is still reported first.
                    ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
                    // Checks run in the same order as the binding's later arguments, close button
                    // first. For this case, the first missing view in argument order is therefore
                    // the one reported, with the clock checked last.
                    AppCompatImageView statusImage = (AppCompatImageView) ViewBindings.findChildViewById(inflate, R.id.battery_status_icon);
                    if (statusImage != null) {
                        MaterialTextView batteryPercentage = (MaterialTextView) ViewBindings.findChildViewById(inflate, R.id.battery_percentage);
                        if (batteryPercentage != null) {
                            MaterialTextView date = (MaterialTextView) ViewBindings.findChildViewById(inflate, R.id.date_text);
                            if (date != null) {
                                AppCompatImageView animImage = (AppCompatImageView) ViewBindings.findChildViewById(inflate, R.id.animation_image);
                                if (animImage != null) {
                                    // This is assigned before the check rather than in an else
                                    // branch because the DigitalClock is the last check and has no
                                    // else of its own. If its result is null, control falls
                                    // through with i already naming R.id.clock.
                                    i = R.id.clock;
                                    if (((DigitalClock) ViewBindings.findChildViewById(inflate, R.id.clock)) != null) {
                                        // The DigitalClock from the final check is not passed on.
                                        // Three of the six child arguments are AppCompatImageView
                                        // and two are MaterialTextView, so a swap within either
                                        // type would compile yet bind the wrong views.
                                        return new PreviewItemBinding(constraintLayout, crossBack, statusImage, batteryPercentage, date, animImage);
                                    }
                                } else {
                                    i = R.id.animation_image;
                                }
                            } else {
                                i = R.id.date_text;
                            }
                        } else {
                            i = R.id.battery_percentage;
                        }
                    } else {
                        i = R.id.battery_status_icon;
                    }
                }
                // This is reached only when a checked view is null. The message names just the
                // first missing view in check order. When several are absent, restoring one
                // exposes the next on the following call. getResourceName needs i to be an ID
                // present in these resources, which holds as long as i is only ever assigned IDs
                // that this case passes to ViewBindings.findChildViewById.
                throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
            case 1:
                View inflate2 = this.host.activity.getLayoutInflater().inflate(R.layout.activity_battery_details, null, false);
                int i2 = R.id.back_button;
                AppCompatImageView appCompatImageView4 = (AppCompatImageView) ViewBindings.findChildViewById(inflate2, R.id.back_button);
                if (appCompatImageView4 != null) {
                    // Unlike case 0, this case sets i2 just before each lookup rather than in else
                    // branches, so the value at the throw is always the ID of the lookup that
                    // returned null. For example, if R.id.capacity_label is absent, i2 was set to
                    // it just before its lookup. The if then fails, control drops through every
                    // enclosing block, and the message names that resource.
                    i2 = R.id.battery_status_text;
                    // Twenty-three of this case's thirty-four lookups, including this one, are
                    // null-checked and dropped. The layout must contain all of them, but only
                    // eleven child views reach DetailPanelBinding.
                    if (((MaterialTextView) ViewBindings.findChildViewById(inflate2, R.id.battery_status_text)) != null) {
                        i2 = R.id.battery_level_icon;
                        if (((AppCompatImageView) ViewBindings.findChildViewById(inflate2, R.id.battery_level_icon)) != null) {
                            i2 = R.id.battery_level_label;
                            if (((MaterialTextView) ViewBindings.findChildViewById(inflate2, R.id.battery_level_label)) != null) {
                                i2 = R.id.battery_source_icon;
                                if (((AppCompatImageView) ViewBindings.findChildViewById(inflate2, R.id.battery_source_icon)) != null) {
                                    i2 = R.id.battery_source_label;
                                    if (((MaterialTextView) ViewBindings.findChildViewById(inflate2, R.id.battery_source_label)) != null) {
                                        i2 = R.id.battery_icon;
                                        AppCompatImageView appCompatImageView7 = (AppCompatImageView) ViewBindings.findChildViewById(inflate2, R.id.battery_icon);
                                        if (appCompatImageView7 != null) {
                                            i2 = R.id.battery_percent_text;
                                            MaterialTextView materialTextView6 = (MaterialTextView) ViewBindings.findChildViewById(inflate2, R.id.battery_percent_text);
                                            if (materialTextView6 != null) {
                                                i2 = R.id.battery_progress;
                                                ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(inflate2, R.id.battery_progress);
                                                if (progressBar != null) {
                                                    i2 = R.id.capacity_row;
                                                    // The capacity, charge source, status, health,
                                                    // temperature and voltage rows are each checked as
                                                    // container, icon, label, then value, and only the
                                                    // value text of each row is kept. A layout missing a
                                                    // whole row is therefore reported under the row
                                                    // container's ID, because that lookup comes first.
                                                    if (((ConstraintLayout) ViewBindings.findChildViewById(inflate2, R.id.capacity_row)) != null) {
                                                        i2 = R.id.capacity_icon;
                                                        if (((AppCompatImageView) ViewBindings.findChildViewById(inflate2, R.id.capacity_icon)) != null) {
                                                            i2 = R.id.capacity_label;
                                                            if (((MaterialTextView) ViewBindings.findChildViewById(inflate2, R.id.capacity_label)) != null) {
                                                                i2 = R.id.capacity_value;
                                                                MaterialTextView materialTextView8 = (MaterialTextView) ViewBindings.findChildViewById(inflate2, R.id.capacity_value);
                                                                if (materialTextView8 != null) {
                                                                    i2 = R.id.charge_source_row;
                                                                    if (((ConstraintLayout) ViewBindings.findChildViewById(inflate2, R.id.charge_source_row)) != null) {
                                                                        i2 = R.id.charge_source_icon;
                                                                        if (((AppCompatImageView) ViewBindings.findChildViewById(inflate2, R.id.charge_source_icon)) != null) {
                                                                            i2 = R.id.charge_source_label;
                                                                            if (((MaterialTextView) ViewBindings.findChildViewById(inflate2, R.id.charge_source_label)) != null) {
                                                                                i2 = R.id.charge_source_value;
                                                                                MaterialTextView materialTextView10 = (MaterialTextView) ViewBindings.findChildViewById(inflate2, R.id.charge_source_value);
                                                                                if (materialTextView10 != null) {
                                                                                    i2 = R.id.status_row;
                                                                                    if (((ConstraintLayout) ViewBindings.findChildViewById(inflate2, R.id.status_row)) != null) {
                                                                                        i2 = R.id.status_icon;
                                                                                        if (((AppCompatImageView) ViewBindings.findChildViewById(inflate2, R.id.status_icon)) != null) {
                                                                                            i2 = R.id.status_label;
                                                                                            if (((MaterialTextView) ViewBindings.findChildViewById(inflate2, R.id.status_label)) != null) {
                                                                                                i2 = R.id.status_value;
                                                                                                MaterialTextView materialTextView12 = (MaterialTextView) ViewBindings.findChildViewById(inflate2, R.id.status_value);
                                                                                                if (materialTextView12 != null) {
                                                                                                    i2 = R.id.ad_container;
                                                                                                    // The ad container is kept and checked between the
                                                                                                    // status and health rows. This position matters only
                                                                                                    // for which ID a layout missing several views
                                                                                                    // reports first.
                                                                                                    LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(inflate2, R.id.ad_container);
                                                                                                    if (linearLayout != null) {
                                                                                                        i2 = R.id.health_row;
                                                                                                        if (((ConstraintLayout) ViewBindings.findChildViewById(inflate2, R.id.health_row)) != null) {
                                                                                                            i2 = R.id.health_icon;
                                                                                                            if (((AppCompatImageView) ViewBindings.findChildViewById(inflate2, R.id.health_icon)) != null) {
                                                                                                                i2 = R.id.health_label;
                                                                                                                if (((MaterialTextView) ViewBindings.findChildViewById(inflate2, R.id.health_label)) != null) {
                                                                                                                    i2 = R.id.health_value;
                                                                                                                    MaterialTextView materialTextView14 = (MaterialTextView) ViewBindings.findChildViewById(inflate2, R.id.health_value);
                                                                                                                    if (materialTextView14 != null) {
                                                                                                                        i2 = R.id.temperature_row;
                                                                                                                        if (((ConstraintLayout) ViewBindings.findChildViewById(inflate2, R.id.temperature_row)) != null) {
                                                                                                                            i2 = R.id.temperature_icon;
                                                                                                                            if (((AppCompatImageView) ViewBindings.findChildViewById(inflate2, R.id.temperature_icon)) != null) {
                                                                                                                                i2 = R.id.temperature_label;
                                                                                                                                if (((MaterialTextView) ViewBindings.findChildViewById(inflate2, R.id.temperature_label)) != null) {
                                                                                                                                    i2 = R.id.temperature_value;
                                                                                                                                    MaterialTextView materialTextView16 = (MaterialTextView) ViewBindings.findChildViewById(inflate2, R.id.temperature_value);
                                                                                                                                    if (materialTextView16 != null) {
                                                                                                                                        i2 = R.id.voltage_row;
                                                                                                                                        if (((ConstraintLayout) ViewBindings.findChildViewById(inflate2, R.id.voltage_row)) != null) {
                                                                                                                                            i2 = R.id.voltage_icon;
                                                                                                                                            if (((AppCompatImageView) ViewBindings.findChildViewById(inflate2, R.id.voltage_icon)) != null) {
                                                                                                                                                i2 = R.id.voltage_label;
                                                                                                                                                if (((MaterialTextView) ViewBindings.findChildViewById(inflate2, R.id.voltage_label)) != null) {
                                                                                                                                                    i2 = R.id.voltage_value;
                                                                                                                                                    MaterialTextView materialTextView18 = (MaterialTextView) ViewBindings.findChildViewById(inflate2, R.id.voltage_value);
                                                                                                                                                    if (materialTextView18 != null) {
                                                                                                                                                        // Eleven child views plus the cast root go into
                                                                                                                                                        // DetailPanelBinding. Seven are MaterialTextView and
                                                                                                                                                        // two are AppCompatImageView, so the compiler cannot
                                                                                                                                                        // catch an argument swapped within either type. The
                                                                                                                                                        // root cast comes only after all thirty-four lookups
                                                                                                                                                        // succeed, so a root of another class throws
                                                                                                                                                        // ClassCastException only for an otherwise complete
                                                                                                                                                        // layout.
                                                                                                                                                        return new DetailPanelBinding((ConstraintLayout) inflate2, appCompatImageView4, appCompatImageView7, materialTextView6, progressBar, materialTextView8, materialTextView10, materialTextView12, linearLayout, materialTextView14, materialTextView16, materialTextView18);
                                                                                                                                                    }
                                                                                                                                                }
                                                                                                                                            }
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Reached only after a null lookup, because the return above is this case's only
                // other exit. The root is never cast on this path, so the missing-view message
                // appears whatever class the root is. getResourceName produces the name in
                // package:type/entry form.
                throw new NullPointerException("Missing required view with ID: ".concat(inflate2.getResources().getResourceName(i2)));
            case 2:
                View inflate3 = this.host.activity.getLayoutInflater().inflate(R.layout.activity_battery_stats, null, false);
                int i3 = R.id.back_button;
                // Here R.id.back_button is a ShapeableImageView rather than the AppCompatImageView
                // of most other cases. Each cast only has to match the layout inflated in its own
                // case.
                ShapeableImageView shapeableImageView = (ShapeableImageView) ViewBindings.findChildViewById(inflate3, R.id.back_button);
                if (shapeableImageView != null) {
                    i3 = R.id.search_bar;
                    if (((ConstraintLayout) ViewBindings.findChildViewById(inflate3, R.id.search_bar)) != null) {
                        i3 = R.id.search_separator;
                        // The separator is a plain TextView and is kept. It is the second child
                        // argument to SearchBinding, right after the back button.
                        TextView textView = (TextView) ViewBindings.findChildViewById(inflate3, R.id.search_separator);
                        if (textView != null) {
                            i3 = R.id.ad_container;
                            if (((LinearLayout) ViewBindings.findChildViewById(inflate3, R.id.ad_container)) != null) {
                                i3 = R.id.battery_stats_scroll;
                                if (((NestedScrollView) ViewBindings.findChildViewById(inflate3, R.id.battery_stats_scroll)) != null) {
                                    i3 = R.id.battery_stats_progress;
                                    // Lookups from the progress bar onward are all kept. They
                                    // reach SearchBinding in lookup order: progress bar, list,
                                    // input, then the search button.
                                    ProgressBar progressBar2 = (ProgressBar) ViewBindings.findChildViewById(inflate3, R.id.battery_stats_progress);
                                    if (progressBar2 != null) {
                                        i3 = R.id.battery_stats_list;
                                        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate3, R.id.battery_stats_list);
                                        if (recyclerView != null) {
                                            i3 = R.id.search_input;
                                            AppCompatEditText searchInput = (AppCompatEditText) ViewBindings.findChildViewById(inflate3, R.id.search_input);
                                            if (searchInput != null) {
                                                i3 = R.id.search_button;
                                                ImageView headerButton = (ImageView) ViewBindings.findChildViewById(inflate3, R.id.search_button);
                                                if (headerButton != null) {
                                                    // This is the first case that returns a binding
                                                    // rooted at the cast inflate3. The ConstraintLayout
                                                    // R.id.search_bar, the LinearLayout and the
                                                    // NestedScrollView checked above are required but
                                                    // not passed in.
                                                    return new SearchBinding((ConstraintLayout) inflate3, shapeableImageView, textView, progressBar2, recyclerView, searchInput, headerButton);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // i3 holds the ID set just before the failing lookup. If the inflated root is not
                // a ViewGroup, the very first lookup returns null and the message names
                // R.id.back_button.
                throw new NullPointerException("Missing required view with ID: ".concat(inflate3.getResources().getResourceName(i3)));
            case 3:
                View inflate4 = this.host.activity.getLayoutInflater().inflate(R.layout.activity_charging_animation, null, false);
                // Every lookup in this case is kept. Checks run in the same order as
                // TabPagerBinding's arguments, from the tab layout through the three title texts.
                int i4 = R.id.charging_tab_layout;
                TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(inflate4, R.id.charging_tab_layout);
                if (tabLayout != null) {
                    i4 = R.id.charging_view_pager;
                    ViewPager2 viewPager2 = (ViewPager2) ViewBindings.findChildViewById(inflate4, R.id.charging_view_pager);
                    if (viewPager2 != null) {
                        i4 = R.id.back_button;
                        AppCompatImageView appCompatImageView14 = (AppCompatImageView) ViewBindings.findChildViewById(inflate4, R.id.back_button);
                        if (appCompatImageView14 != null) {
                            i4 = R.id.wallpaper_toggle_layout;
                            // The toggle container is kept as a ConstraintLayout child separate
                            // from the cast root. The binding therefore receives two
                            // ConstraintLayout references, and only their positions keep them
                            // apart.
                            ConstraintLayout constraintLayout9 = (ConstraintLayout) ViewBindings.findChildViewById(inflate4, R.id.wallpaper_toggle_layout);
                            if (constraintLayout9 != null) {
                                i4 = R.id.screen_title;
                                MaterialTextView materialTextView19 = (MaterialTextView) ViewBindings.findChildViewById(inflate4, R.id.screen_title);
                                if (materialTextView19 != null) {
                                    i4 = R.id.video_wallpaper_toggle;
                                    MaterialTextView materialTextView20 = (MaterialTextView) ViewBindings.findChildViewById(inflate4, R.id.video_wallpaper_toggle);
                                    if (materialTextView20 != null) {
                                        i4 = R.id.wallpapers_toggle;
                                        MaterialTextView materialTextView21 = (MaterialTextView) ViewBindings.findChildViewById(inflate4, R.id.wallpapers_toggle);
                                        if (materialTextView21 != null) {
                                            // The three MaterialTextView arguments are the screen
                                            // title, the video wallpaper toggle and the wallpapers
                                            // toggle, in that order. They share a type, so only
                                            // position keeps them apart.
                                            return new TabPagerBinding((ConstraintLayout) inflate4, tabLayout, viewPager2, appCompatImageView14, constraintLayout9, materialTextView19, materialTextView20, materialTextView21);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // No root cast happens on this failure path, so the exception thrown here does not
                // depend on the root's class.
                throw new NullPointerException("Missing required view with ID: ".concat(inflate4.getResources().getResourceName(i4)));
            case 4:
                View inflate5 = this.host.activity.getLayoutInflater().inflate(R.layout.activity_charging_tones, null, false);
                int i5 = R.id.back_button;
                AppCompatImageView appCompatImageView15 = (AppCompatImageView) ViewBindings.findChildViewById(inflate5, R.id.back_button);
                if (appCompatImageView15 != null) {
                    i5 = R.id.ad_container;
                    // R.id.ad_container is cast to LinearLayout in every case that checks it
                    // except case 11.
                    LinearLayout linearLayout3 = (LinearLayout) ViewBindings.findChildViewById(inflate5, R.id.ad_container);
                    if (linearLayout3 != null) {
                        i5 = R.id.charging_tones_list;
                        RecyclerView recyclerView2 = (RecyclerView) ViewBindings.findChildViewById(inflate5, R.id.charging_tones_list);
                        if (recyclerView2 != null) {
                            i5 = R.id.screen_title;
                            // The last check in several cases, including this one, is a
                            // MaterialTextView with ID R.id.screen_title that is only null-checked. The
                            // binding is returned only once that view exists, even though it is
                            // not stored.
                            if (((MaterialTextView) ViewBindings.findChildViewById(inflate5, R.id.screen_title)) != null) {
                                // Only the three kept children and the root reach
                                // ActivityChargingTonesBinding, and the lookup order matches the
                                // order of these arguments.
                                return new ActivityChargingTonesBinding((ConstraintLayout) inflate5, appCompatImageView15, linearLayout3, recyclerView2);
                            }
                        }
                    }
                }
                // If both R.id.charging_tones_list and R.id.screen_title are absent, the list
                // lookup fails first with i5 set to R.id.charging_tones_list. The title is not
                // checked until the list is restored.
                throw new NullPointerException("Missing required view with ID: ".concat(inflate5.getResources().getResourceName(i5)));
            case 5:
                View inflate6 = this.host.activity.getLayoutInflater().inflate(R.layout.activity_custom_gif, null, false);
                int i6 = R.id.back_button;
                AppCompatImageView appCompatImageView16 = (AppCompatImageView) ViewBindings.findChildViewById(inflate6, R.id.back_button);
                if (appCompatImageView16 != null) {
                    i6 = R.id.editor_card;
                    // The editor card, the editor view and the preview are all kept. Lookups run
                    // in the same order as PhotoEditorBinding's arguments.
                    MaterialCardView materialCardView = (MaterialCardView) ViewBindings.findChildViewById(inflate6, R.id.editor_card);
                    if (materialCardView != null) {
                        i6 = R.id.photo_editor_view;
                        // PhotoEditorView comes from the app's editor package. The cast requires
                        // the view at R.id.photo_editor_view to be that class or a subclass, and
                        // any other class throws ClassCastException before the null check.
                        PhotoEditorView photoEditorView = (PhotoEditorView) ViewBindings.findChildViewById(inflate6, R.id.photo_editor_view);
                        if (photoEditorView != null) {
                            i6 = R.id.editor_preview;
                            ShapeableImageView shapeableImageView2 = (ShapeableImageView) ViewBindings.findChildViewById(inflate6, R.id.editor_preview);
                            if (shapeableImageView2 != null) {
                                i6 = R.id.save_gif_button;
                                MaterialButton materialButton = (MaterialButton) ViewBindings.findChildViewById(inflate6, R.id.save_gif_button);
                                if (materialButton != null) {
                                    i6 = R.id.editor_tools_list;
                                    RecyclerView recyclerView3 = (RecyclerView) ViewBindings.findChildViewById(inflate6, R.id.editor_tools_list);
                                    if (recyclerView3 != null) {
                                        i6 = R.id.screen_title;
                                        // Unlike cases 4, 10, 18 and 21, this case keeps
                                        // R.id.screen_title and passes it as the last child
                                        // argument, so all seven of its lookups reach the binding.
                                        MaterialTextView materialTextView23 = (MaterialTextView) ViewBindings.findChildViewById(inflate6, R.id.screen_title);
                                        if (materialTextView23 != null) {
                                            return new PhotoEditorBinding((ConstraintLayout) inflate6, appCompatImageView16, materialCardView, photoEditorView, shapeableImageView2, materialButton, recyclerView3, materialTextView23);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Example: if the save button is missing, i6 is R.id.save_gif_button at the throw,
                // and neither the tools list nor the title is searched.
                throw new NullPointerException("Missing required view with ID: ".concat(inflate6.getResources().getResourceName(i6)));
            case 6:
                View inflate7 = this.host.activity.getLayoutInflater().inflate(R.layout.activity_device_details, null, false);
                int i7 = R.id.back_button;
                // With three lookups, all kept, this is the smallest layout case. Any ID named in
                // its failure message is one ListBinding would have held.
                AppCompatImageView appCompatImageView17 = (AppCompatImageView) ViewBindings.findChildViewById(inflate7, R.id.back_button);
                if (appCompatImageView17 != null) {
                    i7 = R.id.ad_container;
                    LinearLayout linearLayout4 = (LinearLayout) ViewBindings.findChildViewById(inflate7, R.id.ad_container);
                    if (linearLayout4 != null) {
                        i7 = R.id.device_details_list;
                        RecyclerView recyclerView4 = (RecyclerView) ViewBindings.findChildViewById(inflate7, R.id.device_details_list);
                        if (recyclerView4 != null) {
                            // ListBinding receives the same three child classes as
                            // ActivityChargingTonesBinding in case 4, in the same order, but case
                            // 4 also requires R.id.screen_title.
                            return new ListBinding((ConstraintLayout) inflate7, appCompatImageView17, linearLayout4, recyclerView4);
                        }
                    }
                }
                // Example: with the ad container missing, i7 is R.id.ad_container when the second
                // lookup returns null, and the list is never searched.
                throw new NullPointerException("Missing required view with ID: ".concat(inflate7.getResources().getResourceName(i7)));
            case 7:
                View inflate8 = this.host.activity.getLayoutInflater().inflate(R.layout.activity_favorites, null, false);
                int i8 = R.id.back_button;
                AppCompatImageView appCompatImageView18 = (AppCompatImageView) ViewBindings.findChildViewById(inflate8, R.id.back_button);
                if (appCompatImageView18 != null) {
                    i8 = R.id.empty_list_text;
                    // The empty-state text is looked up before the ad container, even though the
                    // binding never receives it. Lookup order alone decides which missing view is
                    // reported first.
                    if (((MaterialTextView) ViewBindings.findChildViewById(inflate8, R.id.empty_list_text)) != null) {
                        i8 = R.id.ad_container;
                        LinearLayout linearLayout5 = (LinearLayout) ViewBindings.findChildViewById(inflate8, R.id.ad_container);
                        if (linearLayout5 != null) {
                            i8 = R.id.empty_list_group;
                            // Group is a ConstraintLayout helper that is itself a View in the
                            // hierarchy, so ViewBindings finds it by ID like any other child.
                            Group group = (Group) ViewBindings.findChildViewById(inflate8, R.id.empty_list_group);
                            if (group != null) {
                                i8 = R.id.empty_list_image;
                                if (((AppCompatImageView) ViewBindings.findChildViewById(inflate8, R.id.empty_list_image)) != null) {
                                    i8 = R.id.favorites_list;
                                    RecyclerView recyclerView5 = (RecyclerView) ViewBindings.findChildViewById(inflate8, R.id.favorites_list);
                                    if (recyclerView5 != null) {
                                        // Two of the six checked views, R.id.empty_list_text and R.id.empty_list_image,
                                        // are required but not passed to GroupListBinding.
                                        return new GroupListBinding((ConstraintLayout) inflate8, appCompatImageView18, linearLayout5, group, recyclerView5);
                                    }
                                }
                            }
                        }
                    }
                }
                // Example: a layout lacking only R.id.empty_list_image reaches that lookup with i8
                // already set to it. The message names it even though GroupListBinding would never
                // have held that view.
                throw new NullPointerException("Missing required view with ID: ".concat(inflate8.getResources().getResourceName(i8)));
            case 8:
                // Builds a new FavouritesAdapter on every call from the host activity cast to
                // AppCompatActivity and one result from each of the two providers. The cast on the
                // repository result means a provider returning any other type fails with
                // ClassCastException here. No view is inflated, so this case cannot raise the
                // missing-view NullPointerException.
                return new FavouritesAdapter((AppCompatActivity) this.host.activity, applicationComponent.glideProvider.get(), (FavouritesDBRepository) applicationComponent.favouritesDBRepositoryProvider.get());
            case 9:
                View inflate9 = this.host.activity.getLayoutInflater().inflate(R.layout.activity_feedback, null, false);
                int i9 = R.id.back_button;
                AppCompatImageView appCompatImageView20 = (AppCompatImageView) ViewBindings.findChildViewById(inflate9, R.id.back_button);
                if (appCompatImageView20 != null) {
                    i9 = R.id.feedback_options;
                    RadioGroup radioGroup = (RadioGroup) ViewBindings.findChildViewById(inflate9, R.id.feedback_options);
                    if (radioGroup != null) {
                        // The five RadioButtons are required individually even though only the
                        // RadioGroup is kept. They are interleaved with the input, title and
                        // button checks, so which ID a sparse layout reports depends on this exact
                        // order.
                        i9 = R.id.feedback_option_ads;
                        if (((RadioButton) ViewBindings.findChildViewById(inflate9, R.id.feedback_option_ads)) != null) {
                            i9 = R.id.feedback_input;
                            AppCompatEditText feedbackInput = (AppCompatEditText) ViewBindings.findChildViewById(inflate9, R.id.feedback_input);
                            if (feedbackInput != null) {
                                i9 = R.id.feedback_option_crash;
                                if (((RadioButton) ViewBindings.findChildViewById(inflate9, R.id.feedback_option_crash)) != null) {
                                    i9 = R.id.feedback_option_slow;
                                    if (((RadioButton) ViewBindings.findChildViewById(inflate9, R.id.feedback_option_slow)) != null) {
                                        i9 = R.id.feedback_option_other;
                                        if (((RadioButton) ViewBindings.findChildViewById(inflate9, R.id.feedback_option_other)) != null) {
                                            i9 = R.id.feedback_title;
                                            if (((MaterialTextView) ViewBindings.findChildViewById(inflate9, R.id.feedback_title)) != null) {
                                                i9 = R.id.feedback_message_label;
                                                if (((MaterialTextView) ViewBindings.findChildViewById(inflate9, R.id.feedback_message_label)) != null) {
                                                    i9 = R.id.send_feedback_button;
                                                    MaterialButton submitButton = (MaterialButton) ViewBindings.findChildViewById(inflate9, R.id.send_feedback_button);
                                                    if (submitButton != null) {
                                                        i9 = R.id.feedback_option_battery;
                                                        if (((RadioButton) ViewBindings.findChildViewById(inflate9, R.id.feedback_option_battery)) != null) {
                                                            // Four of the eleven lookups reach
                                                            // RadioOptionsBinding: the back button, the group,
                                                            // the input and the send button. The five
                                                            // RadioButtons and both titles are required only.
                                                            return new RadioOptionsBinding((ConstraintLayout) inflate9, appCompatImageView20, radioGroup, feedbackInput, submitButton);
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Example: a layout with everything except R.id.feedback_option_slow passes five
                // lookups, sets i9 to that ID and gets null. The message names
                // R.id.feedback_option_slow, and the send button is never looked up.
                throw new NullPointerException("Missing required view with ID: ".concat(inflate9.getResources().getResourceName(i9)));
            case 10:
                View inflate10 = this.host.activity.getLayoutInflater().inflate(R.layout.activity_languages, null, false);
                int i10 = R.id.back_button;
                AppCompatImageView appCompatImageView21 = (AppCompatImageView) ViewBindings.findChildViewById(inflate10, R.id.back_button);
                if (appCompatImageView21 != null) {
                    i10 = R.id.forward_button;
                    // The forward button here is an AppCompatImageView, the same class as the back
                    // button. Their order in the InputListBinding call therefore has to match its
                    // parameters by position.
                    AppCompatImageView appCompatImageView22 = (AppCompatImageView) ViewBindings.findChildViewById(inflate10, R.id.forward_button);
                    if (appCompatImageView22 != null) {
                        i10 = R.id.language_search;
                        AppCompatEditText appCompatEditText3 = (AppCompatEditText) ViewBindings.findChildViewById(inflate10, R.id.language_search);
                        if (appCompatEditText3 != null) {
                            i10 = R.id.ad_container;
                            LinearLayout linearLayout6 = (LinearLayout) ViewBindings.findChildViewById(inflate10, R.id.ad_container);
                            if (linearLayout6 != null) {
                                i10 = R.id.languages_list;
                                RecyclerView recyclerView6 = (RecyclerView) ViewBindings.findChildViewById(inflate10, R.id.languages_list);
                                if (recyclerView6 != null) {
                                    i10 = R.id.screen_title;
                                    if (((MaterialTextView) ViewBindings.findChildViewById(inflate10, R.id.screen_title)) != null) {
                                        // The root is cast only here, after all six lookups
                                        // succeed, so a root of another class throws
                                        // ClassCastException only for an otherwise complete
                                        // layout.
                                        return new InputListBinding((ConstraintLayout) inflate10, appCompatImageView21, appCompatImageView22, appCompatEditText3, linearLayout6, recyclerView6);
                                    }
                                }
                            }
                        }
                    }
                }
                // Example: a missing R.id.language_search stops the case after two lookups with
                // i10 naming it. The ad container, list and title are not looked up.
                throw new NullPointerException("Missing required view with ID: ".concat(inflate10.getResources().getResourceName(i10)));
            case 11:
                View inflate11 = this.host.activity.getLayoutInflater().inflate(R.layout.activity_main, null, false);
                // This case has no back button. Its first lookup, and i11's starting value, is the
                // banner ad container.
                int i11 = R.id.banner_ad_container;
                LinearLayout linearLayout7 = (LinearLayout) ViewBindings.findChildViewById(inflate11, R.id.banner_ad_container);
                if (linearLayout7 != null) {
                    i11 = R.id.battery_status_label;
                    if (((MaterialTextView) ViewBindings.findChildViewById(inflate11, R.id.battery_status_label)) != null) {
                        i11 = R.id.battery_status_text;
                        // R.id.battery_status_text is kept here, while case 1 only null-checks the
                        // same ID. Each case decides on its own which views reach its binding.
                        MaterialTextView materialTextView29 = (MaterialTextView) ViewBindings.findChildViewById(inflate11, R.id.battery_status_text);
                        if (materialTextView29 != null) {
                            i11 = R.id.battery_icon;
                            AppCompatImageView appCompatImageView23 = (AppCompatImageView) ViewBindings.findChildViewById(inflate11, R.id.battery_icon);
                            if (appCompatImageView23 != null) {
                                i11 = R.id.battery_percent_text;
                                MaterialTextView materialTextView30 = (MaterialTextView) ViewBindings.findChildViewById(inflate11, R.id.battery_percent_text);
                                if (materialTextView30 != null) {
                                    i11 = R.id.battery_progress;
                                    ProgressBar progressBar3 = (ProgressBar) ViewBindings.findChildViewById(inflate11, R.id.battery_progress);
                                    if (progressBar3 != null) {
                                        i11 = R.id.ad_container;
                                        // Elsewhere R.id.ad_container is cast to LinearLayout, but in
                                        // this layout it is cast to MaterialCardView. Each call
                                        // resolves against its own freshly inflated tree, so the
                                        // cast only has to match this layout. A mismatch throws
                                        // ClassCastException, not the missing-view message.
                                        MaterialCardView materialCardView2 = (MaterialCardView) ViewBindings.findChildViewById(inflate11, R.id.ad_container);
                                        if (materialCardView2 != null) {
                                            i11 = R.id.native_ad_container;
                                            // The banner container and this native container are
                                            // both LinearLayout. They are the first and seventh
                                            // child arguments of ProgressCardBinding, and only
                                            // position keeps them apart.
                                            LinearLayout linearLayout8 = (LinearLayout) ViewBindings.findChildViewById(inflate11, R.id.native_ad_container);
                                            if (linearLayout8 != null) {
                                                i11 = R.id.premium_button;
                                                AppCompatImageView appCompatImageView24 = (AppCompatImageView) ViewBindings.findChildViewById(inflate11, R.id.premium_button);
                                                if (appCompatImageView24 != null) {
                                                    i11 = R.id.main_list;
                                                    RecyclerView recyclerView7 = (RecyclerView) ViewBindings.findChildViewById(inflate11, R.id.main_list);
                                                    if (recyclerView7 != null) {
                                                        i11 = R.id.main_scroll;
                                                        if (((ScrollView) ViewBindings.findChildViewById(inflate11, R.id.main_scroll)) != null) {
                                                            i11 = R.id.menu_button;
                                                            // The menu button is the third AppCompatImageView
                                                            // kept in this case, after the battery icon and the
                                                            // premium button. ProgressCardBinding also receives
                                                            // two MaterialTextViews, so a swap within either
                                                            // type would compile.
                                                            AppCompatImageView appCompatImageView25 = (AppCompatImageView) ViewBindings.findChildViewById(inflate11, R.id.menu_button);
                                                            if (appCompatImageView25 != null) {
                                                                // The ScrollView R.id.main_scroll and the MaterialTextView
                                                                // R.id.battery_status_label are required but not kept. A missing
                                                                // one is reported under its own ID, even though the
                                                                // binding never references it.
                                                                return new ProgressCardBinding((ConstraintLayout) inflate11, linearLayout7, materialTextView29, appCompatImageView23, materialTextView30, progressBar3, materialCardView2, linearLayout8, appCompatImageView24, recyclerView7, appCompatImageView25);
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Example: a missing menu button is the last possible failure. By then eleven
                // lookups have passed and i11 is R.id.menu_button.
                throw new NullPointerException("Missing required view with ID: ".concat(inflate11.getResources().getResourceName(i11)));
            case 12:
                View inflate12 = this.host.activity.getLayoutInflater().inflate(R.layout.activity_on_boarding, null, false);
                int i12 = R.id.first_page_indicator;
                // This layout also has no back button. The three page indicators are checked with
                // the pager and the two buttons in between, in the same order as
                // ButtonPagerBinding's arguments.
                AppCompatImageView firstIndicator = (AppCompatImageView) ViewBindings.findChildViewById(inflate12, R.id.first_page_indicator);
                if (firstIndicator != null) {
                    i12 = R.id.get_started_button;
                    MaterialButton getStartedBtn = (MaterialButton) ViewBindings.findChildViewById(inflate12, R.id.get_started_button);
                    if (getStartedBtn != null) {
                        // The root is cast once both earlier lookups are found, so a root of
                        // another class throws ClassCastException only when the first indicator
                        // and the get-started button exist. If either is missing, the missing-view
                        // message is thrown instead and the remaining lookups never run.
                        ConstraintLayout constraintLayout10 = (ConstraintLayout) inflate12;
                        i12 = R.id.on_boarding_pager;
                        ViewPager2 viewPager = (ViewPager2) ViewBindings.findChildViewById(inflate12, R.id.on_boarding_pager);
                        if (viewPager != null) {
                            i12 = R.id.second_page_indicator;
                            AppCompatImageView secondIndicator = (AppCompatImageView) ViewBindings.findChildViewById(inflate12, R.id.second_page_indicator);
                            if (secondIndicator != null) {
                                i12 = R.id.skip_button;
                                MaterialButton skipBtn = (MaterialButton) ViewBindings.findChildViewById(inflate12, R.id.skip_button);
                                if (skipBtn != null) {
                                    i12 = R.id.third_page_indicator;
                                    AppCompatImageView thirdIndicator = (AppCompatImageView) ViewBindings.findChildViewById(inflate12, R.id.third_page_indicator);
                                    if (thirdIndicator != null) {
                                        // The three indicators share AppCompatImageView and the
                                        // two buttons share MaterialButton, so the compiler cannot
                                        // catch a swap within either set.
                                        return new ButtonPagerBinding(constraintLayout10, firstIndicator, getStartedBtn, viewPager, secondIndicator, skipBtn, thirdIndicator);
                                    }
                                }
                            }
                        }
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(inflate12.getResources().getResourceName(i12)));
            case 13:
                View inflate13 = this.host.activity.getLayoutInflater().inflate(R.layout.activity_permissions, null, false);
                int i13 = R.id.continue_button;
                // This case has neither a back button nor an ad container. It starts at the
                // continue button, which is kept.
                MaterialButton materialButton5 = (MaterialButton) ViewBindings.findChildViewById(inflate13, R.id.continue_button);
                if (materialButton5 != null) {
                    i13 = R.id.skip_permissions_button;
                    if (((MaterialButton) ViewBindings.findChildViewById(inflate13, R.id.skip_permissions_button)) != null) {
                        i13 = R.id.permissions_title;
                        if (((MaterialTextView) ViewBindings.findChildViewById(inflate13, R.id.permissions_title)) != null) {
                            i13 = R.id.battery_permission_switch;
                            // The permission switches are cast to RadioButton. The battery section
                            // looks up its card after its title and text, while the overlay and
                            // notification sections look up the card right after the switch. The
                            // ID reported for a layout missing several of these views follows that
                            // order.
                            RadioButton radioButton6 = (RadioButton) ViewBindings.findChildViewById(inflate13, R.id.battery_permission_switch);
                            if (radioButton6 != null) {
                                i13 = R.id.battery_permission_title;
                                if (((MaterialTextView) ViewBindings.findChildViewById(inflate13, R.id.battery_permission_title)) != null) {
                                    i13 = R.id.battery_permission_text;
                                    if (((MaterialTextView) ViewBindings.findChildViewById(inflate13, R.id.battery_permission_text)) != null) {
                                        i13 = R.id.battery_permission_card;
                                        ConstraintLayout constraintLayout11 = (ConstraintLayout) ViewBindings.findChildViewById(inflate13, R.id.battery_permission_card);
                                        if (constraintLayout11 != null) {
                                            i13 = R.id.overlay_permission_switch;
                                            RadioButton radioButton7 = (RadioButton) ViewBindings.findChildViewById(inflate13, R.id.overlay_permission_switch);
                                            if (radioButton7 != null) {
                                                i13 = R.id.overlay_permission_card;
                                                ConstraintLayout constraintLayout12 = (ConstraintLayout) ViewBindings.findChildViewById(inflate13, R.id.overlay_permission_card);
                                                if (constraintLayout12 != null) {
                                                    i13 = R.id.overlay_permission_title;
                                                    if (((MaterialTextView) ViewBindings.findChildViewById(inflate13, R.id.overlay_permission_title)) != null) {
                                                        i13 = R.id.overlay_permission_text;
                                                        if (((MaterialTextView) ViewBindings.findChildViewById(inflate13, R.id.overlay_permission_text)) != null) {
                                                            i13 = R.id.notification_permission_switch;
                                                            RadioButton radioButton8 = (RadioButton) ViewBindings.findChildViewById(inflate13, R.id.notification_permission_switch);
                                                            if (radioButton8 != null) {
                                                                i13 = R.id.notification_permission_card;
                                                                ConstraintLayout constraintLayout13 = (ConstraintLayout) ViewBindings.findChildViewById(inflate13, R.id.notification_permission_card);
                                                                if (constraintLayout13 != null) {
                                                                    i13 = R.id.notification_permission_title;
                                                                    if (((MaterialTextView) ViewBindings.findChildViewById(inflate13, R.id.notification_permission_title)) != null) {
                                                                        i13 = R.id.notification_permission_text;
                                                                        if (((MaterialTextView) ViewBindings.findChildViewById(inflate13, R.id.notification_permission_text)) != null) {
                                                                            i13 = R.id.permissions_image;
                                                                            if (((AppCompatImageView) ViewBindings.findChildViewById(inflate13, R.id.permissions_image)) != null) {
                                                                                // This is the only case whose root is cast to
                                                                                // ScrollView, and the cast waits until all sixteen
                                                                                // lookups succeed. Seven children reach
                                                                                // OptionsPanelBinding: the continue button, then a
                                                                                // switch and a card for each of the three
                                                                                // permissions, so RadioButton and ConstraintLayout
                                                                                // arguments alternate.
                                                                                return new OptionsPanelBinding((ScrollView) inflate13, materialButton5, radioButton6, constraintLayout11, radioButton7, constraintLayout12, radioButton8, constraintLayout13);
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Example: if only R.id.notification_permission_card is missing, the twelve
                // lookups before it pass and i13 names that card at the throw.
                throw new NullPointerException("Missing required view with ID: ".concat(inflate13.getResources().getResourceName(i13)));
            case 14:
                View inflate14 = this.host.activity.getLayoutInflater().inflate(R.layout.activity_premium, null, false);
                int i14 = R.id.premium_feature_one_card;
                // As in case 20, the first check discards its result. i14 starts at R.id.premium_feature_one_card so
                // that a missing card is still named in the message.
                if (((MaterialCardView) ViewBindings.findChildViewById(inflate14, R.id.premium_feature_one_card)) != null) {
                    i14 = R.id.premium_feature_one_icon;
                    if (((AppCompatImageView) ViewBindings.findChildViewById(inflate14, R.id.premium_feature_one_icon)) != null) {
                        i14 = R.id.premium_feature_one_text;
                        if (((MaterialTextView) ViewBindings.findChildViewById(inflate14, R.id.premium_feature_one_text)) != null) {
                            i14 = R.id.buy_button;
                            MaterialButton materialButton7 = (MaterialButton) ViewBindings.findChildViewById(inflate14, R.id.buy_button);
                            if (materialButton7 != null) {
                                i14 = R.id.premium_features_scroll;
                                // The horizontal scroll container is only null-checked. It sits
                                // between the kept buy button and close button in lookup order.
                                if (((HorizontalScrollView) ViewBindings.findChildViewById(inflate14, R.id.premium_features_scroll)) != null) {
                                    i14 = R.id.close_premium_button;
                                    AppCompatImageView appCompatImageView30 = (AppCompatImageView) ViewBindings.findChildViewById(inflate14, R.id.close_premium_button);
                                    if (appCompatImageView30 != null) {
                                        i14 = R.id.remove_ads_title;
                                        MaterialTextView materialTextView38 = (MaterialTextView) ViewBindings.findChildViewById(inflate14, R.id.remove_ads_title);
                                        if (materialTextView38 != null) {
                                            i14 = R.id.premium_subtitle;
                                            if (((MaterialTextView) ViewBindings.findChildViewById(inflate14, R.id.premium_subtitle)) != null) {
                                                i14 = R.id.premium_cursor;
                                                // The cursor image is kept while the subtitle before
                                                // it and the price label after it are dropped.
                                                AppCompatImageView appCompatImageView31 = (AppCompatImageView) ViewBindings.findChildViewById(inflate14, R.id.premium_cursor);
                                                if (appCompatImageView31 != null) {
                                                    i14 = R.id.premium_price_label;
                                                    if (((MaterialTextView) ViewBindings.findChildViewById(inflate14, R.id.premium_price_label)) != null) {
                                                        i14 = R.id.premium_price;
                                                        MaterialTextView materialTextView39 = (MaterialTextView) ViewBindings.findChildViewById(inflate14, R.id.premium_price);
                                                        if (materialTextView39 != null) {
                                                            i14 = R.id.premium_price_card;
                                                            if (((MaterialCardView) ViewBindings.findChildViewById(inflate14, R.id.premium_price_card)) != null) {
                                                                i14 = R.id.premium_privacy_policy;
                                                                MaterialTextView materialTextView40 = (MaterialTextView) ViewBindings.findChildViewById(inflate14, R.id.premium_privacy_policy);
                                                                if (materialTextView40 != null) {
                                                                    i14 = R.id.premium_feature_two_card;
                                                                    if (((MaterialCardView) ViewBindings.findChildViewById(inflate14, R.id.premium_feature_two_card)) != null) {
                                                                        i14 = R.id.premium_feature_two_icon;
                                                                        if (((AppCompatImageView) ViewBindings.findChildViewById(inflate14, R.id.premium_feature_two_icon)) != null) {
                                                                            i14 = R.id.premium_feature_two_text;
                                                                            if (((MaterialTextView) ViewBindings.findChildViewById(inflate14, R.id.premium_feature_two_text)) != null) {
                                                                                i14 = R.id.premium_feature_three_card;
                                                                                if (((MaterialCardView) ViewBindings.findChildViewById(inflate14, R.id.premium_feature_three_card)) != null) {
                                                                                    i14 = R.id.premium_feature_three_icon;
                                                                                    if (((AppCompatImageView) ViewBindings.findChildViewById(inflate14, R.id.premium_feature_three_icon)) != null) {
                                                                                        i14 = R.id.premium_feature_three_text;
                                                                                        if (((MaterialTextView) ViewBindings.findChildViewById(inflate14, R.id.premium_feature_three_text)) != null) {
                                                                                            i14 = R.id.premium_terms_text;
                                                                                            if (((MaterialTextView) ViewBindings.findChildViewById(inflate14, R.id.premium_terms_text)) != null) {
                                                                                                // Six of the twenty lookups reach CardsBinding. The
                                                                                                // three feature cards with their icons and texts,
                                                                                                // the scroll container, the subtitle, the price
                                                                                                // label, the price card and the terms text are
                                                                                                // required only.
                                                                                                return new CardsBinding((ConstraintLayout) inflate14, materialButton7, appCompatImageView30, materialTextView38, appCompatImageView31, materialTextView39, materialTextView40);
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // The root is never cast on this failure path, so the message appears whatever
                // class the inflated root is.
                throw new NullPointerException("Missing required view with ID: ".concat(inflate14.getResources().getResourceName(i14)));
            case 15:
                View inflate15 = this.host.activity.getLayoutInflater().inflate(R.layout.activity_privacy_policy, null, false);
                int i15 = R.id.privacy_no_internet;
                // The include is kept as a plain View and handed to NoInternetBinding.bind only after its null
                // check. When the include is absent, NoInternetBinding.bind is never reached and i15 still names
                // R.id.privacy_no_internet.
                View includedView = ViewBindings.findChildViewById(inflate15, R.id.privacy_no_internet);
                if (includedView != null) {
                    // NoInternetBinding.bind is called before the progress bar and WebView checks. So it runs even
                    // when one of those later views is absent and this case goes on to throw.
                    NoInternetBinding includedBinding = NoInternetBinding.bind(includedView);
                    // From here on, i15 is not set before each call. The else branch and the
                    // assignment after the WebView check supply the failed ID instead. If
                    // R.id.privacy_progress comes back null, i15 becomes R.id.privacy_progress. If the WebView is null,
                    // it becomes R.id.privacy_web_view. If the include itself is null, i15 keeps its starting
                    // value, R.id.privacy_no_internet.
                    ProgressBar progressBar4 = (ProgressBar) ViewBindings.findChildViewById(inflate15, R.id.privacy_progress);
                    if (progressBar4 != null) {
                        WebView webView = (WebView) ViewBindings.findChildViewById(inflate15, R.id.privacy_web_view);
                        if (webView != null) {
                            // WebViewBinding receives the bound include rather than its raw view,
                            // plus the progress bar and the WebView. The root cast comes only
                            // after both of those lookups succeed.
                            return new WebViewBinding((ConstraintLayout) inflate15, includedBinding, progressBar4, webView);
                        }
                        // This is reached only when the WebView result is null, because the
                        // non-null path has already returned. Moving this assignment above the
                        // return would not change the message, but dropping it would make the
                        // exception name R.id.privacy_no_internet instead.
                        i15 = R.id.privacy_web_view;
                    } else {
                        i15 = R.id.privacy_progress;
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(inflate15.getResources().getResourceName(i15)));
            case 16:
                View inflate16 = this.host.activity.getLayoutInflater().inflate(R.layout.activity_selected_category, null, false);
                // This case begins with R.id.ad_frame, which is only null-checked. It is a
                // different ID from the R.id.ad_container checked in most other cases.
                int i16 = R.id.ad_frame;
                if (((LinearLayout) ViewBindings.findChildViewById(inflate16, R.id.ad_frame)) != null) {
                    i16 = R.id.back_button;
                    AppCompatImageView appCompatImageView32 = (AppCompatImageView) ViewBindings.findChildViewById(inflate16, R.id.back_button);
                    if (appCompatImageView32 != null) {
                        i16 = R.id.category_title;
                        MaterialTextView materialTextView41 = (MaterialTextView) ViewBindings.findChildViewById(inflate16, R.id.category_title);
                        if (materialTextView41 != null) {
                            i16 = R.id.no_internet_layout;
                            // By this point i16 already names R.id.no_internet_layout. A null result therefore
                            // skips NoInternetBinding.bind and reports the include itself.
                            View includedView2 = ViewBindings.findChildViewById(inflate16, R.id.no_internet_layout);
                            if (includedView2 != null) {
                                // NoInternetBinding.bind runs before the RecyclerView check below. If R.id.category_list is
                                // then missing, NoInternetBinding.bind has already run and the case still throws
                                // with i16 set to R.id.category_list.
                                NoInternetBinding includedBinding2 = NoInternetBinding.bind(includedView2);
                                i16 = R.id.category_list;
                                RecyclerView recyclerView8 = (RecyclerView) ViewBindings.findChildViewById(inflate16, R.id.category_list);
                                if (recyclerView8 != null) {
                                    // ActivityBinding takes the back button, the category title,
                                    // the bound include and the list. The ad frame passed only its
                                    // null check and is not handed on.
                                    return new ActivityBinding((ConstraintLayout) inflate16, appCompatImageView32, materialTextView41, includedBinding2, recyclerView8);
                                }
                            }
                        }
                    }
                }
                // Example: with R.id.category_title missing, i16 is set to it before the third
                // lookup, which returns null. The include is never searched, so
                // NoInternetBinding.bind never runs.
                throw new NullPointerException("Missing required view with ID: ".concat(inflate16.getResources().getResourceName(i16)));
            case 17:
                // Builds a new ImagesAdapter from the activity cast to AppCompatActivity and one
                // glideProvider result, with no inflation, so this case cannot raise the
                // missing-view exception. Unlike case 8, it takes no repository.
                return new ImagesAdapter((AppCompatActivity) this.host.activity, applicationComponent.glideProvider.get());
            case 18:
                View inflate17 = this.host.activity.getLayoutInflater().inflate(R.layout.activity_set_tones, null, false);
                int i17 = R.id.back_button;
                AppCompatImageView appCompatImageView33 = (AppCompatImageView) ViewBindings.findChildViewById(inflate17, R.id.back_button);
                if (appCompatImageView33 != null) {
                    // The tone player card is required but not kept. This case checks thirty-three
                    // views, and twenty-one reach AdjustPanelBinding. The other twelve are this
                    // card, the cover image, the ad container, eight title and label texts and the
                    // screen title.
                    i17 = R.id.tone_player_card;
                    if (((MaterialCardView) ViewBindings.findChildViewById(inflate17, R.id.tone_player_card)) != null) {
                        i17 = R.id.charging_tone_group;
                        // The three Groups are looked up in charging, discharging, both order. The
                        // same order repeats for the option icons and the radio options below,
                        // matching AdjustPanelBinding's arguments.
                        Group group2 = (Group) ViewBindings.findChildViewById(inflate17, R.id.charging_tone_group);
                        if (group2 != null) {
                            i17 = R.id.discharging_tone_group;
                            Group group3 = (Group) ViewBindings.findChildViewById(inflate17, R.id.discharging_tone_group);
                            if (group3 != null) {
                                i17 = R.id.both_tones_group;
                                Group group4 = (Group) ViewBindings.findChildViewById(inflate17, R.id.both_tones_group);
                                if (group4 != null) {
                                    i17 = R.id.charging_option_icon;
                                    ShapeableImageView shapeableImageView3 = (ShapeableImageView) ViewBindings.findChildViewById(inflate17, R.id.charging_option_icon);
                                    if (shapeableImageView3 != null) {
                                        i17 = R.id.discharging_option_icon;
                                        ShapeableImageView shapeableImageView4 = (ShapeableImageView) ViewBindings.findChildViewById(inflate17, R.id.discharging_option_icon);
                                        if (shapeableImageView4 != null) {
                                            i17 = R.id.both_option_icon;
                                            ShapeableImageView shapeableImageView5 = (ShapeableImageView) ViewBindings.findChildViewById(inflate17, R.id.both_option_icon);
                                            if (shapeableImageView5 != null) {
                                                i17 = R.id.tone_cover_image;
                                                // This ShapeableImageView sits between kept ones but
                                                // is only null-checked. The layout must still
                                                // contain it, or the case throws naming R.id.tone_cover_image.
                                                if (((ShapeableImageView) ViewBindings.findChildViewById(inflate17, R.id.tone_cover_image)) != null) {
                                                    i17 = R.id.play_tone_button;
                                                    // The play button is the fourth kept
                                                    // ShapeableImageView. Because the cover image lookup
                                                    // above is discarded, the fourth ShapeableImageView
                                                    // argument is this button, not the cover.
                                                    ShapeableImageView shapeableImageView6 = (ShapeableImageView) ViewBindings.findChildViewById(inflate17, R.id.play_tone_button);
                                                    if (shapeableImageView6 != null) {
                                                        i17 = R.id.ad_container;
                                                        // As in cases 2, 19 and 21, the ad container is
                                                        // required here but not passed on.
                                                        if (((LinearLayout) ViewBindings.findChildViewById(inflate17, R.id.ad_container)) != null) {
                                                            i17 = R.id.charging_tone_option;
                                                            MaterialRadioButton materialRadioButton = (MaterialRadioButton) ViewBindings.findChildViewById(inflate17, R.id.charging_tone_option);
                                                            if (materialRadioButton != null) {
                                                                i17 = R.id.discharging_tone_option;
                                                                MaterialRadioButton materialRadioButton2 = (MaterialRadioButton) ViewBindings.findChildViewById(inflate17, R.id.discharging_tone_option);
                                                                if (materialRadioButton2 != null) {
                                                                    i17 = R.id.both_tones_option;
                                                                    MaterialRadioButton materialRadioButton3 = (MaterialRadioButton) ViewBindings.findChildViewById(inflate17, R.id.both_tones_option);
                                                                    if (materialRadioButton3 != null) {
                                                                        i17 = R.id.tone_seek_bar;
                                                                        // The seek bar sits between the radio options and
                                                                        // the four sliders and is the only AppCompatSeekBar
                                                                        // argument.
                                                                        AppCompatSeekBar appCompatSeekBar = (AppCompatSeekBar) ViewBindings.findChildViewById(inflate17, R.id.tone_seek_bar);
                                                                        if (appCompatSeekBar != null) {
                                                                            i17 = R.id.charging_slider;
                                                                            // The four sliders are looked up as charging,
                                                                            // charging two, discharging, discharging two, and
                                                                            // AdjustPanelBinding receives them in that order.
                                                                            Slider slider = (Slider) ViewBindings.findChildViewById(inflate17, R.id.charging_slider);
                                                                            if (slider != null) {
                                                                                i17 = R.id.charging_slider_two;
                                                                                Slider slider2 = (Slider) ViewBindings.findChildViewById(inflate17, R.id.charging_slider_two);
                                                                                if (slider2 != null) {
                                                                                    i17 = R.id.discharging_slider;
                                                                                    Slider slider3 = (Slider) ViewBindings.findChildViewById(inflate17, R.id.discharging_slider);
                                                                                    if (slider3 != null) {
                                                                                        i17 = R.id.discharging_slider_two;
                                                                                        Slider slider4 = (Slider) ViewBindings.findChildViewById(inflate17, R.id.discharging_slider_two);
                                                                                        if (slider4 != null) {
                                                                                            i17 = R.id.charging_tone_title;
                                                                                            if (((MaterialTextView) ViewBindings.findChildViewById(inflate17, R.id.charging_tone_title)) != null) {
                                                                                                i17 = R.id.charging_tone_subtitle;
                                                                                                if (((MaterialTextView) ViewBindings.findChildViewById(inflate17, R.id.charging_tone_subtitle)) != null) {
                                                                                                    i17 = R.id.charging_value;
                                                                                                    // Only value texts are kept: the charging value and
                                                                                                    // second charging value, then the discharging value
                                                                                                    // and second discharging value, then the tone name.
                                                                                                    // The titles and labels between them are required
                                                                                                    // only.
                                                                                                    MaterialTextView materialTextView42 = (MaterialTextView) ViewBindings.findChildViewById(inflate17, R.id.charging_value);
                                                                                                    if (materialTextView42 != null) {
                                                                                                        i17 = R.id.charging_level_label;
                                                                                                        if (((MaterialTextView) ViewBindings.findChildViewById(inflate17, R.id.charging_level_label)) != null) {
                                                                                                            i17 = R.id.charging_two_label;
                                                                                                            if (((MaterialTextView) ViewBindings.findChildViewById(inflate17, R.id.charging_two_label)) != null) {
                                                                                                                i17 = R.id.charging_value_two;
                                                                                                                MaterialTextView materialTextView43 = (MaterialTextView) ViewBindings.findChildViewById(inflate17, R.id.charging_value_two);
                                                                                                                if (materialTextView43 != null) {
                                                                                                                    i17 = R.id.discharging_tone_title;
                                                                                                                    if (((MaterialTextView) ViewBindings.findChildViewById(inflate17, R.id.discharging_tone_title)) != null) {
                                                                                                                        i17 = R.id.discharging_tone_subtitle;
                                                                                                                        if (((MaterialTextView) ViewBindings.findChildViewById(inflate17, R.id.discharging_tone_subtitle)) != null) {
                                                                                                                            // For charging, the value text is looked up before
                                                                                                                            // its level label, but for discharging the level
                                                                                                                            // label comes first. This changes only which ID a
                                                                                                                            // layout missing several of them reports.
                                                                                                                            i17 = R.id.discharging_level_label;
                                                                                                                            if (((MaterialTextView) ViewBindings.findChildViewById(inflate17, R.id.discharging_level_label)) != null) {
                                                                                                                                i17 = R.id.discharging_value;
                                                                                                                                MaterialTextView materialTextView44 = (MaterialTextView) ViewBindings.findChildViewById(inflate17, R.id.discharging_value);
                                                                                                                                if (materialTextView44 != null) {
                                                                                                                                    i17 = R.id.discharging_two_label;
                                                                                                                                    if (((MaterialTextView) ViewBindings.findChildViewById(inflate17, R.id.discharging_two_label)) != null) {
                                                                                                                                        i17 = R.id.discharging_value_two;
                                                                                                                                        MaterialTextView materialTextView45 = (MaterialTextView) ViewBindings.findChildViewById(inflate17, R.id.discharging_value_two);
                                                                                                                                        if (materialTextView45 != null) {
                                                                                                                                            i17 = R.id.screen_title;
                                                                                                                                            if (((MaterialTextView) ViewBindings.findChildViewById(inflate17, R.id.screen_title)) != null) {
                                                                                                                                                i17 = R.id.tone_name;
                                                                                                                                                // The tone name is the last lookup and the fifth
                                                                                                                                                // MaterialTextView argument. It comes after the
                                                                                                                                                // discarded screen title check.
                                                                                                                                                MaterialTextView materialTextView46 = (MaterialTextView) ViewBindings.findChildViewById(inflate17, R.id.tone_name);
                                                                                                                                                if (materialTextView46 != null) {
                                                                                                                                                    // AdjustPanelBinding takes 21 child views. These include
                                                                                                                                                    // three Groups, four ShapeableImageViews, three
                                                                                                                                                    // MaterialRadioButtons, four Sliders and five
                                                                                                                                                    // MaterialTextViews, so reordering within any of
                                                                                                                                                    // those runs compiles but binds the wrong view.
                                                                                                                                                    return new AdjustPanelBinding((ConstraintLayout) inflate17, appCompatImageView33, group2, group3, group4, shapeableImageView3, shapeableImageView4, shapeableImageView5, shapeableImageView6, materialRadioButton, materialRadioButton2, materialRadioButton3, appCompatSeekBar, slider, slider2, slider3, slider4, materialTextView42, materialTextView43, materialTextView44, materialTextView45, materialTextView46);
                                                                                                                                                }
                                                                                                                                            }
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Example: a layout without R.id.discharging_slider passes the seventeen lookups
                // before it. i17 then names that slider at the throw, and none of the texts are
                // searched.
                throw new NullPointerException("Missing required view with ID: ".concat(inflate17.getResources().getResourceName(i17)));
            case 19:
                View inflate18 = this.host.activity.getLayoutInflater().inflate(R.layout.activity_settings, null, false);
                int i18 = R.id.back_button;
                AppCompatImageView appCompatImageView34 = (AppCompatImageView) ViewBindings.findChildViewById(inflate18, R.id.back_button);
                if (appCompatImageView34 != null) {
                    i18 = R.id.ad_container;
                    if (((LinearLayout) ViewBindings.findChildViewById(inflate18, R.id.ad_container)) != null) {
                        // The ad container and the nested scroll view are required only. The first
                        // kept view after the back button is the general settings list.
                        i18 = R.id.settings_scroll;
                        if (((NestedScrollView) ViewBindings.findChildViewById(inflate18, R.id.settings_scroll)) != null) {
                            i18 = R.id.general_settings_list;
                            RecyclerView generalRv = (RecyclerView) ViewBindings.findChildViewById(inflate18, R.id.general_settings_list);
                            if (generalRv != null) {
                                i18 = R.id.battery_settings_list;
                                RecyclerView batteryRv = (RecyclerView) ViewBindings.findChildViewById(inflate18, R.id.battery_settings_list);
                                if (batteryRv != null) {
                                    i18 = R.id.apps_settings_list;
                                    RecyclerView appsRv = (RecyclerView) ViewBindings.findChildViewById(inflate18, R.id.apps_settings_list);
                                    if (appsRv != null) {
                                        i18 = R.id.other_settings_list;
                                        RecyclerView othersRv = (RecyclerView) ViewBindings.findChildViewById(inflate18, R.id.other_settings_list);
                                        if (othersRv != null) {
                                            i18 = R.id.settings_premium_icon;
                                            if (((AppCompatImageView) ViewBindings.findChildViewById(inflate18, R.id.settings_premium_icon)) != null) {
                                                i18 = R.id.settings_premium_arrow;
                                                if (((AppCompatImageView) ViewBindings.findChildViewById(inflate18, R.id.settings_premium_arrow)) != null) {
                                                    i18 = R.id.settings_premium_banner;
                                                    // The premium banner is kept and passed last. Its
                                                    // icon and arrow, checked before it, and its title
                                                    // and text, checked after the four section titles,
                                                    // are required only.
                                                    ConstraintLayout bannerAds = (ConstraintLayout) ViewBindings.findChildViewById(inflate18, R.id.settings_premium_banner);
                                                    if (bannerAds != null) {
                                                        i18 = R.id.general_settings_title;
                                                        if (((MaterialTextView) ViewBindings.findChildViewById(inflate18, R.id.general_settings_title)) != null) {
                                                            i18 = R.id.battery_settings_title;
                                                            if (((MaterialTextView) ViewBindings.findChildViewById(inflate18, R.id.battery_settings_title)) != null) {
                                                                i18 = R.id.apps_settings_title;
                                                                if (((MaterialTextView) ViewBindings.findChildViewById(inflate18, R.id.apps_settings_title)) != null) {
                                                                    i18 = R.id.other_settings_title;
                                                                    if (((MaterialTextView) ViewBindings.findChildViewById(inflate18, R.id.other_settings_title)) != null) {
                                                                        i18 = R.id.settings_premium_title;
                                                                        if (((MaterialTextView) ViewBindings.findChildViewById(inflate18, R.id.settings_premium_title)) != null) {
                                                                            i18 = R.id.settings_premium_text;
                                                                            if (((MaterialTextView) ViewBindings.findChildViewById(inflate18, R.id.settings_premium_text)) != null) {
                                                                                // Four RecyclerView arguments share a type, so their
                                                                                // order against GridBinding's parameters cannot be
                                                                                // checked by the compiler.
                                                                                return new GridBinding((ConstraintLayout) inflate18, appCompatImageView34, generalRv, batteryRv, appsRv, othersRv, bannerAds);
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Example: a missing R.id.apps_settings_list gives i18 that ID after five lookups
                // pass. The other-settings list and everything after it are not searched.
                throw new NullPointerException("Missing required view with ID: ".concat(inflate18.getResources().getResourceName(i18)));
            case 20:
                View inflate19 = this.host.activity.getLayoutInflater().inflate(R.layout.activity_splash, null, false);
                int i19 = R.id.splash_app_name;
                // The first checked view here is not kept, so i19 starts at its ID, and a missing
                // R.id.splash_app_name is reported before anything else.
                if (((MaterialTextView) ViewBindings.findChildViewById(inflate19, R.id.splash_app_name)) != null) {
                    i19 = R.id.splash_progress_group;
                    // The progress group and the first progress bar are kept, and the loading text
                    // between them is required only.
                    Group group5 = (Group) ViewBindings.findChildViewById(inflate19, R.id.splash_progress_group);
                    if (group5 != null) {
                        i19 = R.id.splash_loading_text;
                        if (((MaterialTextView) ViewBindings.findChildViewById(inflate19, R.id.splash_loading_text)) != null) {
                            i19 = R.id.splash_loading_progress;
                            ProgressBar progressBar5 = (ProgressBar) ViewBindings.findChildViewById(inflate19, R.id.splash_loading_progress);
                            if (progressBar5 != null) {
                                i19 = R.id.splash_animation;
                                // The Lottie animation view is required but not passed to
                                // ActivitySplashBinding, so a layout that omits it fails here with
                                // R.id.splash_animation.
                                if (((LottieAnimationView) ViewBindings.findChildViewById(inflate19, R.id.splash_animation)) != null) {
                                    i19 = R.id.splash_title;
                                    if (((MaterialTextView) ViewBindings.findChildViewById(inflate19, R.id.splash_title)) != null) {
                                        i19 = R.id.splash_progress;
                                        ProgressBar progressBar6 = (ProgressBar) ViewBindings.findChildViewById(inflate19, R.id.splash_progress);
                                        if (progressBar6 != null) {
                                            i19 = R.id.splash_percent_text;
                                            MaterialTextView materialTextView47 = (MaterialTextView) ViewBindings.findChildViewById(inflate19, R.id.splash_percent_text);
                                            if (materialTextView47 != null) {
                                                i19 = R.id.splash_ad_notice;
                                                MaterialTextView materialTextView48 = (MaterialTextView) ViewBindings.findChildViewById(inflate19, R.id.splash_ad_notice);
                                                if (materialTextView48 != null) {
                                                    // The two ProgressBar arguments share a type, and so
                                                    // do the two MaterialTextView arguments. Positional
                                                    // order must match ActivitySplashBinding.
                                                    return new ActivitySplashBinding((ConstraintLayout) inflate19, group5, progressBar5, progressBar6, materialTextView47, materialTextView48);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Example: if both progress bars are missing, R.id.splash_loading_progress is
                // reported, because it is looked up fourth and the second bar seventh.
                throw new NullPointerException("Missing required view with ID: ".concat(inflate19.getResources().getResourceName(i19)));
            case 21:
                View inflate20 = this.host.activity.getLayoutInflater().inflate(R.layout.activity_themes, null, false);
                int i20 = R.id.back_button;
                AppCompatImageView appCompatImageView35 = (AppCompatImageView) ViewBindings.findChildViewById(inflate20, R.id.back_button);
                if (appCompatImageView35 != null) {
                    i20 = R.id.forward_button;
                    // ID R.id.forward_button is a MaterialTextView in this layout. It is an
                    // AppCompatImageView in case 10 and a MaterialButton in case 22, so a shared
                    // ID does not imply a shared type.
                    MaterialTextView materialTextView49 = (MaterialTextView) ViewBindings.findChildViewById(inflate20, R.id.forward_button);
                    if (materialTextView49 != null) {
                        i20 = R.id.theme_preview;
                        // The theme preview is a ShapeableImageView and is kept. Together with the
                        // list, it follows the two header views in ThumbnailItemBinding's
                        // arguments.
                        ShapeableImageView shapeableImageView7 = (ShapeableImageView) ViewBindings.findChildViewById(inflate20, R.id.theme_preview);
                        if (shapeableImageView7 != null) {
                            i20 = R.id.ad_container;
                            if (((LinearLayout) ViewBindings.findChildViewById(inflate20, R.id.ad_container)) != null) {
                                i20 = R.id.themes_list;
                                RecyclerView recyclerView13 = (RecyclerView) ViewBindings.findChildViewById(inflate20, R.id.themes_list);
                                if (recyclerView13 != null) {
                                    i20 = R.id.screen_title;
                                    if (((MaterialTextView) ViewBindings.findChildViewById(inflate20, R.id.screen_title)) != null) {
                                        // The ad container and the screen title are required only.
                                        // ThumbnailItemBinding receives the root and four children
                                        // in lookup order.
                                        return new ThumbnailItemBinding((ConstraintLayout) inflate20, appCompatImageView35, materialTextView49, shapeableImageView7, recyclerView13);
                                    }
                                }
                            }
                        }
                    }
                }
                // Example: with the theme preview missing, i20 is R.id.theme_preview after two
                // lookups pass.
                throw new NullPointerException("Missing required view with ID: ".concat(inflate20.getResources().getResourceName(i20)));
            case 22:
                View inflate21 = this.host.activity.getLayoutInflater().inflate(R.layout.activity_view_as, null, false);
                int i21 = R.id.back_button;
                AppCompatImageView appCompatImageView36 = (AppCompatImageView) ViewBindings.findChildViewById(inflate21, R.id.back_button);
                if (appCompatImageView36 != null) {
                    i21 = R.id.forward_button;
                    MaterialButton materialButton8 = (MaterialButton) ViewBindings.findChildViewById(inflate21, R.id.forward_button);
                    if (materialButton8 != null) {
                        i21 = R.id.favourite_button;
                        AppCompatImageView appCompatImageView37 = (AppCompatImageView) ViewBindings.findChildViewById(inflate21, R.id.favourite_button);
                        if (appCompatImageView37 != null) {
                            i21 = R.id.wallpaper_preview;
                            ShapeableImageView shapeableImageView8 = (ShapeableImageView) ViewBindings.findChildViewById(inflate21, R.id.wallpaper_preview);
                            if (shapeableImageView8 != null) {
                                i21 = R.id.share_button;
                                AppCompatImageView appCompatImageView38 = (AppCompatImageView) ViewBindings.findChildViewById(inflate21, R.id.share_button);
                                if (appCompatImageView38 != null) {
                                    i21 = R.id.preview_button;
                                    AppCompatImageView appCompatImageView39 = (AppCompatImageView) ViewBindings.findChildViewById(inflate21, R.id.preview_button);
                                    if (appCompatImageView39 != null) {
                                        // The root is cast after six lookups succeed: the back,
                                        // forward and favourite buttons, the wallpaper preview,
                                        // and the share and preview buttons. Only when all six
                                        // exist can a root of another class throw
                                        // ClassCastException. A missing one among them still gets
                                        // the missing-view message.
                                        ConstraintLayout constraintLayout15 = (ConstraintLayout) inflate21;
                                        i21 = R.id.ad_container;
                                        LinearLayout linearLayout9 = (LinearLayout) ViewBindings.findChildViewById(inflate21, R.id.ad_container);
                                        if (linearLayout9 != null) {
                                            i21 = R.id.wallpaper_progress;
                                            ProgressBar progressBar7 = (ProgressBar) ViewBindings.findChildViewById(inflate21, R.id.wallpaper_progress);
                                            if (progressBar7 != null) {
                                                i21 = R.id.wallpaper_controls_group;
                                                Group group6 = (Group) ViewBindings.findChildViewById(inflate21, R.id.wallpaper_controls_group);
                                                if (group6 != null) {
                                                    i21 = R.id.guide_stub;
                                                    // A ViewStub can be found by its own ID only until
                                                    // it is inflated, after which it leaves the
                                                    // hierarchy. Here the tree was just inflated, so the
                                                    // stub is still present and the binding receives the
                                                    // stub itself.
                                                    ViewStub viewStub = (ViewStub) ViewBindings.findChildViewById(inflate21, R.id.guide_stub);
                                                    if (viewStub != null) {
                                                        i21 = R.id.battery_status_icon;
                                                        // R.id.battery_status_icon, R.id.battery_percentage
                                                        // and R.id.date_text repeat IDs from case 0 with the
                                                        // same classes, and here all three are kept.
                                                        AppCompatImageView appCompatImageView40 = (AppCompatImageView) ViewBindings.findChildViewById(inflate21, R.id.battery_status_icon);
                                                        if (appCompatImageView40 != null) {
                                                            i21 = R.id.battery_percentage;
                                                            MaterialTextView materialTextView51 = (MaterialTextView) ViewBindings.findChildViewById(inflate21, R.id.battery_percentage);
                                                            if (materialTextView51 != null) {
                                                                i21 = R.id.date_text;
                                                                MaterialTextView materialTextView52 = (MaterialTextView) ViewBindings.findChildViewById(inflate21, R.id.date_text);
                                                                if (materialTextView52 != null) {
                                                                    i21 = R.id.clock;
                                                                    // ID R.id.clock is checked as TextClock here and as
                                                                    // DigitalClock in case 0. Each cast must match only
                                                                    // the layout inflated in its own case, and the view
                                                                    // is required here without being kept.
                                                                    if (((TextClock) ViewBindings.findChildViewById(inflate21, R.id.clock)) != null) {
                                                                        i21 = R.id.wallpaper_pager;
                                                                        // The pager is the last lookup and the last
                                                                        // argument. Every lookup in this case except the
                                                                        // clock reaches MainScreenBinding.
                                                                        ViewPager2 viewPager23 = (ViewPager2) ViewBindings.findChildViewById(inflate21, R.id.wallpaper_pager);
                                                                        if (viewPager23 != null) {
                                                                            // Five of these arguments are AppCompatImageView and
                                                                            // two are MaterialTextView. Their order must match
                                                                            // MainScreenBinding's parameters by position,
                                                                            // which the compiler cannot enforce between
                                                                            // arguments of the same type.
                                                                            return new MainScreenBinding(constraintLayout15, appCompatImageView36, materialButton8, appCompatImageView37, shapeableImageView8, appCompatImageView38, appCompatImageView39, linearLayout9, progressBar7, group6, viewStub, appCompatImageView40, materialTextView51, materialTextView52, viewPager23);
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Example: if R.id.clock is missing, thirteen lookups pass and the message names
                // R.id.clock, even though the clock would not have been passed on.
                throw new NullPointerException("Missing required view with ID: ".concat(inflate21.getResources().getResourceName(i21)));
            case 23:
                // Builds a new DownloadsAdapter the same way case 17 builds ImagesAdapter: from
                // the activity cast to AppCompatActivity and one glideProvider result, with no
                // view lookups.
                return new DownloadsAdapter((AppCompatActivity) this.host.activity, applicationComponent.glideProvider.get());
            default:
                // Only indexes outside 0 to 23 reach here, and the AssertionError carries the
                // index as its detail message. It is an Error rather than an Exception, so
                // handlers that catch Exception do not intercept it.
                throw new AssertionError(this.index);
        }
    }
}
